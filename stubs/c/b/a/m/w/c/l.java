// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy: a FIT_CENTER,
// b CENTER_INSIDE, c_4 CENTER_OUTSIDE.
package c.b.a.m.w.c;

public class l {
    public static final l a = new l();
    public static final l b = new l();
    public static final l c_4 = new l();
}
