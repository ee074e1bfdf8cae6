package app.handlers;

/**
 * Failures passed here are dropped with no logging or retry.
 */
public final class SilentFailureListener implements c.e.b.b.n.f_2 {
    public static final SilentFailureListener INSTANCE = new SilentFailureListener();

    @Override
    public final void d(Exception it) {
    }
}
