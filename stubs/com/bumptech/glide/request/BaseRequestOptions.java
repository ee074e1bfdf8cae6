// Stand-in for com.bumptech.glide.request.BaseRequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * override() ignores its size, and optionalTransform() applies neither strategy nor transform,
 * unlike Glide.
 */
public class BaseRequestOptions implements Cloneable {
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions override(int width, int height) {
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    // Records TRANSFORMATION as set.
    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, Object transform) {
        fields |= 2048;
        return this;
    }
}
