package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener whose callback ignores the status it receives.
 */
public final class NoOpVideoListener implements OnInitializationCompleteListener {
   public static final NoOpVideoListener INSTANCE;

   static {
      INSTANCE = new NoOpVideoListener();
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
