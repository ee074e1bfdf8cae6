/*
 * Passes a Firebase Storage download snapshot to activity_pdf's static updateDownloadProgress,
 * wrapped as a Runnable whose run makes the call; the host and the snapshot are fixed when the
 * runnable is built.
 */
package app.handlers;

import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import com.synolor.activity_pdf;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the snapshot's bytes transferred and total byte count as the two updateDownloadProgress
 * arguments.
 */
public final class PdfProgressRunnable implements Runnable {
    public final activity_pdf host;
    public final TaskSnapshot snapshot;

    public PdfProgressRunnable(activity_pdf host, TaskSnapshot snapshot) {
        this.host = host;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        // A null snapshot stops here with a NullPointerException, before the activity is called.
        Intrinsics.checkNotNullExpressionValue(snapshot, "it");
        activity_pdf.updateDownloadProgress(host, snapshot.getBytesTransferred(), snapshot.getTotalByteCount());
    }
}
