/*
 * Shows a web page named by the "urlStr" intent extra, with an optional "title" extra, inside a
 * MyWebView4Video. onCreate reads both extras, then initViews sets the title and back button and
 * calls initWebView only when a URL is present; a missing URL shows a toast and closes the screen.
 * initWebView colors the top bar and sends every tapped link to WebViewSchemaUtil. It drives the
 * progress bar from load progress, forwards full-screen custom views to the web view, exposes a
 * JavaScriptObject to page scripts and loads the URL.
 */
package cn.cyrenia.vertify.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.widget.JavaScriptObject;
import cn.cyrenia.mcd.widget.MyWebView4Video;
import cn.cyrenia.vertify.activity.AppBaseAct;

/*
 * 网购专用页面
 */

public class PublicWebView extends AppBaseAct{
	//视图
	private MyWebView4Video webView;

	private ProgressBar progressBar;// 网页加载速度展示栏
	private Button backButton;
	private TextView titleView;// title展示字段
	private String url;
	private String title;
	
	
	private RelativeLayout topMenuLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_webview);
		url = getIntent().getStringExtra("urlStr");
		title = getIntent().getStringExtra("title");
		initViews();
	}
	
	private void initViews(){
		backButton = (Button) findViewById(R.id.buy_webview_btn_back);
		titleView = (TextView) findViewById(R.id.buy_webview_tv_title);
		// Without a title extra, the text set in the layout stays.
		if(title!=null){
			titleView.setText(title);
		}
		
		webView = (MyWebView4Video) findViewById(R.id.buy_webview);
		webView.setActivity(PublicWebView.this);
		progressBar = (ProgressBar) findViewById(R.id.buy_webview_progressbar);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			/** 捕捉按钮点击事件 */
			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		// setTopMenuViewColor must follow initWebView because topMenuLayout is only found there;
		// on the else branch it is never called.
		if(url!=null){
			this.initWebView();
			setTopMenuViewColor();
		}else{
			Toast.makeText(this, "url地址错误", Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
    @Override
    public void setTopMenuViewColor(){
    	FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton,R.drawable.t_back_new,R.drawable.black_back);
	}
	
	/**
	 * webView基础设置
	 */
	@SuppressWarnings("deprecation")
	private void initWebView() {
		
		
		
		
		// The top bar is looked up here rather than in initViews, so it stays null whenever the
		// URL extra is missing.
		topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		
		// 网页接口回调,也可处理生命周期，以及对url匹配处理
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				WebViewSchemaUtil.jump2diffFunction(PublicWebView.this,url);	
				
				// Returning true keeps the view on the loaded page; each link goes to
				// jump2diffFunction with this activity as context.
				return true;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});

		// 进度条处理类
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden. Any lower value shows it at that level, so a progress
				// of 40 shows the bar at 40 of the default maximum of 100.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
				} else {
					progressBar.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条
					progressBar.setProgress(newProgress);// 设置进度值
				}
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				// Full-screen content, such as video, is handed to MyWebView4Video, which shows it
				// and hides it again in onHideCustomView.
				webView.showCustomView(view, callback);
			}

			@Override
			public void onHideCustomView() {
				webView.hideCustomView();
			}

		});
		
		// Page scripts reach JavaScriptObject through the global name requestFromJs. It is
		// registered before loadUrl so the first page already has it.
		webView.addJavascriptInterface(new JavaScriptObject(this), "requestFromJs");
		// 加载需要显示的网页
		webView.loadUrl(url);
	}
}
