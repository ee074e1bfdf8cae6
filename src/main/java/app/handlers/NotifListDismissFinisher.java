/*
 * Finishes the notification list activity whenever its dialog is dismissed, whether by a button, a
 * cancel or code.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_notif_list;

public final class NotifListDismissFinisher implements DialogInterface.OnDismissListener {
    public final activity_notif_list activity;

    public NotifListDismissFinisher(activity_notif_list activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.activity.finish();
    }
}
