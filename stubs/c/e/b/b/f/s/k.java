// Stand-in for Play services merged statics: F4 = ads error log, T1 = Preconditions.checkNotNull.
package c.e.b.b.f.s;

import android.util.Log;

public final class k {
    private k() {
    }

    public static void F4(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static <T> T T1(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
