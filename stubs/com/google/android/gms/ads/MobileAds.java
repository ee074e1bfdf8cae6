// Stand-in for com.google.android.gms.ads.MobileAds: no network; initialize reports complete on the
// main looper; the rewarded video instance is one shared RewardedVideoAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static float appVolume = 1f;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MAIN.post(() -> {
            if (listener != null) listener.onInitializationComplete(new InitializationStatus());
        });
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    // The one rewarded video (a singleton, as the instance MobileAds gives): its listener and whether an ad is loaded.
    private static final RewardedVideoAd REWARDED_VIDEO_AD = new RewardedVideoAd() {
        private RewardedVideoAdListener rewardedListener;
        private boolean rewardedLoaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            rewardedListener = listener;
        }

        // No network: the listener set at the load hears onRewardedVideoAdLoaded on the main looper.
        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            RewardedVideoAdListener listener = rewardedListener;
            MAIN.post(() -> {
                rewardedLoaded = true;
                if (listener != null) listener.onRewardedVideoAdLoaded();
            });
        }

        // Plays a loaded ad once (started, the reward, closed) and loads no other.
        @Override
        public void show() {
            if (!rewardedLoaded) return;
            rewardedLoaded = false;
            rewardedListener.onRewardedVideoStarted();
            rewardedListener.onRewarded(new RewardItem() {
            });
            rewardedListener.onRewardedVideoAdClosed();
        }
    };

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return REWARDED_VIDEO_AD;
    }
}
