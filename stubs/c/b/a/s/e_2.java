// Stand-in for com.bumptech.glide.util.Executors: a is the main-thread executor.
package c.b.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {
    public static Executor a = r -> new Handler(Looper.getMainLooper()).post(r);

    private e_2() {
    }
}
