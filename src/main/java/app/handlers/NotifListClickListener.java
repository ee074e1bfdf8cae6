/*
 * Dialog button handler that finishes the notification list activity for any button index, without
 * reading the dialog or index.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_notif_list;

public final class NotifListClickListener implements DialogInterface.OnClickListener {
    public final activity_notif_list activity;

    public NotifListClickListener(activity_notif_list activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
