// Stand-in for com.google.firebase.storage.StorageTaskScheduler: its command pool is here the main
// looper, so the local work runs in order with the listeners.
package com.google.firebase.storage;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public class StorageTaskScheduler {
    private static final StorageTaskScheduler instance = new StorageTaskScheduler();
    private static final Executor commandPool = TaskExecutors.MAIN_THREAD;

    public static StorageTaskScheduler getInstance() {
        return instance;
    }

    public void scheduleCommand(Runnable command) {
        commandPool.execute(command);
    }
}
