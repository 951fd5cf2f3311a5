/*
 * Shows a web page whose URL, title and optional product id come from the Intent, in a WebView set
 * up for JavaScript without caching. Links whose URL starts with the URL_SPREAD prefix are not
 * loaded: the rest of the URL is decoded into a target URL and handed to the share screen, while
 * other links load in the same view. The back key walks the WebView history before closing the
 * screen. The withdraw button, shown only when a product id is given, opens the exchange screen
 * for that product.
 */
package cn.cyrenia.vertify.activity.appSpread;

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
 *  Spread webview
 *
 */
public class SpreadWebView extends AppBaseAct implements View.OnClickListener{

	private RelativeLayout topMenuBg; //顶部布局
	private Button backBtn,withdrawBtn; //返回按钮
	private TextView titleView;
	private WebView webView;
	private LoadDataProgress loadProgress;
	/**
	 * url is URL-decoded before it is loaded, and productId decides whether the withdraw button is
	 * shown.
	 */
	private String url,title,productId;
	/**
	 * Set from the latest intercepted spread link and passed to the share screen.
	 */
	private String targetUrl;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_webview_layout);
		HQCHApplication.addActivity(this);
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		productId = getIntent().getStringExtra("productId");
		initViews();
		setTopMenuViewColor();//设置顶部颜色
		
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext,backBtn, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	


	private void initViews(){
		topMenuBg = (RelativeLayout) findViewById(R.id.spread_webview_topmenubg);		
		backBtn = (Button) findViewById(R.id.spread_webview_btn_back);
		titleView = (TextView)findViewById(R.id.spread_webview_title);
		webView = (WebView) findViewById(R.id.spread_webview_webview);
		withdrawBtn = (Button) findViewById(R.id.spread_webview_tv_withdraw);
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);

		
		titleView.setText(""+title);
		// The button gets its listener only in this branch, so the withdraw case in onClick is
		// reached only when productId passed the check.
		if(StringUtil.isNotNull(productId)){
			withdrawBtn.setVisibility(View.VISIBLE);
			withdrawBtn.setOnClickListener(this);
		}
		backBtn.setOnClickListener(this);
		ButtonColorFilter.setButtonFocusChanged(withdrawBtn);
		initWebView();

	}
	
	/**
	 * 初始化webview
	 */
	private void initWebView(){
		//不使用缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); 
		//不保存密码
		webView.getSettings().setSavePassword(false);  
		//启用插件支持 
		webView.getSettings().setPluginState(WebSettings.PluginState.ON); 
		webView.requestFocus(); 
		//使用javascript 
		webView.getSettings().setJavaScriptEnabled(true); 
		//清除缓存
		webView.clearCache(true); 
		//设置默认为utf-8 
		webView.getSettings().setDefaultTextEncodingName("UTF-8"); 
		//是否允许访问文件 
		webView.getSettings().setAllowFileAccess(false); 
		// 持久化存储
		webView.getSettings().setDomStorageEnabled(true);
		// 启用应用缓存
		webView.getSettings().setAppCacheEnabled(true);
		//提高渲染优先级
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// 允许http与https混合（兼容模式）
		if (Build.VERSION.SDK_INT >= 21) {
			// setMixedContentMode exists only from API 21, hence the version check.
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		 
		//设置webview的监听器
		webView.setWebViewClient(new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				// For a URL made of the prefix followed by "a%2Fb", the prefix is cut off and
				// targetUrl becomes "a/b".
				if(url.startsWith(YYGYContants.URL_SPREAD))
		        {
		            try {
		            	// If decoding throws, targetUrl keeps its value from an earlier link and
		            	// the share screen is still started.
		            	targetUrl = URLDecoder.decode((url.substring(YYGYContants.URL_SPREAD.length(), url.length())),"utf-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
		           
		            
		            Intent intent = new Intent(SpreadWebView.this,ShareActNew.class);		            		  	
	        	 	Bundle bundle = new Bundle();
	        	 	// The share text comes from the client config when it is set, otherwise from
	        	 	// the fixed fallback.
	        	 	if(Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getSpreadShare())){
	        	 		bundle.putString("content", Main.clientBaseVo.getSpreadShare());//设置分享文字
	        	 	}else{
	        	 		bundle.putString("content", "红包大派送");//设置分享文字
	        	 	}
					bundle.putString("targetUrl", targetUrl);
					bundle.putString("imgpath", "");//设置图片地址
					intent.putExtras(bundle);
					intent.putExtra("isSpread", "1");
					startActivity(intent);
		           
					return true;
		        }
				
				// Other links load in this WebView, and returning true keeps the system from
				// handling them elsewhere.
				view.loadUrl(url);//在本webview中打开url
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
		
		
		webView.setWebChromeClient(new WebChromeClient(){
			@Override 
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
			public void onProgressChanged(WebView view, int newProgress) {
                // The loading widget stays until the page reports 100 percent.
                if(newProgress == 100){
                	loadProgress.hidden();
                }	
                
			}
		});
		
		try {
			// The Intent URL is decoded once before loading; if decoding throws, no page is
			// loaded.
			url = URLDecoder.decode(url,"utf-8");
			webView.loadUrl(url);//在本webview中打开url
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(webView!=null){
			// The cache is cleared and the WebView destroyed after the base teardown.
			webView.clearCache(true);
			webView.destroy();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.spread_webview_btn_back://返回
			finish();
			break;
		case R.id.spread_webview_tv_withdraw:
			// Reached only when the withdraw listener was set, so productId passed the check.
			Intent intent = new Intent(SpreadWebView.this,SpreadExchangeProduct.class);
			intent.putExtra("productId", productId);
			startActivity(intent);
			break;
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first pops WebView history; only with no history left does the default handling
		// finish the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	

	
	
}
