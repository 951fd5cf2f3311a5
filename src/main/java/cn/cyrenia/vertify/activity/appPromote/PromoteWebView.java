/*
 * Shows a promotion web page in a WebView and turns specially prefixed links into a share screen.
 * onCreate reads the url, title and optional productId extras. initViews sets the title and shows
 * the withdraw button only when productId has a value, then initWebView configures the WebView and
 * loads the page. Links that start with YYGYContants.URL_SPREAD open ShareActNew with the decoded
 * remainder as the target, and all other links load in the same WebView. The back button and the
 * hardware back key step back through web history before closing.
 */
package cn.cyrenia.vertify.activity.appPromote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 分销内容显示页<br>
 * 
 */
public class PromoteWebView extends AppBaseAct implements View.OnClickListener {

	private Button backButton; // 返回按钮
	private Button withdrawButton; // 提现按钮
	private WebView webView;
	private LoadDataProgress loadProgress; // 加载动画
	private RelativeLayout topMenuBg;
	private TextView titleView;

	private String url;
	private String title;// 标题
	private String productId; // 产品id,用于兑换商品界面传入参数 为空即没数据


	/**
	 * Share target taken from the last intercepted share link; it keeps its earlier value if
	 * decoding fails.
	 */
	private String spreadTargetUrl;// 分享的url


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_webview_layout);
		HQCHApplication.addActivity(PromoteWebView.this);
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		productId = getIntent().getStringExtra("productId");
		initViews();
		setTopMenuViewColor();
	}




	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		// 设置按钮背景色
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
				R.drawable.black_back);

	}

	private void initViews() {
		topMenuBg = (RelativeLayout) findViewById(R.id.spread_webview_topmenubg);
		backButton = (Button) findViewById(R.id.spread_webview_btn_back);
		titleView = (TextView) findViewById(R.id.spread_webview_title);
		webView = (WebView) findViewById(R.id.spread_webview_webview);
		withdrawButton = (Button) findViewById(R.id.spread_webview_tv_withdraw);

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,
				topMenuBg);


		titleView.setText(""+title);
		
		// 根据加载的页面判断 是否显示申请提现按钮
		// 如果用于兑换产品, productId不为空
		if (StringUtil.isNotNull(productId)) {
			withdrawButton.setVisibility(View.VISIBLE);
			withdrawButton.setOnClickListener(this);
		}
		backButton.setOnClickListener(this);
		ButtonColorFilter.setButtonFocusChanged(withdrawButton); // 申请按钮点击效果
		initWebView();
	}

	/**
	 * 初始化web控件
	 */
	private void initWebView() {
		// No-cache mode together with the clearCache call below makes each load come from the
		// network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.requestFocus();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearCache(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true); // 允许访问文件
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); // 设置渲染的优先级
		// Mixed content mode exists only from Lollipop on, so it is set only on those versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith(YYGYContants.URL_SPREAD)) {
					try {
						// 截取分享前缀之后的目标地址
						spreadTargetUrl = URLDecoder.decode(url.substring(YYGYContants.URL_SPREAD.length(), url.length()), "utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					Intent intent = new Intent(PromoteWebView.this,
							ShareActNew.class);
					Bundle bundle = new Bundle();
					
					// 分享内容
					if(Main.clientBaseVo != null &&  StringUtil.isNotNull(Main.clientBaseVo.getSpreadShare())){
						bundle.putString("content",
								 Main.clientBaseVo.getSpreadShare());
					}else{
						bundle.putString("content",
								 "红包大派送");
					}
					
					bundle.putString("targetUrl",
							spreadTargetUrl);
					
					bundle.putString("imgpath", "");
					intent.putExtras(bundle);
					intent.putExtra("isSpread", "1"); // 标记分销，直接调用分享对话框
					startActivity(intent);

				} else {
					// Any other link loads in this WebView instead of being passed to a browser.
					view.loadUrl(url);
				}
				// Returning true marks every link as handled here, so the WebView never follows a
				// link by itself.
				return true
				;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) { // 开始加载
				super.onPageStarted(view, url, favicon);
			}

			public void onPageFinished(WebView view, String url) { // 加载完成
				super.onPageFinished(view, url);
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) { 
				// The loading widget is hidden once a page reports full progress.
				if (newProgress == 100) {
					loadProgress.hidden();
				}
			}

		});

		try {
			// The url extra is decoded once before loading; an empty url leaves the WebView blank.
			if (StringUtil.isNotNull(url)) {
				url = URLDecoder.decode(url, "utf-8"); 
				webView.loadUrl(url);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		// On exit the cache is cleared and the WebView is destroyed.
		if(webView != null){
			webView.clearCache(true);
			webView.destroy();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.spread_webview_btn_back:
			// The top back button steps back in web history first and closes the activity only
			// when there is no history left.
			if(webView.canGoBack()){
				webView.goBack();
			}else{
				finish();
			}
			break;
		case R.id.spread_webview_tv_withdraw:
			//跳转到产品兑换申请界面
			Intent intent = new Intent(PromoteWebView.this, PromoteExchangeProduct.class);
			// The exchange screen receives the same productId this page was opened with.
			intent.putExtra("productId", productId);
			startActivity(intent);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key goes through web history first; otherwise the default key handling
		// applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
		return super.onKeyDown(keyCode, event);
	}

}
