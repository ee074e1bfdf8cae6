// Stand-in for androidx.core.view.ViewGroupKt's children iterator (R8 name b.i.m.r).
package b.i.m;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class r implements Iterator<View> {
    private final ViewGroup group;
    private int index;

    public r(ViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
