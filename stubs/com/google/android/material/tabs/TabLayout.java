// Stand-in for com.google.android.material.tabs.TabLayout: a HorizontalScrollView with one dot per pager page;
// it follows the pager, moves it on a tap and tells the selected listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setupWithViewPager(ViewPager pager) {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
        // The count is read once, so later adapter changes do not rebuild the tabs as the Material
        // library does.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int position = 0; position < count; position++) {
            Tab tab = new Tab();
            tab.position = position;
            tab.view = new TextView(getContext());
            // Every tab shows the same dot, where the Material library labels tabs with the
            // adapter's page titles.
            tab.view.setText("\u25CF");
            tab.view.setPadding(8, 8, 8, 8);
            tab.view.setOnClickListener(v -> pager.setCurrentItem(tab.position));
            tabs.add(tab);
            strip.addView(tab.view);
        }
        pager.addOnPageChangeListener(this::select);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        Tab previous = selected;
        Tab tab = tabs.get(position);
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1f : 0.4f);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        int position;
        TextView view;

        public int getPosition() {
            return position;
        }
    }
}
