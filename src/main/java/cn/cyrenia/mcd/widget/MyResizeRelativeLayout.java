/*
 * A RelativeLayout that reads its own height changes as the soft keyboard showing or hiding and
 * reports that to one listener.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 根据高度变化判断软键盘弹出和收起的RelativeLayout
 */
public class MyResizeRelativeLayout extends RelativeLayout {
	/**
	 * The states are plain ints. Only these two values are ever passed to onKeyBoardStateChange.
	 */
	public static final int KEYBOARD_STATE_SHOW = -3;// 软键盘弹出
	public static final int KEYBOARD_STATE_HIDE = -2;// 软键盘收起

	private onKybdsChangeListener kbdListener;

	public MyResizeRelativeLayout(Context context) {
		super(context);
	}

	public MyResizeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnkbdStateListener(onKybdsChangeListener listener) {
		this.kbdListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The first layout (oldh 0) is not a keyboard change.
		if (kbdListener != null && oldh != 0 && h != oldh) {
			// A shrinking height counts as showing and a growing height as hiding. For example,
			// 1800 to 1000 reports SHOW. Any height change is reported this way, and a change in
			// width alone is not reported.
			kbdListener.onKeyBoardStateChange(h < oldh ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
		}
	}

	public interface onKybdsChangeListener {
		public void onKeyBoardStateChange(int state);
	}
}
