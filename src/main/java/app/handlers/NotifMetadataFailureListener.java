package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared stateless instance; failures reaching onFailure are discarded without logging.
 */
public final class NotifMetadataFailureListener implements OnFailureListener {
    public static final NotifMetadataFailureListener instance = new NotifMetadataFailureListener();

    @Override
    public final void onFailure(Exception it) {
        // failures are ignored
    }
}
