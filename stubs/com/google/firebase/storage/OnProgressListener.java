// Stand-in for com.google.firebase.storage.OnProgressListener (non-generic, as the Kotlin callers need).
package com.google.firebase.storage;

public interface OnProgressListener {
    void onProgress(Object snapshot);
}
