/*
 * On dialog dismissal, calls the static activity_notif_list.shareApp with the held activity. The
 * exception passes nothing else from the dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_notif_list;

public final class NotifListDismissListener implements DialogInterface.OnDismissListener {
    public final activity_notif_list activity;

    public NotifListDismissListener(activity_notif_list activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity_notif_list.shareApp(this.activity);
    }
}
