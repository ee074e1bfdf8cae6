/*
 * Empty completion callback passed to MobileAds.initialize() before each interstitial load. It
 * keeps no state, so one shared INSTANCE serves every call.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InterstitialInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    public static final InterstitialInitListener INSTANCE = new InterstitialInitListener();
}
