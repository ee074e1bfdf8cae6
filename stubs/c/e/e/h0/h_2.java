// Stand-in for com.google.firebase.storage.OnProgressListener (non-generic, as the Kotlin callers need).
package c.e.e.h0;

public interface h_2 {
    void a(Object snapshot);
}
