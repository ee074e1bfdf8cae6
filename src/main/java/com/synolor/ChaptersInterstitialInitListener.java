package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This is the same empty callback as ChaptersBannerInitListener, kept as a separate shared
 * INSTANCE.
 */
public final class ChaptersInterstitialInitListener implements OnInitializationCompleteListener {
    public static final ChaptersInterstitialInitListener INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

    static {
        INSTANCE = new ChaptersInterstitialInitListener();
    }
}
