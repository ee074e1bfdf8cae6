// Stand-in for com.google.android.gms.ads.AdView: no network; a load adds the ad's (blank) view and reports loaded to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.b.a.c_2;
import c.e.b.b.a.e_2;

public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // loadAd: the loaded ad is a plain child view
    public void a(e_2 request) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (getChildCount() == 0) addView(new android.view.View(getContext()));
            if (listener != null) listener.x();
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
