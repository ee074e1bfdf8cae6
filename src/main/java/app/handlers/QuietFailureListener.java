package app.handlers;

/**
 * Failures passed here are dropped with no logging or retry.
 */
public final class QuietFailureListener implements c.e.b.b.n.f_2 {
    public static final QuietFailureListener INSTANCE = new QuietFailureListener();

    @Override
    public final void d(Exception it) {
    }
}
