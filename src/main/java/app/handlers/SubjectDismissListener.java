/*
 * When its dialog is dismissed for any reason, hands the held activity_subject to the static
 * activity_subject.shareApp.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_subject;

public final class SubjectDismissListener implements DialogInterface.OnDismissListener {
    public final activity_subject activity;

    public SubjectDismissListener(activity_subject activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity_subject.shareApp(this.activity);
    }
}
