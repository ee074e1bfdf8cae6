// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterInside.
package c.b.a.m.w.c;

public class j {
}
