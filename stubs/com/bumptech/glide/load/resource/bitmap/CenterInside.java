// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterInside.
package com.bumptech.glide.load.resource.bitmap;

public class CenterInside {
}
