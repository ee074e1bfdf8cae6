/*
 * Closes over a checkbox and a preferences store, and reads the box only when the dialog goes
 * away, by any route, so the state at that moment decides the write.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

/** On dismiss, writes false to the block-ads flag if the box is checked. */
public final class BlockAdsPrefApplyListener implements DialogInterface.OnDismissListener {

    public final CheckBox checkBox;
    public final SharedPreferences preferences;

    public BlockAdsPrefApplyListener(CheckBox checkBox, SharedPreferences preferences) {
        this.checkBox = checkBox;
        this.preferences = preferences;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null or unchecked box leaves the stored flag untouched; apply() updates memory at once
        // and saves to disk in the background.
        if (this.checkBox != null && this.checkBox.isChecked()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("checkbox_block_ads_do_not_show_again", false);
            editor.apply();
        }
    }
}
