package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Handles both floating buttons; action picks the behaviour, and owner must be an
 * activity_notif_details or the cast throws.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View it) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                // Any action other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            Intent startActivity = new Intent(((activity_notif_details) this.owner), activity_main.class);
            startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((activity_notif_details) this.owner).startActivity(startActivity);
            return;
        }
        Uri url = Uri.parse("https://survey.example/r/app-feedback");
        Intent it2 = new Intent(Intent.ACTION_VIEW, url);
        ((activity_notif_details) this.owner).startActivity(it2);
    }

    public ButtonClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }
}
