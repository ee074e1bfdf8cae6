/*
 * Has no fields and ignores its dialog and button arguments, so the static INSTANCE can be shared
 * freely.
 */
package app.handlers;

import android.content.DialogInterface;

/**
 * No-op click listener.
 */
public final class NullClickListener implements DialogInterface.OnClickListener {

    public static final NullClickListener INSTANCE = new NullClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
