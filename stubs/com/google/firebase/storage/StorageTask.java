// Stand-in for com.google.firebase.storage.StorageTask: listeners run on the main looper.
package com.google.firebase.storage;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

/**
 * Posts each progress snapshot to every listener on the main looper; unlike Firebase's
 * StorageTask, it has no pause, resume or cancel.
 */
public class StorageTask extends TaskImpl<Object> {
    private final List<OnProgressListener> progressListeners = new ArrayList<>();

    public StorageTask addOnSuccessListener(OnSuccessListener listener) {
        addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    public synchronized StorageTask addOnProgressListener(OnProgressListener listener) {
        progressListeners.add(listener);
        return this;
    }

    public StorageTask addOnFailureListener(OnFailureListener listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
        return this;
    }

    synchronized void progress(Object snapshot) {
        for (OnProgressListener listener : new ArrayList<>(progressListeners)) {
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onProgress(snapshot));
        }
    }
}
