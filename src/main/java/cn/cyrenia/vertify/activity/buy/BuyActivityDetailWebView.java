/*
 * Shows one purchase activity's detail page inside a WebView. onCreate reads the activity id, type
 * and title from the launching intent, sets up the back button and title, and calls initWebView.
 * initWebView builds the page address from application-wide settings, the activity id and type and
 * the user id, configures the WebView and loads it. Links with the url-active scheme open a
 * product detail screen, other links load in the same WebView, and the loading indicator is hidden
 * once progress reaches 100.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;

public class BuyActivityDetailWebView extends AppBaseAct {

	private WebView webView;
	private Button backButton;
	private TextView titleView;
	private String url;
	private String  dynamicId;
	private String activityId;
	private String intentActivityId;
	private String intentActivityType;
	private String activityType;
	private String activityTitle;
	
	private String userId;
	private RelativeLayout rootView;
	
	
	private ResultHandler handler;

	private LoadDataProgress loadDataProgress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_activitydetail_webview);
		this.dynamicId=getIntent().getStringExtra("dynamicId");
		this.intentActivityId=getIntent().getStringExtra("activityId");
		this.intentActivityType=getIntent().getStringExtra("activityType");
		this.activityTitle=getIntent().getStringExtra("activityTitle");
		this.backButton=(Button)findViewById(R.id.buy_activity_detail_btn_back);
		this.titleView=(TextView)findViewById(R.id.buy_activity_detail_tv_title);
		this.webView=(WebView)findViewById(R.id.buy_activity_detail_wv);
		this.loadDataProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		ButtonColorFilter.setButtonFocusChanged(backButton);//设置按钮点击效果
		
		handler = new ResultHandler();
		
		backButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		
		// initWebView reads these two fields, not the intent fields, to build the address, so they
		// must be set before the call below.
		this.activityId=intentActivityId;
		this.activityType=intentActivityType;
		
		// The title is replaced only when StringUtil accepts it as present; otherwise the layout's
		// own text stays.
		if(StringUtil.isNotNull(activityTitle)){
			titleView.setText(activityTitle);
		}
		
		initWebView();
		
		// Runs after initWebView, so the top bar color set there is applied before the menu text
		// and back button colors.
		setTopMenuViewColor();
	}
	
	
	/**
	 * 设置菜单按钮颜色
	 */
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(rootView);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void initWebView(){
		
		// A missing user id becomes an empty string, so the query ends with userId= and no value.
		if (getInfo().getUserId()==null) {
			userId = "";
		}else {
			userId = getInfo().getUserId();
		}
		// The stand-alone deployment address is used only when all three application flags are
		// true; if any one is false, for example isViewing, the address starts from
		// NEWFORM_SUBMIT.
		if(HQCHApplication.ISASSIT_VIEW&&HQCHApplication.isViewing&&HQCHApplication.isDeployAlone){
			url =HQCHApplication.DEPLOYALONE_NEWFORM_SUBMIT+ "/cms/activity_index.action?appId="+HQCHApplication.CLIENT_FLAG+"&activityType="+activityType+"&activityId="+ activityId+"&userId="+userId;
		}else{
			url =HQCHApplication.NEWFORM_SUBMIT+ "/cms/activity_index.action?appId="+HQCHApplication.CLIENT_FLAG+"&activityType="+activityType+"&activityId="+ activityId+"&userId="+userId;
		}	
		//设置顶部导航栏颜色
		RelativeLayout topMenuLayout = (RelativeLayout) this.findViewById(R.id.buy_activity_detail_topmenubg); //顶部导航栏
		int topBgInt=FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
		FunctionPublic.setBackgroundColor(topBgInt, topMenuLayout);
			
			
		// 获取webview设置
		WebSettings webSettings = webView.getSettings();

		// Caching is turned off and the existing cache cleared, so each open fetches the page
		// again.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.requestFocus();
		webView.clearCache(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setTextZoom(100);
		// setMixedContentMode exists only from API 21, so older devices skip it.
		if (Build.VERSION.SDK_INT >= 21) {
			webView.getSettings()
					.setMixedContentMode(
							WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

		// 自适应屏幕
		webSettings.setUseWideViewPort(true);


		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// For url-active:123, split on colons gives url-active and 123, so the product id
				// is 123. Any text after a second colon is dropped.
				if(url.startsWith("url-active:")){
					String productId=url.split(":")[1];
					Intent intent = new Intent(BuyActivityDetailWebView.this, BuyProductDetailNew.class);//详情页
					intent.putExtra("id", productId);	
					startActivity(intent);
				}else{
					webView.loadUrl(url);
				}

				// Returning true stops the WebView from handling the link itself. The else branch
				// loads it in this same view instead.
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
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The indicator is hidden only at full progress and is not shown again here.
				if(newProgress==100){
					loadDataProgress.hidden();
				}
				
			}
		});
		webView.loadUrl(url);
	}

	/**
	 * Created in onCreate, so it runs on the main thread. handleMessage reads the soresult string
	 * from each message's data bundle and then switches on msg.what.
	 */
	@SuppressLint("HandlerLeak")
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String soreString = bundle.getString("soresult");
			switch (msg.what) {
			
			}
		}
	}

	
	
	
}
