/*
 * Builds a dialog anchored to the bottom of the screen, with a bar of cancel, title and confirm
 * texts over a row of NumberPicker wheels that a subclass adds in makeWheels. Each show() builds
 * the whole view again from the style fields, so style setters only take effect at the next
 * show(); setTitleText is the exception and also updates a title already shown. Subclasses fill
 * wheels through setWheelItems and read their values in onSubmit, which runs after confirm has
 * closed the dialog. Cancel only closes it.
 */
package cn.cyrenia.mcd.widget.picker.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 底部弹出的滚轮选择器：顶部是取消、标题、确定，下面是一排滚轮(由子类添加)。
 */
public abstract class WheelPicker {
	protected Activity activity;
	/**
	 * Replaced on every show(), so dismiss() acts on the latest dialog.
	 */
	private Dialog dialog;
	private TextView titleView;

	private boolean canLoop = true;// 滚轮是否循环
	private boolean wheelMode = true;// 滚轮两端是否渐隐
	private boolean lineVisible = true;// 是否显示选中项上下的分隔线
	private int lineColor = 0xFFDDDDDD;
	private boolean weightEnable;// 滚轮是否平分宽度
	private int topPadding;// 滚轮区上边距(dp)
	private int topBackgroundColor = Color.WHITE;
	private int topHeight = 40;// 顶部高度(dp)
	private int topLineColor = 0xFFDDDDDD;
	private int topLineHeight = 1;// 顶部线条高度(px)
	private CharSequence titleText = "";
	private int titleTextColor = Color.BLACK;
	private int titleTextSize = 15;// sp
	private int cancelTextColor = Color.BLACK;
	private int cancelTextSize = 14;// sp
	private int submitTextColor = Color.BLACK;
	private int submitTextSize = 14;// sp
	private int selectedTextColor = Color.BLACK;
	private int unSelectedTextColor = 0xFF999999;

	public WheelPicker(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 往滚轮区添加滚轮
	 */
	protected abstract void makeWheels(LinearLayout container);

	/**
	 * 点击确定
	 */
	protected abstract void onSubmit();

	public void show() {
		float density = activity.getResources().getDisplayMetrics().density;
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		RelativeLayout top = new RelativeLayout(activity);
		top.setBackgroundColor(topBackgroundColor);
		TextView cancelView = barText("取消", cancelTextColor, cancelTextSize, density);
		RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		top.addView(cancelView, cancelParams);
		titleView = barText(titleText, titleTextColor, titleTextSize, density);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		top.addView(titleView, titleParams);
		TextView submitView = barText("确定", submitTextColor, submitTextSize, density);
		RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		top.addView(submitView, submitParams);
		// topHeight is in dp and scaled by density, so 40 at density 2 gives 80 px, while the line
		// below uses topLineHeight as raw pixels.
		root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (topHeight * density)));

		View topLine = new View(activity);
		topLine.setBackgroundColor(topLineColor);
		root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topLineHeight));

		LinearLayout container = new LinearLayout(activity);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		// topPadding is in dp and scaled by density in the same way as the bar height.
		container.setPadding(0, (int) (topPadding * density), 0, 0);
		// Subclasses add their wheels here, and each addWheel call appends one frame, so wheel
		// order on screen follows call order.
		makeWheels(container);
		root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		Window window = dialog.getWindow();
		// getWindow() may return null, so gravity and full width are set only when a window
		// exists.
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		submitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before onSubmit, but the wheels keep their values, so the
				// subclass can still read them.
				dismiss();
				onSubmit();
			}
		});
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	private TextView barText(CharSequence text, int color, int size, float density) {
		TextView view = new TextView(activity);
		view.setText(text);
		view.setTextColor(color);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		view.setGravity(Gravity.CENTER);
		// The 15 dp of padding on each side, 45 px at density 3, widens the touch area of cancel
		// and confirm.
		view.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
		return view;
	}

	/**
	 * 新建一个滚轮加入container，选中项上下按设置画分隔线
	 */
	protected NumberPicker addWheel(LinearLayout container) {
		NumberPicker wheel = new NumberPicker(activity);
		// Blocking descendant focus keeps the inner text field from gaining focus, so values are
		// chosen by scrolling rather than typing.
		wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		// The built-in divider is hidden; the separator lines below are drawn as separate views
		// instead.
		wheel.setSelectionDividerHeight(0);
		wheel.setTextColor(unSelectedTextColor);
		// setTextColor gives every row the unselected colour. The EditText child shows the current
		// value, so it alone is recoloured as selected.
		for (int i = 0; i < wheel.getChildCount(); i++) {
			if (wheel.getChildAt(i) instanceof EditText) {
				((EditText) wheel.getChildAt(i)).setTextColor(selectedTextColor);
			}
		}
		if (!wheelMode) {
			wheel.setFadingEdgeLength(0);
		}

		FrameLayout frame = new FrameLayout(activity);
		frame.addView(wheel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		if (lineVisible) {
			// A NumberPicker shows three rows, so the lines sit at a third and two thirds.
			float density = activity.getResources().getDisplayMetrics().density;
			// Rows are taken as 48 dp, so the lines sit at 48 and 96 dp from the top, which is 144
			// and 288 px at density 3. Each line is max(1, density) px thick, so density 1.5 still
			// gives 1 px.
			int rowHeight = (int) (48 * density);
			for (int i = 1; i <= 2; i++) {
				View line = new View(activity);
				line.setBackgroundColor(lineColor);
				FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
				lineParams.topMargin = rowHeight * i;
				frame.addView(line, lineParams);
			}
		}
		// With weightEnable, every wheel gets width 0 and weight 1, which splits the row evenly.
		// Otherwise each wheel is as wide as its content and the row is centred.
		LinearLayout.LayoutParams params = weightEnable
				? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
				: new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		container.addView(frame, params);
		return wheel;
	}

	/**
	 * 设置滚轮的条目和选中位置
	 */
	protected void setWheelItems(NumberPicker wheel, List<String> items, int selectedIndex) {
		// A null or empty list becomes one blank item, so the max value is 0 and the wheel still
		// has a label to show.
		String[] values = items == null || items.isEmpty() ? new String[] { "" } : items.toArray(new String[0]);
		// The old labels go first, since they may be shorter than the new range.
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setMaxValue(values.length - 1);
		wheel.setDisplayedValues(values);
		// The index is clamped into the list: with 5 items, 9 becomes 4 and -1 becomes 0.
		wheel.setValue(Math.max(0, Math.min(values.length - 1, selectedIndex)));
		// canLoop is read on each fill, so setCanLoop affects only the wheels filled after the
		// call.
		wheel.setWrapSelectorWheel(canLoop);
	}

	public void setCanLoop(boolean canLoop) {
		this.canLoop = canLoop;
	}

	public void setWheelModeEnable(boolean wheelModeEnable) {
		this.wheelMode = wheelModeEnable;
	}

	/**
	 * @param topPadding 滚轮区上边距(dp)
	 */
	public void setTopPadding(int topPadding) {
		this.topPadding = topPadding;
	}

	public void setLineVisible(boolean lineVisible) {
		this.lineVisible = lineVisible;
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	public void setWeightEnable(boolean weightEnable) {
		this.weightEnable = weightEnable;
	}

	public void setTitleText(CharSequence titleText) {
		this.titleText = titleText;
		// titleView is null until the first show(); in that case the text is only stored.
		if (titleView != null) {
			titleView.setText(titleText);
		}
	}

	public void setTopBackgroundColor(int topBackgroundColor) {
		this.topBackgroundColor = topBackgroundColor;
	}

	/**
	 * @param topHeight 顶部高度(dp)
	 */
	public void setTopHeight(int topHeight) {
		this.topHeight = topHeight;
	}

	public void setTopLineColor(int topLineColor) {
		this.topLineColor = topLineColor;
	}

	/**
	 * @param topLineHeight 顶部线条高度(px)
	 */
	public void setTopLineHeight(int topLineHeight) {
		this.topLineHeight = topLineHeight;
	}

	public void setTitleTextColor(int titleTextColor) {
		this.titleTextColor = titleTextColor;
	}

	/**
	 * @param titleTextSize sp
	 */
	public void setTitleTextSize(int titleTextSize) {
		this.titleTextSize = titleTextSize;
	}

	public void setCancelTextColor(int cancelTextColor) {
		this.cancelTextColor = cancelTextColor;
	}

	/**
	 * @param cancelTextSize sp
	 */
	public void setCancelTextSize(int cancelTextSize) {
		this.cancelTextSize = cancelTextSize;
	}

	public void setSubmitTextColor(int submitTextColor) {
		this.submitTextColor = submitTextColor;
	}

	/**
	 * @param submitTextSize sp
	 */
	public void setSubmitTextSize(int submitTextSize) {
		this.submitTextSize = submitTextSize;
	}

	public void setSelectedTextColor(int selectedTextColor) {
		this.selectedTextColor = selectedTextColor;
	}

	public void setUnSelectedTextColor(int unSelectedTextColor) {
		this.unSelectedTextColor = unSelectedTextColor;
	}
}
