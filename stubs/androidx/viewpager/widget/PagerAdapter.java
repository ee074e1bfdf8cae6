// Stand-in for androidx.viewpager.widget.PagerAdapter: getCount and the pages as in the framework contract.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    // The adapter adds the page to the container and returns the key object for it.
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
