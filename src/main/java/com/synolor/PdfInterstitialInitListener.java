/*
 * Holds one shared instance of an ads initialization-complete callback whose body is empty, so
 * code that must pass such a listener needs no result and creates no new object.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener whose callback ignores the status it receives.
 */
public final class PdfInterstitialInitListener implements OnInitializationCompleteListener {
   public static final PdfInterstitialInitListener INSTANCE;

   static {
      INSTANCE = new PdfInterstitialInitListener();
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
