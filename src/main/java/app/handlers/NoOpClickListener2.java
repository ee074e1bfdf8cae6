package app.handlers;

import android.content.DialogInterface;

/** Click listener that does nothing. */
public final class NoOpClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so this single instance can be reused anywhere.
     */
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no-op
    }
}
