/*
 * Dialog click listener whose onClick does nothing, so one stateless shared INSTANCE can serve
 * every caller.
 */
package app.handlers;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
