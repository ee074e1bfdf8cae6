package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared stateless instance; a failure passed here is dropped with no retry or log.
 */
public final class SilentFailureListener2 implements OnFailureListener {
    public static final SilentFailureListener2 instance = new SilentFailureListener2();

    @Override
    public final void onFailure(Exception it) {
        // failures are ignored
    }
}
