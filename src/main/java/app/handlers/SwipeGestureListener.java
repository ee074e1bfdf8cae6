/*
 * Touch listener that feeds each event to a GestureDetector and turns qualifying horizontal flings
 * into left or right callbacks implemented by subclasses. Vertical flings are consumed without any
 * callback.
 */
package app.handlers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public SwipeGestureListener(Context ctx) {
        this.detector = new GestureDetector(ctx, new FlingDetector());
    }

    /**
     * Subclasses override these to react to a horizontal swipe to the left or to the right.
     */
    public abstract void onSwipeLeft();
    public abstract void onSwipeRight();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public final class FlingDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true makes onTouch claim the down event; otherwise the view would not
            // receive the rest of the gesture and no fling would be seen.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Requires over 100 pixels and over 70 pixels per second along X: a 150-pixel
                    // rightward move at speed 200 calls onSwipeRight, while an 80-pixel move
                    // returns false.
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 70.0F) {
                        if (diffX > 0.0F) {SwipeGestureListener.this.onSwipeRight();} else {SwipeGestureListener.this.onSwipeLeft();}

                        result = true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 70.0F) {
                    // vertical swipes are consumed without a callback
                    result = true;
                }
            } catch (Exception error) {
                // Any exception is printed and the fling is reported as not handled.
                error.printStackTrace();
            }
            return result;
        }
    }
}
