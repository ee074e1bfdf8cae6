package app.handlers;

/**
 * Shared stateless instance; failures reaching d are discarded without logging.
 */
public final class QuietFailureListener2 implements c.e.b.b.n.f_2 {
    public static final QuietFailureListener2 instance = new QuietFailureListener2();

    @Override
    public final void d(Exception it) {
        // failures are ignored
    }
}
