/*
 * When any button of its dialog is clicked, finishes the held activity_medium, whatever button
 * index is passed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_medium;

public final class MediumCancelListener implements DialogInterface.OnClickListener {
    public final activity_medium activity;

    public MediumCancelListener(activity_medium activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
