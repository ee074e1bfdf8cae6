// Stand-in for com.google.firebase.storage.StorageTaskScheduler: c_4 is its command pool, here
// the main looper, so the local work runs in order with the listeners.
package c.e.e.h0;

import java.util.concurrent.Executor;

public class e0 {
    public static e0 a = new e0();
    public static Executor c_4 = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
