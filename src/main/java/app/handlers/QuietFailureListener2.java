package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared stateless instance; failures reaching onFailure are discarded without logging.
 */
public final class QuietFailureListener2 implements OnFailureListener {
    public static final QuietFailureListener2 instance = new QuietFailureListener2();

    @Override
    public final void onFailure(Exception it) {
        // failures are ignored
    }
}
