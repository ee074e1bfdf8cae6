// Stand-in for androidx.core.view.ViewGroupKt: iterator walks a ViewGroup's children in order.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Children leaves out remove(), so calling it throws UnsupportedOperationException, unlike
 * AndroidX's iterator, which removes the last child returned.
 */
public final class ViewGroupKt {

    private ViewGroupKt() {
    }

    public static Iterator<View> iterator(ViewGroup group) {
        return new Children(group);
    }

    private static class Children implements Iterator<View> {
        private final ViewGroup group;
        private int index;

        Children(ViewGroup group) {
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
}
