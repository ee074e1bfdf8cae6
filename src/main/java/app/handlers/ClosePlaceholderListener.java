/*
 * Dialog click listener with an empty onClick that ignores the dialog and the button. Its single
 * stateless INSTANCE is shared.
 */
package app.handlers;

import android.content.DialogInterface;

public final class ClosePlaceholderListener implements DialogInterface.OnClickListener {
    public static final ClosePlaceholderListener INSTANCE = new ClosePlaceholderListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
