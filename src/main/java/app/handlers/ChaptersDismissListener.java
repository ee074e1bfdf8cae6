/*
 * Runs the chapters activity's static share routine each time the dialog is dismissed, by a
 * button, a cancel or code.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_chapters;

public final class ChaptersDismissListener implements DialogInterface.OnDismissListener {
    public final activity_chapters activity;

    public ChaptersDismissListener(activity_chapters activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        activity_chapters.shareApp(this.activity);
    }
}
