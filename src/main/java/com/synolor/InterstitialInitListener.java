package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * The initialization status is ignored. loadInterstitialAd passes the shared INSTANCE.
 */
public final class InterstitialInitListener implements c_2 {
    @Override
    public final void a(b_2 initializationStatus) {
    }

    public static final InterstitialInitListener INSTANCE = new InterstitialInitListener();
}
