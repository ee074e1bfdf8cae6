/*
 * Finishes the stored solutions activity whenever the dialog is dismissed, whether by a button,
 * back press or code.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_solutions_html;

public final class SolutionsCloseDismissListener implements DialogInterface.OnDismissListener {
    public final activity_solutions_html activity;
    public SolutionsCloseDismissListener(activity_solutions_html activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) { activity.finish(); }
}
