package com.synolor;

import android.util.Log;

import c.e.b.b.n.e_2;
import c.e.b.b.n.j;
import c.e.e.z.o;

/**
 * Shared instance registered on the instance-id task in activity_main.onCreate.
 */
public final class TokenLogListener<TResult> implements e_2<o> {
   public static final TokenLogListener INSTANCE;
   
   static {
      INSTANCE = new TokenLogListener<>();
   }
   
   @Override
   public final void a(j<o> task) {
      // On failure, logs a warning with the task's exception; otherwise it only reports the token.
      if (!task.q()) {
         Log.w("TAG", "getInstanceId failed", task.l());
      } else {
         o result = task.m();
         String token;
         if (result != null) {
            token = result.a();
         } else {
            token = null;
         }

         // Only whether a token arrived is logged, never the token itself
         Log.d("TOKENNNNNNNNNNNN", token != null ? "token received" : "null");
      }

   }
}
