/*
 * Displays the splash layout and, after a one-second delay, starts activity_main and finishes
 * itself.
 */
package com.synolor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the splash layout for a moment, then opens activity_main and closes itself.
 */
public final class activity_splash_screen extends AppCompatActivity {

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_splash_screen);
      // The Handler posts to the looper of the thread running onCreate, the main thread; finishing
      // removes the splash from the back stack, so Back on activity_main does not return here.
      new Handler().postDelayed(new Runnable() {
         @Override
         public final void run() {
            activity_splash_screen.this.startActivity(new Intent(activity_splash_screen.this, activity_main.class));
            activity_splash_screen.this.finish();
         }
      }, 1000L);
   }
}
