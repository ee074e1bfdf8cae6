/*
 * Click handler for the two floating buttons of activity_notif_list, chosen by the action code
 * fixed at construction: 0 opens a web page in a viewing app, 1 returns to activity_main. Both
 * branches cast target, so it must be an activity_notif_list.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class NotifListButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                Uri uri = Uri.parse("https://www.surveymonkey.com/r/CKSN26W");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ((activity_notif_list)this.target).startActivity(intent);
                break;
            case 1:
                Intent homeIntent = new Intent((activity_notif_list)this.target, activity_main.class);
                // NEW_TASK with CLEAR_TASK clears the existing task, so back from the home screen
                // does not come back here.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((activity_notif_list)this.target).startActivity(homeIntent);
                break;
            default:
                // Any action code other than 0 or 1 throws a NullPointerException.
                throw null;
        }

    }

    public final int action;
    public final Object target;

    public NotifListButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
