/*
 * Calls the options activity's static share routine with the stored activity every time the dialog
 * is dismissed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_options;

public final class OptionsDismissListener implements DialogInterface.OnDismissListener {
    public final activity_options activity;

    public OptionsDismissListener(activity_options activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        activity_options.shareApp(this.activity);
    }
}
