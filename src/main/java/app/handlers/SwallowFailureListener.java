/*
 * Failure listener whose shared instance discards every exception it receives, with no logging or
 * rethrow.
 */
package app.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class SwallowFailureListener implements OnFailureListener {
    public static final SwallowFailureListener instance = new SwallowFailureListener();

    @Override
    public final void onFailure(Exception it) {
        // failures are ignored
    }
}
