/*
 * Holds a single shared instance of an initialization-complete callback that does nothing, so a
 * caller can hand the ads SDK a listener without building one each time.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize by loadInterstitialAd. It also ignores the status.
 */
public final class SolutionsInterstitialInitListener implements OnInitializationCompleteListener {

    public static final SolutionsInterstitialInitListener INSTANCE = new SolutionsInterstitialInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
