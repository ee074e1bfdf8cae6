/*
 * Ignores the dialog and the button index and keeps no fields, so one shared INSTANCE can be
 * reused.
 */
package app.handlers;

import android.content.DialogInterface;

/** No-op two-arg click listener. */
public final class IgnoreClickListener implements DialogInterface.OnClickListener {
    public static final IgnoreClickListener INSTANCE = new IgnoreClickListener();
    @Override public final void onClick(DialogInterface dialog, int which) { }
}
