/*
 * Empty completion callback passed to MobileAds.initialize() before each banner load. It keeps no
 * state, so the single INSTANCE is reused on every reload.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    public static final MobileAdsInitListener INSTANCE = new MobileAdsInitListener();
}
