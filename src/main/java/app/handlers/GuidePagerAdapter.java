/*
 * Supplies a ViewPager with guide pages, one per GuidePage in items. Each page is a guide_page
 * view inflated and filled with that item's title, description and image resource. The inflated
 * view is both added to the container and returned as the page key.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.synolor.R;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    public Context context;
    public List<GuidePage> items;

    public GuidePagerAdapter(Context context, List<GuidePage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count is read from the list on each call, so changes to items only appear after the
        // pager is notified of a data change.
        return items.size();
    }

    /** One guide page: title, description and picture. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false and then calling addView below means the adapter
        // attaches the page itself, as PagerAdapter requires.
        View page = LayoutInflater.from(context).inflate(R.layout.guide_page, container, false);
        GuidePage item = items.get(position);
        ((TextView) page.findViewById(R.id.intro_title)).setText(item.title);
        ((TextView) page.findViewById(R.id.intro_description)).setText(item.description);
        ((ImageView) page.findViewById(R.id.intro_img)).setImageResource(item.imageRes);
        container.addView(page);
        // The returned key is the page view itself. That is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View to remove it.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
