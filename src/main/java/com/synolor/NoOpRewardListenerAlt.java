package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Passed to t.W by loadInterstitialAd. It also ignores the status.
 */
public final class NoOpRewardListenerAlt implements c_2 {

    public static final NoOpRewardListenerAlt INSTANCE = new NoOpRewardListenerAlt();

    @Override
    public final void a(b_2 status) {
    }
}
