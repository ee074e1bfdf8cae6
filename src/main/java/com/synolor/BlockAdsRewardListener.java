package com.synolor;

import android.content.Context;

import app.handlers.NotificationStore;
import app.message.bi;

import c.e.b.b.a.c0.c_2;

/**
 * Rewarded-video listener of the screens that do not listen themselves: the reward blocks ads.
 */
public final class BlockAdsRewardListener implements c_2 {
   public final Context context;

   public BlockAdsRewardListener(Context context) {
      this.context = context;
   }

   @Override
   public final void I0(bi reward) {
      NotificationStore.blockAds(this.context);
   }

   @Override
   public final void H0() {
   }

   @Override
   public final void B0() {
   }

   @Override
   public final void C0() {
   }

   @Override
   public final void J() {
   }

   @Override
   public final void x0() {
   }

   @Override
   public final void p0(int errorCode) {
   }

   @Override
   public final void onRewardedVideoCompleted() {
   }
}
