// Stand-in for com.google.android.gms.tasks.OnSuccessListener (non-generic, as the Kotlin callers need).
package c.e.b.b.n;

public interface g_2 {
    void a(Object result);
}
