// Stand-in for com.bumptech.glide.util.Executors.
package com.bumptech.glide.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    private static final Executor MAIN_THREAD_EXECUTOR =
            r -> new Handler(Looper.getMainLooper()).post(r);

    private Executors() {
    }

    public static Executor mainThreadExecutor() {
        return MAIN_THREAD_EXECUTOR;
    }
}
