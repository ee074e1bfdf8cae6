// Stand-in for com.bumptech.glide.Glide.
package c.b.a;

import android.content.Context;

public class b_2 {
    private static b_2 glide;

    // with(Context)
    public static synchronized i_2 d(Context context) {
        if (glide == null) glide = new b_2();
        return new i_2(glide, context);
    }
}
