/*
 * Updates the read-aloud screen for the spoken range given by the "start" and "end" ints in args.
 * It highlights that range in the current page text, scrolls so the first highlighted line sits
 * about a third of the way down the screen, and sets the seek bar to the start position as a
 * percent of the text length.
 */
package app.handlers;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.resources.ResourceIds;

import com.synolor.activity_read_aloud;

public final class HighlightScrollRunnable implements Runnable {
    public final Bundle args;
    public final activity_read_aloud activity;

    public HighlightScrollRunnable(activity_read_aloud activity, Bundle args) {
        this.activity = activity;
        this.args = args;
    }

    @Override
    public final void run() {
        TextView textView = (AppCompatTextView) this.activity.findCachedViewById(ResourceIds.text_view);
        String text = this.activity.getCurrentPageText();
        SpannableString highlighted = null;
        if (text != null) {
            // Highlight the part being read between "start" and "end".
            highlighted = new SpannableString(text);
            // The span is translucent yellow at alpha 100 of 255. INCLUSIVE_INCLUSIVE makes it
            // extend to cover text inserted at either end.
            highlighted.setSpan(new BackgroundColorSpan(Color.argb(100, 255, 238, 88)), this.args.getInt("start"),
                    this.args.getInt("end"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(highlighted);
        Layout layout = textView.getLayout();
        // The line holding the start offset gives the pixel top of the highlighted text.
        int lineTop = layout.getLineTop(layout.getLineForOffset(this.args.getInt("start")));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = this.activity.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Subtracting a third of the screen height leaves room above the line: a line top of 1500
        // on an 1800-pixel screen scrolls to 900. A negative result means the line is already
        // within the first third, so no scroll is made.
        int scrollY = lineTop - displayMetrics.heightPixels / 3;
        if (scrollY >= 0) {
            NestedScrollView nestedScrollView = (NestedScrollView) this.activity.findCachedViewById(ResourceIds.nested_scoll_layout);
            // The third argument is the scroll duration in milliseconds, here five seconds.
            nestedScrollView.smoothScrollTo(0, scrollY, 5000);
        }

        SeekBar seekBar = (SeekBar) this.activity.findCachedViewById(ResourceIds.seekBar);
        // Multiplying before dividing yields a percent: start 250 of 1000 characters sets 25. An
        // empty page sets 0.
        int progress = this.args.getInt("start") * 100;
        int length = textView.getText().length();
        seekBar.setProgress(length == 0 ? 0 : progress / length);
    }
}
