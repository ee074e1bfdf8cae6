// Stand-in for R8 merged statics: W = MobileAds.initialize, x0 = MobileAds.setAppVolume,
// m = Glide Preconditions.checkNotNull, loadRewardedVideoAd = MobileAds.getRewardedVideoAdInstance
// with the listener set, then loadAd.
package b.z;

import android.content.Context;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

public final class t {
    private static float appVolume = 1f;

    private t() {
    }

    public static void W(Context context, c_2 listener) {
        c.e.b.b.n.l.a.execute(() -> {
            if (listener != null) listener.a(new b_2());
        });
    }

    public static void x0(float volume) {
        appVolume = volume;
    }

    // No network: the listener hears onRewardedVideoAdLoaded (H0) on the main looper.
    public static void loadRewardedVideoAd(Context context, c.e.b.b.a.c0.c_2 listener) {
        c.e.b.b.n.l.a.execute(listener::H0);
    }

    public static <T> T m(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
