/*
 * On any dismissal, restarts the PDF screen. The current instance is finished and a new
 * activity_pdf is started from a bare Intent with no extras.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_pdf;

public final class PdfRestartDismissListener implements DialogInterface.OnDismissListener {
    public final activity_pdf activity;
    public PdfRestartDismissListener(activity_pdf activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity_pdf.class));
    }
}
