// Stand-in for com.bumptech.glide.request.target.ViewTarget.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

/**
 * Measures no view size and tracks no request, unlike Glide.
 */
public class ViewTarget {
    public final ImageView view;

    public ViewTarget(ImageView view) {
        this.view = view;
    }
}
