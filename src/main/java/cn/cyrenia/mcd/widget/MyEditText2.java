/*
 * A text field that can switch between a phone-number keypad capped at 11 characters and plain or
 * masked text.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 登录用输入框：可设为手机号输入或密码输入
 */
public class MyEditText2 extends EditText {

	public MyEditText2(Context context) {
		super(context);
	}

	public MyEditText2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 手机号输入：只能输入数字，最多11位
	 */
	public void isPhoneOpen(boolean open) {
		if (open) {
			setInputType(InputType.TYPE_CLASS_PHONE);
			// This replaces every existing filter, including any maximum length set in the layout.
			setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		} else {
			setInputType(InputType.TYPE_CLASS_TEXT);
			// Turning phone mode off clears all filters, so no length limit is left.
			setFilters(new InputFilter[0]);
		}
	}

	/**
	 * 密码输入：输入内容不可见
	 */
	public void isPassOpen(boolean open) {
		// Replaces the whole input type, so a phone-mode field loses its phone keypad here but
		// keeps any 11-character length filter.
		setInputType(InputType.TYPE_CLASS_TEXT | (open ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
	}
}
