// Stand-in for androidx.core.widget.ContentLoadingProgressBar: the framework ProgressBar.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Has no delayed show() or hide(), unlike AndroidX's ContentLoadingProgressBar.
 */
public class ContentLoadingProgressBar extends android.widget.ProgressBar {

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
