// Stand-in for androidx.core.widget.NestedScrollView: a ScrollView; smoothScrollTo with a duration animates the
// scroll, and any other scroll or a fling stops that animation.
package androidx.core.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    private ValueAnimator scroll;
    private boolean animating;

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void smoothScrollTo(int x, int y, int scrollDurationMs) {
        stopScroll();
        scroll = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("scrollX", getScrollX(), x), PropertyValuesHolder.ofInt("scrollY", getScrollY(), y));
        scroll.addUpdateListener(animation -> {
            animating = true;
            scrollTo((Integer) animation.getAnimatedValue("scrollX"), (Integer) animation.getAnimatedValue("scrollY"));
            animating = false;
        });
        scroll.setDuration(scrollDurationMs);
        scroll.start();
    }

    @Override
    public void fling(int velocityY) {
        stopScroll();
        super.fling(velocityY);
    }

    // smoothScrollTo(x, y) is the framework's (final) one; the scroll it makes stops the animation here.
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!animating) {
            stopScroll();
        }
    }

    private void stopScroll() {
        if (scroll != null) {
            scroll.cancel();
        }
    }
}
