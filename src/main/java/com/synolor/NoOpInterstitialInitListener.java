/*
 * A shared callback that loadInterstitialAd passes to MobileAds.initialize; it ignores the status,
 * so the interstitial request goes ahead whatever initialization reports.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInterstitialInitListener implements OnInitializationCompleteListener {
    public static final NoOpInterstitialInitListener INSTANCE = new NoOpInterstitialInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
