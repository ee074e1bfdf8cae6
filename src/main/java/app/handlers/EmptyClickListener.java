/*
 * Holds no state and ignores its arguments, so the single static INSTANCE can serve as any
 * button's handler.
 */
package app.handlers;

import android.content.DialogInterface;

/** No-op click listener. */
public final class EmptyClickListener implements DialogInterface.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
