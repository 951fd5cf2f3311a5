/*
 * Overlays a transparent, digits-only EditText on a row of six boxes. The field does the typing,
 * and each text change redraws the boxes from its content through showCode. The listener is then
 * told of a deletion or of a full code. The box after the last digit gets the focus drawable when
 * one is set.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 验证码输入：一排6个格子，每格显示一位，当前要输入的格子用聚焦背景
 */
public class VerificationCodeView extends RelativeLayout {
	private static final int COUNT = 6;// 验证码位数

	private TextView[] codeTexts = new TextView[COUNT];
	private EditText editText;// 透明的输入框，盖在格子上面接收输入
	private Drawable focusDrawable;// 当前格子背景
	private InputCompleteListener inputCompleteListener;

	public VerificationCodeView(Context context) {
		super(context);
		initView(context);
	}

	public VerificationCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		float density = getResources().getDisplayMetrics().density;
		LinearLayout boxes = new LinearLayout(context);
		boxes.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < COUNT; i++) {
			TextView text = new TextView(context);
			text.setGravity(Gravity.CENTER);
			text.setTextColor(Color.BLACK);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			// Zero width with weight 1 splits the row evenly among the six boxes, each 44 dp tall
			// with 4 dp on both sides.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
			params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
			boxes.addView(text, params);
			codeTexts[i] = text;
		}
		addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		editText = new EditText(context);
		// Transparent background and text, with no cursor, leave only the boxes visible while the
		// field still takes focus and input.
		editText.setBackgroundColor(Color.TRANSPARENT);
		editText.setTextColor(Color.TRANSPARENT);
		editText.setCursorVisible(false);
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Digits only, at most six, so the text length is always 0..6 and maps straight onto
		// boxes.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(COUNT) });
		LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(editText, editParams);
		editText.addTextChangedListener(new TextWatcher() {
			private int oldLength;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Saved before each edit so afterTextChanged can tell a deletion from an addition.
				oldLength = s.length();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				showCode();
				if (inputCompleteListener != null) {
					// A shrink reports a deletion. Any change that leaves six digits, a paste
					// included, reports completion, so replacing a digit in a full code reports it
					// again.
					if (s.length() < oldLength) {
						inputCompleteListener.deleteContent();
					} else if (s.length() == COUNT) {
						inputCompleteListener.inputComplete();
					}
				}
			}
		});
		// Draws the empty state once so the first box starts out marked as current.
		showCode();
	}

	private void showCode() {
		String code = editText.getText().toString();
		for (int i = 0; i < COUNT; i++) {
			codeTexts[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
			// The current box is the next empty one: "123" marks box 3. A full code keeps the last
			// box, index 5, marked.
			boolean focus = i == Math.min(code.length(), COUNT - 1);
			// A fresh normal background is built for each box on every call. Without a focus
			// drawable, every box looks normal.
			codeTexts[i].setBackground(focus && focusDrawable != null ? focusDrawable : normalBackground());
		}
	}

	private Drawable normalBackground() {
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.WHITE);
		bg.setStroke((int) getResources().getDisplayMetrics().density, 0xFFCCCCCC);
		return bg;
	}

	/**
	 * 设置当前格子的背景
	 */
	public void setEtBackgroundDrawableFocus(Context context, Drawable drawable) {
		// Redraws at once so the new drawable shows on the current box.
		this.focusDrawable = drawable;
		showCode();
	}

	/**
	 * 已输入的验证码
	 */
	public String getInputContent() {
		return editText.getText().toString();
	}

	public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
		this.inputCompleteListener = inputCompleteListener;
	}

	/**
	 * 点击时聚焦输入框并弹出软键盘
	 */
	@Override
	public boolean performClick() {
		super.performClick();
		// Focuses the hidden field and asks for the soft keyboard; SHOW_IMPLICIT is a request the
		// input method may decline.
		editText.requestFocus();
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
		return true;
	}

	public interface InputCompleteListener {
		void inputComplete();

		void deleteContent();
	}
}
