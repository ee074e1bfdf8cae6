/*
 * Failure listener whose empty onFailure drops every error. A single shared INSTANCE serves all
 * callers.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class SilentFailureListener implements OnFailureListener {
    public static final SilentFailureListener INSTANCE = new SilentFailureListener();

    @Override
    public final void onFailure(Exception it) {
    }
}
