package app.handlers;

/**
 * Shared stateless instance; the failure is ignored and nothing retries.
 */
public final class IgnoreFailureListener implements c.e.b.b.n.f_2 {
    public static final IgnoreFailureListener instance = new IgnoreFailureListener();

    @Override
    public final void d(Exception it) {
        // failures are ignored
    }
}
