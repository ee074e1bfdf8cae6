/*
 * Finishes the held activity_que_list as soon as its dialog is dismissed, whatever caused the
 * dismissal.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_que_list;

public final class QueListFinishListener implements DialogInterface.OnDismissListener {
    public final activity_que_list activity;

    public QueListFinishListener(activity_que_list activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
