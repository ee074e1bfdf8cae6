// Stand-in for com.google.firebase.storage.StorageTask: listeners run on the main looper.
package c.e.e.h0;

import java.util.ArrayList;
import java.util.List;

import c.e.b.b.n.f_2;
import c.e.b.b.n.g_2;
import c.e.b.b.n.j0;
import c.e.b.b.n.l;

public class c0 extends j0<Object> {
    private final List<h_2> progressListeners = new ArrayList<>();

    // addOnSuccessListener
    public c0 v(g_2 listener) {
        g(l.a, listener);
        return this;
    }

    // addOnProgressListener
    public synchronized c0 u(h_2 listener) {
        progressListeners.add(listener);
        return this;
    }

    // addOnFailureListener
    public c0 t(f_2 listener) {
        e(l.a, listener);
        return this;
    }

    synchronized void progress(Object snapshot) {
        for (h_2 listener : new ArrayList<>(progressListeners)) {
            l.a.execute(() -> listener.a(snapshot));
        }
    }
}
