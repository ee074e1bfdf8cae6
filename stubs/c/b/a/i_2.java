// Stand-in for com.bumptech.glide.RequestManager.
package c.b.a;

import android.content.Context;

public class i_2 {
    public b_2 e;
    public Context f;

    public i_2(b_2 glide, Context context) {
        e = glide;
        f = context;
    }
}
