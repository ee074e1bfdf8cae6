package com.synolor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Empty init callback used by the banner loader; the value it receives is ignored.
 */
public final class activity_que_list$NoOpInitListener implements OnInitializationCompleteListener {
	public static final activity_que_list$NoOpInitListener INSTANCE = new activity_que_list$NoOpInitListener();

	@Override
	public final void onInitializationComplete(InitializationStatus it) {
	}
}
