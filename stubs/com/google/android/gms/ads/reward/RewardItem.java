// Stand-in for com.google.android.gms.ads.reward.RewardItem: the reward a rewarded video gives.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
