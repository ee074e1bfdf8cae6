/*
 * Finishes the held activity_subject when any button of its dialog is clicked, ignoring the button
 * index.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_subject;

public final class SubjectCancelListener implements DialogInterface.OnClickListener {
    public final activity_subject activity;

    public SubjectCancelListener(activity_subject activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
