/*
 * On a button click, restarts the solutions screen. It finishes the current activity, then
 * launches a new activity_solutions_html from a fresh Intent that carries none of the original
 * extras.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_solutions_html;

public final class SolutionsRestartClickListener implements DialogInterface.OnClickListener {
    public final activity_solutions_html activity;
    public SolutionsRestartClickListener(activity_solutions_html activity) { this.activity = activity; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity_solutions_html.class));
    }
}
