/*
 * Finishes the read-aloud activity whenever the dialog it is attached to is dismissed, whether by
 * a button, a cancel or code.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_read_aloud;

public final class ReadAloudDismissFinisher implements DialogInterface.OnDismissListener {
    public final activity_read_aloud activity;

    public ReadAloudDismissFinisher(activity_read_aloud activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.activity.finish();
    }
}
