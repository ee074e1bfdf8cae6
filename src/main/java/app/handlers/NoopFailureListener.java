package app.handlers;

/**
 * Failures passed here are dropped with no logging or retry.
 */
public final class NoopFailureListener implements c.e.b.b.n.f_2 {
    public static final NoopFailureListener INSTANCE = new NoopFailureListener();

    @Override
    public final void d(Exception it) {
    }
}
