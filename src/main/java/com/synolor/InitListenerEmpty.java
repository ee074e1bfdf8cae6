package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Stateless and shared through INSTANCE; the status argument is ignored.
 */
public final class InitListenerEmpty implements c_2 {
    public static final InitListenerEmpty INSTANCE = new InitListenerEmpty();

    @Override
    public final void a(b_2 it) {
    }
}
