package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener; its callback ignores the status passed in.
 */
public final class NoOpRewardListener implements OnInitializationCompleteListener {
   public static final NoOpRewardListener INSTANCE;

   static {
      INSTANCE = new NoOpRewardListener();
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
