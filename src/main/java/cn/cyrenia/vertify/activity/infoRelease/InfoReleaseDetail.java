/*
 * Shows one info-release post and the actions on it: onCreate reads the release id and delete flag
 * from the Intent, binds the views and asks the web service for the detail. Every request (load,
 * favorite, add friend, shield) goes through WebServicePool with the shared resultHandler, and the
 * request type comes back as Message.what so ResultHandler can route the reply. A successful load
 * fills detailVo, the favorite state and picList, then showDetail loads the post's page into a
 * WebView and turns custom url-memberid: and url-pic: links into screen jumps. The phone,
 * favorite, contact and "more" controls read detailVo, so most of them do nothing useful until the
 * first load has succeeded. Payment and report screens are opened with request code 1, and a
 * RESULT_OK from them triggers a fresh data load without reloading the page.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseDetailVo;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.tieba.TEdit;
import cn.cyrenia.vertify.activity.xmpp.XfChatAct;
import cn.cyrenia.vertify.activity.xmpp.xf.XfPersonDetail;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 信息发布详细界面
 */
public class InfoReleaseDetail extends AppBaseAct implements OnClickListener
{
	/**
	 * One handler receives every web service reply for this screen, so a new request type only
	 * needs a new case in ResultHandler.
	 */
	private InfoReleaseDetail.ResultHandler resultHandler;
	private RelativeLayout topMenuLayout;
	private Button backButton; // 返回按钮
	private TextView titleView; // 标题
	private InfoReleaseDetail.ActionPopup actionPopup;
	private PopupWindow morePopup; // 二级菜单弹出框
	private LinearLayout contactLayout; // 联系TA
	private LinearLayout favLayout;
	private LinearLayout phoneLayout;
	private TextView phoneView; // 联系电话
	private ImageView moreIcon; //更多icon
	private ImageView favIcon; // 收藏图标
	
	/**
	 * Stays null until the first TYPE_LOAD reply parses, which is why the click handlers check it
	 * before reading fields.
	 */
	private InfoReleaseDetailVo detailVo;
	private WebView webView; // 网页
	private String detailUrl; // 文章内容URL
	private LoadDataProgress loadProgress;// 初始化加载层
	
	private String releaseId; // 请求参数
	private final String viewAction = "getInfoReleaseView"; // webservice方法名
	private final String reportAction = "reportInfoReleaseSource"; // webservice方法名
	private final String autoAddFriendAction = "autoAddFriendInfoRelease"; // webservice方法名
	/**
	 * TYPE_LOAD, TYPE_COLLECT, TYPE_ADD_FRIEND and ACTION_SHIELD (1, 2, 3, 16) are passed to
	 * WebServicePool and return as msg.what, so they must stay distinct from each other.
	 */
	private final int TYPE_LOAD = 1;
	private final String collectAction = "infoReleaseCollect"; // webservice方法名
	private final int TYPE_COLLECT = 2;
	private final int TYPE_ADD_FRIEND = 3;
	/**
	 * Mirrors the server's isCollection value; it picks the operateType sent by collectRelease and
	 * is flipped only after the server confirms the change.
	 */
	private boolean favorited = false; // 是否收藏
	/**
	 * Overwritten in onCreate by the "isDelete" extra, which can be null; every use compares with
	 * "1".equals, so null and "0" behave the same.
	 */
	private String deleteFlag = "0";

	/**
	 * Rebuilt from detailVo on each successful load; the index carried by a url-pic: link is a
	 * position in this list.
	 */
	private ArrayList<PicListVo> picList = new ArrayList<>();// 图片List
	private ArrayList<String> picUrls = new ArrayList<>();// 大图片List

	private boolean resultReturned = false; // 添加了返回结果后不再重新加载页面内容
	private final int ACTION_SHIELD = 16; // 屏蔽
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_release_detail_layout);
		
		// Both extras must be supplied by the caller; releaseId is sent in every request this
		// screen makes.
		releaseId = getIntent().getStringExtra("infoReleaseId");
		deleteFlag = getIntent().getStringExtra("isDelete");//已删除标记，拼接到链接中
		
		initViews();
		setTopMenuViewColor();
	}
	
	/**
	 *	顶部菜单栏色值设置
	 */
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
		FunctionPublic.setImageBg(mContext, moreIcon, R.drawable.icon_more_white, R.drawable.black_more);
	}

	private void initViews(){
		topMenuLayout = (RelativeLayout) findViewById(R.id.info_detail_topmenubg);
		
		loadDialog = createLoadingDialog(R.string.loaddata);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		backButton = (Button) findViewById(R.id.info_detail_btn_back);
		titleView = (TextView) findViewById(R.id.info_detail_menu_title);
		phoneView = (TextView) findViewById(R.id.info_detail_tv_phone);
		favLayout = (LinearLayout) findViewById(R.id.info_detail_ll_fav);
		contactLayout = (LinearLayout) findViewById(R.id.info_detail_ll_contact);
		phoneLayout = (LinearLayout) findViewById(R.id.info_release_detail_phone);
		favIcon = (ImageView) findViewById(R.id.info_release_detail_iv_fav);
		moreIcon = (ImageView) findViewById(R.id.info_detail_iv_more);
		
		webView = (WebView) findViewById(R.id.info_release_webview);
		
		resultHandler = new ResultHandler();
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		// The request only starts here; the reply arrives later on resultHandler, so the listeners
		// set below are in place before any data exists.
		loadDetail(TYPE_LOAD);
		
		//判断是否存在联系人功能
		if (Main.clientBaseVo != null && Main.clientBaseVo.getMsg_haveFriends() == 1) {
			contactLayout.setVisibility(View.VISIBLE);
			contactLayout.setOnClickListener(this);
		}
		else {
			contactLayout.setVisibility(View.INVISIBLE);
		}
		favLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		
		backButton.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
	}
	
	/**
	 * 获取详细信息
	 */
	private void loadDetail(int type){
	    // memberId comes from the signed-in user and may be null when nobody is logged in; the
	    // request is still sent.
	    Map<String, Object> paramsMap = new HashMap<String, Object>();
	    paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
	    paramsMap.put("memberId", getInfo().getUserId());
	    paramsMap.put("releaseId", releaseId);

		// The type argument comes back as msg.what, so callers choose which ResultHandler branch
		// handles the reply.
		WebServicePool webServicePool = new WebServicePool(type,resultHandler,"json", map2Json(paramsMap), "http://ws.infoapp.example",
                YYGYContants.INFO_RELEASE_BASE, viewAction);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 主动添加好友
	 */
	private void addFriend(int type, String friendJid){
		// This dialog stays up until the TYPE_ADD_FRIEND branch of ResultHandler dismisses it.
		loadDialog.show();

	    Map<String, Object> paramsMap = new HashMap<String, Object>();
	    paramsMap.put("userJID", HQCHApplication.selfJid);
	    paramsMap.put("friendJID", friendJid);

		WebServicePool webServicePool = new WebServicePool(type,resultHandler,"json", map2Json(paramsMap), "http://ws.infoapp.example",
                YYGYContants.XMPP_MEG, autoAddFriendAction);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 收藏
	 */
	private void collectRelease(int type,String operateType){
	    Map<String, Object> paramsMap = new HashMap<String, Object>();
	    paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
	    paramsMap.put("memberId", getInfo().getUserId());
	    paramsMap.put("infoReleaseId", releaseId);
	    // The caller passes "1" or "0" depending on the current favorited value, so one method
	    // serves both directions.
	    paramsMap.put("operateType", operateType); //操作类型：1-收藏,0-取消收藏
		WebServicePool webServicePool = new WebServicePool(type,resultHandler,"json", map2Json(paramsMap), "http://ws.infoapp.example",
                YYGYContants.INFO_RELEASE_BASE, collectAction);
		webServicePool.doRequest(webServicePool);
	}
	
	private void showDetail(){
		titleView.setText(detailVo.getTitle());
		// An empty or null phone shows the placeholder text, and the phone click handler then does
		// nothing.
		if(StringUtil.isNotNull(detailVo.getPhone())){
			phoneView.setText("" + detailVo.getPhone());
		}else{
			phoneView.setText("暂无号码");
		}
		
		// Caching is turned off and the cache cleared so each visit fetches the current page
		// content.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.requestFocus();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.clearCache(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setAllowFileAccess(true);

		//兼容5.0以上的混合模式
		if(Build.VERSION.SDK_INT > 21) {
			webView.getSettings().setMixedContentMode(0);
		}
		// Network images are held back until onPageFinished releases them, so the text renders
		// first.
		webView.getSettings().setBlockNetworkImage(true);
		//webView 加载网页监听
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//发布者详情
				if (url.startsWith("url-memberid:")) {
					String memberId = url.substring(13, url.length());
					Intent intent = new Intent(InfoReleaseDetail.this, InfoReleaseMemberDetail.class);
					intent.putExtra("infoReleaseMemberId", memberId);
					InfoReleaseDetail.this.startActivity(intent);
				}
				//内容图片
				if (url.startsWith("url-pic:")) {
					String index = url.substring(8, url.length());
					picUrls.clear();
					for (int i = 0; i < picList.size(); i++){
						if(picList != null && picList.size() > 0){
							picUrls.add(picList.get(i).getPicUrl());
						}
					}
					//图片放到PhotoViewPagerActivity中
					Intent intent = new Intent(InfoReleaseDetail.this, PhotoViewPagerActivity.class);
					intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
					intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, FunctionPublic.str2int(index));
					InfoReleaseDetail.this.startActivity(intent);
				}
				// Returning true for every URL keeps all navigation inside this handler; links
				// with any other prefix are simply ignored.
				return true;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Releases the image block set before loading once the page has finished.
				webView.getSettings().setBlockNetworkImage(false);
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
				// The full-screen loading layer is hidden only once progress reaches 100.
				if (newProgress == 100) {
					loadProgress.hidden();
				}
			}
		});
		// detailUrl is built in the TYPE_LOAD branch before showDetail runs, so it is set by this
		// point.
		webView.loadUrl(detailUrl);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.info_detail_btn_back:
			finish();
			break;
		case R.id.info_release_detail_phone: // 电话
			// 1-打开支付后可查看 0-打开即可查看
			if(detailVo != null && StringUtil.isNotNull(detailVo.getPhone())){
				// 1 means the number is paid content and a payment dialog is shown; any other
				// value dials straight away.
				if(detailVo.getIsPayCheckPhone() == 1)
				{
					String hasPlus = "";
					if(StringUtil.isNotNull(detailVo.getPlusName()))
					{
						// Adds the optional extra item to the message, e.g. an extra named "A"
						// gives "(A" + money flag + plus price + ")".
						hasPlus = "(" + detailVo.getPlusName() + YYGYContants.moneyFlag + detailVo.getPlusPrice() + ")";
					}
					new DialogTwoBtn.Builder(mContext)
						.setTitle("查看联系方式")
						.setMessage("此为付费内容,需要支付 " + YYGYContants.moneyFlag + detailVo.getOriPrice() + hasPlus + "后方可观看")
						.setPositiveButton("去支付", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// A user without an id is sent to login instead of payment,
								// because the order needs a member.
								if(getInfo().getUserId() == null)
								{
									Intent intent = new Intent(InfoReleaseDetail.this, YYGYContants.getLoginClass());
									startActivity(intent);
								}
								else
								{
									// 跳转到支付界面
									Intent itnent = new Intent(InfoReleaseDetail.this, InfoOrderPay.class);
									itnent.putExtra("infoReleaseId", releaseId);
									itnent.putExtra("type", "4");// 查看手机
									// Request code 1 is shared with the report screen;
									// onActivityResult reloads the detail when either returns
									// RESULT_OK.
									startActivityForResult(itnent, 1);
								}
							}
						})
						.setNegativeButton("暂不查看", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).show();
				}
				else
				{
					// ACTION_DIAL only fills in the dialer, so the user still has to place the
					// call.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailVo.getPhone()));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}
			break;

		case R.id.info_detail_iv_more:
			showMorePopup();
			break;
		
		case R.id.info_detail_ll_fav: // 收藏
			// Favoriting needs a logged-in user; otherwise the login screen opens and no request
			// is sent.
			if(getInfo().getUserId() == null)
			{
				Intent intent = new Intent(InfoReleaseDetail.this, YYGYContants.getLoginClass());
				startActivity(intent);
			}
			else
			{
				if(favorited){ // 已收藏，则取消收藏
					collectRelease(TYPE_COLLECT, "0");
				}
				else{
					collectRelease(TYPE_COLLECT, "1");
				}
			}
			
			break;
		case R.id.info_detail_ll_contact: // 联系TA
			if (detailVo == null) {
				break;
			}
			// "0" means the chat requires friendship: a friend ("1") goes straight to chat, anyone
			// else triggers addFriend, and chat opens after that reply succeeds.
			if ("0".equals(detailVo.getIsNoNeedAddFriend())) { // 需要添加联系人
				if ("1".equals(detailVo.getIsFriend())) { // 是好友，直接跳转到聊天界面
					RoasterInfoVo roasterInfoVo = new RoasterInfoVo();
					roasterInfoVo.setId(HQCHApplication.selfJid);
					roasterInfoVo.setRoasterHeadFace(detailVo.getPicUrl());
					roasterInfoVo.setRoasterJid(detailVo.getJid());
					roasterInfoVo.setRoasterName(detailVo.getNickname());
					Intent intent = new Intent(InfoReleaseDetail.this, XfChatAct.class);
					intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
					intent.putExtra(XfChatAct.SERVER_INFO_PARAM, roasterInfoVo);
					startActivity(intent);
				} else { // 不是好友，执行主动添加好友
					addFriend(TYPE_ADD_FRIEND, detailVo.getJid());
				}
			} else {
				if(getInfo().getUserId() == null)
				{
					Intent intent = new Intent(InfoReleaseDetail.this, YYGYContants.getLoginClass());
					startActivity(intent);
				}
				else
				{
					// The chat identity is filled in elsewhere; until it exists the user is asked
					// to wait and nothing opens.
					if(StringUtil.isNull(HQCHApplication.selfJid))
					{
						initToast("聊天初始化中请稍后");
						return;
					}
					if(StringUtil.isNotNull(detailVo.getJid())){
						// The part of the jid before the first "_" must equal this client's flag;
						// for "abc_123" the prefix "abc" is compared.
						if(detailVo.getJid().split("_")[0].equals(HQCHApplication.CLIENT_FLAG)){
							Intent intent = new Intent(InfoReleaseDetail.this, XfPersonDetail.class);
							intent.putExtra("jid", detailVo.getJid());
							startActivity(intent);
						} else {
							System.out.println("appid不同，不允许点击查看");
						}
					}
				}
			}
			break;

		// These cases react to the share dialog button ids, repeating the report and share actions
		// also offered by the more popup.
		case R.id.dialog_selpic_btn_camera:// 举报
			Intent intent = new Intent(InfoReleaseDetail.this,TEdit.class);
			intent.putExtra("operateType", 1);
			intent.putExtra("isInfo", "1");
			intent.putExtra("infoReleaseId", releaseId);
			startActivityForResult(intent, 1);
			break;
		case R.id.dialog_selpic_btn_pic: // 分享
			intent = new Intent(InfoReleaseDetail.this, ShareActNew.class);
			Bundle bundle = new Bundle();
			bundle.putString("content", detailVo.getTitle() + "");
			// Sharing uses type=3 where the in-app page uses type=2, and keeps the deleted marker
			// when deleteFlag is "1".
			bundle.putString("targetUrl", detailVo.getUrl() + "&type=3" + ("1".equals(deleteFlag) ? "&isDelete=1" : ""));
			bundle.putString("imgpath", "");
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.dialog_selpic_btn_cancel:
			actionPopup.dismiss();
			break;
		}
	}
	
	/**
	 * 显示更多弹出窗口
	 * 此处显示三个菜单：分享、举报、屏蔽
	 */
	private void showMorePopup() {
		// The popup is built once and reused, so the shield item's visibility is fixed by whatever
		// detailVo held on the first open.
		if (morePopup == null) {
			View morePopupWindow = LayoutInflater.from(this).inflate(
					R.layout.black_pop_layout, null);
			morePopup = new PopupWindow(morePopupWindow,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			TextView shield = (TextView) morePopupWindow.findViewById(R.id.black_pop_line1);
			TextView report = (TextView) morePopupWindow.findViewById(R.id.black_pop_line2);
			TextView share = (TextView) morePopupWindow.findViewById(R.id.black_pop_line3);
			TextView cancel = (TextView) morePopupWindow.findViewById(R.id.black_pop_cancel);
			View emptyView = morePopupWindow.findViewById(R.id.black_pop_emptyview);

			shield.setText("屏蔽");
			report.setText("举报");
			share.setText("分享");

			// The shield item shows only when the server sends "1"; if detail has not loaded yet
			// it stays hidden.
			if(detailVo != null && "1".equals(detailVo.getIsShowShieldBlack()))//如果为1则设置可见
			{
				shield.setVisibility(View.VISIBLE);
			}else{
				shield.setVisibility(View.GONE);
			}

			emptyView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					morePopup.dismiss();
				}
			});
			cancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					morePopup.dismiss();
				}
			});

			shield.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// isLogin decides whether shielding proceeds; when it returns false the popup
					// stays open.
					if (isLogin())
					{
						//屏蔽
						operateRelease(releaseId, "1", ACTION_SHIELD);
						morePopup.dismiss();
					}
				}
			});
			report.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(InfoReleaseDetail.this,TEdit.class);
					intent.putExtra("operateType", 1);
					intent.putExtra("isInfo", "1");
					intent.putExtra("infoReleaseId", releaseId);
					// Report reuses request code 1, so a successful report reloads the detail in
					// onActivityResult.
					startActivityForResult(intent, 1);
					morePopup.dismiss();
				}
			});
			share.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (detailVo == null) {
						return;
					}
					Intent intent = new Intent(InfoReleaseDetail.this, ShareActNew.class);
					Bundle bundle = new Bundle();
					bundle.putString("content", detailVo.getTitle() + "");
					// The detailVo check above keeps a click before the first load from building a
					// link out of missing data.
					bundle.putString("targetUrl", detailVo.getUrl() + "&type=3" + ("1".equals(deleteFlag) ? "&isDelete=1" : ""));
					bundle.putString("imgpath", "");
					intent.putExtras(bundle);
					startActivity(intent);
					morePopup.dismiss();
				}
			});

			if(detailVo!= null && !"1".equals(detailVo.getIsShowShieldBlack()))//不为1则隐藏
			{
				shield.setVisibility(View.GONE);
			}
		}

		// Anchored to the WebView at the bottom; the popup is full screen, so emptyView taps
		// dismiss it.
		morePopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 信息操作
	 * @param topicId
	 * @param operateType
	 * @param what
	 */
	private void operateRelease(String topicId, String operateType, int what)
	{
		// The operation is given by operateType ("1" when shielding) and the reply routed by what,
		// here ACTION_SHIELD.
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("releaseId", topicId);
		paramsMap.put("type", operateType);

		WebServicePool webServicePool = new WebServicePool(what,resultHandler,
				"json", map2Json(paramsMap), "http://ws.infoapp.example", YYGYContants.INFO_RELEASE_BASE, "infoReleaseOperate");
		webServicePool.doRequest(webServicePool);

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 comes back from payment or report; only RESULT_OK starts a reload, cancellations
		// leave the screen as is.
		if(requestCode == 1)
		{
			if(resultCode == RESULT_OK)
			{
				// Once set it is never cleared, so every later load refreshes the data and
				// favorite icon but not the WebView page.
				resultReturned = true;
				loadDialog.show();
				loadDetail(TYPE_LOAD);
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed in onDestroy so its resources are released with the screen.
		if (webView != null) {
			webView.clearCache(true);
			webView.destroy();
		}
		if (actionPopup != null) {
			actionPopup.dismiss();
			actionPopup = null;
		}
	}
	
	/**
	 * 线程返回的结果处理
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			// The pool puts its response text under the "soresult" key, including the NO_DATA and
			// WEB_ERROR markers checked below.
			String result = bundle.getString("soresult");

			switch(msg.what) {
			case TYPE_LOAD: // 文章详细信息
				loadDialog.dismiss();
				// A missing, errored or rejected response shows the error layer, whose reload
				// callback shows progress again and repeats TYPE_LOAD.
				if(WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result))
				{
					loadProgress.showError(R.string.loadfail, true, false, "255");
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadDetail(TYPE_LOAD);
						}
					});
				}
				else
				{
					// Parsing replaces detailVo with a new object, so the click handlers see the
					// fresh values right away.
					detailVo = JsonParserUtil.parseJson2Vo(result, InfoReleaseDetailVo.class);
					// For a server URL "…?id=9" and deleteFlag "1" this gives
					// "…?id=9&type=2&isDelete=1"; without the flag only "&type=2" is added.
					detailUrl = detailVo.getUrl() + "&type=2" + ("1".equals(deleteFlag) ? "&isDelete=1" : "");
					// 1-已收藏，0-未收藏
					if ("1".equals(detailVo.getIsCollection())) {
						favorited = true;
						favIcon.setImageResource(R.drawable.icon_fav_checked);
					} else {
						favorited = false;
						favIcon.setImageResource(R.drawable.icon_fav_gray);
					}

					picList.clear();
					if(detailVo.getPicList() != null){
						picList.addAll(detailVo.getPicList());
					}

					// After a payment or report return, only the state above is refreshed and the
					// loaded page is left as it was.
					if (detailVo != null && !resultReturned) {
						showDetail();
					}
				}
				break;
				
			case TYPE_COLLECT: // 收藏
				// Messages are picked from favorited before it flips, so an un-favorite request
				// reports the cancel wording.
				if (checkResult(result,
						favorited ? "取消收藏失败" : "收藏失败",
						favorited ? "取消收藏成功" : "收藏成功")) {
					if(favorited){
						favorited = false;
						favIcon.setImageResource(R.drawable.icon_fav_gray);	
					}
					else{
						favorited = true;
						favIcon.setImageResource(R.drawable.icon_fav_checked);	
					}
				}				
				break;
				
			case TYPE_ADD_FRIEND: // 添加好友
				loadDialog.dismiss();
				// On success the chat opens with the same roster data the direct friend path
				// builds in onClick.
				if (checkResult(result, "请求失败")) {
					RoasterInfoVo roasterInfoVo = new RoasterInfoVo();
					roasterInfoVo.setId(HQCHApplication.selfJid);
					roasterInfoVo.setRoasterHeadFace(detailVo.getPicUrl());
					roasterInfoVo.setRoasterJid(detailVo.getJid());
					roasterInfoVo.setRoasterName(detailVo.getNickname());
					Intent intent = new Intent(InfoReleaseDetail.this, XfChatAct.class);
					intent.putExtra(XfChatAct.REQUEST_FROM_PARAM, XfChatAct.REQUEST_FORM_CHATLIST);
					intent.putExtra(XfChatAct.SERVER_INFO_PARAM, roasterInfoVo);
					startActivity(intent);
				}
				break;

			case ACTION_SHIELD:

				if(checkResult(result, "操作失败"))
				{
					// After a successful shield, RESULT_OK tells the opening screen to refresh,
					// and this screen closes.
					setResult(Activity.RESULT_OK);
					finish();
				}
				break;
			}
		}
	}
	class ActionPopup extends PopupWindow
	{
	
	}
}
