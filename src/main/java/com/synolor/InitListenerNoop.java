/*
 * Shared singleton that activity_notif_list.setupBannerAd passes to MobileAds.initialize; it
 * discards the InitializationStatus, so the banner request goes out without reacting to
 * initialization.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListenerNoop implements OnInitializationCompleteListener {
    public static final InitListenerNoop INSTANCE = new InitListenerNoop();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
