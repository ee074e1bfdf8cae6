// Stand-in for com.bumptech.glide.load.resource.bitmap.FitCenter.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter {
}
