package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Same empty callback, used by the interstitial loader.
 */
public final class activity_que_list$NoOpInitListenerAlt implements c_2 {
	public static final activity_que_list$NoOpInitListenerAlt INSTANCE =
			new activity_que_list$NoOpInitListenerAlt();

	@Override
	public final void a(b_2 it) {
	}
}
