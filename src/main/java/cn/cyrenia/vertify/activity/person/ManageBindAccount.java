/*
 * Shows and changes which third-party login accounts (WeChat, QQ, Weibo) are bound to the
 * signed-in member. On start it posts a binding-state request. ResultHandler handles the reply: it
 * fills bindingInfo and sets each row's text, colour and icon. Tapping a row asks to unbind if
 * that row's flag is "1", and otherwise starts the matching SDK authorisation. QQ and Weibo
 * authorisation results go straight to bindAccount, while WeChat sends back a code by broadcast,
 * which wxLoginReceiver trades for a unionid before binding. Every successful bind or unbind
 * reloads the state, so the rows are always redrawn from the server's reply.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.free.BindingMsgVo;
import cn.cyrenia.mcd.weibo.AccessTokenKeeper;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.HttpGetRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定第三方账号
 */
public class ManageBindAccount extends AppBaseAct implements View.OnClickListener {

	private RelativeLayout topMenuLayout;
	private Button backButton;
	/**
	 * Single handler for every reply on this screen; msg.what carries one of the request codes
	 * below, which is how it tells which call answered.
	 */
	private ResultHandler resultHandler;
	private LoadDataProgress loadProgress;
	/**
	 * These three keys are passed as the last WebServicePool argument. Apart from the JSON body,
	 * they are the only thing that differs between the load, bind and unbind requests.
	 */
	private String bindStateKey = "thirdAccountBindingState";//绑定状态
	private String bindAccountKey = "bingdingAccount";//绑定账号
	private String unbindAccountKey = "unbindAccount";//解绑账号
	private LinearLayout wechatLayout,qqLayout,weiboLayout;
	private TextView wechatText,qqText,weiboText;
	private ImageView qqIcon,weiboIcon,wechatIcon;
	/**
	 * Stays null until the first load reply parses. onClick reads its flags, where only "1" means
	 * bound.
	 */
	private BindingMsgVo bindingInfo;//绑定信息
	//请求类型
	private final int requestLoad = 1;
	private final int requestBind = 2;
	private final int requestUnbind = 3;
	/**
	 * Used only for the WeChat code exchange, whose reply is read for a unionid rather than
	 * handled as a status result.
	 */
	private final int requestUnionId = 4;
	/**
	 * Kept as a field because onActivityResult must forward the Weibo result to the same handler
	 * that started authorisation. It stays null until the Weibo row is first tapped to bind.
	 */
	private SsoHandler ssoHandler;
	private AuthInfo authInfo;
	/**
	 * Passed to AuthInfo as the Weibo redirect address when authorisation starts.
	 */
	private String redirectUrl = "http://www.redirect.example";
	private Oauth2AccessToken accessToken;
	private IUiListener qqListener;
	private IWXAPI wxApi;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_bingaccount_layout);
		
		initWidget();
	}
	  
	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	/**
	 * Binds views, hides platforms with no configured id, prepares the SDK objects and listeners,
	 * sends the first state load, and registers the WeChat receiver.
	 */
	private void initWidget(){
		topMenuLayout = (RelativeLayout)findViewById(R.id.manager_account_rl_topmenubg);
		backButton = (Button)findViewById(R.id.manager_account_btn_back);
		
		wechatLayout = (LinearLayout)findViewById(R.id.manager_account_ll_wechat);
		qqLayout = (LinearLayout)findViewById(R.id.manager_account_ll_qq);
		weiboLayout = (LinearLayout)findViewById(R.id.manager_account_ll_weibo);
		
		wechatText = (TextView)findViewById(R.id.manager_account_tv_wechat);
		qqText = (TextView)findViewById(R.id.manager_account_tv_qq);
		weiboText = (TextView)findViewById(R.id.manager_account_tv_weibo);
		
		wechatIcon = (ImageView)findViewById(R.id.manager_account_iv_wechat);
		qqIcon = (ImageView)findViewById(R.id.manager_account_iv_qq);
		weiboIcon = (ImageView)findViewById(R.id.manager_account_iv_weibo);
		
		loadProgress = (LoadDataProgress)findViewById(R.id.wid_loaddata);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		// A hidden platform is checked again in onClick, which shows a toast instead of starting
		// authorisation.
		if(StringUtil.isNull(Main.clientBaseVo.getWeixinAppID())){
			wechatLayout.setVisibility(View.GONE);
		}
		
		if(StringUtil.isNull(Main.clientBaseVo.getQzoneAppID())){
			qqLayout.setVisibility(View.GONE);
		}
		
		if(StringUtil.isNull(Main.clientBaseVo.getSinaAppKey())){
			weiboLayout.setVisibility(View.GONE);
		}
		
		// loadDialog is not declared in this class. It is assigned here, shown before bind and
		// unbind requests, and dismissed by ResultHandler.
		loadDialog = this.createLoadingDialog(R.string.loaddata);
		resultHandler = new ResultHandler();
		wxApi =  WXAPIFactory.createWXAPI(this, Main.clientBaseVo.getWeixinAppID(), true);
		// Shared by mTencent.login and by Tencent.onActivityResultData in onActivityResult, so
		// both paths deliver the QQ result to the same callbacks.
		qqListener = new IUiListener() {

            
            @Override
            public void onError(UiError e) {
            	initToast("授权异常");
            }

            @Override
            public void onWarning(int arg0) {
            	initToast("授权异常");
            }
            
            @Override
            public void onComplete(Object obj) {
            	initToast("授权成功!");
            	// The QQ reply is cast to JSONObject and its openid is bound with type 2. If
            	// openid is missing, a JSONException is only printed and no bind request is sent.
            	JSONObject json = (JSONObject)obj;
            	String openId;
				try {
					openId = json.getString("openid");
					bindAccount(requestBind, openId, 2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
        		
            }
            
            @Override
            public void onCancel() {
            	initToast("授权取消");
            }


        };
		
		// First state request; its reply in ResultHandler fills bindingInfo and the three rows.
		loadBindState(requestLoad);
		
		wechatLayout.setOnClickListener(this);
		qqLayout.setOnClickListener(this);
		weiboLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(YYGYContants.SHARE_ACTION_MSG); //只有持有相同的action的接受者才能接收此广播 
		// Android 13 (TIRAMISU) added the export flag to runtime registration.
		// RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach wxLoginReceiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(wxLoginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(wxLoginReceiver, filter);
		}
		setTopMenuViewColor();
	}

	//加载绑定信息
	private void loadBindState(int requestType){
		// Sends appId and memberId as JSON. requestType comes back as msg.what of the reply; every
		// call site here passes requestLoad.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", this.getInfo().getUserId());

		WebServicePool requestPool = new WebServicePool(requestType,resultHandler, "json",this.map2Json(map), "http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,bindStateKey);
		requestPool.doRequest(requestPool);
	}
	
	//绑定账号
	private void bindAccount(int requestType,String openId,int type){
		// openId holds whatever identifier each platform yields: the QQ openid, the Weibo access
		// token, or the WeChat unionid. For example, a Weibo token goes out with type "3".
		Map<String, Object> requestData = new HashMap<String, Object>();
		requestData.put("appId", HQCHApplication.CLIENT_FLAG);
		requestData.put("memberId", this.getInfo().getUserId());
		requestData.put("openId", openId);
		requestData.put("type", type+"");//类型（1：微信，2：qq，3：新浪）

		WebServicePool pool = new WebServicePool(requestType,resultHandler,"json",this.map2Json(requestData),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,bindAccountKey);
		pool.doRequest(pool);
	}
	
	//解绑账号
	private void unbindAccount(int requestType,int type){
		// Only memberId and the platform type are sent; no account identifier is included.
		Map<String, Object> requestData = new HashMap<String, Object>();
		requestData.put("appId", HQCHApplication.CLIENT_FLAG);
		requestData.put("memberId", this.getInfo().getUserId());
		requestData.put("type", type+"");//类型（1：微信，2：qq，3：新浪）

		WebServicePool pool = new WebServicePool(requestType,resultHandler,"json",this.map2Json(requestData),"http://ws.service.example",YYGYContants.BUY_SUBURL_MEMBER,unbindAccountKey);
		pool.doRequest(pool);
	}
	
	@Override
	public void onClick(View v) {
		// Each platform row toggles. If bound, a confirm dialog leads to unbindAccount; otherwise
		// the platform SDK's authorisation starts, and binding continues in its callback.
		switch (v.getId()) {
		case R.id.manager_account_btn_back:
			finish();
			break;
		//微信
		case R.id.manager_account_ll_wechat:
			if(StringUtil.isNull(Main.clientBaseVo.getWeixinAppID())){
				initToast("该app暂不支持此功能");
				break;
			}
			
			// Only the exact string "1" takes the unbind path; any other value takes the bind
			// path.
			if("1".equals(bindingInfo.getIsBindingWX())){
				DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(this);
				builder.setTitle("解除第三方绑定").setMessage("您是否要解除绑定？\n解除后将无法使用微信登录")
						.setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// The dialog shown here is dismissed by ResultHandler,
										// either on failure or after the reload that follows a
										// success.
										loadDialog.show();
										unbindAccount(requestUnbind,1);
									}
								})
						.setNegativeButton(R.string.alertNO,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								}).create().show();
			} else {
				// Without the WeChat app installed, the request is not sent at all.
				if(!wxApi.isWXAppInstalled()) {
					initToast("没有安装微信,请先安装微信!");
					break;
				}
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "wechat_sdk_demo_test";
				// No result comes back here. The authorisation code arrives through the
				// SHARE_ACTION_MSG broadcast, whose "code" extra wxLoginReceiver reads.
				wxApi.sendReq(req);
			}
			break;
		//qq
		case R.id.manager_account_ll_qq:
			if(StringUtil.isNull(Main.clientBaseVo.getQzoneAppID())){
				initToast("该app暂不支持此功能");
				break;
			}
			
			if("1".equals(bindingInfo.getIsBindingQQ())){
				DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(this);
				builder.setTitle("解除第三方绑定").setMessage("您是否要解除绑定？\n解除后将无法使用qq登录")
						.setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										loadDialog.show();
										unbindAccount(requestUnbind,2);
									}
								})
						.setNegativeButton(R.string.alertNO,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								}).create().show();
			} else {
				// A new Tencent instance is made per tap. The login result reaches qqListener
				// either directly or through onActivityResult.
				Tencent mTencent = Tencent.createInstance(Main.clientBaseVo.getQzoneAppID(),getApplicationContext());
				Tencent.setIsPermissionGranted(true);
				mTencent.login(this, "all", qqListener);
			}
			break;
		//微博
		case R.id.manager_account_ll_weibo:
			if(StringUtil.isNull(Main.clientBaseVo.getSinaAppKey())){
				initToast("该app暂不支持此功能");
				break;
			}
			if("1".equals(bindingInfo.getIsBindingWB())){
				DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(this);
				builder.setTitle("解除第三方绑定").setMessage("您是否要解除绑定？\n解除后将无法使用微博登录")
						.setPositiveButton(R.string.alertYES,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										loadDialog.show();
										unbindAccount(requestUnbind,3);
									}
								})
						.setNegativeButton(R.string.alertNO,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {

									}
								}).create().show();
			} else {
				// Client SSO returns through onActivityResult, which hands the result to this
				// ssoHandler and so to the listener below.
				authInfo = new AuthInfo(this, Main.clientBaseVo.getSinaAppKey(), redirectUrl, null);
		        ssoHandler = new SsoHandler(this, authInfo);
		        ssoHandler.authorizeClientSso(new WeiboAuthListener(){

			        @Override
			        public void onComplete(Bundle values) {
			            // The token string is bound as openId with type 3 whether or not the
			            // session is valid. The validity check only decides whether the token is
			            // also saved through AccessTokenKeeper.
			            accessToken = Oauth2AccessToken.parseAccessToken(values);
			            String token = accessToken.getToken();
			            bindAccount(requestBind,token,3);
			            if (accessToken.isSessionValid()) {
			                AccessTokenKeeper.writeAccessToken(ManageBindAccount.this, accessToken);
			            } else {
			                values.getString("code");
			            }
			        }
	
			        @Override
			        public void onCancel() {
			            initToast("授权取消");
			        }
	
			        @Override
			        public void onWeiboException(WeiboException e) {
			            // The SDK message is compared exactly, to tell a missing Weibo client
			            // apart from every other error.
			            if("not install weibo client!!!!!".equals(e.getMessage())){
			            	initToast("请确保已经安装且启动过微博客户端，如仍无法使用，请到权限管理处检查关联启动是否开启");
			            }else{
			            	initToast("授权异常");
			            }
			        }
	
		    	}
		    );
			}
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ssoHandler receives every result once it has been created, whatever the request code; QQ
		// only gets its own request code.
		super.onActivityResult(requestCode, resultCode, data);

		// QQ 登录的请求码
		if (requestCode == 11101) {
			Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
		}
		
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Built with the no-argument constructor during onCreate, so it runs on the main thread and
	 * may update views. Every reply carries its body under "soresult".
	 */
	class ResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String result = data.getString("soresult");

			switch (msg.what) {
			case requestLoad:
				// Success needs a result that is neither NO_DATA nor WEB_ERROR and passes
				// YYGYContants.checkResult. If parsing returns null, the rows keep whatever they
				// showed before.
				if(!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)){
					loadProgress.hidden();
					if(loadDialog != null){
						loadDialog.dismiss();
					}
					
					bindingInfo = JsonParserBuy.parseJson2Vo(result, BindingMsgVo.class);
					if(bindingInfo != null){
						// Flag "1" shows "已绑定" with the coloured icon; any other value shows "未绑定"
						// with the grey icon.
						if("1".equals(bindingInfo.getIsBindingQQ())){
							qqText.setText("已绑定");
							qqText.setTextColor(FunctionPublic.convertColor("2BBA43"));
							qqIcon.setImageResource(R.drawable.icon_qq_blue_small);
						}else{
							qqText.setText("未绑定");
							qqText.setTextColor(FunctionPublic.convertColor("999999"));
							qqIcon.setImageResource(R.drawable.icon_qq_gray);
						}

						if("1".equals(bindingInfo.getIsBindingWB())){
							weiboText.setText("已绑定");
							weiboText.setTextColor(FunctionPublic.convertColor("2BBA43"));
							weiboIcon.setImageResource(R.drawable.icon_webo_small);
						}else{
							weiboText.setText("未绑定");
							weiboText.setTextColor(FunctionPublic.convertColor("999999"));
							weiboIcon.setImageResource(R.drawable.icon_weibo_gray);
						}

						if("1".equals(bindingInfo.getIsBindingWX())){
							wechatText.setText("已绑定");
							wechatText.setTextColor(FunctionPublic.convertColor("2BBA43"));
							wechatIcon.setImageResource(R.drawable.icon_wechat_green_small);
						}else{
							wechatText.setText("未绑定");
							wechatText.setTextColor(FunctionPublic.convertColor("999999"));
							wechatIcon.setImageResource(R.drawable.icon_wechat_gray);
						}
						
					}
				}else{//网络异常或结果错误
					if(loadDialog != null){
						loadDialog.dismiss();
					}
					// On failure the progress widget shows an error and a reload hook. The hook
					// resends requestLoad, so a retry comes back through this same case.
					loadProgress.showError(R.string.loadfail, true, false,"255");
					loadProgress.setInterfaceRef(new IReloadDataProgress(){
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true,"255");
							loadBindState(requestLoad);
						}
						
					});
				}
				break;
			case requestBind:
				// checkResult is given the failure and success messages. On success the dialog
				// stays up until the requestLoad reply that follows dismisses it.
				if(checkResult(result,"绑定失败","绑定成功")){
					loadBindState(requestLoad);
				}else if(loadDialog != null){
					loadDialog.dismiss();
				}
				break;
			case requestUnbind:
				if(checkResult(result,"解绑失败","解绑成功")){
					loadBindState(requestLoad);
				}else if(loadDialog != null){
					loadDialog.dismiss();
				}
				break;
			case requestUnionId:
				// The unionid from WeChat's token reply, not an openid, is what gets bound with
				// type 1. An empty unionid ends the flow and dismisses the dialog.
				String unionId = JsonParserBuy.parseNodeResult(result, "unionid");
				if(StringUtil.isNotNull(unionId)){
					bindAccount(requestBind, unionId, 1);
				}else if(loadDialog != null){
					loadDialog.dismiss();
				}
				break;
			default:
				break;
			}			
		}
	}
	
	@Override
	public void onDestroy() {
		// Pairs with the registerReceiver call in initWidget; the receiver is registered for the
		// activity's whole lifetime.
		super.onDestroy();
		unregisterReceiver(wxLoginReceiver);
	}

	/**
	 * Exchanges the WeChat authorisation code from the broadcast's "code" extra. It calls WeChat's
	 * oauth2 access_token endpoint with the app id and secret, and the reply returns as
	 * requestUnionId. The dialog shown here stays up through the whole chain until ResultHandler
	 * dismisses it.
	 */
	private BroadcastReceiver wxLoginReceiver = new android.content.BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			loadDialog.show();
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" +
            	Main.clientBaseVo.getWeixinAppID() + "&secret=" + Main.clientBaseVo.getWeixinAppSecret() + "&code=" + intent.getStringExtra("code") + "&grant_type=authorization_code";
            HttpGetRequestPool pool = new HttpGetRequestPool(requestUnionId, url, resultHandler, null);
			pool.doRequest(pool);				
		}
	};
}
