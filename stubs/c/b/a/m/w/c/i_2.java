// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop.
package c.b.a.m.w.c;

public class i_2 {
}
