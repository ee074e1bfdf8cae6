package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener; its callback ignores the status passed in.
 */
public final class NoOpRewardListener implements OnInitializationCompleteListener {
   public static final NoOpRewardListener INSTANCE;

   static {
      NoOpRewardListener listener = new NoOpRewardListener();
      INSTANCE = listener;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
