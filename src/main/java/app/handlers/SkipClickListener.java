/*
 * Dialog click listener that does nothing on any click. Its single stateless INSTANCE is shared.
 */
package app.handlers;

import android.content.DialogInterface;

public final class SkipClickListener implements DialogInterface.OnClickListener {
    public static final SkipClickListener INSTANCE = new SkipClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
