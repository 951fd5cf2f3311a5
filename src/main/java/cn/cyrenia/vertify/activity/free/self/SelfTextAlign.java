/*
 * Maps the configured alignment string to the horizontal Gravity constant used by the text views
 * in this package.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.view.Gravity;

import cn.cyrenia.mcd.util.FunctionPublic;

/**
 * 自定义文本对齐方式：0左 1中 2右
 */
final class SelfTextAlign {

	private SelfTextAlign() {
	}

	static int getGravity(String align) {
		// Any value other than 1 or 2 falls through to LEFT, e.g. "2" gives RIGHT and "5" gives
		// LEFT.
		switch (FunctionPublic.str2int(align)) {
			case 1:
				return Gravity.CENTER_HORIZONTAL;
			case 2:
				return Gravity.RIGHT;
			default:
				return Gravity.LEFT;
		}
	}
}
