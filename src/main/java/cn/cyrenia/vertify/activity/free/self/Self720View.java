/*
 * Embeds a JavaScript-enabled WebView that loads a configured panorama URL, inside a parent
 * ScrollView. While the user touches the view, the parent is told not to intercept, so drags move
 * the panorama. Resume, pause and destroy are passed to the WebView's own lifecycle methods.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.Self720ItemVo;
import cn.cyrenia.vertify.activity.ISelfView;

/**
 * 720度全景：加载全景网页，在控件内拖动查看
 */
public class Self720View extends WebView implements ISelfView {

	private Self720ItemVo itemVo;
	private ScrollView scrollParent;

	public Self720View(Context context, Self720ItemVo itemVo, ScrollView scrollParent) {
		super(context);
		this.itemVo = itemVo;
		this.scrollParent = scrollParent;
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void init() {
		getSettings().setJavaScriptEnabled(true);//全景页面需要js
		// A WebViewClient keeps page navigation inside this view instead of handing it to another
		// app.
		setWebViewClient(new WebViewClient());
		// Nothing is loaded when the URL is empty.
		if (StringUtil.isNotNull(itemVo.getData_url())) {
			loadUrl(itemVo.getData_url());
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//拖动全景时父ScrollView不拦截
		scrollParent.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
				&& event.getAction() != MotionEvent.ACTION_CANCEL);
		return super.onTouchEvent(event);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

	@Override
	public void onDestroy() {
		// Frees the WebView's resources; the view must not be used afterwards.
		destroy();
	}
}
