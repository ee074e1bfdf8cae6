/*
 * Provides one shared, stateless callback for the MobileAds.initialize call in
 * activity_chapters.loadBannerAd; its completion method ignores the reported status, and the
 * banner load follows without waiting for it.
 */
package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ChaptersBannerInitListener implements OnInitializationCompleteListener {
    public static final ChaptersBannerInitListener INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

    static {
        INSTANCE = new ChaptersBannerInitListener();
    }
}
