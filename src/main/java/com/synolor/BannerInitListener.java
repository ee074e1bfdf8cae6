/*
 * Shared, stateless completion callback for MobileAds.initialize in loadBannerAds; it ignores the
 * status, and banner requests are made without waiting for it.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BannerInitListener implements OnInitializationCompleteListener {
   public static final BannerInitListener INSTANCE;

   static {
      INSTANCE = new BannerInitListener();
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
