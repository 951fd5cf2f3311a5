/*
 * A WebView that plays page video full screen. It adds the page's custom view to the hosting
 * Activity's decor view, hides itself, and forces landscape with the fullscreen window flag.
 * WebChromeClient's show and hide callbacks are expected to call showCustomView and
 * hideCustomView. The Activity comes from the constructor's Context when that Context is an
 * Activity, or else from setActivity. The saved orientation and callback link the two calls. It
 * can also load URL-encoded HTML.
 */
package cn.cyrenia.mcd.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.net.URLDecoder;

/**
 * 可全屏播放网页视频的WebView：页面请求全屏时把视频控件铺满所在Activity
 */
public class MyWebView4Video extends WebView {
	private Activity activity;// 所在的Activity
	private View customView;// 全屏中的视频控件
	private CustomViewCallback customViewCallback;
	/**
	 * The orientation the Activity requested before going full screen, restored when full screen
	 * ends.
	 */
	private int originalOrientation;

	public MyWebView4Video(Context context) {
		super(context);
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
	}

	public MyWebView4Video(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (context instanceof Activity) {
			activity = (Activity) context;
		}
	}

	/**
	 * 设置全屏播放所用的Activity
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 全屏显示网页的视频控件(在WebChromeClient.onShowCustomView中调用)
	 */
	public void showCustomView(View view, CustomViewCallback callback) {
		// Refused requests call onCustomViewHidden at once, so the page does not stay waiting in
		// full-screen state.
		if (activity == null) {
			callback.onCustomViewHidden();
			return;
		}
		if (customView != null) {
			// Only one view can be full screen at a time.
			callback.onCustomViewHidden();
			return;
		}
		customView = view;
		customViewCallback = callback;
		// Saved before the landscape request below replaces it.
		originalOrientation = activity.getRequestedOrientation();

		// The decor view is cast to FrameLayout, so the full-screen view can be laid over the
		// whole window at MATCH_PARENT.
		FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
		decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// The WebView itself is hidden while its video covers the window.
		setVisibility(View.GONE);
	}

	/**
	 * 退出全屏(在WebChromeClient.onHideCustomView中调用)
	 */
	public void hideCustomView() {
		// Does nothing when nothing is full screen, so a repeated hide call has no effect.
		if (customView == null || activity == null) {
			return;
		}
		FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
		decor.removeView(customView);
		// Clearing customView allows the next showCustomView to succeed.
		customView = null;
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activity.setRequestedOrientation(originalOrientation);
		setVisibility(View.VISIBLE);
		if (customViewCallback != null) {
			customViewCallback.onCustomViewHidden();
			// Cleared after use so the page's callback runs only once per full-screen session.
			customViewCallback = null;
		}
	}

	/**
	 * 显示URL编码过的html内容
	 */
	public void setDecodeHtmlContent(String content) {
		// A null content loads an empty page.
		String html = content == null ? "" : content;
		try {
			// URLDecoder throws IllegalArgumentException on malformed percent sequences, and that
			// case keeps the undecoded text.
			html = URLDecoder.decode(html, "utf-8");
		} catch (Exception e) {
			// content that is not URL-encoded is shown as it is
		}
		// A null base URL leaves relative links with no base to resolve against.
		loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}
}
