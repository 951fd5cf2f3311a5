/*
 * Shows a member's points page or growth-value page inside a WebView. On creation it sets the
 * title from the "coins" intent extra, colors the top bar, and sends a web-service request for the
 * member's VIP level. ResultHandler gets the reply: on failure it shows a load error with a retry
 * action, and on success it parses a BuyVipLevelVo and calls loadWebPage. loadWebPage picks the
 * points or growth URL by the same extra, appends the top color, configures the WebView and loads
 * the page. Both the on-screen back button and the system back key step back through WebView
 * history before closing the activity.
 */
package cn.cyrenia.vertify.activity.buy;

import android.graphics.Bitmap;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.buy.BuyVipLevelVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * vip等级详情页
 *
 */
public class VipLevelDetailWebView extends AppBaseAct {

	/**
	 * Request type and message code: requestVipLevel sends it and the handler acts only on it.
	 */
	private final int WHAT_VIP_LEVEL = 1;
	/**
	 * Holds the same value as the literal that requestVipLevel passes as the service method name.
	 */
	private final String METHOD_VIP_LEVEL = "getVipLevel2";
	private WebView webView;
	private ProgressBar progressBar;
	private Button backButton;
	private LoadDataProgress loadProgress;
	private TextView titleView;
	private ResultHandler resultHandler;
	/**
	 * Stays null until the handler parses a successful reply; loadWebPage dereferences it, so it
	 * must only run after that parse.
	 */
	private BuyVipLevelVo vipLevel;
	private String pageUrl; //页面URL

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_vipcard_detail);
		initViews();
	}

	/**
	 * The views and resultHandler must be assigned before the last step, because that step fires
	 * the request whose reply uses them.
	 */
	private void initViews(){
		backButton = (Button) findViewById(R.id.buy_vip_detail_btn_back);
		webView = (WebView) findViewById(R.id.buy_vip_detail_wv);
		progressBar = (ProgressBar) findViewById(R.id.buy_vip_detail_progressbar);
		titleView = (TextView) findViewById(R.id.buy_vip_detail_tv_title);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The bar stays hidden until the WebView reports progress below 100.
		progressBar.setVisibility(View.GONE);
		ButtonColorFilter.setButtonFocusChanged(backButton);
		resultHandler = new ResultHandler();

		backButton.setOnClickListener(new  View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// Steps back through the page's history first, and closes the activity only when
				// there is no history left.
				if(webView != null && webView.canGoBack()){
					webView.goBack();
				}else{
					finish();
				}
			}
		});

		// An extra of "1" means points; any other value, including a missing extra, means growth
		// value. loadWebPage reads the same extra to choose the matching URL.
		String coins = getIntent().getStringExtra("coins");
		if("1".equals(coins)) { //我的积分
			titleView.setText("我的积分");
		}else{
			titleView.setText("我的成长值");
		}

		//设置头部颜色
		setTopMenuViewColor();
		// The reply comes back through resultHandler as a message whose what equals
		// WHAT_VIP_LEVEL.
		requestVipLevel(WHAT_VIP_LEVEL);
	}


	/**
	 * 设置顶部菜单颜色
	 */
	@Override
	public void setTopMenuViewColor() {
		RelativeLayout topMenuBg = (RelativeLayout) findViewById(R.id.buy_vip_detail_topmenubg);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuBg);
		//根据背景颜色设置顶部控件的颜色
		FunctionPublic.setTextColorFromRootView(topMenuBg);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}

	/**
	 * 获取vip等级url
	 */
	private void requestVipLevel(int type){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(type, resultHandler, "json", PublicUtil.map2Json(map), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "getVipLevel2");
		pool.doRequest(pool);
	}

	private void loadWebPage(){
		String coins = getIntent().getStringExtra("coins");
		if("1".equals(coins)) { //我的积分
			// For example, a pointUrl of "...?a=1" and a top color value X give "...?a=1&color=X".
			pageUrl = vipLevel.getPointUrl()+"&color="+ HQCHApplication.PERSIONCENTER_TOP_COLOR;
		}else{
			pageUrl = vipLevel.getGrowthUrl()+"&color="+HQCHApplication.PERSIONCENTER_TOP_COLOR;
		}
		// LOAD_NO_CACHE together with clearCache(true) makes each load come from the network
		// rather than from cached content.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.requestFocus();
		webView.clearCache(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true);
		
		webView.setWebViewClient(new WebViewClient() {
			// Loads every link inside this WebView instead of passing it to another app; returning
			// true tells the WebView the load was handled here.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

		});
		webView.setWebChromeClient(new WebChromeClient() {
			//处理alert弹出框
			public boolean onJsAlert(WebView view, String url, String message,
									 JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// A value of 100 means the page has finished, so the bar hides; lower values show
				// the bar at that percentage.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(newProgress);
				}
			}
		});

		webView.loadUrl(pageUrl);
	}

	/**
	 * 回退
	 */
	@Override
	public void onBackPressed() {
		// 如果有上一个页面，则退回到上一个页面
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		}else{
			finish();
		}
	}

	/**
	 * Created in initViews during onCreate with the no-argument Handler constructor, so it is
	 * bound to the main thread's looper and may touch views. The reply text is read from the
	 * "soresult" bundle key.
	 */
	class ResultHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = bundle.getString("soresult");
			if (msg.what == WHAT_VIP_LEVEL) {
				// The reply counts as a failure when it equals either sentinel or fails
				// YYGYContants.checkResult. The error view then gets a reload callback that shows
				// the loading state and sends the same request again.
				if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
				{
					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress()
					{

						@Override
						public void reloadData()
						{
							loadProgress.show(R.string.loaddata, true, true,"255");
							requestVipLevel(WHAT_VIP_LEVEL);
						}
					});
				}
				else
				{
					loadProgress.hidden();
					vipLevel = JsonParserUtil.parseJson2Vo(result, BuyVipLevelVo.class);
					// If parsing yields null, the loading view is already hidden and no page is
					// loaded.
					if(vipLevel!=null){
						loadWebPage();
					}
				}
			}
		}
	}

}
