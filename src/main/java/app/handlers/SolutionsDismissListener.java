/*
 * On any dismissal of the dialog, the stored solutions activity is passed to the static
 * activity_solutions_html.shareApp.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_solutions_html;

public final class SolutionsDismissListener implements DialogInterface.OnDismissListener {
    public final activity_solutions_html activity;
    public SolutionsDismissListener(activity_solutions_html activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) { activity_solutions_html.shareApp(activity); }
}
