// Stand-in for com.bumptech.glide.load.resource.bitmap.FitCenter.
package c.b.a.m.w.c;

public class q {
}
