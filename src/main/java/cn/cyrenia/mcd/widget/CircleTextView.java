/*
 * TextView that paints a filled translucent black circle behind its centred text. The circle's
 * diameter is the smaller of width and height, centred in the view.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 文字画在圆形底色上的TextView(字母导航的提示)
 */
public class CircleTextView extends TextView {
	private Paint circlePaint;

	public CircleTextView(Context context) {
		super(context);
		init();
	}

	public CircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// ARGB value: translucent black, so the content behind shows through the circle.
		circlePaint.setColor(0x99000000);
		setGravity(Gravity.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float r = Math.min(getWidth(), getHeight()) / 2f;
		// Example: a 120×80 view gets a circle of radius 40 centred at (60, 40).
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, circlePaint);
		// The circle is drawn before super.onDraw so the text lands on top of it.
		super.onDraw(canvas);
	}
}
