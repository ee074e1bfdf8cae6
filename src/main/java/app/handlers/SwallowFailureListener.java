package app.handlers;

/**
 * Shared stateless instance; failures are discarded with no retry or logging.
 */
public final class SwallowFailureListener implements c.e.b.b.n.f_2 {
    public static final SwallowFailureListener instance = new SwallowFailureListener();

    @Override
    public final void d(Exception it) {
        // failures are ignored
    }
}
