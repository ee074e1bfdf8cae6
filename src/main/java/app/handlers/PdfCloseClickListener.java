/*
 * Button handler that finishes the stored PDF activity on a click, whatever button was pressed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_pdf;

public final class PdfCloseClickListener implements DialogInterface.OnClickListener {
    public final activity_pdf activity;
    public PdfCloseClickListener(activity_pdf activity) { this.activity = activity; }
    @Override public final void onClick(DialogInterface dialog, int which) { activity.finish(); }
}
