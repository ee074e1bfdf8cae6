/*
 * When its dialog is dismissed, calls the static activity_notif_details.shareApp with the held
 * activity, keeping that activity reference for the listener's lifetime.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_notif_details;

public final class NotifDetailsDismissListener implements DialogInterface.OnDismissListener {
    public final activity_notif_details activity;

    public NotifDetailsDismissListener(activity_notif_details activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity_notif_details.shareApp(this.activity);
    }
}
