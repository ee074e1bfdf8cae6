// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAdListener.
package c.e.b.b.a.c0;

import app.message.bi;

public interface c_2 {
    // onRewardedVideoAdLoaded
    void H0();

    void B0();

    // onRewardedVideoAdClosed
    void C0();

    void J();

    // onRewardedVideoStarted
    void x0();

    // onRewarded
    void I0(bi reward);

    // onRewardedVideoAdFailedToLoad
    void p0(int errorCode);

    void onRewardedVideoCompleted();
}
