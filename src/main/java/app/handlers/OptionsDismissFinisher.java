/*
 * Finishes the options activity on any dismissal of the dialog this listener is attached to, by
 * any route.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_options;

public final class OptionsDismissFinisher implements DialogInterface.OnDismissListener {
    public final activity_options activity;

    public OptionsDismissFinisher(activity_options activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.activity.finish();
    }
}
