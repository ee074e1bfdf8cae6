/*
 * Stateless listener that ignores the dialog and the button index; the static INSTANCE is meant to
 * be reused.
 */
package app.handlers;

import android.content.DialogInterface;

/** No-op two-arg click listener. */
public final class SilentClickListener implements DialogInterface.OnClickListener {
    public static final SilentClickListener INSTANCE = new SilentClickListener();
    @Override public final void onClick(DialogInterface dialog, int which) { }
}
