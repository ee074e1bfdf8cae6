package app.handlers;

import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import com.synolor.activity_pdf;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the activity item's bytes transferred and total byte count as the two
 * updateDownloadProgress arguments.
 */
public final class PdfLoadRunnable2 implements Runnable {
    public final activity_pdf host;
    public final TaskSnapshot item;

    public PdfLoadRunnable2(activity_pdf host, TaskSnapshot item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void run() {
        // Both values are read when run() executes, not when posted, so the latest state is shown.
        activity_pdf activity = host;
        TaskSnapshot item    = this.item;
        Intrinsics.checkNotNullExpressionValue(item, "it");
        long downloaded = item.getBytesTransferred();
        TaskSnapshot item1 = this.item;
        Intrinsics.checkNotNullExpressionValue(item1, "it");
        activity_pdf.updateDownloadProgress(activity, downloaded, item1.getTotalByteCount());
    }
}
