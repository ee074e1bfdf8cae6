package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty callback given to MobileAds.initialize in loadBannerAd; one shared instance without state.
 */
public final class NoOpInitListener implements OnInitializationCompleteListener {
  public static final NoOpInitListener INSTANCE = new NoOpInitListener();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
  }
}
