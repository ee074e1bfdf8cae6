/*
 * Finishes the held activity_subject as soon as its dialog is dismissed, whatever caused the
 * dismissal.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_subject;

public final class SubjectFinishListener implements DialogInterface.OnDismissListener {
    public final activity_subject activity;

    public SubjectFinishListener(activity_subject activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
