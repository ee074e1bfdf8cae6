// Stand-in for com.google.android.gms.tasks.Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract T getResult();
}
