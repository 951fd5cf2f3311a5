/*
 * A TextView with font padding turned off in both constructors, so its height fits the text's
 * glyph bounds more tightly.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 去掉字体上下留白的TextView
 */
public class NoSpaceTextView extends TextView {

	public NoSpaceTextView(Context context) {
		super(context);
		setIncludeFontPadding(false);
	}

	public NoSpaceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIncludeFontPadding(false);
	}
}
