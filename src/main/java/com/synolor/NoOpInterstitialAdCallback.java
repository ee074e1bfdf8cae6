/*
 * Supplies a stateless initialization callback that discards its status; callers share INSTANCE.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless callback whose onInitializationComplete ignores its argument. One shared INSTANCE.
 */
public final class NoOpInterstitialAdCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    static {
        // Assigning INSTANCE before its declaration compiles because a plain assignment may refer
        // forward to the field; INSTANCE is set during class initialization.
        INSTANCE = new NoOpInterstitialAdCallback();
    }

    public static final NoOpInterstitialAdCallback INSTANCE;
}
