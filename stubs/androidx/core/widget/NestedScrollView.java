// Stand-in for androidx.core.widget.NestedScrollView: a ScrollView; D = smoothScrollTo with a duration,
// C = smoothScrollTo, p = fling.
package androidx.core.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    private ObjectAnimator scroll;

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void D(int x, int y, int durationMs, boolean withNestedScrolling) {
        stopScroll();
        scroll = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofInt("scrollX", x), PropertyValuesHolder.ofInt("scrollY", y));
        scroll.setDuration(durationMs);
        scroll.start();
    }

    public void C(int x, int y) {
        stopScroll();
        smoothScrollTo(x, y);
    }

    public void p(int velocityY) {
        stopScroll();
        fling(velocityY);
    }

    private void stopScroll() {
        if (scroll != null) {
            scroll.cancel();
        }
    }
}
