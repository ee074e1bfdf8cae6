package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Passed to t.W by loadBannerAd. Its callback ignores the status.
 */
public final class NoOpRewardListener implements c_2 {

    public static final NoOpRewardListener INSTANCE = new NoOpRewardListener();

    @Override
    public final void a(b_2 status) {
    }
}
