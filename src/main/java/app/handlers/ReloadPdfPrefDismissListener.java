/*
 * Holds a checkbox and a preferences store, and acts when the dialog is dismissed by any route.
 * The box's state at that moment decides whether the reload-pdf flag is written.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

/** On dismiss, writes false to the reload-pdf flag if the box is checked. */
public final class ReloadPdfPrefDismissListener implements DialogInterface.OnDismissListener {

    public final CheckBox checkBox;
    public final SharedPreferences preferences;

    public ReloadPdfPrefDismissListener(CheckBox checkBox, SharedPreferences preferences) {
        this.checkBox = checkBox;
        this.preferences = preferences;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null or unchecked box leaves the preference as it was; apply() saves asynchronously.
        if (this.checkBox != null && this.checkBox.isChecked()) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("checkbox_reload_pdf_do_not_show_again", false);
            editor.apply();
        }
    }
}
