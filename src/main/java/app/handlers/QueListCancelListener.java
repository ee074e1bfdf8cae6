/*
 * Finishes the held activity_que_list when any button of its dialog is clicked, ignoring which
 * button it was.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_que_list;

public final class QueListCancelListener implements DialogInterface.OnClickListener {
    public final activity_que_list activity;

    public QueListCancelListener(activity_que_list activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
