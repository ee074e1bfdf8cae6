/*
 * Logs the outcome of the instance-id request that activity_main starts in onCreate: a warning
 * carrying the exception on failure, otherwise a debug line that says only whether a token was
 * present.
 */
package com.synolor;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class TokenLogListener implements OnCompleteListener<InstanceIdResult> {
   public static final TokenLogListener INSTANCE;
   
   static {
      INSTANCE = new TokenLogListener();
   }
   
   @Override
   public final void onComplete(Task<InstanceIdResult> task) {
      if (!task.isSuccessful()) {
         Log.w("TAG", "getInstanceId failed", task.getException());
      } else {
         InstanceIdResult result = task.getResult();
         String token;
         // A successful task can still yield a null result, which takes the same "null" log path
         // as a null token.
         if (result != null) {
            token = result.getToken();
         } else {
            token = null;
         }

         // Only whether a token arrived is logged, never the token itself
         Log.d("TOKENNNNNNNNNNNN", token != null ? "token received" : "null");
      }

   }
}
