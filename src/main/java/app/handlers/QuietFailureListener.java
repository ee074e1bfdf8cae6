/*
 * Failure listener that ignores every exception given to it. Its stateless INSTANCE is shared by
 * all tasks.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class QuietFailureListener implements OnFailureListener {
    public static final QuietFailureListener INSTANCE = new QuietFailureListener();

    @Override
    public final void onFailure(Exception it) {
    }
}
