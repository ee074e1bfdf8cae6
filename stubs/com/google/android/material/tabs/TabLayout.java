// Stand-in for com.google.android.material.tabs.TabLayout: a HorizontalScrollView with one dot per pager page;
// it follows the pager, moves it on a tap and tells the listeners in I (c = selected, a = unselected, b = reselected).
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
    public final ArrayList<c_2> I = new ArrayList<>();
    private final ArrayList<g_2> tabs = new ArrayList<>();
    private final LinearLayout strip;
    private g_2 selected;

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
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int position = 0; position < count; position++) {
            g_2 tab = new g_2();
            tab.d = position;
            tab.view = new TextView(getContext());
            tab.view.setText("\u25CF");
            tab.view.setPadding(8, 8, 8, 8);
            tab.view.setOnClickListener(v -> pager.setCurrentItem(tab.d));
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
        g_2 previous = selected;
        g_2 tab = tabs.get(position);
        selected = tab;
        for (g_2 each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1f : 0.4f);
        }
        for (c_2 listener : new ArrayList<>(I)) {
            if (previous == tab) {
                listener.b(tab);
            } else {
                if (previous != null) {
                    listener.a(previous);
                }
                listener.c(tab);
            }
        }
    }

    // OnTabSelectedListener
    public interface c_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }

    // Tab: d = position
    public static class g_2 {
        public int d;
        TextView view;
    }
}
