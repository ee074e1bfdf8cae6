/*
 * Dialog button handler that finishes the read-aloud activity for any button index; the dialog
 * itself and the index are not consulted.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_read_aloud;

public final class ReadAloudClickFinisher implements DialogInterface.OnClickListener {
    public final activity_read_aloud activity;

    public ReadAloudClickFinisher(activity_read_aloud activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int idx) {
        this.activity.finish();
    }
}
