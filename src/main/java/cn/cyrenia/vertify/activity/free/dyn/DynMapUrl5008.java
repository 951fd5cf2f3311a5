/*
 * A RelativeLayout block that shows the page at the block data's map URL in an embedded WebView,
 * with a centred progress spinner drawn over it. The constructor stores the context, data and
 * parent scroll view, switches off the parent's pull-to-refresh, and then calls init, which builds
 * both views and starts the load. The WebView client shows the spinner while a page loads and
 * opens a native route dialog for driving-direction deep links. The chrome client grants
 * geolocation only to an origin whose scheme, host and port match the map URL. initData and
 * onRefresh load nothing; they only report codes 2 and 3 to the listener, if one has been set.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.vo.dyn.Dyn5008Vo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * URL动态块
 */
public class DynMapUrl5008 extends RelativeLayout implements ISelfViewDyn {
	private Context context;
	private Dyn5008Vo vo;
	private ILoadDataEndListener loadendListener;

    private WebView webView;
    private ProgressBar progressBar;
    private ScrollView scrollView;
    
	public DynMapUrl5008(Context context, Dyn5008Vo vo, ElasticScrollView view) {
		super(context);
		
		this.context = context;
		this.vo = vo;
		this.scrollView = view;
		
		// The parent scroll view stops offering pull-to-refresh; onRefresh below reports success
		// without reloading the page.
		view.setRefreshable(false);
		init();//初始化界面
	}

	public void init() {
		progressBar = new ProgressBar(context);
		LayoutParams param1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param1.addRule(CENTER_IN_PARENT);
		addView(progressBar, param1);
		
		// The WebView is built from the application's main activity, not from the context passed
		// in; the route dialog below uses that same activity.
		webView = new WebView(HQCHApplication.mainActivity);
		
		LayoutParams param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// Index 0 places the WebView beneath the progress bar, so the spinner is drawn on top of
		// the page while it loads.
		addView(webView,0, param);

		webView.requestFocus();//进行焦点设置   
		// The cache is cleared each time the block is built, so the cache-first mode set below
		// only reuses what has been fetched since then.
		webView.clearCache(true);   
		webView.getSettings().setDefaultTextEncodingName("UTF-8");   
		webView.getSettings().setSavePassword(false);   
		webView.getSettings().setAllowFileAccess(true);   

        //没有滚动条
        webView.setVerticalScrollBarEnabled(false);

		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);   //缓存加载
		webView.getSettings().setDomStorageEnabled(true);   //设置可以使用localStorage 
		webView.getSettings().setGeolocationEnabled(true);//开启地址地图定位
		
		//定位所需的数据库设置
		webView.getSettings().setDatabaseEnabled(true);
		// Geolocation data is kept under the app's private files directory, which getFilesDir
		// provides.
		webView.getSettings().setGeolocationDatabasePath(context.getFilesDir().getPath());	

		webView.getSettings().setPluginState(WebSettings.PluginState.ON);   
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); 
		
		webView.setWebViewClient(new WebViewClient(){   
		    public boolean shouldOverrideUrlLoading(WebView view, String url){  
		    	// Driving-direction links in the baidumap scheme open the in-app route dialog. The
		    	// decoded URL must contain origin, &destination and &src in that order, and each
		    	// part must read name|latlng:lat,lng. For example, origin:A|latlng:39.9,116.4
		    	// gives address "A" at 39.9, 116.4. Other layouts throw index or number errors,
		    	// and those are caught and logged here.
		    	if(url.startsWith("baidumap://map/direction?mode=driving")){ //适配百度地图
		    		try {
						url = URLDecoder.decode(url,"utf-8");
						int startIndex = url.indexOf("origin");
						int endIndex = url.indexOf("&destination");
						// If either marker is missing, indexOf returns -1 and substring throws
						// IndexOutOfBoundsException, which the catch below handles.
						String str_start = url.substring(startIndex,endIndex);
						
						startIndex = url.indexOf("destination");
						endIndex = url.indexOf("&src");
						String str_end = url.substring(startIndex,endIndex);
						
						String start_address = str_start.substring(str_start.indexOf(":")+1,str_start.indexOf("|"));
						String start_geo = str_start.substring(str_start.indexOf("latlng:")+"latlng:".length(),str_start.length());
						String end_address = str_end.substring(str_end.indexOf(":")+1,str_end.indexOf("|"));
						String end_geo = str_end.substring(str_end.indexOf("latlng:")+"latlng:".length(),str_end.length());
						
						// The first number after latlng: is passed to Location first and the
						// second number next, with the address last.
						Location startLocation = new Location(Double.parseDouble(start_geo.split(",")[0]),Double.parseDouble(start_geo.split(",")[1]),start_address);
						Location endLocation = new Location(Double.parseDouble(end_geo.split(",")[0]),Double.parseDouble(end_geo.split(",")[1]),end_address);
						
						//跳转到路线查询界面
						NativeDialog dialog = new NativeDialog(HQCHApplication.mainActivity,startLocation, endLocation);
						dialog.show();
						// Returning true keeps the WebView from trying to load the deep link
						// itself; after any caught error, control falls through to the default
						// handling.
						return true;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
		    	}
		    	// Every URL not handled above goes to the default handling.
		    	return super.shouldOverrideUrlLoading(view, url);
		    }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs for every page start, redirects included, so the spinner reappears on
                // each navigation.
                progressBar.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
		});   

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // The last argument, false, means the grant or refusal is not remembered, so the
                // same origin is asked again next time.
                callback.invoke(origin, isMapOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

		// Loading starts here in init, before initData is called.
		webView.loadUrl(vo.getData_mapURL());
	}

	/**
	 * For example, an origin with the same scheme and host but a different port returns false.
	 * getPort gives -1 when no port is written, so an explicit default port does not match a URL
	 * that omits it.
	 */
	private boolean isMapOrigin(String origin) {
		String mapUrl = vo.getData_mapURL();
		if (origin == null || mapUrl == null) {
			return false;
		}
		Uri originUri = Uri.parse(origin);
		Uri mapUri = Uri.parse(mapUrl);
		return originUri.getHost() != null
				&& originUri.getHost().equalsIgnoreCase(mapUri.getHost())
				&& originUri.getScheme() != null
				&& originUri.getScheme().equalsIgnoreCase(mapUri.getScheme())
				&& originUri.getPort() == mapUri.getPort();
	}


	@Override
	public void onResume() {
		
	}
	
	@Override
	public void onPause() {
		
	}

	@Override
	public void onDestroy() {
        // Clears the cache, then releases the WebView.
        if(webView != null){
            webView.clearCache(true);
            webView.destroy();
        }
	}
	
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void initData() {
		if(loadendListener != null){
			// The message list block reports the same codes: 2 after a first load and 3 after a
			// refresh.
			loadendListener.onLoadSuccess(2);
		}		
	}
	
	/**
	 * 刷新操作实现
	 */
	public void onRefresh(){
		if(loadendListener != null){
			loadendListener.onLoadSuccess(3);
		}		
	}
	
	public boolean isCache() {
		return false;
	}
	
	public void setLoadendListener(ILoadDataEndListener loadendListener) {
		this.loadendListener = loadendListener;
	}
	
	public boolean isOnMethod(){
		return true;
	}
	
}
