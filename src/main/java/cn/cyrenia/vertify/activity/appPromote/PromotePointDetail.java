/*
 * Shows the signed-in member's point balance for the promotion program, then loads a
 * server-supplied page of point details into an embedded WebView. onCreate builds the views and
 * sends a getMyPointDetail request. The reply reaches ResultHandler, which parses it into detailVo
 * and calls showPoints, and showPoints sets up the WebView and loads the URL carried in that
 * reply. onResume sends the same request again, so each return to the screen refreshes the balance
 * and reloads the page. Scrolling fades the top bar in over the first topHeight pixels, and clicks
 * open the withdraw, history and withdraw-record screens.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteApplyWithdraw;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分明细界面
 */
public class PromotePointDetail extends AppBaseAct implements View.OnClickListener,GradationScrollView.ScrollViewListener {
	private RelativeLayout topMenu,topMenu2;
	private Button backButton,withdrawButton;
	private TextView historyText,pointsText,pointMsgText,withdrawRecordText;
	private WebView webView;
	private LinearLayout  withdrawLayout;
	private LoadDataProgress loadProgress;
	private View emptyView;
	private ResultHandler handler;
	private SpreadPointDetailVo detailVo;
	private GradationScrollView scrollView;
	/**
	 * Scroll distance in pixels over which the top bar fades in; it stays 0 until the first layout
	 * pass sets it.
	 */
	private int topHeight;
	private TextView titleText,mySpreadText,title2Text;
	/**
	 * Code sent as msg.what with each request; ResultHandler ignores messages carrying any other
	 * value.
	 */
	private final int requestType = 1;
	private final String methodName = "getMyPointDetail";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_point_detail_layout);
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenu);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private void initViews(){
		topMenu = (RelativeLayout) findViewById(R.id.spread_point_detail_rel_topmenu);
		topMenu2 = (RelativeLayout) findViewById(R.id.spread_point_detail_rel_topmenu2);
		backButton = (Button) findViewById(R.id.spread_point_detail_btn_back);
		historyText = (TextView) findViewById(R.id.spread_point_detail_tv_history);
		pointsText = (TextView) findViewById(R.id.spread_point_detail_tv_points);
		pointMsgText = (TextView) findViewById(R.id.spread_point_detail_tv_point_msg);
		withdrawButton = (Button) findViewById(R.id.spread_point_detail_btn_withdraw);
		withdrawRecordText = (TextView) findViewById(R.id.spread_point_detail_tv_withdraw_record);
		webView = (WebView) findViewById(R.id.spread_point_detail_webview);
		emptyView = findViewById(R.id.spread_point_detail_empty);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		withdrawLayout = (LinearLayout)findViewById(R.id.spread_point_detail_ll_withdraw);
		scrollView = (GradationScrollView)findViewById(R.id.spread_point_detail_sv);
		titleText = (TextView)findViewById(R.id.spread_point_detail_tv_title);
		mySpreadText = (TextView)findViewById(R.id.spread_point_detail_tv_myspread);
		title2Text = (TextView)findViewById(R.id.spread_point_detail_tv_title2);
		
		// When a commission label is configured, it replaces the layout's default titles and is
		// built into the hint under the balance.
		if(Main.clientBaseVo != null && StringUtil.isNotNull(Main.clientBaseVo.getSpreadCommission())){
			titleText.setText(Main.clientBaseVo.getSpreadCommission());
			title2Text.setText(Main.clientBaseVo.getSpreadCommission());
			mySpreadText.setText(Main.clientBaseVo.getSpreadCommission());
			
			pointMsgText.setText(Main.clientBaseVo.getSpreadCommission() + "可以在"+Main.clientBaseVo.getSpreadCommission() + "商城兑换商品。");
		}
		
		handler = new ResultHandler();
		loadProgress.hidden();
		withdrawButton.setOnClickListener(this);
		withdrawRecordText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		historyText.setOnClickListener(this);
		
		// The scroll listener is attached only inside this layout callback, after topHeight is
		// set, so onScrollChanged never divides by a zero topHeight.
		topMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// Removed on its first call so the setup runs once and not on every later layout
				// pass.
				topMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				 topHeight = PublicUtil.dip2px(44);
				 scrollView.setScrollViewListener(PromotePointDetail.this);
			}
		});
		requestData(requestType);
	}
	
	private void requestData(int requestCode){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		// getInfo() supplies the logged-in user, and map2Json serialises these two keys into the
		// request body.
		map.put("memberId", getInfo().getUserId());
		WebServicePool pool = new WebServicePool(requestCode, handler,
				"json", map2Json(map), "http://ws.promote.example",
				YYGYContants.APP_SPREAD_BASE, methodName);
		pool.doRequest(pool);
	}
	
	private void showPoints(){
		// Appending an empty string turns the numeric point value into text for the TextView.
		pointsText.setText(detailVo.getPoints()+"");
		// Only the exact string "1" grants withdrawal; any other value, null included, hides the
		// withdraw controls and shows the empty placeholder instead.
		if("1".equals(detailVo.getIsWithdrawPrivilege())){
			withdrawLayout.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
		else {
			withdrawLayout.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		
		// The WebView is set up and reloaded on every successful reply, so each refresh fetches
		// the page again.
		initWebView();
	}
	
	private void initWebView() {
		 // No-cache mode together with clearCache(true) makes each load fetch fresh content from
		 // the server.
		 webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	     webView.getSettings().setSavePassword(false);
		 webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		 webView.requestFocus();
		 
		 webView.getSettings().setJavaScriptEnabled(true);
		 webView.clearCache(true);
	     webView.getSettings().setDefaultTextEncodingName("UTF-8");
	     webView.getSettings().setAllowFileAccess(false);
	
	     webView.setWebViewClient(new WebViewClient() {
		   @Override
		   public boolean shouldOverrideUrlLoading(WebView view, String url) {
			   // Returning true for every URL stops the WebView from following any link itself;
			   // only links starting with url-spreadmall: do anything, and they open PromoteMall.
			   if (url.startsWith("url-spreadmall:")) {
				   Intent intent = new Intent(PromotePointDetail.this,PromoteMall.class);
				   PromotePointDetail.this.startActivity(intent);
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
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The loading widget is hidden once the page reports full progress.
				if(newProgress == 100){
					loadProgress.hidden();
				}
			}
		 });  
	      try {
		       // The URL arrives percent-encoded in the reply and is decoded as UTF-8 before it is
		       // loaded.
		       webView.loadUrl(URLDecoder.decode(detailVo.getGetPointsUrl(),"utf-8"));
		  } catch (UnsupportedEncodingException e) {
		       e.printStackTrace();
		  }
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears cached pages and releases the WebView once the activity is destroyed.
		if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
	}
	@Override
	public void onScrollChanged(GradationScrollView scrollView, int x, int y,
			int oldx, int oldy) {
		// With a topHeight of 88: at y 0 the bar is transparent and topMenu2 shows; at y 22 the
		// alpha is 0.25; at y 88 it is 1.0; past 88 the bar stays fully opaque.
		if(y<=0){
			//0颜色
			topMenu2.setVisibility(View.VISIBLE);
			FunctionPublic.setBackgroundColor("#00000000", topMenu);
		}else if(y>0 && y<=topHeight){
			//改变颜色渐变
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
			topMenu2.setVisibility(View.GONE);
			// The float cast matters, because integer division would give 0 for every y below
			// topHeight.
			float scale = (float) y / topHeight;
			topMenu.setAlpha(scale);
		}else{
			//恢复原状
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenu);
			topMenu.setAlpha(1.0f);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.spread_point_detail_btn_back:
			finish();
			break;
		case R.id.spread_point_detail_btn_withdraw:
			Intent intent = new Intent(PromotePointDetail.this,PromoteApplyWithdraw.class);
			startActivity(intent);
			break;
		case R.id.spread_point_detail_tv_history:
			Intent intent2 = new Intent(PromotePointDetail.this,PromotePointHistory.class);
			startActivity(intent2);
			break;
		case R.id.spread_point_detail_tv_withdraw_record:
			Intent intent3= new Intent(PromotePointDetail.this,PromoteWithdrawHistory.class);
			startActivity(intent3);
			break;
		default:
			break;
		}
	}
	
	class ResultHandler extends Handler{
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			msg.getData();
			// The web-service reply text is read from the message bundle under the key soresult.
			String result = msg.getData().getString("soresult");
			if(msg.what == requestType){
				// A no-data marker, a network-error marker or a reply that fails checkResult all
				// count as failure; the error view then offers a retry that shows the loading
				// state and resends the same request.
				if(WebServiceRequest.NO_DATA.equals(result)||WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)){
					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true,"255");	
							requestData(requestType);
						}
					});
				}else{
					//获取积分成功（内嵌网页读取）
					detailVo = JsonParserUtil.parseJson2Vo(result, SpreadPointDetailVo.class);
					showPoints();
				}
			}
		};
	}
	
	@Override
	public void onResume() {
		// Runs on every resume, so coming back from the withdraw or history screens refreshes the
		// balance.
		requestData(requestType);
		super.onResume();
	}
}
