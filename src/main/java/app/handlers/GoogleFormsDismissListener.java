/*
 * On any dismissal of the dialog, including back press or dismiss(), the stored activity is handed
 * to the static activity_google_forms.shareApp.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_google_forms;

public final class GoogleFormsDismissListener implements DialogInterface.OnDismissListener {
    public final activity_google_forms activity;
    public GoogleFormsDismissListener(activity_google_forms activity) { this.activity = activity; }
    @Override public final void onDismiss(DialogInterface dialog) { activity_google_forms.shareApp(activity); }
}
