// Stand-in for com.google.android.gms.tasks.TaskCompletionSource.
package c.e.b.b.n;

public class k<T> {
    public final j0<T> a = new j0<>();

    // setResult
    public void b(T value) {
        a.r(value);
    }

    // setException
    public void c(Exception e) {
        a.s(e);
    }
}
