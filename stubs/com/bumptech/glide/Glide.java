// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

/**
 * Unlike Glide, returns a new RequestManager on every call.
 */
public class Glide {
    private static Glide glide;

    public static synchronized RequestManager with(Context context) {
        if (glide == null) glide = new Glide();
        return new RequestManager(glide, context);
    }
}
