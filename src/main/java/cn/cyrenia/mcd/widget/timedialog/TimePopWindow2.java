/*
 * Date picker pop-up built in code: a dimmed full-screen layer with a white panel at the bottom
 * holding a cancel/confirm bar and year, month and optional day wheels. A change to the year or
 * month reruns updateDayRange, so the day wheel's maximum follows that month. Confirm passes the
 * year and the zero-padded month and day to OnBirthListener and then dismisses; cancel only
 * reports and does not dismiss. The area above the panel is a separate view whose click the caller
 * sets. The wheels start on the current date.
 */
package cn.cyrenia.mcd.widget.timedialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择弹窗：底部是年、月(可选日)滚轮和取消、确定，上面的空白处可设置点击事件。
 * 确定时回调OnBirthListener.onClick(年, 两位月, 两位日)并关闭，取消时回调onCancelClick。
 */
public class TimePopWindow2 extends PopupWindow {
	private NumberPicker yearPicker, monthPicker, dayPicker;
	private View emptyView;// 弹窗上方的空白处
	/**
	 * The day wheel is always created and kept in range, but it is added to the layout and read
	 * only when showDay is true.
	 */
	private boolean showDay;
	private OnBirthListener birthListener;

	/**
	 * @param showDay 是否选择日，false时只选年月
	 */
	public TimePopWindow2(Context context, boolean showDay) {
		super(context);
		this.showDay = showDay;
		float density = context.getResources().getDisplayMetrics().density;

		RelativeLayout root = new RelativeLayout(context);
		root.setBackgroundColor(0x66000000);

		LinearLayout panel = new LinearLayout(context);
		// A generated id lets emptyView be placed above the panel with RelativeLayout.ABOVE.
		panel.setId(View.generateViewId());
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		panelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		root.addView(panel, panelParams);

		// emptyView fills everything above the panel, so clicks on the dimmed area reach the
		// listener given to setEmptyClick.
		emptyView = new View(context);
		RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		emptyParams.addRule(RelativeLayout.ABOVE, panel.getId());
		root.addView(emptyView, emptyParams);

		LinearLayout bar = new LinearLayout(context);
		bar.setOrientation(LinearLayout.HORIZONTAL);
		TextView cancelText = barButton(context, "取消", Gravity.LEFT | Gravity.CENTER_VERTICAL, density);
		TextView sureText = barButton(context, "确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL, density);
		// Zero width with weight 1 splits the bar evenly: cancel is left-aligned in the left half
		// and confirm right-aligned in the right half.
		bar.addView(cancelText, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
		bar.addView(sureText, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
		panel.addView(bar);

		LinearLayout wheels = new LinearLayout(context);
		wheels.setOrientation(LinearLayout.HORIZONTAL);
		// Years are limited to 1900 to 2100; NumberPicker clamps any value set outside its range.
		yearPicker = picker(context, 1900, 2100);
		monthPicker = picker(context, 1, 12);
		dayPicker = picker(context, 1, 31);
		wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		if (showDay) {
			wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		panel.addView(wheels);

		NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				updateDayRange();
			}
		};
		// Only year and month affect the day range; the day wheel itself has no listener.
		yearPicker.setOnValueChangedListener(dayRange);
		monthPicker.setOnValueChangedListener(dayRange);

		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (birthListener != null) {
					birthListener.onCancelClick();
				}
			}
		});
		sureText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (birthListener != null) {
					birthListener.onClick(String.valueOf(yearPicker.getValue()), two(monthPicker.getValue()),
							two(TimePopWindow2.this.showDay ? dayPicker.getValue() : 1));
				}
				// Confirm always dismisses, even when no listener is set.
				dismiss();
			}
		});

		setContentView(root);
		Calendar now = Calendar.getInstance();
		// Calendar months are 0-based, so one is added to match the 1 to 12 month wheel.
		setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
	}

	private TextView barButton(Context context, String text, int gravity, float density) {
		TextView button = new TextView(context);
		button.setText(text);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		button.setTextColor(Color.BLACK);
		button.setGravity(gravity);
		button.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
		return button;
	}

	private NumberPicker picker(Context context, int min, int max) {
		NumberPicker picker = new NumberPicker(context);
		picker.setMinValue(min);
		picker.setMaxValue(max);
		// Blocking descendant focus keeps the wheel's inner text field from taking focus, so
		// values change only by scrolling.
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		return picker;
	}

	private String two(int value) {
		// Zero-pads to two digits: 5 becomes "05" and 12 stays "12".
		return String.format(Locale.getDefault(), "%02d", value);
	}

	private void updateDayRange() {
		Calendar c = Calendar.getInstance();
		// Fixing the day at 1 keeps Calendar from rolling into the next month, and
		// getActualMaximum then gives that month's length: February gives 29 in a leap year and 28
		// otherwise. NumberPicker pulls a current day above the new maximum down to it.
		c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
		dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	/**
	 * 设置滚轮显示的日期
	 * 
	 * @param month 1~12
	 */
	public void setDate(int year, int month, int day) {
		// Order matters: the day range is adjusted for the target month before the day is set, so
		// a 31 is not clamped by the previous month's shorter maximum.
		yearPicker.setValue(year);
		monthPicker.setValue(month);
		updateDayRange();
		dayPicker.setValue(day);
	}

	/**
	 * 设置点击弹窗上方空白处的事件
	 */
	public void setEmptyClick(View.OnClickListener listener) {
		emptyView.setOnClickListener(listener);
	}

	public void setBirthdayListener(OnBirthListener birthListener) {
		this.birthListener = birthListener;
	}

	public interface OnBirthListener {
		/**
		 * @param month 两位，如"05"
		 * @param day 两位；只选年月时为"01"
		 */
		void onClick(String year, String month, String day);

		void onCancelClick();
	}
}
