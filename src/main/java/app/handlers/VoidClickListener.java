/*
 * Keeps no state and ignores both arguments, so one static INSTANCE serves as the listener.
 */
package app.handlers;

import android.content.DialogInterface;

/** No-op click listener. */
public final class VoidClickListener implements DialogInterface.OnClickListener {
    public static final VoidClickListener INSTANCE = new VoidClickListener();
    @Override public final void onClick(DialogInterface dialog, int which) { }
}
