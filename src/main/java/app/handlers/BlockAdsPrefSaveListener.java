/*
 * Captures a checkbox and a preferences store, and checks the box when the dialog is dismissed by
 * any means. Only a checked box leads to a write.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

/** On dismiss, writes false to the block-ads flag if the box is checked. */
public final class BlockAdsPrefSaveListener implements DialogInterface.OnDismissListener {

    public final CheckBox checkBox;
    public final SharedPreferences preferences;

    public BlockAdsPrefSaveListener(CheckBox checkBox, SharedPreferences preferences) {
        this.checkBox = checkBox;
        this.preferences = preferences;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CheckBox checkBox = this.checkBox;
        // With a null box nothing is stored; apply() commits in memory right away and saves to
        // disk asynchronously without blocking.
        if (checkBox != null && checkBox.isChecked()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("checkbox_block_ads_do_not_show_again", false);
            editor.apply();
        }
    }
}
