/*
 * Does nothing when a dialog button is pressed; a single stateless instance is provided for reuse.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpNeutralListener implements DialogInterface.OnClickListener {
    public static final NoOpNeutralListener instance = new NoOpNeutralListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
