// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.
package com.bumptech.glide.load.resource.bitmap;

/**
 * The constants are bare instances that compute no scale factor.
 */
public class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
