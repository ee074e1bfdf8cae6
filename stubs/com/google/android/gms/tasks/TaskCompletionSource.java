// Stand-in for com.google.android.gms.tasks.TaskCompletionSource.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final TaskImpl<T> task = new TaskImpl<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
