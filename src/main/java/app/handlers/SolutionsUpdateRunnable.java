package app.handlers;

import com.google.firebase.storage.FileDownloadTask.TaskSnapshot;

import com.synolor.activity_solutions_html;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the activity item's bytes transferred and total byte count for showDownloadProgress; both
 * come from item itself.
 */
public final class SolutionsUpdateRunnable implements Runnable {
    public final activity_solutions_html host;
    public final TaskSnapshot item;

    public SolutionsUpdateRunnable(activity_solutions_html host, TaskSnapshot item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void run() {
        // The values are read at run time, so the latest state of item is the one displayed.
        activity_solutions_html activity = host;
        TaskSnapshot item     = this.item;
        Intrinsics.checkNotNullExpressionValue(item, "it");
        long quality = item.getBytesTransferred();
        TaskSnapshot item1 = this.item;
        Intrinsics.checkNotNullExpressionValue(item1, "it");
        activity_solutions_html.showDownloadProgress(activity, quality, item1.getTotalByteCount());
    }
}
