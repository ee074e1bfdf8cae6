/*
 * Finishes the held activity_medium as soon as its dialog is dismissed, however the dismissal
 * happened.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_medium;

public final class MediumFinishListener implements DialogInterface.OnDismissListener {
    public final activity_medium activity;

    public MediumFinishListener(activity_medium activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
