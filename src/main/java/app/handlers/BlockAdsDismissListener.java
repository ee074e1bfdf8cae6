/*
 * On dialog dismissal, records the state of an optional checkbox in shared preferences: a ticked
 * box stores false under the do-not-show-again key.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

public final class BlockAdsDismissListener implements DialogInterface.OnDismissListener {
    public final CheckBox checkBox;
    public final SharedPreferences prefs;

    public BlockAdsDismissListener(CheckBox checkBox, SharedPreferences prefs) {
        this.checkBox = checkBox;
        this.prefs = prefs;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null or unticked box writes nothing; apply() commits the edit asynchronously without
        // blocking the calling thread.
        if (this.checkBox != null && this.checkBox.isChecked()) {
            SharedPreferences.Editor spEditor = this.prefs.edit();
            spEditor.putBoolean("checkbox_block_ads_do_not_show_again", false);
            spEditor.apply();
        }

    }
}
