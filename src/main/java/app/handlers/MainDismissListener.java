/*
 * Whenever the dialog is dismissed, by button, back press or code, the stored main activity is
 * passed to activity_main.shareApp.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_main;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final activity_main activity;
    public MainDismissListener(activity_main activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) { activity_main.shareApp(activity); }
}
