/*
 * Click handler that finishes the solutions activity it holds, ignoring which button was pressed
 * and the dialog passed in.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_solutions_html;

public final class SolutionsCloseClickListener implements DialogInterface.OnClickListener {
    public final activity_solutions_html activity;
    public SolutionsCloseClickListener(activity_solutions_html activity) { this.activity = activity; }
    @Override public final void onClick(DialogInterface dialog, int which) { activity.finish(); }
}
