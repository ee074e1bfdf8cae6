// Stand-in for com.bumptech.glide.util.Util.
package c.b.a.s;

import android.os.Looper;

public final class j {
    private j() {
    }

    // assertMainThread
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
