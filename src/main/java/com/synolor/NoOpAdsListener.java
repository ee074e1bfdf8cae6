package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Empty callback given to t.W in loadInterstitialAd; one shared instance without state.
 */
public final class NoOpAdsListener implements c_2 {
  public static final NoOpAdsListener INSTANCE = new NoOpAdsListener();

  @Override
  public final void a(b_2 it) {
  }
}
