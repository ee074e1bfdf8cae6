// Stand-in for com.bumptech.glide.RequestManager.
package com.bumptech.glide;

import android.content.Context;

/**
 * Has no lifecycle handling or load methods, unlike Glide.
 */
public class RequestManager {
    public Glide glide;
    public Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
