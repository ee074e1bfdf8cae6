// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop.
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop {
}
