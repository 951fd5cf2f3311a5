/*
 * Shows a configured block of plain text that scrolls inside its own bounds when it is longer than
 * the view, nested in a page ScrollView. The constructor stores the item and the parent ScrollView
 * and then calls init, which applies background and text style from the item, sets the alignment
 * and turns on scrolling movement. While a finger is down on the text, the parent is asked not to
 * intercept, so swipes scroll the text rather than the page.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

/**
 * 自定义多行文本，内容超出时在控件内滚动
 */
public class SelfMultLineTextView extends TextView implements ISelfView {

	private SelfDefineItemVo itemVo;
	private ScrollView scrollParent;

	public SelfMultLineTextView(Context context, SelfDefineItemVo itemVo, ScrollView scrollParent) {
		super(context);
		this.itemVo = itemVo;
		this.scrollParent = scrollParent;
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		FunctionPublic.setTextStyle(this, itemVo.getData_text(), itemVo.getStyle_textSize(), itemVo.getStyle_textColor(), itemVo.getStyle_textBold());
		// Top gravity keeps the first line visible, so scrolling starts from the beginning of the
		// text; the horizontal part comes from SelfTextAlign, e.g. "1" gives centered text.
		setGravity(SelfTextAlign.getGravity(itemVo.getStyle_textAlign()) | Gravity.TOP);
		setVerticalScrollBarEnabled(true);
		setMovementMethod(ScrollingMovementMethod.getInstance());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//文本自身滚动时，父ScrollView不拦截
		if (scrollParent != null) {
			// Interception is blocked for every action except UP and CANCEL, so the parent gets
			// touch events back as soon as the gesture ends; a null parent skips this step
			// entirely.
			scrollParent.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
					&& event.getAction() != MotionEvent.ACTION_CANCEL);
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onDestroy() {

	}
}
