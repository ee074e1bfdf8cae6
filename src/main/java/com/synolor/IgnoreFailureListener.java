package com.synolor;

import c.e.b.b.n.f_2;

/**
 * Drops the exception; the caller sees no error and nothing retries.
 */
public final class IgnoreFailureListener implements f_2 {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void d(Exception exc) {
    }
}
