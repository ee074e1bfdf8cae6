// Stand-in for com.google.firebase.storage.StorageTask: listeners run on the main looper.
package c.e.e.h0;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

public class c0 extends TaskImpl<Object> {
    private final List<h_2> progressListeners = new ArrayList<>();

    // addOnSuccessListener
    public c0 v(OnSuccessListener listener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    // addOnProgressListener
    public synchronized c0 u(h_2 listener) {
        progressListeners.add(listener);
        return this;
    }

    // addOnFailureListener
    public c0 t(OnFailureListener listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    synchronized void progress(Object snapshot) {
        for (h_2 listener : new ArrayList<>(progressListeners)) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.a(snapshot));
        }
    }
}
