/*
 * Draws a notification-count badge as two concentric filled circles with the count centred in
 * white on top, placed near the top-right corner of the drawable. The constructor builds the three
 * paints once. Callers set count and visible, and the next draw call uses them. While visible is
 * false, draw paints nothing.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.synolor.R;

public class BadgeDrawable extends Drawable {
	public Paint circlePaint;
	public Paint backgroundPaint;
	public Paint textPaint;
	
	
	/**
	 * Text shown in the badge. Any value longer than two characters is drawn as "99+" and also
	 * gets circles one pixel larger.
	 */
	public String count = "";
	public boolean visible;
	
	/**
	 * Reused by draw to measure the text, so no Rect is allocated on each frame.
	 */
	public Rect textBounds = new Rect();
	
	
	public BadgeDrawable(Context context) {
		float textSize = context.getResources().getDimension(R.dimen.badge_text_size);
		
		circlePaint = new Paint();
		circlePaint.setColor(Color.RED);
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.FILL);
		
		backgroundPaint = new Paint();
		backgroundPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.alert_red));
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.FILL);
		
		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}
	
	
	@Override
	public void draw(Canvas canvas) {
		if (!visible) {
			return;
		}
		
		Rect bounds = getBounds();
		float width = bounds.right - bounds.left;
		float height = bounds.bottom - bounds.top;

		// The radius is a quarter of the larger side, and coordinates start at zero rather than at
		// bounds.left or bounds.top. For 40 by 40 bounds this gives radius 10, centerX 34 and
		// centerY 5, so the circles spill past the right and top edges.
		float radius = ((float) Math.max(width, height) / 2) / 2;
		float centerX = (width - radius - 1) + 5;
		float centerY = radius - 5;
		
		
		// The background circle is 2 pixels larger than the red circle, which leaves an alert_red
		// ring around it. With radius 10, the int casts give 17 and 15 here, or 18 and 16 for long
		// counts.
		if (count.length() <= 2) {
			// Draw badge background
			canvas.drawCircle(centerX, centerY, (int) (radius + 7.5), backgroundPaint);
			// Draw badge circle
			canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), circlePaint);
		}
		else {
			// Draw badge background
			canvas.drawCircle(centerX, centerY, (int) (radius + 8.5), backgroundPaint);
			// Draw badge circle
			canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), circlePaint);
		}
		

		// Draw badge count text inside the circle
		textPaint.getTextBounds(count, 0, count.length(), textBounds);
		float textHeight = textBounds.bottom - textBounds.top;

		// textAlign CENTER only centres horizontally. Adding half the measured glyph height to
		// centerY drops the baseline so the text sits roughly centred vertically.
		float textY = centerY + (textHeight / 2f);
		if (count.length() > 2) {
			canvas.drawText("99+", centerX, textY, textPaint);
		}
		else {
			canvas.drawText(count, centerX, textY, textPaint);
		}
	}
	

	@Override
	public void setAlpha(int alpha) {
		// do nothing
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		// do nothing
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}
}
