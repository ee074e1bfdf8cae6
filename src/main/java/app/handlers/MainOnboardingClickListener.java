/*
 * On a button click, opens the onboarding screen from the main activity and then finishes the main
 * activity, so pressing back from onboarding cannot return to it.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_main;
import com.synolor.activity_onboarding;

public final class MainOnboardingClickListener implements DialogInterface.OnClickListener {
    public final activity_main activity;
    public MainOnboardingClickListener(activity_main activity) { this.activity = activity; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, activity_onboarding.class));
        activity.finish();
    }
}
