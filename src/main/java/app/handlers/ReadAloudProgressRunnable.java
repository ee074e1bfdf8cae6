/*
 * Packages one file-download snapshot as a Runnable that hands its progress to the read-aloud
 * activity when run.
 */
package app.handlers;

import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import com.synolor.activity_read_aloud;

public final class ReadAloudProgressRunnable implements Runnable {
    public final activity_read_aloud host;
    public final TaskSnapshot snapshot;

    public ReadAloudProgressRunnable(activity_read_aloud host, TaskSnapshot snapshot) {
        this.host = host;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        // Passes transferred bytes first and total bytes second, for example 512000 of 2048000
        // when a quarter is done.
        this.host.showDownloadProgress(this.snapshot.getBytesTransferred(), this.snapshot.getTotalByteCount());
    }
}
