// Stand-in for com.google.android.gms.tasks.OnFailureListener.
package c.e.b.b.n;

public interface f_2 {
    void d(Exception e);
}
