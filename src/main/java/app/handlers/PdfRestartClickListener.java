/*
 * On a click, restarts the PDF screen. It finishes the current activity, then launches a new
 * activity_pdf from a fresh Intent that carries none of the old intent's extras.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_pdf;

public final class PdfRestartClickListener implements DialogInterface.OnClickListener {
    public final activity_pdf activity;
    public PdfRestartClickListener(activity_pdf activity) { this.activity = activity; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity_pdf.class));
    }
}
