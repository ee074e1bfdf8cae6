package com.synolor;

import c.e.b.b.a.x.b_2;
import c.e.b.b.a.x.c_2;

/**
 * Empty init callback used by the banner loader; the value it receives is ignored.
 */
public final class activity_que_list$NoOpInitListener implements c_2 {
	public static final activity_que_list$NoOpInitListener INSTANCE = new activity_que_list$NoOpInitListener();

	@Override
	public final void a(b_2 it) {
	}
}
