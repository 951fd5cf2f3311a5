/*
 * Shows the member's point balance with a web page of ways to earn points, and links to the
 * withdraw, point-history and withdraw-record screens. initViews wires the views and sends a JSON
 * web-service request carrying the app id and member id, and onResume sends the same request
 * again. DetailResultHandler receives the reply as a Message whose what equals requestType. It
 * parses the reply into detailVo, and bindData then fills the views and loads the page URL into
 * the WebView. A scroll listener, registered only after the first layout, fades the top bar in as
 * the content scrolls.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadPointDetailVo;
import cn.cyrenia.mcd.widget.GradationScrollView;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分 
 */
public class SpreadPointDetail extends AppBaseAct implements View.OnClickListener,GradationScrollView.ScrollViewListener {

	private RelativeLayout topMenuLayout,topMenuLayout2;
	private Button backButton;

	private DetailResultHandler resultHandler;
	/**
	 * Tags both the outgoing request and the Message it produces; the handler ignores any message
	 * whose what differs.
	 */
	private final int requestType = 1;
	private final String methodName = "getMyPointDetail";
	
	private GradationScrollView scrollView;//滚动区域
	/**
	 * Stays 0 until the first global layout. The scroll listener is attached only after this value
	 * is set, so the division in onScrollChanged never uses 0.
	 */
	private int scrollThreshold;		//滚动的阈值
	
	private WebView webView;
	private LoadDataProgress loadProgress;
	private View emptyView;
	private LinearLayout withdrawLayout;
	private Button withdrawButton;
	private TextView historyText,pointsText,withdrawRecordText,pointMsgText,mySpreadText;
	private TextView titleText,titleText2;
	/**
	 * Null until the first successful reply; bindData and initWebView read it without a check, so
	 * they run only from the success branch of the handler.
	 */
	private SpreadPointDetailVo detailVo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spread_point_detail_layout);
            initViews();
            setTopMenuViewColor();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,
				 R.drawable.black_back);
	}
	
	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_point_detail_rel_topmenu);
		topMenuLayout2 = (RelativeLayout) findViewById(R.id.spread_point_detail_rel_topmenu2);
		backButton = (Button) findViewById(R.id.spread_point_detail_btn_back);
		historyText =(TextView)findViewById(R.id.spread_point_detail_tv_history);
		pointsText =(TextView)findViewById(R.id.spread_point_detail_tv_points);
		pointMsgText =(TextView)findViewById(R.id.spread_point_detail_tv_point_msg);
		withdrawButton=(Button) findViewById(R.id.spread_point_detail_btn_withdraw);
		withdrawRecordText=(TextView)findViewById(R.id.spread_point_detail_tv_withdraw_record);
		webView=(WebView)findViewById(R.id.spread_point_detail_webview);
		emptyView=findViewById(R.id.spread_point_detail_empty);
		loadProgress=(LoadDataProgress) findViewById(R.id.wid_loaddata);
		withdrawLayout=(LinearLayout)findViewById(R.id.spread_point_detail_ll_withdraw);
		scrollView=(GradationScrollView) findViewById(R.id.spread_point_detail_sv);
		titleText=(TextView)findViewById(R.id.spread_point_detail_tv_title);
		mySpreadText=(TextView)findViewById(R.id.spread_point_detail_tv_myspread);
		titleText2=(TextView)findViewById(R.id.spread_point_detail_tv_title2);

		// When the global client info is absent or has no commission name, the four texts keep
		// whatever the layout defines.
		if(Main.clientBaseVo!=null&& StringUtil.isNotNull(Main.clientBaseVo.getSpreadCommission())){
			titleText.setText(Main.clientBaseVo.getSpreadCommission());
			titleText2.setText(Main.clientBaseVo.getSpreadCommission());
			mySpreadText.setText(Main.clientBaseVo.getSpreadCommission());
			// The name appears twice in the sentence, once as the point name and once as the mall
			// name.
			pointMsgText.setText(Main.clientBaseVo.getSpreadCommission()+"可以在"+Main.clientBaseVo.getSpreadCommission()+"商城兑换商品。");
		}

		resultHandler = new DetailResultHandler();
        // The progress widget starts hidden and is shown again only when the user taps retry after
        // a failure.
        loadProgress.hidden();
        withdrawButton.setOnClickListener(this);
        withdrawRecordText.setOnClickListener(this);
	    backButton.setOnClickListener(this);
	    historyText.setOnClickListener(this);
		topMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// The listener is removed on its first call, so the threshold and scroll listener
				// are set up exactly once.
				topMenuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// 顶部显示的阀值
				scrollThreshold = PublicUtil.dip2px(44.0F); 
				scrollView.setScrollViewListener(SpreadPointDetail.this); 
            }
        });
		
		requestPointDetail(requestType);		//请求积分信息
	}

	/**
	 * 请求积分详情
	 * @param what
	 */
	private void requestPointDetail(int what) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		
		// The reply comes back to resultHandler as a Message with what set to the passed value and
		// the response text under the key "soresult".
		WebServicePool appCenterPool = new WebServicePool(what, resultHandler, "json", map2Json(map),
				"http://ws.appservice.example",YYGYContants.APP_SPREAD_BASE, methodName);
		appCenterPool.doRequest(appCenterPool);
	}

	/**
	 * 绑定数据
	 */
	private void bindData() {
		pointsText.setText(detailVo.getPoints()+"");	//显示积分
		// String comparison, so null or any value other than "1" hides the withdraw section and
		// shows the empty view instead.
		if("1".equals(detailVo.getIsWithdrawPrivilege())){
			withdrawLayout.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}else{
			withdrawLayout.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		// Runs on every successful reply, so each refresh (including the one from onResume)
		// reapplies the settings and reloads the page.
		initWebView();
	}
	
	/**
	 * 初始化webview
	 */
	private void initWebView() {

		// No cache mode together with clearCache makes each load fetch the page fresh from the
		// server.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);// 可以使用插件,如视频播放等
		webView.requestFocus();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearCache(true);

		webView.getSettings().setDefaultTextEncodingName("UTF-8");// 设置编码格式
		webView.getSettings().setAllowFileAccess(false);// 不允许访问本地文件
		// Returning true for every URL keeps the WebView on the first page. Links with the
		// url-spreadmall: prefix open SpreadMall, and all other links are ignored.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//拦截处理商城
				if(url.startsWith("url-spreadmall:")){
                	Intent intent =new Intent(SpreadPointDetail.this,SpreadMall.class);
                	startActivity(intent);
                }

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
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				
				// The progress widget is hidden once the page reports full progress.
				if (newProgress == 100) {
					
					loadProgress.hidden();
				}
			}
		});

		try {
			// The server sends the page URL percent-encoded; it is decoded as UTF-8, a charset
			// Java always supports, before loading.
			webView.loadUrl(URLDecoder.decode(detailVo.getGetPointsUrl(),"utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
    	// The WebView is released after the base class has run its own teardown.
    	if (webView != null) {
			webView.clearCache(true);
			webView.destroy();
		}
	}
	

	
	@Override
	public void onScrollChanged(GradationScrollView scrollView, int x, int y,
			int oldx, int oldy) {
		
		// At the top, the second bar shows and the first is transparent. Between 0 and the
		// threshold, the first bar's alpha is y divided by the threshold, e.g. y=66 with a
		// threshold of 132 gives 0.5. Past the threshold it is fully opaque.
		if (y <= 0) { // 设置标题的背景颜色
			topMenuLayout2.setVisibility(View.VISIBLE);
			FunctionPublic.setBackgroundColor("#00000000", topMenuLayout);
		} else if (y > 0 && y <= scrollThreshold) { // 滑动过程中渐变
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
			topMenuLayout2.setVisibility(View.GONE);
			float scale = (float) y / scrollThreshold;
				topMenuLayout.setAlpha(scale);
		} else {
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
				topMenuLayout.setAlpha(1);
		}
	}

	@Override
	public void onClick(View v) {
		// Each clickable view is told apart by its id; the three navigation cases open their
		// screen on top of this one.
		switch (v.getId()) {
		case R.id.spread_point_detail_btn_back:	//返回
			finish();
			break;
		case R.id.spread_point_detail_btn_withdraw:		//提现
			startActivity(new Intent(this, SpreadApplyWithdraw.class));
			break;
		case R.id.spread_point_detail_tv_history:		//积分明细
			startActivity(new Intent(this, SpreadPointHistory.class));
			break;
		case R.id.spread_point_detail_tv_withdraw_record:	//提现记录
			startActivity(new Intent(this, SpreadWithdrawHistory.class));
			break;

		default:
			break;
		}
		
	}

	/**
	 * Created in initViews on the main thread, so the no-argument Handler constructor binds it to
	 * the main looper and handleMessage can touch views.
	 */
	class DetailResultHandler extends Handler {
		private DetailResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String result = msg.getData().getString("soresult");
			if (msg.what == requestType) {	//请求积分详情
				// Failure is either of the two sentinel strings or a body that fails checkResult.
				// The retry callback shows the loading state and repeats the same request.
				if (WebServiceRequest.NO_DATA.equals(result)|| WebServiceRequest.WEB_ERROR.equals(result)|| !YYGYContants.checkResult(result)) {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							requestPointDetail(requestType);
						}
					});
				}else{
					// Only the success branch assigns detailVo, and bindData must follow it
					// because it dereferences the field.
					detailVo=JsonParserUtil.parseJson2Vo(result, SpreadPointDetailVo.class);
					bindData();
				}
			}
		}
	}
	
	@Override
	public void onResume() {
		// The request is sent before the base onResume, refreshing the balance when the user
		// returns from the withdraw or history screens; on first start this adds a second request
		// to the one sent by initViews.
		requestPointDetail(requestType);		//请求积分信息
		super.onResume();
	}
	
}
