package app.handlers;

/**
 * Shared stateless instance; a failure passed here is dropped with no retry or log.
 */
public final class SilentFailureListener2 implements c.e.b.b.n.f_2 {
    public static final SilentFailureListener2 instance = new SilentFailureListener2();

    @Override
    public final void d(Exception it) {
        // failures are ignored
    }
}
