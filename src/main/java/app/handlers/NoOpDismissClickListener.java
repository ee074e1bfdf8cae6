/*
 * Empty dialog click handler; clicking does nothing here, and the static instance is shared
 * because nothing is stored.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpDismissClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDismissClickListener instance = new NoOpDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
