/*
 * A two-thumb range bar on a 0..100 scale. progressToX and xToProgress map between progress and a
 * track inset by the thumb radius. Touch picks the nearer thumb on down and moves it on each move,
 * and the setters clamp the same way. Every change redraws and reports both ends to the listener.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块范围选择条，进度范围0-100
 */
public class SeekRangeBar extends View {
	private static final int MAX = 100;
	/**
	 * Stored as doubles, so dragging gives fractional values while the setters take whole numbers.
	 * progressLow is kept at or below progressHigh.
	 */
	private double progressLow = 0;
	private double progressHigh = MAX;
	private boolean editable = true;
	private OnSeekBarChangeListener listener;
	private Paint linePaint;
	private Paint rangePaint;
	private Paint thumbPaint;
	private Paint thumbBorderPaint;
	private int dragging;// 0无 1低位滑块 2高位滑块

	public SeekRangeBar(Context context) {
		super(context);
		init();
	}

	public SeekRangeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		float density = getResources().getDisplayMetrics().density;
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(0xFFDDDDDD);
		linePaint.setStrokeWidth(3 * density);
		rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		rangePaint.setColor(0xFFFF7F00);
		rangePaint.setStrokeWidth(3 * density);
		thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		thumbPaint.setColor(Color.WHITE);
		thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		thumbBorderPaint.setColor(0xFFCCCCCC);
		thumbBorderPaint.setStyle(Paint.Style.STROKE);
		thumbBorderPaint.setStrokeWidth(density);
	}

	private float thumbRadius() {
		// Half the height or 12 dp, whichever is smaller, so the thumbs always fit vertically.
		return Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
	}

	private float progressToX(double progress) {
		float r = thumbRadius();
		// The track runs from r to width minus r, so thumbs at 0 and 100 stay fully inside.
		// Example: width 200, r 12 and progress 50 give 12 + 176 × 0.5 = 100.
		return (float) (r + (getWidth() - 2 * r) * progress / MAX);
	}

	private double xToProgress(float x) {
		float r = thumbRadius();
		// This is the inverse of progressToX, clamped to 0..100. A divisor of at least 1 avoids
		// dividing by zero or by a negative span when the view is narrower than two radii.
		double p = (x - r) * MAX / Math.max(1f, getWidth() - 2 * r);
		return Math.max(0, Math.min(MAX, p));
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setProgressLow(int progressLow) {
		// The value is clamped to 0..progressHigh so it cannot cross the high thumb. The listener
		// is told even when the value did not change.
		this.progressLow = Math.max(0, Math.min(progressLow, progressHigh));
		invalidate();
		notifyChange();
	}

	public void setProgressHigh(int progressHigh) {
		this.progressHigh = Math.min(MAX, Math.max(progressHigh, progressLow));
		invalidate();
		notifyChange();
	}

	public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
		this.listener = listener;
	}

	private void notifyChange() {
		if (listener != null) {
			listener.onProgressChanged(this, progressLow, progressHigh);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cy = getHeight() / 2f;
		float r = thumbRadius();
		canvas.drawLine(r, cy, getWidth() - r, cy, linePaint);
		float lowX = progressToX(progressLow);
		float highX = progressToX(progressHigh);
		canvas.drawLine(lowX, cy, highX, cy, rangePaint);
		canvas.drawCircle(lowX, cy, r - 1, thumbPaint);
		canvas.drawCircle(lowX, cy, r - 1, thumbBorderPaint);
		canvas.drawCircle(highX, cy, r - 1, thumbPaint);
		canvas.drawCircle(highX, cy, r - 1, thumbBorderPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!editable) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The nearer thumb follows the finger.
				float x = event.getX();
				// On a tie, including both thumbs at the same spot, the low thumb is picked.
				dragging = Math.abs(x - progressToX(progressLow)) <= Math.abs(x - progressToX(progressHigh)) ? 1 : 2;
				if (getParent() != null) {
					// Stops a scrolling parent from taking over the gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				double p = xToProgress(event.getX());
				if (dragging == 1) {
					// Each thumb is held on its own side of the other, so a low thumb dragged past
					// the high one stops there.
					progressLow = Math.min(p, progressHigh);
				} else if (dragging == 2) {
					progressHigh = Math.max(p, progressLow);
				}
				invalidate();
				notifyChange();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragging = 0;
				return true;
		}
		return super.onTouchEvent(event);
	}

	public interface OnSeekBarChangeListener {
		void onProgressChanged(SeekRangeBar seekBar, double progressLow, double progressHigh);
	}
}
