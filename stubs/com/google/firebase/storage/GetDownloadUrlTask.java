// Stand-in for com.google.firebase.storage.GetDownloadUrlTask: resolves the source with the
// bucket file's file:// Uri, or fails when it is missing.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public class GetDownloadUrlTask implements Runnable {
    private final StorageReference ref;
    private final TaskCompletionSource<Uri> source;

    public GetDownloadUrlTask(StorageReference ref, TaskCompletionSource<Uri> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        if (ref.file.isFile()) {
            source.setResult(Uri.fromFile(ref.file));
        } else {
            source.setException(StorageException.notFound(ref.file));
        }
    }
}
