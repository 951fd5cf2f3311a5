/*
 * Shows the item's HTML text at its full height inside a vertical LinearLayout, so only the page's
 * own ScrollView scrolls it. It builds its TextView with SelfRichTextView.createTextView and takes
 * the same constructor arguments as that class, but keeps no reference to the parent ScrollView
 * and does no touch handling.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

/**
 * 自定义富文本（html），高度随内容，由页面ScrollView整体滚动
 */
public class SelfRichTextViewFree extends LinearLayout implements ISelfView {

	private SelfDefineItemVo itemVo;

	public SelfRichTextViewFree(Context context, SelfDefineItemVo itemVo, ScrollView scrollParent) {
		super(context);
		this.itemVo = itemVo;
		init();
	}

	@Override
	public void init() {
		setOrientation(VERTICAL);
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		TextView textView = SelfRichTextView.createTextView(getContext(), itemVo);
		addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onDestroy() {

	}
}
