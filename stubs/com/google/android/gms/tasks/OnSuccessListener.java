// Stand-in for com.google.android.gms.tasks.OnSuccessListener (non-generic, as the Kotlin callers need).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
