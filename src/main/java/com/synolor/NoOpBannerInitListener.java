package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Empty callback; the result is ignored and nothing waits on it.
 */
public final class NoOpBannerInitListener implements c_2 {
    public static final NoOpBannerInitListener INSTANCE = new NoOpBannerInitListener();

    @Override
    public final void a(b_2 b_2) {
    }
}
