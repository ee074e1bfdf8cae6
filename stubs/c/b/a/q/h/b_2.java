// Stand-in for com.bumptech.glide.request.target.BitmapImageViewTarget.
package c.b.a.q.h;

import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }
}
