/*
 * Handles clicks on the details screen's two buttons: action 0 opens a feedback survey page in an
 * external viewer, and action 1 returns to activity_main. The owner must be an
 * activity_notif_details, because both branches cast it.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            if (this.action != 1) {
                throw null;
            }
            Intent homeIntent = new Intent(((activity_notif_details) this.owner), activity_main.class);
            // NEW_TASK with CLEAR_TASK discards the existing back stack, so back from the main
            // screen cannot return here.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((activity_notif_details) this.owner).startActivity(homeIntent);
            return;
        }
        Uri url = Uri.parse("https://survey.example/r/app-feedback");
        Intent surveyIntent = new Intent(Intent.ACTION_VIEW, url);
        ((activity_notif_details) this.owner).startActivity(surveyIntent);
    }

    public ButtonClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
