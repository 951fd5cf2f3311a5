/*
 * An activity that plays the page at the intent's "videourl" extra in a MyWebView4Video. onCreate
 * sets the layout and calls initWebView, which sets up JavaScript, zoom, storage directories and a
 * no-cache mode, then loads the URL. Fullscreen views the page asks for are passed to the web
 * view's showCustomView and hideCustomView. onPause and onDestroy pause the web view, and
 * onDestroy also destroys it; back presses go through handleBack.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.MyWebView4Video;

public class DynVideoWebView extends Activity {
	private MyWebView4Video webView;
	private String videoUrl;
	private View customView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dyn_videowebview);

		getWindow().setFormat(PixelFormat.TRANSLUCENT);// 透明

		videoUrl = getIntent().getStringExtra("videourl");

		if (videoUrl == null) {
			finish();
		}
		// 防止WebView未初始化时恢复状态导致程序异常退出
		if (savedInstanceState != null && webView != null) {
			webView.restoreState(savedInstanceState); // 如果有关于webview本身state的保存
		}

		initWebView();
	}

	/**
	 * 初始化配置webview
	 */
	@SuppressLint("NewApi")
	private void initWebView(){
		// This lookup only works after setContentView has inflated dyn_videowebview.
		webView = (MyWebView4Video) this.findViewById(R.id.dynvideowebview_webView);
		webView.setActivity(this);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true); // 支持javascript
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		// 支持内容重新布局
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setSupportZoom(true); // 设置可以支持缩放
		settings.setBuiltInZoomControls(true); // 设置出现缩放工具
		// 扩大比例的缩放
		settings.setUseWideViewPort(true);
		settings.setSupportMultipleWindows(true);// 设置支持多窗体
		settings.setLoadWithOverviewMode(true);
		settings.setAppCacheEnabled(true); // 同意加载缓存
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true); // 启用地理位置
		settings.setAppCacheMaxSize(Long.MAX_VALUE); // 设置缓冲数据的最大值
		// 设置缓冲的路径
		settings.setAppCachePath(this.getDir("appcache", 0).getPath());
		settings.setDatabasePath(this.getDir("databases", 0).getPath());
		settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND); // 加载插件
		// LOAD_NO_CACHE makes every load come from the network, and the clearCache calls also
		// empty what is already stored.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存

		webView.clearCache(true); // 清楚webview缓存
		// Fullscreen requests from the page, such as the video's fullscreen button, go to
		// MyWebView4Video instead of the default client.
		webView.setWebChromeClient(new WebChromeClient() {
			public void onShowCustomView(View _customView,
					CustomViewCallback _customViewCallback) {
				webView.showCustomView(_customView, _customViewCallback);
			}

			public void onHideCustomView() {
				webView.hideCustomView();
			}
		});
		webView.setVerticalScrollBarEnabled(false); // 去掉右侧滚动条
		webView.clearCache(true);
		webView.loadUrl(videoUrl);
	}

	@Override
	protected void onDestroy() {

		if (customView != null) {
			customView = null;
		}

		// Clears the cache, pauses and destroys the web view before super.onDestroy; the null
		// check covers a view that was never found.
		if (webView != null) {
			webView.clearCache(true);
			webView.onPause();
			webView.destroy();
		}

		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		// Stores the web view's own state in the bundle.
		webView.saveState(outState);
	}

	@Override
	protected void onPause() {

		super.onPause();
		if (webView != null) {
			webView.onPause();
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * 处理back键
	 */
	private void handleBack() {
		// Default back handling, which finishes the activity, runs only when customView is null.
		if (customView == null) {
			super.onBackPressed();
		}
	}

}
