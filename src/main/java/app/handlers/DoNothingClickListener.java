/*
 * Stateless dialog click listener whose onClick does nothing. Its shared INSTANCE can be reused by
 * any dialog button.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DoNothingClickListener implements DialogInterface.OnClickListener {
    public static final DoNothingClickListener INSTANCE = new DoNothingClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
