/*
 * Accepts a dialog click and ignores it; stateless, so the one static instance can serve many
 * registrations.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpOkListener implements DialogInterface.OnClickListener {
    public static final NoOpOkListener instance = new NoOpOkListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
