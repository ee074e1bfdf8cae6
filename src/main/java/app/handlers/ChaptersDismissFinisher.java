package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_chapters;

/** Closes the chapters screen when the dialog is dismissed. */
public final class ChaptersDismissFinisher implements DialogInterface.OnDismissListener {
    public final activity_chapters activity;
    public ChaptersDismissFinisher(activity_chapters activity) { this.activity = activity; }
    /**
     * Runs on every dismissal, so each way out of the dialog also ends the chapters screen.
     */
    @Override public final void onDismiss(DialogInterface dialog) { activity.finish(); }
}
