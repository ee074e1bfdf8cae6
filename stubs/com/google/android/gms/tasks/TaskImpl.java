// Stand-in for the library's own Task implementation (internal, with a scrambled name): listeners
// added before or after completion run once it is complete, each on its executor.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl<T> extends Task<T> {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return add(executor, () -> listener.onComplete(this));
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(executor, () -> {
            if (error == null) listener.onSuccess(result);
        });
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(executor, () -> {
            if (error != null) listener.onFailure(error);
        });
    }

    @Override
    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    @Override
    public synchronized Exception getException() {
        return error;
    }

    /**
     * Never throws: gives null while unfinished or after failure, where Play services throws
     * IllegalStateException or RuntimeExecutionException.
     */
    @Override
    public synchronized T getResult() {
        return result;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    /**
     * Null is accepted and completes the task as a success, whereas Play services throws
     * NullPointerException.
     */
    public void setException(Exception e) {
        finish(null, e);
    }

    private Task<T> add(Executor executor, Runnable call) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(call));
                return this;
            }
        }
        executor.execute(call);
        return this;
    }

    private void finish(T value, Exception e) {
        List<Runnable> now;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            error = e;
            now = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : now) r.run();
    }
}
