// Stand-in for androidx.viewpager.widget.PagerAdapter (R8 name b.c0.a.a): a = getCount; pages as in the framework contract.
package b.c0.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

    public abstract int a();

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
