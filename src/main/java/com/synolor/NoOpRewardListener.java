package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Shared stateless listener; its callback ignores the status passed in.
 */
public final class NoOpRewardListener implements c_2 {
   public static final NoOpRewardListener INSTANCE;

   static {
      NoOpRewardListener listener = new NoOpRewardListener();
      INSTANCE = listener;
   }

   @Override
   public final void a(b_2 status) {
   }
}
