/*
 * Task failure callback that drops the exception unlogged; its stateless shared instance can be
 * reused freely.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener instance = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception it) {
        // failures are ignored
    }
}
