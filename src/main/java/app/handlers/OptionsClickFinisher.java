/*
 * Dialog button callback that closes the options activity regardless of which button index was
 * pressed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.synolor.activity_options;

public final class OptionsClickFinisher implements DialogInterface.OnClickListener {
    public final activity_options activity;

    public OptionsClickFinisher(activity_options activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int idx) {
        this.activity.finish();
    }
}
