/*
 * Turns a rewarded video's reward into an ad block. onRewarded passes the stored context to
 * NotificationStore.blockAds; every other callback is empty, so loads, failures, opens and closes
 * change nothing.
 */
package com.synolor;

import android.content.Context;

import app.handlers.NotificationStore;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Rewarded-video listener of the screens that do not listen themselves: the reward blocks ads.
 */
public final class BlockAdsRewardListener implements RewardedVideoAdListener {
   public final Context context;

   public BlockAdsRewardListener(Context context) {
      this.context = context;
   }

   @Override
   public final void onRewarded(RewardItem reward) {
      // Each reward sets the block end to now plus RewardMilis and replaces any later end already
      // stored; with no RewardMilis stored, ads stay allowed.
      NotificationStore.blockAds(this.context);
   }

   @Override
   public final void onRewardedVideoAdLoaded() {
   }

   @Override
   public final void onRewardedVideoAdOpened() {
   }

   @Override
   public final void onRewardedVideoStarted() {
   }

   @Override
   public final void onRewardedVideoAdClosed() {
   }

   @Override
   public final void onRewardedVideoAdLeftApplication() {
   }

   @Override
   public final void onRewardedVideoAdFailedToLoad(int errorCode) {
   }

   @Override
   public final void onRewardedVideoCompleted() {
   }
}
