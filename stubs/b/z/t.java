// Stand-in for R8 merged statics: W = MobileAds.initialize, x0 = MobileAds.setAppVolume,
// m = Glide Preconditions.checkNotNull, loadRewardedVideoAd = MobileAds.getRewardedVideoAdInstance
// with the listener set, then loadAd; showRewardedVideoAd = that instance's show().
package b.z;

import android.content.Context;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

public final class t {
    private static float appVolume = 1f;

    private t() {
    }

    public static void W(Context context, c_2 listener) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (listener != null) listener.a(new b_2());
        });
    }

    public static void x0(float volume) {
        appVolume = volume;
    }

    // The one rewarded video (a singleton, as the instance MobileAds gives): its listener and whether an ad is loaded.
    private static c.e.b.b.a.c0.c_2 rewardedListener;
    private static boolean rewardedLoaded;

    // No network: the listener hears onRewardedVideoAdLoaded (H0) on the main looper.
    public static void loadRewardedVideoAd(Context context, c.e.b.b.a.c0.c_2 listener) {
        rewardedListener = listener;
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            rewardedLoaded = true;
            listener.H0();
        });
    }

    // RewardedVideoAd.show(): plays a loaded ad once (started, the reward, closed) and loads no other.
    public static void showRewardedVideoAd(Context context) {
        if (!rewardedLoaded) return;
        rewardedLoaded = false;
        rewardedListener.x0();
        rewardedListener.I0(new app.message.bi());
        rewardedListener.C0();
    }

    public static <T> T m(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
