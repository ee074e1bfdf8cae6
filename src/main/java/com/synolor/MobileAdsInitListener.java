package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * The callback body is empty, so the initialization status is ignored. loadBannerAd passes the
 * shared INSTANCE.
 */
public final class MobileAdsInitListener implements c_2 {
    @Override
    public final void a(b_2 initializationStatus) {
    }

    public static final MobileAdsInitListener INSTANCE = new MobileAdsInitListener();
}
