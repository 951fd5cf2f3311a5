/*
 * Shows the item's text on one line that scrolls sideways as a marquee when it is too long for the
 * view. init applies background and text style, forces a single line, combines the configured
 * horizontal alignment with vertical centering, and starts an endlessly repeating marquee.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

/**
 * 自定义单行文本，超出部分滚动显示
 */
public class SelfSignLineTextView extends TextView implements ISelfView {

	private SelfDefineItemVo itemVo;

	public SelfSignLineTextView(Context context, SelfDefineItemVo itemVo) {
		super(context);
		this.itemVo = itemVo;
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		FunctionPublic.setTextStyle(this, itemVo.getData_text(), itemVo.getStyle_textSize(), itemVo.getStyle_textColor(), itemVo.getStyle_textBold());
		setSingleLine(true);
		setGravity(SelfTextAlign.getGravity(itemVo.getStyle_textAlign()) | Gravity.CENTER_VERTICAL);
		//跑马灯
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 repeats the marquee without limit.
		setMarqueeRepeatLimit(-1);
		// Selection, together with isFocused always returning true, is what lets TextView keep the
		// marquee running without the view actually holding focus.
		setSelected(true);
	}

	@Override
	public boolean isFocused() {
		return true;//保持跑马灯滚动
	}

	@Override
	public void onDestroy() {

	}
}
