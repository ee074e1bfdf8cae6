/*
 * Failure listener with an empty onFailure, so task failures are dropped. Its stateless INSTANCE
 * is shared.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoopFailureListener implements OnFailureListener {
    public static final NoopFailureListener INSTANCE = new NoopFailureListener();

    @Override
    public final void onFailure(Exception it) {
    }
}
