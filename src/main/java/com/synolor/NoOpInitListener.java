package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Empty callback given to t.W in loadBannerAd; one shared instance without state.
 */
public final class NoOpInitListener implements c_2 {
  public static final NoOpInitListener INSTANCE = new NoOpInitListener();

  @Override
  public final void a(b_2 it) {
  }
}
