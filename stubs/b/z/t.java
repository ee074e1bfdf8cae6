// Stand-in for R8 merged statics: W = MobileAds.initialize, x0 = MobileAds.setAppVolume,
// m = Glide Preconditions.checkNotNull.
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

    public static <T> T m(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
