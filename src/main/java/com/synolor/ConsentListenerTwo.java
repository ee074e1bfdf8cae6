package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * This is the same empty callback as ConsentListenerOne, kept as a separate shared INSTANCE.
 */
public final class ConsentListenerTwo implements c_2 {
    public static final ConsentListenerTwo INSTANCE;

    @Override
    public final void a(b_2 status) {
    }

    static {
        ConsentListenerTwo listener = new ConsentListenerTwo();
        INSTANCE = listener;
    }
}
