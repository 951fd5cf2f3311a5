/*
 * Shows one paid-reading article: onCreate requests its detail for the sourceId taken from the
 * intent, and ResultHandler receives each reply by request type, parses it into msgVo and passes
 * it to bindData. bindData uses the pay, buy and login flags to decide whether to prompt for
 * login, offer a purchase, or decode the HTML body and load it into the WebView. Collect and
 * uncollect requests go through the same handler and flip the icon and collectState, which the
 * collect click reads to choose the next request. Returning from any started activity reloads the
 * detail, so a purchase, renewal or comment visit refreshes the page.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.WebViewSchemaUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 付费阅读详情
 */
public class DynPaySourceTxtDetail extends AppBaseAct implements View.OnClickListener {

	private WebView webView;
	private Button shareBtn,backBtn;
	private LoadDataProgress loadProgress;
	
	/**
	 * Set only after a successful detail load; the share button, the "msg:" link and showImage
	 * read it, so they assume that load has finished.
	 */
	private DynMsgListReturnVo msgVo;
	
	private String sourceId;
	private TextView titleText;
	private TextView timeText;
	private TextView readNumText;
	private RelativeLayout topMenuLayout;
	private TextView pageTitle;
	private ImageView collectIcon;
	/**
	 * "1" when collected and "0" otherwise; it is null until the first detail load, and a collect
	 * click in that state sends an add request.
	 */
	private String collectState;
	private TextView readTimeText,renewText;
	private LinearLayout readTimeLayout;
	
	private final String readNewsMethod = "getPayReadNews"; // 详情
	private final String collectMethod = "collectSource"; // 收藏
	private final String cancelCollectMethod = "deletePayReadCollection"; // 取消收藏
	
	/**
	 * These values are also the Message.what codes that ResultHandler switches on, so each must
	 * stay distinct.
	 */
	private final int loadRequestType = 1;
	private final int collectRequestType = 2;
	private final int cancelRequestType = 3;
	
	private ResultHandler resultHandler;
	/**
	 * URL-encoded HTML body from the detail reply; bindData decodes it before loading it into the
	 * WebView.
	 */
	private String mainPara;
	boolean imageShown = false;
	
	/**
	 * Becomes true only when the item is free or already bought, and nothing resets it, so a later
	 * reload keeps loading the body.
	 */
	private boolean contentFree = false; //默认收费

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paysource_txt_layout);
		
		// Sent as payReadContentId for the detail request, and as sourceId for collect, purchase
		// and renewal.
		sourceId = getIntent().getStringExtra("sourceId");

		// The handler must exist before loadData runs, because each WebServicePool posts its
		// result to it.
		resultHandler = new ResultHandler();
		initViews();

		loadData(loadRequestType);
	}
	/**
	 * The positive button opens the login screen from YYGYContants; the negative button does
	 * nothing, and the article body stays unloaded because contentFree is still false.
	 */
	private void showLoginDialog()
	{
		// 提示框
		DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(this);
		builder.setTitle(R.string.alertTitle);
		builder.setMessage("请登录后查看您的权限");
		builder.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//跳转登录界面
				Intent intent = new Intent(DynPaySourceTxtDetail.this, YYGYContants.getLoginClass());
				startActivity(intent);
			}
		});
		
		builder.setNegativeButton(R.string.alertNO,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.create().show();
	}
	private void initViews() {
		topMenuLayout = (RelativeLayout) findViewById(R.id.dyn_pay_txt_topmenubg);

		titleText = (TextView) findViewById(R.id.payread_txt_tv_title);
		pageTitle = (TextView) findViewById(R.id.dyn_pay_txt_title);
		timeText = (TextView) findViewById(R.id.payread_txt_tv_time);
		readNumText = (TextView) findViewById(R.id.payread_txt_tv_readnum);
		collectIcon = (ImageView) findViewById(R.id.payread_txt_iv_collection);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		webView = (WebView) findViewById(R.id.payread_txt_webView);
		
		readTimeText = (TextView)findViewById(R.id.payread_txt_tv_readTime);
		renewText = (TextView)findViewById(R.id.payread_txt_tv_renew);
		readTimeLayout = (LinearLayout)findViewById(R.id.payread_txt_ll_readTime);
		
		//默认隐藏，首次请求之后再根据条件显示
		readTimeLayout.setVisibility(View.GONE);
		renewText.setVisibility(View.GONE);
		
		renewText.setOnClickListener(this);
		
		shareBtn = (Button) findViewById(R.id.dyn_pay_btn_share);
		backBtn = (Button) findViewById(R.id.dyn_pay_txt_btn_back);
		backBtn.setOnClickListener(this);

		shareBtn.setOnClickListener(this);
		collectIcon.setOnClickListener(this);

		webView.clearCache(true);

		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setLoadWithOverviewMode(true);
		//优先使用缓存加载
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// 启用JS功能
		webSettings.setJavaScriptEnabled(true);
		// 启用dom接口
		webSettings.setDomStorageEnabled(true);
		// 设置文本编码
		webSettings.setDefaultTextEncodingName("UTF-8");
		// 允许访问文件
		webSettings.setAllowFileAccess(true);
		// 设置是否允许HTML5的一些特性,包括本地存储
		webSettings.setDomStorageEnabled(true);
		//取消滚动条
		webView.setVerticalScrollBarEnabled(false);
		webView.clearCache(true);

		// Exposes this activity to page scripts under the name jsclick, which is how the HTML
		// reaches showImage.
		webView.addJavascriptInterface(this, "jsclick");

		webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// Custom links in the article body: "video:" drops its six-character prefix, so
            	// "video:abc" passes "abc"; "msg:" opens comments with request code 2; anything
            	// else goes to WebViewSchemaUtil. Returning true stops the WebView from navigating
            	// by itself.
            	if (url.startsWith("video:")){ //视频播放
            		Intent i;
            		i = new Intent(DynPaySourceTxtDetail.this,DynVideoWebView.class);
                    i.putExtra("videourl",url.substring(6));
                    startActivity(i);
            	}else if (url.startsWith("msg:")){
            		Intent i = new Intent(DynPaySourceTxtDetail.this,DynSubComment.class);
            		i.putExtra("id", msgVo.getId());
            		startActivityForResult(i, 2);
            	}else{
            		WebViewSchemaUtil.jump2diffFunction(mContext, url);
            	}
               
                return true;
            }

		});
		
		setTopMenuViewColor();
	}
	
	//设置顶部菜单颜色等
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backBtn, R.drawable.t_back_new, R.drawable.black_back); //设置返回按钮样式
		FunctionPublic.setButtonBg(mContext, shareBtn, R.drawable.dyn_msgsubmit_share, R.drawable.black_pro_share);
	}

	/**
	 * 请求详情接口
	 * 
	 * @param requestType
	 *            请求标识
	 */
	private void loadData(int requestType) {

		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		// getUserId can be null when logged out; the request is still sent with that value.
		paramsMap.put("memberId", getInfo().getUserId()); 
		paramsMap.put("payReadContentId", sourceId);

		// requestType becomes the Message.what of the reply, which is how ResultHandler tells a
		// first load from a reload.
		WebServicePool webServicePool = new WebServicePool(requestType, resultHandler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.PAY_READ_BASE, readNewsMethod);
		webServicePool.doRequest(webServicePool);
	}

	private void addCollect(int type) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("sourceId", sourceId);
		paramsMap.put("type", "1");

		WebServicePool webServcicePool = new WebServicePool(type, resultHandler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.PAY_READ_BASE, collectMethod);
		webServcicePool.doRequest(webServcicePool);

	}

	/**
	 * Sends the same parameters as addCollect and differs only in the remote method name.
	 */
	private void removeCollect(int type) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("sourceId", sourceId);
		paramsMap.put("type", "1");

		WebServicePool webServcicePool = new WebServicePool(type, resultHandler, "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.PAY_READ_BASE, cancelCollectMethod);
		webServcicePool.doRequest(webServcicePool);
	}

	/**
	 * Created in onCreate, so it runs on the UI thread and may update views directly.
	 */
	class ResultHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Bundle bundle = msg.getData();
			String resultMsg = bundle.getString("soresult");
			switch (msg.what) {
			case loadRequestType: {
				loadProgress.hidden();
				// On failure the progress widget shows a retry action; its reloadData shows the
				// loading text and sends loadRequestType again.
				if (YYGYContants.checkResult(resultMsg)) {
					DynMsgListReturnVo vo = JsonParserDyn.parseJson2Vo(resultMsg,
							DynMsgListReturnVo.class);

					// If parsing yields null, nothing is bound and the page keeps its empty views.
					if (vo != null) {
						msgVo = vo;
						mainPara = msgVo.getMainPara();
						
						bindData(msgVo);
					}
				} else {
					loadProgress.show(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {

								@Override
								public void reloadData() {
									// 重新加载
									loadProgress.show(R.string.loaddata, true, true, "255");
									loadData(loadRequestType);
								}
							});
				}
			}
				break;
			case collectRequestType: {
				// checkResult from AppBaseAct takes the failure and success messages; the icon and
				// collectState change only when it returns true.
				if (checkResult(resultMsg, "收藏失败，请重试", "收藏成功")) {
					collectIcon.setImageResource(R.drawable.icon_liked);
					collectState = "1";
				}
				break;
			}
			case cancelRequestType: {
				if (checkResult(resultMsg, "取消收藏失败，请重试", "取消收藏成功")) {
					collectIcon.setImageResource(R.drawable.icon_like);
					collectState = "0";
				}

			}
			}

		}

	}

	private void bindData(DynMsgListReturnVo msgVo2) {
		//是否收费
		if("1".equals(msgVo2.getIsPay())){ //收费
			//未登录
			if(getInfo().getUserId() == null){
				showLoginDialog();
			}
		}
		// A non-empty validTime shows the remaining reading time together with the renew link.
		if(msgVo2 != null && StringUtil.isNotNull(msgVo2.getValidTime())){ //有阅读时间
			//显示气泡
			renewText.setVisibility(View.VISIBLE);
			readTimeLayout.setVisibility(View.VISIBLE);
			readTimeText.setText(msgVo2.getValidTime());
		}else{ //无阅读时间
			//隐藏气泡
			renewText.setVisibility(View.GONE);
			readTimeLayout.setVisibility(View.GONE);
		}
		
		if("1".equals(msgVo2.getOpenShare())){
			//服务器开启分享才显示
			shareBtn.setVisibility(View.VISIBLE);
		}else{
			shareBtn.setVisibility(View.GONE);
		}
		
		// With isPay "1" and isBuy "0", a logged-in user gets a purchase dialog and a logged-out
		// user gets nothing more here; any other isBuy counts as bought, and any isPay other than
		// "1" counts as free.
		if("1".equals(msgVo2.getIsPay())){ //收费
			if("0".equals(msgVo2.getIsBuy())){ //未购买
				//未登录
				if(getInfo().getUserId() == null){
					
				}else{ //已登录
					if(msgVo2.getPayTip() == null || StringUtil.isNull(msgVo2.getPayTip().trim())) { //提示字段为空，使用默认
						if ("1".equals(msgVo2.getIsPlus())) { //plus打折
							// For example, plusPrice 9 and price 12 give "此为付费内容,
							// PLUS会员可9元购买,原价12元, 购买后方可观看。".
							msgVo2.setPayTip("此为付费内容, PLUS会员可" + msgVo2.getPlusPrice() + "元购买,原价" + msgVo2.getPrice() + "元, 购买后方可观看。");
						} else {
							msgVo2.setPayTip("此为付费内容, 价格" + msgVo2.getPrice() + "元, 购买后方可观看。");
						}
					}
					// 提示框
					DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(this);
					builder.setTitle(R.string.alertTitle);
					builder.setMessage(""+msgVo2.getPayTip());
					builder.setPositiveButton(R.string.alertYES, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if(isLogin()){
								// Request code 1 leads back to onActivityResult, which reloads the
								// detail so a completed purchase takes effect.
								Intent intent = new Intent(DynPaySourceTxtDetail.this, DynPaySourceOrderPay.class);
								intent.putExtra("type", "1");
								intent.putExtra("sourceId", sourceId);
								intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
		         				startActivityForResult(intent, 1);
							}

						}
					});
					
					builder.setNegativeButton(R.string.alertNO,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {

								}
							});
					builder.create().show();
				}
			}else{ //已购买
				contentFree = true;
			}
		}else{
			contentFree = true;
		}
		
		// Reads the field msgVo, which ResultHandler set to the same object it passed in as
		// msgVo2.
		pageTitle.setText(msgVo.getTitle());
		titleText.setText(msgVo.getTitle());
		timeText.setText(msgVo.getCreateTime());
		readNumText.setText("阅读： " + msgVo.getBrowseCount());
		if ("1".equals(msgVo.getIsCollection())) {
			collectIcon.setImageResource(R.drawable.icon_liked);
			collectState = "1";
		} else {
			collectIcon.setImageResource(R.drawable.icon_like);
			collectState = "0";
		}
		
		if(contentFree){
			try {
				// Decodes the body, then removes "width=device-width," from it, so
				// "width=device-width,initial-scale=1" becomes "initial-scale=1". It loads with a
				// null base URL.
				String content = URLDecoder.decode(mainPara, "utf-8");
				content = content.replaceAll("width=device-width,","");
				webView.loadDataWithBaseURL(null, content, "text/html", "utf-8",null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 图片查看
	 * 
	 * @param position
	 *            索引
	 * @param data
	 *            图片数据，未使用，图片取自详情数据
	 */
	@JavascriptInterface
	public void showImage(final int position, final String data) {

		// Script calls arrive on a WebView thread, so starting the viewer is posted to the UI
		// thread; position is the start index into msgVo.getPics().
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				imageShown = true;
				Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
				String picUrls[] = msgVo.getPics();
				intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
				intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, position);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onDestroy() {
		// The WebView is detached from its parent before destroy; if it has no ViewGroup parent,
		// it is not destroyed here.
		if (webView != null) {
			ViewParent parent = webView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(webView);
				webView.destroy();
			}
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView's navigation state in the same bundle as the activity state.
		webView.saveState(outState);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses the WebView along with the activity; onResume resumes it.
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	public void onBackPressed() {
		closePage();
	}

	private void closePage() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
	       case R.id.payread_txt_iv_collection:
	    	   // Requires login; state "1" sends an uncollect request, and anything else sends a
	    	   // collect request.
	    	   if(isLogin()){
				   if ("1".equals(collectState)) // 已收藏则取消收藏
					   removeCollect(cancelRequestType);
				   else
					   addCollect(collectRequestType);
			   }
	    	   break;
	       case R.id.dyn_pay_txt_btn_back:
	    	   finish();
	    	   break;
	       case R.id.dyn_pay_btn_share:
			   Intent shareIntent = new Intent(DynPaySourceTxtDetail.this, ShareActNew.class);
			   Bundle bunder  = new Bundle();
			   // Share content comes from the loaded detail: title, share URL and picture URL,
			   // with an empty shareType.
			   bunder.putString("content", msgVo.getTitle()+"");
			   bunder.putString("targetUrl", msgVo.getShareUrl());
			   bunder.putString("imgpath", msgVo.getPicUrl());
			   bunder.putString("shareType", "");
			   shareIntent.putExtras(bunder);
			   startActivity(shareIntent);
	    	   break;
	       case R.id.payread_txt_tv_renew: //续费
				// Same order screen and request code as a first purchase, plus isRenew set to 1.
				if(isLogin()) {
					Intent intent = new Intent(DynPaySourceTxtDetail.this, DynPaySourceOrderPay.class);
					intent.putExtra("type", "1");
					intent.putExtra("sourceId", sourceId);
					intent.putExtra("buyType", DynPaySourceOrderPay.PAYSOURCE_BUY_TYPE_SINGLE);
					intent.putExtra("isRenew", 1);
					startActivityForResult(intent, 1);
				}
				break;
	       }
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads for every request and result code, including a cancelled purchase and a return
		// from comments.
		loadData(loadRequestType);
	}
}
