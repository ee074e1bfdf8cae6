/*
 * Dialog button callback that closes the chapters activity whichever button index is passed,
 * ignoring both the dialog and the index.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_chapters;

public final class ChaptersClickFinisher implements DialogInterface.OnClickListener {
    public final activity_chapters activity;

    public ChaptersClickFinisher(activity_chapters activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int idx) {
        this.activity.finish();
    }
}
