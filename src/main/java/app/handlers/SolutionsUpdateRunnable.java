package app.handlers;

import c.e.e.h0.b_2.a_2;

import com.synolor.activity_solutions_html;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the activity item.b and the p of item's outer instance for showDownloadProgress; both
 * come from item itself.
 */
public final class SolutionsUpdateRunnable implements Runnable {
    public final activity_solutions_html host;
    public final a_2 item;

    public SolutionsUpdateRunnable(activity_solutions_html host, a_2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void run() {
        // The values are read at run time, so the latest state of item is the one displayed.
        activity_solutions_html activity = host;
        a_2 item     = this.item;
        Intrinsics.checkNotNullExpressionValue(item, "it");
        long quality = item.b;
        a_2 item1 = this.item;
        Intrinsics.checkNotNullExpressionValue(item1, "it");
        activity_solutions_html.showDownloadProgress(activity, quality, item1.this$0.p);
    }
}
