// Stand-in for com.bumptech.glide.request.target.DrawableImageViewTarget.
package c.b.a.q.h;

import android.widget.ImageView;

public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }
}
