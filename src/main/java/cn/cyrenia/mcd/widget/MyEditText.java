/*
 * A single-line text field whose soft keyboard shows a search action. Pressing that action, or a
 * hardware enter key, calls the registered MyEditTextClickListener.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 搜索输入框：按回车(软键盘的搜索/完成键)时回调onKeyEnter
 */
public class MyEditText extends EditText {
	private MyEditTextClickListener listener;

	public MyEditText(Context context) {
		super(context);
		init();
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setSingleLine(true);
		setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		// Without a listener the handler returns false, so the editor's default action handling
		// still runs.
		setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A hardware enter arrives with IME_NULL and a key event.
				if (listener != null && (actionId != EditorInfo.IME_NULL
						|| (event != null && event.getAction() == KeyEvent.ACTION_DOWN))) {
					listener.onKeyEnter();
					// Returning true consumes the action. A hardware enter fires only on key down,
					// so its key-up event falls through and returns false.
					return true;
				}
				return false;
			}
		});
	}

	public void setListener(MyEditTextClickListener listener) {
		this.listener = listener;
	}

	public interface MyEditTextClickListener {
		public void onKeyEnter();
	}
}
