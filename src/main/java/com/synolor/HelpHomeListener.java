/*
 * Handles the two floating buttons of activity_chapters: option 0 opens a fixed web page through
 * ACTION_VIEW, and option 1 starts activity_main.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class HelpHomeListener implements View.OnClickListener {
    public final int option;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                Uri webPage = Uri.parse("https://www.surveymonkey.com/r/CKSN26W");
                Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
                ((activity_chapters) activity).startActivity(intent);
                break;
            case 1:
                Intent homeIntent = new Intent(((activity_chapters) activity), activity_main.class);
                // NEW_TASK with CLEAR_TASK clears the whole task, this screen included, so
                // activity_main becomes its only activity.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((activity_chapters) activity).startActivity(homeIntent);
                break;
            default:
                // Any option other than 0 and 1 throws a NullPointerException on click.
                throw null;
        }
    }

    public HelpHomeListener(int option, Object activity) {
        this.option = option;
        this.activity = activity;
    }
}
