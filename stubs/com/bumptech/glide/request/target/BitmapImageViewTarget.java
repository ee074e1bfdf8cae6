// Stand-in for com.bumptech.glide.request.target.BitmapImageViewTarget.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

/**
 * Sets no image itself, unlike Glide.
 */
public class BitmapImageViewTarget extends ViewTarget {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }
}
