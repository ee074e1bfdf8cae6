// Stand-in for com.google.firebase.storage.StorageReference: a file in the local bucket.
package com.google.firebase.storage;

import java.io.File;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

public class StorageReference {
    final File file;

    StorageReference(File file) {
        this.file = file;
    }

    // "/x/y.pdf" names x/y.pdf in the bucket
    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    // the copy starts on the main looper, after the caller has added its listeners
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask(file, destination);
        TaskExecutors.MAIN_THREAD.execute(task::run);
        return task;
    }

    public Task<StorageMetadata> getMetadata() {
        TaskImpl<StorageMetadata> task = new TaskImpl<>();
        if (file.isFile()) {
            task.setResult(new StorageMetadata(file.lastModified()));
        } else {
            task.setException(StorageException.notFound(file));
        }
        return task;
    }
}
