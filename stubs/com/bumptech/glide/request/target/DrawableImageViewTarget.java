// Stand-in for com.bumptech.glide.request.target.DrawableImageViewTarget.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

/**
 * Sets no drawable itself, unlike Glide.
 */
public class DrawableImageViewTarget extends ViewTarget {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }
}
