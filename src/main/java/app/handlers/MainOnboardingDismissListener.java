/*
 * On any dismissal of the dialog, starts activity_onboarding and finishes the main activity, so
 * onboarding replaces it and back cannot return to it.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.synolor.activity_main;
import com.synolor.activity_onboarding;

public final class MainOnboardingDismissListener implements DialogInterface.OnDismissListener {
    public final activity_main activity;
    public MainOnboardingDismissListener(activity_main activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) {
        activity.startActivity(new Intent(activity, activity_onboarding.class));
        activity.finish();
    }
}
