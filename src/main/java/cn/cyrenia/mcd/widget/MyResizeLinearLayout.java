/*
 * A LinearLayout that passes each size change, with the old and new sizes, to one
 * OnResizeListener.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 尺寸变化(如软键盘弹出收起)时回调的LinearLayout
 */
public class MyResizeLinearLayout extends LinearLayout {
	private OnResizeListener onResizeListener;

	public MyResizeLinearLayout(Context context) {
		super(context);
	}

	public MyResizeLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnResizeListener(OnResizeListener onResizeListener) {
		this.onResizeListener = onResizeListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The listener is also called on the first layout, when oldw and oldh are 0.
		if (onResizeListener != null) {
			onResizeListener.OnResize(w, h, oldw, oldh);
		}
	}

	public interface OnResizeListener {
		void OnResize(int w, int h, int oldw, int oldh);
	}
}
