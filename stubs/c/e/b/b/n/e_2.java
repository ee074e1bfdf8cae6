// Stand-in for com.google.android.gms.tasks.OnCompleteListener.
package c.e.b.b.n;

public interface e_2<T> {
    void a(j<T> task);
}
