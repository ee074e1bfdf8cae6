/*
 * When its dialog is dismissed, calls shareApp on the held activity_read_aloud instance rather
 * than through a static helper.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_read_aloud;

public final class ReadAloudDismissListener implements DialogInterface.OnDismissListener {
    public final activity_read_aloud activity;

    public ReadAloudDismissListener(activity_read_aloud activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.shareApp();
    }
}
