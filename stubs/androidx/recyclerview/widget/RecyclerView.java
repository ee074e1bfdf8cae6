// Stand-in for androidx.recyclerview.widget.RecyclerView: a ScrollView around a LinearLayout that holds one
// created and bound holder per adapter item, refilled on setAdapter and notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Binds every item at once and drops all holders on each refill, unlike AndroidX, which binds only
 * visible items and recycles holders.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout items;
    private LayoutManager layout;
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout instanceof LinearLayoutManager) {
            // A horizontal orientation only lays items in a row, while the ScrollView still
            // scrolls vertically only.
            items.setOrientation(((LinearLayoutManager) layout).orientation);
        }
        fill();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        fill();
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    void fill() {
        items.removeAllViews();
        if (adapter != null) {
            bindAll(adapter);
        }
    }

    private <VH extends ViewHolder> void bindAll(Adapter<VH> adapter) {
        boolean reverse = layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).reverseLayout;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // viewType is always 0 here, unlike AndroidX, which passes getItemViewType(position).
            VH holder = adapter.onCreateViewHolder(items, 0);
            adapter.onBindViewHolder(holder, position);
            items.addView(holder.itemView, reverse ? 0 : -1);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
