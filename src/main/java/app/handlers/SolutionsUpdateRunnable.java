package app.handlers;

import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import com.synolor.activity_solutions_html;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the snapshot's bytes transferred and total byte count to showDownloadProgress.
 */
public final class SolutionsUpdateRunnable implements Runnable {
    public final activity_solutions_html host;
    public final TaskSnapshot snapshot;

    public SolutionsUpdateRunnable(activity_solutions_html host, TaskSnapshot snapshot) {
        this.host = host;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        // The values are read at run time, so the latest state of the snapshot is the one displayed.
        Intrinsics.checkNotNullExpressionValue(snapshot, "it");
        activity_solutions_html.showDownloadProgress(host, snapshot.getBytesTransferred(), snapshot.getTotalByteCount());
    }
}
