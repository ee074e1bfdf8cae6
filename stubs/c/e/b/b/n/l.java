// Stand-in for com.google.android.gms.tasks.TaskExecutors: a is MAIN_THREAD.
package c.e.b.b.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class l {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);

    private l() {
    }
}
