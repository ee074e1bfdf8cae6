package com.synolor;

import android.util.Log;

import c.e.e.z.o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Shared instance registered on the instance-id task in activity_main.onCreate.
 */
public final class TokenLogListener<TResult> implements OnCompleteListener<o> {
   public static final TokenLogListener INSTANCE;
   
   static {
      INSTANCE = new TokenLogListener<>();
   }
   
   @Override
   public final void onComplete(Task<o> task) {
      // On failure, logs a warning with the task's exception; otherwise it only reports the token.
      if (!task.isSuccessful()) {
         Log.w("TAG", "getInstanceId failed", task.getException());
      } else {
         o result = task.getResult();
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
