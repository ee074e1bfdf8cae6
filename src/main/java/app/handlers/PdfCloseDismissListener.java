/*
 * Finishes the PDF activity whenever the dialog is dismissed: by a button, a back press or a call
 * to dismiss().
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_pdf;

public final class PdfCloseDismissListener implements DialogInterface.OnDismissListener {
    public final activity_pdf activity;
    public PdfCloseDismissListener(activity_pdf activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) { activity.finish(); }
}
