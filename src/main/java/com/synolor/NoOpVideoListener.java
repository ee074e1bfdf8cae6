package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Shared stateless listener whose callback ignores the status it receives.
 */
public final class NoOpVideoListener implements c_2 {
   public static final NoOpVideoListener INSTANCE;

   static {
      NoOpVideoListener listener = new NoOpVideoListener();
      INSTANCE = listener;
   }

   @Override
   public final void a(b_2 status) {
   }
}
