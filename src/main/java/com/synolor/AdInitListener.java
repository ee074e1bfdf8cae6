package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless shared instance handed to MobileAds.initialize by loadBannerAd.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
   public static final AdInitListener INSTANCE;
   
   static {
      INSTANCE = new AdInitListener();
   }
   
   // Nothing to do once the ads SDK has finished initialising
   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
