/*
 * Draws a chat bubble behind the TextView's text: a rounded rectangle in a chosen colour, with an
 * optional triangle on the left or right edge. Nothing is drawn until setBgColor is called. onDraw
 * paints the background first and then calls the parent, so the text sits on top.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 聊天气泡TextView：圆角底色，可在左边或右边带一个小三角
 */
public class MyChatTextView extends TextView {
	public static final int ARRORPOS_NONE = 0;// 无三角
	public static final int ARRORPOS_LEFT = 1;// 三角在左边(对方消息)
	public static final int ARRORPOS_RIGHT = 2;// 三角在右边(自己的消息)

	private Paint bgPaint;
	private int arrowPos = ARRORPOS_NONE;
	private boolean hasBg;
	private float arrowSize;// 三角宽度
	private float radius;// 圆角半径

	public MyChatTextView(Context context) {
		super(context);
		init();
	}

	public MyChatTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// 6dp and 5dp become pixels here; at density 2 that gives an arrowSize of 12px and a
		// radius of 10px.
		arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
		radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
	}

	/**
	 * 设置气泡颜色和三角位置
	 */
	public void setBgColor(int color, int arrowPos) {
		bgPaint.setColor(color);
		this.arrowPos = arrowPos;
		this.hasBg = true;
		// Redraws at once, so the colour or arrow side can change on a view that is already shown.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (hasBg) {
			float w = getWidth();
			float h = getHeight();
			// The rectangle gives up arrowSize on the arrow's side for the triangle. The text is
			// not moved, so only the view's padding keeps it clear of the arrow.
			float left = arrowPos == ARRORPOS_LEFT ? arrowSize : 0;
			float right = arrowPos == ARRORPOS_RIGHT ? w - arrowSize : w;
			canvas.drawRoundRect(new RectF(left, 0, right, h), radius, radius, bgPaint);
			if (arrowPos != ARRORPOS_NONE) {
				// The arrow points out of the bubble near its top edge.
				float top = Math.min(h / 2, arrowSize * 2);
				Path path = new Path();
				if (arrowPos == ARRORPOS_LEFT) {
					// Example with arrowSize 12 and h 60, arrow on the left: top = min(30, 24) =
					// 24, so the triangle runs through (12,12), (0,24) and (12,36). With h 30, top
					// = min(15, 24) = 15, so the triangle sits centred.
					path.moveTo(left, top - arrowSize);
					path.lineTo(0, top);
					path.lineTo(left, top + arrowSize);
				} else {
					path.moveTo(right, top - arrowSize);
					path.lineTo(w, top);
					path.lineTo(right, top + arrowSize);
				}
				path.close();
				canvas.drawPath(path, bgPaint);
			}
		}
		// The parent draws after the bubble, so the text appears over the background.
		super.onDraw(canvas);
	}
}
