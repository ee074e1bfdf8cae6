/*
 * Click handler for the two floating buttons of the forms screen, where mode picks the action.
 * Mode 0 opens a survey web page through an ACTION_VIEW intent, and mode 1 returns to the main
 * screen. The activity is held as Object and cast to activity_google_forms on each click, so it
 * must be that activity.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Uri surveyUri = Uri.parse("https://www.surveymonkey.com/r/YOUR_SURVEY_ID");
                Intent intent = new Intent(Intent.ACTION_VIEW, surveyUri);
                ((activity_google_forms) this.activity).startActivity(intent);
                break;
            case 1:
                Intent homeIntent = new Intent(((activity_google_forms) this.activity), activity_main.class);
                // NEW_TASK together with CLEAR_TASK empties the current task before activity_main
                // starts, so pressing back afterwards does not return to the form.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((activity_google_forms) this.activity).startActivity(homeIntent);
                break;
            default:
                // Throwing null raises NullPointerException, so any mode other than 0 or 1 fails
                // on the first click rather than doing nothing.
                throw null;
        }

    }

    public final int mode;
    public final Object activity;

    public NavigationClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
