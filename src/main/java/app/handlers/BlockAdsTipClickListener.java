/*
 * Stateless click handler that ignores the dialog and which button was pressed; INSTANCE is the
 * one shared object to pass.
 */
package app.handlers;

import android.content.DialogInterface;

/** Click listener that does nothing. */
public final class BlockAdsTipClickListener implements DialogInterface.OnClickListener {

    public static final BlockAdsTipClickListener INSTANCE = new BlockAdsTipClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
