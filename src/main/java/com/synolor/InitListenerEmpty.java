/*
 * Shared singleton that activity_notif_list.loadInterstitialAd passes to MobileAds.initialize; it
 * ignores the InitializationStatus, so nothing waits on or reacts to initialization.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListenerEmpty implements OnInitializationCompleteListener {
    public static final InitListenerEmpty INSTANCE = new InitListenerEmpty();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
