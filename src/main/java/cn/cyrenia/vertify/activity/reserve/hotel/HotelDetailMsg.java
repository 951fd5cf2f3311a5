/*
 * Shows hotel detail content in a WebView loaded from the shareUrl extra. The hotelName extra
 * labels the destination in the map dialog. Link clicks are intercepted: the phone prefix opens
 * the dialer, the location prefix opens NativeDialog from the stored own position to the hotel,
 * and every other link is dropped without navigating. The loading overlay is hidden once the page
 * reaches full progress.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HotelDetailMsg extends AppBaseAct{
	private RelativeLayout topMenuLayout;
	private Button backButton;
	private WebView detailWebView;
	private LoadDataProgress loadDataProgress;
	
	private String hotelName;//酒店名称
	private String shareUrl;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.hotel_detailmsg_layout);
		shareUrl = getIntent().getStringExtra("shareUrl");
		hotelName = getIntent().getStringExtra("hotelName");
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext,backButton ,R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void initViews() {
		detailWebView = (WebView)findViewById(R.id.hotel_detailmsg_webview);
		backButton = (Button)findViewById(R.id.hotel_detailmsg_btn_back);
		topMenuLayout = (RelativeLayout)findViewById(R.id.hotel_detailmsg_topmenu);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		loadDataProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		
		initWebView();
		
		//返回监听
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HotelDetailMsg.this.finish();
			}
		});
	}
	
	private void initWebView() {
		// Caching is turned off and the cache cleared, so each open fetches the page fresh.
		// JavaScript and file access are enabled for the page.
		detailWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		detailWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		detailWebView.requestFocus();
		detailWebView.getSettings().setJavaScriptEnabled(true);
		detailWebView.clearCache(true);
		detailWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		detailWebView.getSettings().setAllowFileAccess(true);
		detailWebView.setWebViewClient(new WebViewClient(){//此处涉及手机号和定位点击跳转
			// Returning true for every URL keeps the WebView on the first page, and only the two
			// known prefixes lead to an action.
			public boolean shouldOverrideUrlLoading(WebView view, final String url) {
				if(url.startsWith(YYGYContants.URL_PHONE)){
					// The number is whatever follows the phone prefix, wrapped again as a tel: URI
					// for the dialer.
					String telStr = url.substring(YYGYContants.URL_PHONE.length(), url.length());
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telStr));  
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					HotelDetailMsg.this.startActivity(intent);
				}else if(url.startsWith(YYGYContants.URL_LOCATION)){
					String locationStr = url.substring(YYGYContants.URL_LOCATION.length(), url.length());
					// Both YYGYContants.BAIDU_LOCATION and the hotel value are comma-separated
					// pairs, and the second part is passed as the first Location argument. For
					// "a,b" the call is Location(b, a, name). If either value is absent, a toast
					// says the hotel does not support location.
					if(StringUtil.isNotNull(locationStr) && YYGYContants.BAIDU_LOCATION != null){
					   Location myLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
					   Location hotelLocation = new Location(Double.parseDouble(locationStr.split(",")[1]),Double.parseDouble(locationStr.split(",")[0]), hotelName+"");
					   NativeDialog nd = new NativeDialog(HotelDetailMsg.this, myLocation, hotelLocation);
					   nd.show();
					}else{
						Toast.makeText(HotelDetailMsg.this, "该酒店不支持定位", Toast.LENGTH_LONG).show();
					}
				}
				return true;
			};
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});
		detailWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url,String message, final JsResult result) {
				
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The overlay is hidden only at 100, so it stays visible while the page is partly
				// loaded.
				if(newProgress==100){
					loadDataProgress.hidden();
				}
			}
		});
		try {
			// The extra arrives URL-encoded and is decoded as UTF-8 before loading. Java always
			// supports UTF-8, so the catch is not expected to run.
			String decodeUrl = URLDecoder.decode(shareUrl,"utf-8");
			detailWebView.loadUrl(decodeUrl);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
