package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Stateless shared instance handed to t.W by loadInterstitialAd; nothing else uses it.
 */
public final class InterstitialInitListener implements c_2 {
   public static final InterstitialInitListener INSTANCE;
   
   static {
      INSTANCE = new InterstitialInitListener();
   }
   
   // Nothing to do once the ads SDK has finished initialising
   @Override
   public final void a(b_2 status) {
   }
}
