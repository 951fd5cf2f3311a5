/*
 * Draws a rounded pill whose filled part is current/total of the width, with centred percent text
 * on top. setTotalAndCurrentCount stores the counts, works out the text once, and invalidates.
 * onDraw recomputes the fill from the counts on each draw.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 销售进度条：圆角进度条，按 当前数/总数 填充，中间显示百分比文字
 */
public class SaleProgressView extends View {
	private int totalCount;
	private int currentCount;
	private String percentText = "";
	private Paint bgPaint;
	private Paint progressPaint;
	private Paint textPaint;

	public SaleProgressView(Context context) {
		super(context);
		init();
	}

	public SaleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bgPaint.setColor(0xFFFFE3E0);
		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setColor(0xFFFF5A4E);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * @param totalCount 总数
	 * @param currentCount 当前数
	 * @param percentage 显示的百分比文字，为空时按 当前数/总数 计算
	 */
	public void setTotalAndCurrentCount(int totalCount, int currentCount, String percentage) {
		this.totalCount = totalCount;
		this.currentCount = currentCount;
		if (percentage != null && percentage.trim().length() > 0) {
			// Given text is trimmed and gets a % only when it lacks one: "30" shows "30%", and
			// "30%" stays as is.
			percentText = percentage.trim().endsWith("%") ? percentage.trim() : percentage.trim() + "%";
		} else {
			// Integer division truncates, so 1 of 3 shows 33%. A total of 0 or less shows 0%.
			percentText = (totalCount > 0 ? currentCount * 100 / totalCount : 0) + "%";
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float w = getWidth();
		float h = getHeight();
		float r = h / 2;
		canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, bgPaint);
		// The fraction is clamped to 0..1, so counts above the total fill the whole bar and
		// negative counts show no fill.
		float ratio = totalCount > 0 ? Math.max(0f, Math.min(1f, (float) currentCount / totalCount)) : 0f;
		if (ratio > 0) {
			// The fill is at least h wide, so even a tiny ratio draws a full rounded cap.
			canvas.drawRoundRect(new RectF(0, 0, Math.max(h, w * ratio), h), r, r, progressPaint);
		}
		textPaint.setTextSize(h * 0.7f);
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Subtracting the average of ascent and descent centres the glyph box vertically on the
		// bar.
		canvas.drawText(percentText, w / 2, h / 2 - (fm.ascent + fm.descent) / 2, textPaint);
	}
}
