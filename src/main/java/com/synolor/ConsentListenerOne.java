package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * The callback body is empty, and the single shared INSTANCE is created when the class loads.
 */
public final class ConsentListenerOne implements c_2 {
    public static final ConsentListenerOne INSTANCE;

    @Override
    public final void a(b_2 status) {
    }

    static {
        ConsentListenerOne listener = new ConsentListenerOne();
        INSTANCE = listener;
    }
}
