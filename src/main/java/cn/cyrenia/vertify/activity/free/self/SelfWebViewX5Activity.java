/*
 * An activity that shows a MyWebView4Video page built from a SelfWebItemVo, which arrives as JSON
 * in the "json" intent extra. onCreate parses the item, and init() binds the layout views,
 * installs the clients and a JavaScript bridge, and loads the URL. setupNavBar() then styles the
 * bottom bar from the item, using the same rules as SelfWebView. File-chooser requests from the
 * page are kept in a callback field until onActivityResult answers them, and full-screen video is
 * passed to the web view's custom-view methods.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.free.SelfWebItemVo;
import cn.cyrenia.mcd.widget.JavaScriptObject;
import cn.cyrenia.mcd.widget.MyWebView4Video;

public class SelfWebViewX5Activity extends Activity implements View.OnClickListener{
	private MyWebView4Video webView;
	private ProgressBar progressBar;
	/**
	 * Every navigation, whatever its scheme, is loaded again in the same view, so links never
	 * leave the page.
	 */
	private WebViewClient webViewClient = new WebViewClient() {

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}


	};
	
	//数据
    private SelfWebItemVo item;
    private RelativeLayout menuLayout;
    private ImageView refreshImage;
    private ImageView openImage;//在浏览器中打开
    private ImageView prevImage;
    private ImageView nextImage;
    private Drawable barBackground;
	
	/**
	 * init() calls item.getData_url(), so the "json" extra must be present; otherwise item stays
	 * null.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_videowebview_x5);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// LAYOUT_STABLE together with FULLSCREEN hides the status bar without the content layout
		// jumping when it reappears.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

		String html = getIntent().getStringExtra(
				"json");
		if (html != null) {
			item = JsonParserUtil.parseJson2Vo(html, SelfWebItemVo.class);
		}
		init();
		
		setupNavBar();
		
		// Storage permission is requested only when PublicUtil reports it missing.
		if(!PublicUtil.hasPermission(this, PublicUtil.readPermission)){
			PublicUtil.verifyStoragePermissions(this);
		}
	}

	public void init() {
		
		progressBar = (ProgressBar)findViewById(R.id.self_webView_progress);
		menuLayout = (RelativeLayout)findViewById(R.id.self_webView_ll_menu);
		openImage = (ImageView) findViewById(R.id.self_webView_img_open);
        refreshImage = (ImageView) findViewById(R.id.self_webView_img_ref);
        prevImage = (ImageView) findViewById(R.id.self_webView_img_per);
        nextImage = (ImageView) findViewById(R.id.self_webView_img_next);
        
		webView = (MyWebView4Video) findViewById(R.id.self_webView_web);
		
		webView.setActivity(this);

		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		webView.setClickable(true);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				webView.showCustomView(view, callback);//显示自定义view  实现全屏播放
			}

			@Override
			public void onHideCustomView() {
				webView.hideCustomView();//隐藏自定义view
			}

			// For Android > 5.0
			@Override
			public boolean onShowFileChooser(WebView webview, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
				// A pending request is answered with null before it is replaced, so the earlier
				// chooser call is finished before the new one starts.
				if (filePathsCallback != null) {
					filePathsCallback.onReceiveValue(null);
					filePathsCallback = null;
				}
				filePathsCallback = filePathCallback;
				// Only openable image content is offered. Request code 2 is matched in
				// onActivityResult, which returns the chosen files to the stored callback.
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

				intent.addCategory(Intent.CATEGORY_OPENABLE);

				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
				return true;
			}

		});
		String url = item.getData_url();
		if(url.startsWith("www.")) url = "http://"+item.getData_url();
		// Page scripts reach the JavaScriptObject under the name requestFromJs.
		webView.addJavascriptInterface(new JavaScriptObject(this), "requestFromJs");
		webView.loadUrl(url);
	}
	
	private void setupNavBar() {
		// Any exception while styling is printed, and the bar is left as the layout defines it.
		// "1".equals also means a null flag hides the bar.
		try {
			if("1".equals(item.getStyle_showNavFlag())){

				refreshImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_refPagePic()));
				prevImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_prePagePic()));
				nextImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_nextPagePic()));
				if(item.getStyle_browsePagePic() != null){
					openImage.setImageDrawable(HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_browsePagePic()));
					openImage.setOnClickListener(this);
				}

				refreshImage.setOnClickListener(this);
				prevImage.setOnClickListener(this);
				nextImage.setOnClickListener(this);

				// 底部菜单背景色
				Drawable bg;
				int type = FunctionPublic.str2int(item.getStyle_barBgType());
				switch (type) {
					case 1:
						//color
						int color = FunctionPublic.convertColor(item.getStyle_barBgColor());
						ColorDrawable barBackgroundColor = new ColorDrawable(color);
						int alpha = FunctionPublic.str2int(item.getStyle_barBgAlpha());

						if(alpha >= 0 && alpha <= 100){
							// The percentage is scaled to 0–255 and truncated; for example, 50
							// gives 127. Values outside 0–100 leave the alpha unchanged.
							int cacualteAlpha = (int) ((alpha * 255.0f) / 100);
							barBackgroundColor.setAlpha(cacualteAlpha);
						}
						bg = barBackgroundColor;
						break;

					case 2:
						//image
						bg = HQCHApplication.cacheUtil.getCachedDrawable(item.getStyle_barBgPic());
						int barBackgroundAlpha = FunctionPublic.str2int(item.getStyle_barBgAlpha());
						if(bg != null && barBackgroundAlpha >= 0 && barBackgroundAlpha <= 100){
							int cacualteAlpha = (int) ((barBackgroundAlpha * 255.0f) / 100);
							bg.setAlpha(cacualteAlpha);
						}

						break;

					default:
						bg = null;
						break;

				}
				barBackground = bg;

				menuLayout.setBackgroundDrawable(barBackground);
				// The clickable bar consumes touches so they do not pass through to the page.
				menuLayout.setClickable(true);
			}else{
				menuLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.self_webView_img_ref:
			webView.clearCache(true);
			// Refresh reloads the item's configured URL as stored, not the page currently shown.
			webView.loadUrl(item.getData_url());
			break;

		case R.id.self_webView_img_per:
			// Back and forward act only when history allows.
			if(webView.canGoBack()) webView.goBack();
			break;

		case R.id.self_webView_img_next:
			if(webView.canGoForward()) webView.goForward();
			break;

		case R.id.self_webView_img_open:
			try {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(item.getData_url()));
				// Opening in an external handler ignores any failure to start the activity.
				HQCHApplication.mainActivity.startActivity(intent);
			} catch (Exception e) {
			}

			break;

		default:
			break;
		}
		
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// destroy() is called after super.onDestroy(); the web view must not be used after this.
		if (webView != null) {
			webView.clearCache(true);
			webView.destroy();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
			super.onConfigurationChanged(newConfig);
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			} else {
				int j = getResources().getConfiguration().orientation;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code 1 passes back a single Uri, taken from the result intent only when the
		// result is RESULT_OK; otherwise it passes null.
		if (requestCode == 1) {
			if (filePathCallback == null) {
				return;
			}
			Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
			filePathCallback.onReceiveValue(result);
			filePathCallback = null;
		} else if (requestCode == 2) {
			if (filePathsCallback == null) {
				return;
			}
			// parseResult turns the chooser result into a Uri array, or null when the user
			// cancels. The callback is then cleared so the next request starts fresh.
			filePathsCallback.onReceiveValue((WebChromeClient.FileChooserParams.parseResult(resultCode, intent)));
			filePathsCallback = null;
		}
	}

	private ValueCallback<Uri> filePathCallback;
	/**
	 * Holds the pending multi-file chooser callback until onActivityResult answers it.
	 */
	private ValueCallback<Uri[]> filePathsCallback;

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			// A missing or denied first result for request code 1 shows the location-permission
			// tip.
			if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, R.string.needLocationPermissionTip, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
