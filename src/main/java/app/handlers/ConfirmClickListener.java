package app.handlers;

import android.content.DialogInterface;

/**
 * Dialog click listener whose onClick has an empty body and ignores its arguments. One shared
 * INSTANCE serves every use.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
