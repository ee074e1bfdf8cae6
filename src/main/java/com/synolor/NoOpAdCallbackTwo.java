package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Stateless callback whose a() ignores its argument. One shared INSTANCE.
 */
public final class NoOpAdCallbackTwo implements c_2 {
    @Override
    public final void a(b_2 initializationStatus) {
    }

    static {
        NoOpAdCallbackTwo noOpAdCallback = new NoOpAdCallbackTwo();
        INSTANCE = noOpAdCallback;
    }

    public static final NoOpAdCallbackTwo INSTANCE;
}
