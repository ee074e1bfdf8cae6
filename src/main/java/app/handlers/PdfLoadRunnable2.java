package app.handlers;

import c.e.e.h0.b_2.a_2;

import com.synolor.activity_pdf;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the activity item.b and the p of item's outer instance as the two updateDownloadProgress
 * arguments.
 */
public final class PdfLoadRunnable2 implements Runnable {
    public final activity_pdf host;
    public final a_2 item;

    public PdfLoadRunnable2(activity_pdf host, a_2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void run() {
        // Both values are read when run() executes, not when posted, so the latest state is shown.
        activity_pdf activity = host;
        a_2 item    = this.item;
        Intrinsics.checkNotNullExpressionValue(item, "it");
        long downloaded = item.b;
        a_2 item1 = this.item;
        Intrinsics.checkNotNullExpressionValue(item1, "it");
        activity_pdf.updateDownloadProgress(activity, downloaded, item1.this$0.p);
    }
}
