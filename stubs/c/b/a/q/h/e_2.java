// Stand-in for com.bumptech.glide.request.target.ImageViewTarget.
package c.b.a.q.h;

import android.widget.ImageView;

public class e_2 {
    public final ImageView a;

    public e_2(ImageView view) {
        a = view;
    }
}
