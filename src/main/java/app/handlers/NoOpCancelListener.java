/*
 * Dialog click callback with an empty body; the single shared instance keeps no state, so reuse is
 * harmless.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnClickListener {
    public static final NoOpCancelListener instance = new NoOpCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
