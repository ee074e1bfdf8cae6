package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Same empty callback, used by the interstitial loader.
 */
public final class activity_que_list$NoOpInitListenerAlt implements OnInitializationCompleteListener {
	public static final activity_que_list$NoOpInitListenerAlt INSTANCE =
			new activity_que_list$NoOpInitListenerAlt();

	@Override
	public final void onInitializationComplete(InitializationStatus it) {
	}
}
