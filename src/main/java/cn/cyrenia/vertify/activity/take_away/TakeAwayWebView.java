/*
 * Shows a web page whose address comes from the "url" intent extra. The app name is added to it as
 * a query parameter. The WebView runs with JavaScript and DOM storage enabled and caching off. A
 * progress overlay stays until loading reaches 100, and the back button closes the screen.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class TakeAwayWebView extends AppBaseAct implements View.OnClickListener{

	private Button backButton;
	private WebView webView;
	private LoadDataProgress loadProgress;
	private String pageUrl;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.takeaway_webview_layout);
		pageUrl = this.getIntent().getStringExtra("url");
		this.initViews();

	}

	private void initViews(){
		backButton = (Button) this.findViewById(R.id.takeaway_webview_btn_back);
		webView = (WebView) this.findViewById(R.id.takeaway_webview_webview);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);

		backButton.setOnClickListener(this);
		//默认webview视图
		this.initWebView();
	}

	private void initWebView() {
		// LOAD_NO_CACHE together with clearCache(true) below makes each opening fetch the page
		// from the network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.requestFocus();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearCache(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true);
		// 开启 DOM storage API 功能 , localStorage取值时需要用。
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			// Returning true tells the WebView not to load the requested URL itself, so links
			// inside the page are not followed.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return true;
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url,
									 String message, final JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (newProgress == 100) {
					loadProgress.hidden();
				}
			}
		});

		// The app name is appended after a "?", so the "url" extra is expected to carry no query
		// string of its own. A missing extra yields a URL starting with "null".
		webView.loadUrl(pageUrl + "?name=" + this.getString(com.umeng.umzid.R.string.app_name));
		this.setTopMenuViewColor();

	}

	@Override
	public void setTopMenuViewColor() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.takeaway_webview_btn_back:
				this.finish();
				break;
		}
	}
}
