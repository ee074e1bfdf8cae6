/*
 * Shared, stateless OnClickListener that ignores both the dialog and the button index, so one
 * INSTANCE can be reused.
 */
package app.handlers;

import android.content.DialogInterface;

/** No-op two-arg click listener. */
public final class BlankClickListener implements DialogInterface.OnClickListener {
    public static final BlankClickListener INSTANCE = new BlankClickListener();
    @Override public final void onClick(DialogInterface dialog, int which) { }
}
