/*
 * A shared failure callback whose onFailure does nothing, so a failed task is dropped without
 * logging or retry.
 */
package com.synolor;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception exc) {
    }
}
