package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This is the same empty callback as ConsentListenerOne, kept as a separate shared INSTANCE.
 */
public final class ConsentListenerTwo implements OnInitializationCompleteListener {
    public static final ConsentListenerTwo INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

    static {
        INSTANCE = new ConsentListenerTwo();
    }
}
