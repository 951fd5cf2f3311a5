/*
 * EditText for use inside a scrolling parent. While its own text can still scroll up or down, it
 * asks the parent not to intercept touches; on lift or cancel it hands touches back.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 放在ScrollView里的多行输入框：内容还能滚动时由输入框自己滚动，外层不拦截
 */
public class EditTextOnScrollView extends EditText {

	public EditTextOnScrollView(Context context) {
		super(context);
	}

	public EditTextOnScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getParent() != null) {
			// UP and CANCEL are checked first, so interception is always re-enabled when the
			// gesture ends.
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				getParent().requestDisallowInterceptTouchEvent(false);
			} else if (canScrollVertically(-1) || canScrollVertically(1)) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
		return super.onTouchEvent(event);
	}
}
