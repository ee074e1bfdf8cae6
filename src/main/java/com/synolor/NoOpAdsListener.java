package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty callback given to MobileAds.initialize in loadInterstitialAd; one shared instance without
 * state.
 */
public final class NoOpAdsListener implements OnInitializationCompleteListener {
  public static final NoOpAdsListener INSTANCE = new NoOpAdsListener();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
  }
}
