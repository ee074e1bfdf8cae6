/*
 * Whenever the dialog is dismissed, the solutions screen restarts: the current instance is
 * finished and a new activity_solutions_html is started from a bare Intent.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_solutions_html;

public final class SolutionsRestartDismissListener implements DialogInterface.OnDismissListener {
    public final activity_solutions_html activity;
    public SolutionsRestartDismissListener(activity_solutions_html activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity_solutions_html.class));
    }
}
