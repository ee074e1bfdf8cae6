// Stand-in for a Firebase-internal class; only b(String) is called, and nothing reads its effect.
package c.e.e.r.e;

public class b_2 {
    public void b(String message) {
    }
}
