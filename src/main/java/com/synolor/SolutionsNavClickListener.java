/*
 * Handles taps on the two floating buttons of activity_solutions_html, which are told apart by
 * index. Index 0 opens the correction-request link from string resources in a viewer, and index 1
 * returns to activity_main.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SolutionsNavClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    @Override
    public final void onClick(View view) {

        // The activity is kept as an Object and cast on each click, so it must be an
        // activity_solutions_html.
        switch (this.index) {
            case 0: { // help
                Uri uri = Uri.parse(((activity_solutions_html) activity).getResources().getString(R.string.request_correction_link));
                Intent helpIntent = new Intent(Intent.ACTION_VIEW, uri);
                ((activity_solutions_html) activity).startActivity(helpIntent);
                break;
            }
            case 1: // home
                Intent intent = new Intent(((activity_solutions_html) activity), activity_main.class);
                // NEW_TASK with CLEAR_TASK empties the current task, so activity_main is left
                // alone and back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((activity_solutions_html) activity).startActivity(intent);
                break;
            default:
                // Any index other than 0 or 1 raises a NullPointerException here.
                throw null;
        }

    }

    public SolutionsNavClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

}
