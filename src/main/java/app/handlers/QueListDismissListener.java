/*
 * When its dialog is dismissed in any way, passes the held activity_que_list to the static
 * activity_que_list.shareApp.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_que_list;

public final class QueListDismissListener implements DialogInterface.OnDismissListener {
    public final activity_que_list activity;

    public QueListDismissListener(activity_que_list activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity_que_list.shareApp(this.activity);
    }
}
