/*
 * Click handler that ignores the dialog and button index entirely; one stateless instance is
 * shared through the static field.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
