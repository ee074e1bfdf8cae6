/*
 * On any dialog button press, restarts the read-aloud screen by finishing the current activity and
 * starting a new instance of the same class.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_read_aloud;

public final class ReadAloudRestartClickListener implements DialogInterface.OnClickListener {
    public final activity_read_aloud activity;

    public ReadAloudRestartClickListener(activity_read_aloud activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // finish() only schedules teardown, so the activity can still launch the intent
        // afterwards.
        this.activity.finish();
        Intent i = new Intent(this.activity, activity_read_aloud.class);
        this.activity.startActivity(i);
    }
}
