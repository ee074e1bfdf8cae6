/*
 * Restarts the read-aloud screen on any dismissal of the dialog: the current instance finishes and
 * an explicit intent starts a fresh one.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_read_aloud;

public final class ReadAloudRestartDismissListener implements DialogInterface.OnDismissListener {
    public final activity_read_aloud activity;

    public ReadAloudRestartDismissListener(activity_read_aloud activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.activity.finish();
        // The explicit intent carries no extras for the new instance.
        Intent i = new Intent(this.activity, activity_read_aloud.class);
        this.activity.startActivity(i);
    }
}
