/*
 * Download failure callback whose one stateless shared instance discards the exception without
 * logging.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class NotifDownloadFailureListener implements OnFailureListener {
    public static final NotifDownloadFailureListener instance = new NotifDownloadFailureListener();

    @Override
    public final void onFailure(Exception it) {
        // failures are ignored
    }
}
