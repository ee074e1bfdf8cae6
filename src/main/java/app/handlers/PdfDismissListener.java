/*
 * Calls the PDF activity's static share routine with the stored activity whenever the dialog is
 * dismissed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_pdf;

public final class PdfDismissListener implements DialogInterface.OnDismissListener {
    public final activity_pdf activity;

    public PdfDismissListener(activity_pdf activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        activity_pdf.shareApp(this.activity);
    }
}
