package app.handlers;

import android.content.Context;

import java.util.List;

public class GuidePagerAdapter extends b.c0.a.a_2 {
    public Context context;
    /**
     * Kept by reference, so the count follows later changes to the list.
     */
    public List<MenuItem2> items;

    public GuidePagerAdapter(Context context, List<MenuItem2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }
}
