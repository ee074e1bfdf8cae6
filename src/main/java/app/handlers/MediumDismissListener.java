/*
 * When its dialog is dismissed for any reason, passes the held activity_medium to the static
 * activity_medium.shareApp.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_medium;

public final class MediumDismissListener implements DialogInterface.OnDismissListener {
    public final activity_medium activity;

    public MediumDismissListener(activity_medium activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity_medium.shareApp(this.activity);
    }
}
