/*
 * Renders the item's HTML text in an area of fixed height that scrolls on its own, nested inside a
 * page ScrollView. init sets the background and adds a single TextView built by createTextView,
 * the same helper SelfRichTextViewFree uses. While a gesture is in progress the parent ScrollView
 * is asked not to intercept, so vertical swipes move this view instead of the page.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

/**
 * 自定义富文本（html），固定区域内滚动显示
 */
public class SelfRichTextView extends ScrollView implements ISelfView {

	protected SelfDefineItemVo itemVo;
	protected ScrollView scrollParent;
	protected TextView textView;

	public SelfRichTextView(Context context, SelfDefineItemVo itemVo, ScrollView scrollParent) {
		super(context);
		this.itemVo = itemVo;
		this.scrollParent = scrollParent;
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(this, itemVo.getStyle_bgType(), itemVo.getStyle_bgPic(), itemVo.getStyle_bgColor());
		textView = createTextView(getContext(), itemVo);
		// Width fills this ScrollView and height wraps the content, so this view can scroll once
		// the rendered HTML is taller than its own height.
		addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 创建显示html内容的文本
	 */
	static TextView createTextView(Context context, SelfDefineItemVo itemVo) {
		TextView tv = new TextView(context);
		FunctionPublic.setTextStyle(tv, itemVo.getStyle_textSize(), itemVo.getStyle_textColor(), itemVo.getStyle_textBold());
		// Text size, color and bold are applied first without any text; a null or empty string
		// leaves the TextView blank instead of being passed to Html.fromHtml.
		if (StringUtil.isNotNull(itemVo.getData_text())) {
			tv.setText(Html.fromHtml(itemVo.getData_text()));
		}
		tv.setMovementMethod(LinkMovementMethod.getInstance());//支持链接点击
		return tv;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		//在本控件内滚动时，父ScrollView不拦截
		if (scrollParent != null) {
			// Done in onInterceptTouchEvent so it runs for every event headed to this view's
			// subtree, including touches that land on links in the text; it is released again on
			// UP or CANCEL.
			scrollParent.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
					&& ev.getAction() != MotionEvent.ACTION_CANCEL);
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onDestroy() {

	}
}
