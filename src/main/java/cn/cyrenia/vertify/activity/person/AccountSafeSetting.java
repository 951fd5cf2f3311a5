/*
 * Shows which phone number and which third-party accounts are bound to the current member, fetched
 * from the member web service. onCreate binds the views and hides the rows and icons that the
 * client configuration turns off. It then calls loadBindingState, whose reply arrives in
 * BindingStateHandler and fills the phone text and the three account icons. A failed reply shows
 * an error with a reload hook that repeats the same request. Coming back from the phone editor
 * with result 1 closes this page, while coming back from the account manager fetches the state
 * again.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Intent;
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
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 帐号安全设置
 */
public class AccountSafeSetting extends AppBaseAct{
	private RelativeLayout topMenuBg;
	private Button backButton;	
	//手机号安全设置
	private LinearLayout phoneLayout;
	//第三方帐号安全设置
	private LinearLayout accountLayout;
	
	//横线
	private LinearLayout lineLayout;
	
	//返回的消息
	private BindingMsgVo bindingMsg;
	
	//手机号文本
	private TextView phoneText;
	
	private LoadDataProgress loadProgress;
	private BindingStateHandler handler;
	/**
	 * Passed as the last WebServicePool argument, the same slot BindPhone uses for its service
	 * method names.
	 */
	private String bindingStateKey = "thirdAccountBindingState";
	
	/**
	 * Web-request code that the handler compares with msg.what. It is separate from the activity
	 * request codes 1 and 2 used below, even though its value is also 1.
	 */
	private final int bindingRequestCode = 1;
	
	private ImageView qqIcon;
	private ImageView wechatIcon;
	private ImageView weiboIcon;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_safe_layout);
		
		topMenuBg = (RelativeLayout) findViewById(R.id.accountsafe_rl_topmenubg);
		backButton = (Button) findViewById(R.id.accountsafe_btn_back);
		
		phoneLayout = (LinearLayout) findViewById(R.id.accountsafe_ll_phone);
		accountLayout = (LinearLayout) findViewById(R.id.accountsafe_ll_account);
		
		lineLayout = (LinearLayout) findViewById(R.id.accountsafe_ll_line);
		phoneText = (TextView) findViewById(R.id.account_tv_phone);
		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		qqIcon = (ImageView) findViewById(R.id.accountsafe_iv_qq);
		wechatIcon = (ImageView) findViewById(R.id.accountsafe_iv_wechat);
		weiboIcon = (ImageView) findViewById(R.id.accountsafe_iv_weibo);
		
		handler = new BindingStateHandler();
		
		// 设置topMenu背景颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,topMenuBg);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		//点击手机号
		phoneLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AccountSafeSetting.this, FixPhone.class);
				// FixPhone gets the text as displayed, which is the value returned by
				// stringReplaceWithStar, not the raw number from the reply.
				intent.putExtra("phone", phoneText.getText().toString());
				// Request code 1 is matched in onActivityResult, and only result code 1 from it
				// closes this page.
				startActivityForResult(intent, 1);
			}
		});
		
		accountLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AccountSafeSetting.this, ManageBindAccount.class);
				// Any result from request code 2 triggers a fresh binding-state fetch.
				startActivityForResult(intent, 2);
			}
		});
		
		// The divider is hidden when either row is hidden, so it shows only when both login kinds
		// are enabled.
		if(!HQCHApplication.haveFreeLogin){
			phoneLayout.setVisibility(View.GONE);
			lineLayout.setVisibility(View.GONE);
		}
		if(!HQCHApplication.haveThirdLogin){	//无第三方的话,隐藏第三方帐户
			accountLayout.setVisibility(View.GONE);
			lineLayout.setVisibility(View.GONE);
		}
		
		// An icon is removed when the client configuration holds no app ID or key for that account
		// type.
		if(StringUtil.isNull(Main.clientBaseVo.getWeixinAppID()))
		{
			wechatIcon.setVisibility(View.GONE);
		}
		if(StringUtil.isNull(Main.clientBaseVo.getQzoneAppID()))
		{
			qqIcon.setVisibility(View.GONE);
		}
		if(StringUtil.isNull(Main.clientBaseVo.getSinaAppKey()))
		{
			weiboIcon.setVisibility(View.GONE);
		}
		
		loadBindingState(bindingRequestCode);
		
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor(){
		
		FunctionPublic.setTextColorFromRootView(topMenuBg);// 设置顶部菜单栏文字颜色
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	//请求第三方帐户绑定状态
	private void loadBindingState(int requestCode)
	{
		Map<String, Object> paramMap=new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("memberId", getInfo().getUserId());
		
		String jsonStr = map2Json(paramMap);
		// The reply is posted to handler with msg.what set to requestCode and the body under
		// "soresult".
		WebServicePool webServicePool=new WebServicePool(requestCode,handler,"json",jsonStr,"http://ws.appserver.example",YYGYContants.BUY_SUBURL_MEMBER,bindingStateKey);
		webServicePool.doRequest(webServicePool);
	}
	
	class BindingStateHandler extends Handler{
		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			if(msg.what == bindingRequestCode)
			{
				// Success needs a result that is neither NO_DATA nor WEB_ERROR and that also
				// passes checkResult; anything else takes the error branch. If parsing yields
				// null, the progress is hidden and the views keep their old contents.
				if(!WebServiceRequest.NO_DATA.equals(result)&&!WebServiceRequest.WEB_ERROR.equals(result)&&YYGYContants.checkResult(result))
				{
					loadProgress.hidden();
					bindingMsg = JsonParserBuy.parseJson2Vo(result, BindingMsgVo.class);
					if (bindingMsg != null)
					{
						phoneText.setText(""+ StringUtil.stringReplaceWithStar(bindingMsg.getBindingPhone()));
						// Only the exact string "1" lights an icon; any other value, including
						// null, shows the gray one.
						if("1".equals(bindingMsg.getIsBindingQQ()))
						{
							qqIcon.setImageResource(R.drawable.icon_qq_lighted);
						}else {
							qqIcon.setImageResource(R.drawable.icon_qq_gray);
						}
						
						if("1".equals(bindingMsg.getIsBindingWX()))
						{
							wechatIcon.setImageResource(R.drawable.icon_wex_lighted);
						}else {
							wechatIcon.setImageResource(R.drawable.icon_wechat_gray);
						}
						
						if("1".equals(bindingMsg.getIsBindingWB()))
						{
							weiboIcon.setImageResource(R.drawable.icon_weib_lighted);
						}else {
							weiboIcon.setImageResource(R.drawable.icon_weibo_gray);
						}
						
					}
				}else {
					loadProgress.showError(R.string.loadfail, true, false, "255");
					// Each failure installs a new reload hook that shows the loading state and
					// repeats the same request.
					loadProgress.setInterfaceRef(new IReloadDataProgress() {
						
						@Override
						public void reloadData() {
							loadProgress.show(R.string.loaddata, true, true, "255");
							loadBindingState(bindingRequestCode);
						}
					});
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==1 && requestCode==1){	//修改手机号后,关闭此页面
			finish();
		}else if (requestCode==2) {
			// The progress is shown again because only the success path of the handler hides it.
			loadProgress.show(R.string.loaddata);
			loadBindingState(bindingRequestCode);
		}
	}
	
}
