/*
 * Draws one month as a title, a weekday header starting on Sunday and a seven-column grid of days,
 * and turns taps into day clicks. setMonth must run before measuring or drawing, since it computes
 * the weekday of day 1 and the day count that fix the grid's rows and cell positions. Selection
 * state is read from the shared adapter on every draw, and a tap on a valid, non-past day goes to
 * the adapter's onDayClick.
 */
package cn.cyrenia.mcd.widget.canlendarListview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * 一个月的日历：标题加7列日期格，今天以前的日期不可选，选中区间画底色
 */
class SimpleMonthView extends View {
	private static final String[] WEEKS = { "日", "一", "二", "三", "四", "五", "六" };
	private SimpleMonthAdapter adapter;
	private int year, month;// month从0开始
	private int firstWeekDay;// 1号是星期几，0为星期日
	private int dayCount;
	private float rowHeight;
	private float titleHeight;
	private Paint textPaint;
	private Paint selectPaint;
	private Paint rangePaint;

	SimpleMonthView(Context context, SimpleMonthAdapter adapter) {
		super(context);
		this.adapter = adapter;
		float density = getResources().getDisplayMetrics().density;
		// Row and title heights are pixels scaled from dp, so onMeasure, onDraw and the touch math
		// all work in the same units.
		rowHeight = 44 * density;
		titleHeight = 70 * density;
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
		selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectPaint.setColor(0xFFFF5A4E);
		rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		rangePaint.setColor(0xFFFFE3E0);
	}

	void setMonth(int year, int month) {
		this.year = year;
		this.month = month;
		Calendar c = Calendar.getInstance();
		// Clearing first leaves only the date fields set, so the time of day does not affect the
		// result.
		c.clear();
		c.set(year, month, 1);
		// DAY_OF_WEEK is 1 for Sunday, so subtracting 1 gives the 0-based column that matches
		// WEEKS.
		firstWeekDay = c.get(Calendar.DAY_OF_WEEK) - 1;
		dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		// A new month may need a different number of rows, so the height is measured again.
		requestLayout();
		invalidate();
	}

	private int rows() {
		// Rounds up the leading blanks plus days to whole weeks: a month starting on Saturday (6)
		// with 31 days needs (6 + 31 + 6) / 7 = 6 rows, one starting on Sunday with 28 days needs
		// 4.
		return (firstWeekDay + dayCount + 6) / 7;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (titleHeight + rows() * rowHeight));
	}

	private boolean isPast(int d) {
		Calendar today = Calendar.getInstance();
		// Only days strictly before today count as past, so today stays selectable.
		return new SimpleMonthAdapter.CalendarDay(year, month, d).compareTo(new SimpleMonthAdapter.CalendarDay(
				today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))) < 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellWidth = getWidth() / 7f;
		Paint.FontMetrics fm = textPaint.getFontMetrics();
		// Half the ascent-plus-descent sum shifts the baseline so text is centred vertically on
		// the given y.
		float textOffset = -(fm.ascent + fm.descent) / 2;

		textPaint.setColor(Color.BLACK);
		canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, titleHeight * 0.3f + textOffset, textPaint);
		textPaint.setColor(Color.GRAY);
		for (int i = 0; i < 7; i++) {
			canvas.drawText(WEEKS[i], cellWidth * (i + 0.5f), titleHeight * 0.75f + textOffset, textPaint);
		}

		SimpleMonthAdapter.CalendarDay first = adapter.getSelectedDays().getFirst();
		SimpleMonthAdapter.CalendarDay last = adapter.getSelectedDays().getLast();
		for (int d = 1; d <= dayCount; d++) {
			// The cell index counts from the first column of the first row: with day 1 on
			// Wednesday (3), day 5 is index 7, which is column 0 of row 1.
			int index = firstWeekDay + d - 1;
			float cx = cellWidth * (index % 7 + 0.5f);
			float top = titleHeight + rowHeight * (index / 7);
			SimpleMonthAdapter.CalendarDay day = new SimpleMonthAdapter.CalendarDay(year, month, d);
			boolean isEnd = (first != null && day.compareTo(first) == 0) || (last != null && day.compareTo(last) == 0);
			// Days strictly between start and end get the light fill; with no end day yet, nothing
			// is in range.
			boolean inRange = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
			// The shared paint's colour is set in every branch, since the previous cell may have
			// left it white or grey.
			if (isEnd) {
				canvas.drawRect(cx - cellWidth / 2, top, cx + cellWidth / 2, top + rowHeight, selectPaint);
				textPaint.setColor(Color.WHITE);
			} else if (inRange) {
				canvas.drawRect(cx - cellWidth / 2, top, cx + cellWidth / 2, top + rowHeight, rangePaint);
				textPaint.setColor(Color.BLACK);
			} else {
				textPaint.setColor(isPast(d) ? Color.LTGRAY : Color.BLACK);
			}
			canvas.drawText(String.valueOf(d), cx, top + rowHeight / 2 + textOffset, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Claiming the down event makes the view receive the matching up event, where the tap
			// is handled.
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (event.getY() < titleHeight) {
				return true;
			}
			int column = (int) (event.getX() / (getWidth() / 7f));
			int row = (int) ((event.getY() - titleHeight) / rowHeight);
			// Inverts the drawing index: with day 1 on Wednesday (3), row 1 column 0 gives 7 - 3 +
			// 1 = 5; blank cells give values outside 1..dayCount and are ignored.
			int d = row * 7 + column - firstWeekDay + 1;
			if (d >= 1 && d <= dayCount && !isPast(d)) {
				adapter.onDayClick(new SimpleMonthAdapter.CalendarDay(year, month, d));
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
