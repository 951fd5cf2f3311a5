/*
 * Runs an invite-code binding screen with two panels: an input panel where the user types an
 * inviter code or phone number, and a confirm panel showing the inviter's details. Intent extras
 * choose the mode: when "isJustNeedBind" is "1", only binding is done; otherwise a BuyRegVo from
 * the previous screen carries registration data. Pressing next queries the inviter, and confirming
 * either registers and binds in one request or binds only. Each request is tagged with a distinct
 * what code, and ResultHandler picks the follow-up by that code on the main thread.
 */
package cn.cyrenia.vertify.activity.appPromote.promote;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.UmentFunction;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteInviMemberInfoVo;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.DialogShowTxt;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.PublicRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定邀请码界面
 */
public class PromoteBindInviCodeAct extends AppBaseAct implements View.OnClickListener
{
	// 顶部菜单控件
	
	@BindView(R.id.topmenu_btn_back) Button topmenu_btn_back;
	@BindView(R.id.topmenu_rel_root) RelativeLayout topmenu_rel_bg;
	@BindView(R.id.topmenu_tv_title) TextView topmenu_tv_title;
	
	// 绑定界面
	@BindView(R.id.promote_bindinvite_ll_bind) LinearLayout	ll_bind;
	// 邀请码输入框
	@BindView(R.id.promote_bindinvite_et_phone) EditText et_code;
	// 绑定按钮
	@BindView(R.id.promote_bindinvite_btn_sure) Button btn_sure;	// 进入到下一步：获取邀请人信息
	
	// 暂不绑定、邀请码获取方式说明
	@BindView(R.id.promote_bindinvite_ll_noinvite) LinearLayout ll_notBind;// 暂不绑定
	@BindView(R.id.promote_bindinvite_tv_how2getInvi) TextView tv_how2getInviCode;
	
	// 加载进度框
	LoadDataProgress loadProgress;
	
	// 显示邀请人信息的布局
	@BindView(R.id.sureinvite_ll_inviMemberInfo) LinearLayout ll_infiMemberInfo;
	@BindView(R.id.sureinvite_img_head) RemoteImageView img_head;		// 邀请人头像
	@BindView(R.id.sureinvite_tv_inviteName) TextView tv_name;			// 邀请人姓名
	@BindView(R.id.sureinvite_tv_inviteCode) TextView tv_code;			// 邀请人邀请码
	@BindView(R.id.sureinvite_tv_phone) TextView tv_phone;				// 邀请人电话
	@BindView(R.id.sureinvite_btn_sure) Button btn_commit;
	@BindView(R.id.sureinvite_btn_cancel) Button btn_cancel;
	
	/**
	 * Receives all three web-service replies, so every request must pass this same instance along
	 * with its what code.
	 */
	private ResultHandler resultHandler;
	
	/**
	 * Holds the registration data from the previous screen; a successful register-and-bind
	 * replaces it with the parsed server reply.
	 */
	private BuyRegVo regVo;
	
	private String regType;					// 注册类型
	private String bindingType;				// 绑定类型
	private String openId;					// 第三方登录Id
	private String justNeedBind;			// 是否只需要绑定
	private String codeGet;					// 邀请码获取方式
	
	/**
	 * Each what code is paired with a service method name, and ResultHandler switches on these
	 * values, so the three codes must stay different (1, 2 and 3).
	 */
	private final int registerWhat = 1;
	private final String registerAndBindMethod = "registerAndBindingInviter";
	
	private final int getInviterWhat = 2;
	private final String getInviterMethod = "getInviterInfo";
	
	/**
	 * Read by registerAndBind and reset by the handler; no shown path sets it to true.
	 */
	private boolean isRequesting = false;
	
	private final int bindWhat = 3;
	private final String bindMethod = "bindingInviter";
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_bindinvite);
		ButterKnife.bind(this);
		// 是否仅仅绑定邀请码
		justNeedBind = getIntent().getStringExtra("isJustNeedBind");
		// Any value other than "1", null included, puts the screen in register mode.
		if(!"1".equals(justNeedBind)){
			// 继承注册
			regVo = (BuyRegVo) getIntent().getSerializableExtra("regVo");// 已注册信息
																		// 从上一页传来的值（手机号，验证码，密码）
			regType = getIntent().getStringExtra("regType");
		}else {
			// 获取方式
			codeGet = getIntent().getStringExtra("codeGet");
		}
		// In bind-only mode regVo is never read from the intent, so bindingType and openId stay
		// null there.
		if(regVo != null){
			bindingType = regVo.getBindingType();
			openId = regVo.getOpenId();
		}

		loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);// 小菊花
		loadDialog = createLoadingDialog(R.string.loaddata);

		resultHandler = new ResultHandler();
		
		setTopMenuViewColor();
	}
	
	/**
	 * 控件处理，如标题、背景颜色等
	 */
	@Override
	public void setTopMenuViewColor(){

		// Prefills the input with a code already held app-wide, so the user can confirm it
		// directly.
		if(StringUtil.isNotNull(YYGYContants.inviteCode)){
			et_code.setText(YYGYContants.inviteCode);
		}
		
		// 设置页面背景颜色
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topmenu_rel_bg);
		FunctionPublic.setTextColorFromRootView(topmenu_rel_bg);
		FunctionPublic.setButtonBg(mContext, topmenu_btn_back, R.drawable.t_back_new, R.drawable.black_back);
		
		topmenu_btn_back.setOnClickListener(this);

		GradientDrawable drawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
				PublicUtil.dip2px(5.0F),1);
		// The rounded next button takes the same colour as the top bar, with a 5dp corner radius.
		btn_sure.setBackground(drawable);

		// 暂不绑定邀请码
		ll_notBind.setOnClickListener(this);
		// 如何获取绑定码
		tv_how2getInviCode.setOnClickListener(this);

		btn_sure.setOnClickListener(this);

		// 信息确认
		btn_commit.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		
		// The screen always opens on the input panel, with the confirm panel hidden.
		ll_bind.setVisibility(View.VISIBLE);
		ll_infiMemberInfo.setVisibility(View.GONE);

		// 是否需要绑定邀请码，由注册信息决定
		if(regVo != null){
			// When the registration data marks the code as required, the skip option is hidden.
			// With no regVo, the option keeps its layout default.
			if("1".equals(regVo.getCodeRequired())){
				// 是否必须绑定邀请码
				ll_notBind.setVisibility(View.GONE);
			}else {
				ll_notBind.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 直接绑定邀请人
	 */
	private void bindInviter(){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		// Binding uses the id of the user already stored in getInfo(), unlike registerAndBind,
		// which also sends the new account's fields.
		params.put("memberId", (getInfo()).getUserId());
		// 直接获取输入的邀请码
		params.put("keyword", et_code.getText().toString());
		
		WebServicePool pool = new WebServicePool(bindWhat, resultHandler, "json", PublicUtil.map2Json(params),
				"http://ws.appserver.example", YYGYContants.APP_PROMOTE, bindMethod);
		pool.doRequest(pool);
	} 
	
	/**
	 * 注册并绑定邀请码
	 */
	private void registerAndBind(){
		// Returns early while a request is flagged as running, so a repeated tap sends nothing.
		if(isRequesting){//拉数据过程中，点击无响应
			return;
		}
		
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", (getInfo()).getUserId());
		params.put("keyword", et_code.getText().toString());
		
		// 下面的是 继承过来的参数
		params.put("type", regType);
		// Uses regVo without a null check, so this path is only reached when onClick has found
		// regVo non-null.
		params.put("phone", regVo.getPhone());
		params.put("nickName", regVo.getNickName());
		params.put("password", regVo.getPassword());
		params.put("smsCode", regVo.getSmsCode());
		// 第三方登录Id
		params.put("bindingType", bindingType);
		params.put("openId", openId);
		// The second open id is always sent empty.
		params.put("openId2", "");

		WebServicePool pool = new WebServicePool(registerWhat, resultHandler, "json", PublicUtil.map2Json(params),
				"http://ws.appserver.example", YYGYContants.APP_PROMOTE, registerAndBindMethod);
		pool.doRequest(pool);
	}
	
	/**
	 * 查询邀请人信息
	 */
	private void loadInviterInfo(){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("memberId", (getInfo()).getUserId());
		params.put("keyword", et_code.getText().toString());
		
		WebServicePool pool = new WebServicePool(getInviterWhat, resultHandler, "json", PublicUtil.map2Json(params),
				"http://ws.appserver.example", YYGYContants.APP_PROMOTE, getInviterMethod);
		pool.doRequest(pool);
	}
	
	/**
	 * A null parse result leaves both panels as they were, so the user stays on the input panel.
	 * Empty name, code or phone fields are blanked, so values from an earlier lookup do not
	 * linger.
	 */
	private void showInviterInfo(PromoteInviMemberInfoVo vo){
		if(vo != null){
			ll_bind.setVisibility(View.GONE);
			ll_infiMemberInfo.setVisibility(View.VISIBLE);
			
			// 显示邀请人信息
			if(StringUtil.isNotNull(vo.getInviterName())){
				tv_name.setText(vo.getInviterName());
			}else {
				tv_name.setText("");
			}
			if(StringUtil.isNotNull(vo.getInviteCode())){
				tv_code.setText("邀请码:"+vo.getInviteCode());
			}else {
				tv_code.setText("");
			}
			if(StringUtil.isNotNull(vo.getInviterPhone())){
				tv_phone.setText("手机号码:"+vo.getInviterPhone());
			}else {
				tv_phone.setText("");
			}
			if(StringUtil.isNotNull(vo.getInviterHeadUrl())){
				img_head.setImageUrl(vo.getInviterHeadUrl());
			}
		}
	}
	/**
	 * 接收请求结果
	 */
	class ResultHandler extends Handler
	{
		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			msg.getData();
			Bundle bundle;
			bundle = msg.getData();
			// Each reply arrives as a string under the "soresult" key of the message bundle,
			// whatever the what code.
			String result = bundle.getString("soresult");
			switch (msg.what)
			{
				// 注册并绑定
				case registerWhat:
				// Only the dismiss is guarded by the null check; the statements after it run
				// either way.
				if (loadDialog != null)
					loadDialog.dismiss();
					// Keeps the registration input because the next line overwrites regVo with the
					// reply. On failure it is restored, so a retry sends the same phone, password
					// and SMS code.
					BuyRegVo savedRegVo = regVo;
					regVo = JsonParserBuy.parseJson2Vo(result, BuyRegVo.class);
					// checkResult decides success from the reply and is given both the failure and
					// success messages.
					if (checkResult(result, getText(R.string.reg_fail).toString(), getText(R.string.reg_success).toString()))
					{
						if (regVo != null)
						{
							(getInfo()).updateUserId(regVo.getId());
							(getInfo()).updatePhone(regVo.getPhone());
							(getInfo()).updateUserNikeName(regVo.getNickName());
							(getInfo()).updateUserSex(regVo.getSex());
							(getInfo()).updateUserEmail(regVo.getEmail());
							(getInfo()).updateUserToken(regVo.getToken());
							(getInfo()).updateUserViewPower(regVo.getUserPowerLevel());
							(getInfo()).updateUserHeadFace(null);
							
							//检查身份证提交状态
							PublicRequest request = new PublicRequest();
							// After the stored user is updated, the login broadcast and analytics
							// reports carry the new account id.
							request.checkIdCardCommitState();
							
							HQCHApplication.mainActivity.initPush();
							Intent intent = new Intent();
							intent.setAction("cn.cyrenia.ckj10901777.login");
							sendBroadcast(intent);
							//注册并绑定-向友盟发出注册事件
							UmentFunction.reportRegisToUmeng(PromoteBindInviCodeAct.this,regVo.getId());

							//登录回调-向友盟发出用户id
							UmentFunction.reportLoginToUmeng(PromoteBindInviCodeAct.this,regVo.getId());
						}
						
						// Ends with result code 1, not RESULT_OK (-1), so the caller can tell this
						// path from the retFlag "2" path below.
						setResult(1);
						finish();

						isRequesting = false;
					}
					else
					{
						isRequesting = false;
						// A failed reply whose retFlag is "2" still closes the screen, with
						// RESULT_OK. Because regVo is restored after finish(), the saved input is
						// kept either way.
						if(regVo != null && "2".equals(regVo.getRetFlag())){
							setResult(RESULT_OK);
							finish();
						}
						regVo = savedRegVo;
					}
					break;
				case getInviterWhat:// 获取邀请人信息
					loadDialog.dismiss();
					// Passes no success message, so a successful lookup only switches to the
					// confirm panel.
					if(checkResult(result, "信息获取失败", null)){
						PromoteInviMemberInfoVo infiVo = JsonParserUtil.parseJson2Vo(result, PromoteInviMemberInfoVo.class);
						showInviterInfo(infiVo);
					}
					break;
				case bindWhat:// 直接绑定邀请码
					loadDialog.dismiss();
					// Binding success sends the same login broadcast as registration, then closes
					// with result 1.
					if(checkResult(result, "绑定失败", "绑定成功")){
						// 发送登录广播
						Intent intent = new Intent();
						intent.setAction("cn.cyrenia.ckj10901777.login");
						sendBroadcast(intent);
						setResult(1);
						finish();
					}
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.topmenu_btn_back:
				finish();
				break; 
			case R.id.promote_bindinvite_ll_noinvite:// 不绑定邀请码
				showBindPrompt();
				break;
			case R.id.promote_bindinvite_tv_how2getInvi:// 如何获取邀请码
			{
				if (regVo != null) {
					showHowToGetCode(regVo.getCodeGet());
				}else {
					showHowToGetCode(codeGet);
				}
				break;
			}
			case R.id.promote_bindinvite_btn_sure:// 下一步：获取邀请人信息
				// An empty field shows a prompt and sends no request, so the loading dialog is
				// only shown when a lookup actually starts.
				if(StringUtil.isNull(et_code.getText().toString())){
					initToast("请输入邀请码或手机号");
				}else {
					loadDialog.show();
					loadInviterInfo();
				}
				break;
			//======================确认邀请人界面
			case R.id.sureinvite_btn_cancel:
				// Cancel returns to the input panel and keeps the typed code, so it can be edited
				// and looked up again.
				ll_bind.setVisibility(View.VISIBLE);
				ll_infiMemberInfo.setVisibility(View.GONE);
				break;
			case R.id.sureinvite_btn_sure:
				// The dialog shown here is dismissed in ResultHandler when the matching reply
				// arrives.
				loadDialog.show();
				if("1".equals(justNeedBind)){
					bindInviter();
				}else {
					// In register mode, a non-required code (or a null regVo) falls through to
					// bindInviter, which binds for the already stored user id instead of
					// registering.
					if(regVo != null && "1".equals(regVo.getCodeRequired())){// 必须绑定邀请码才能注册
						registerAndBind();
					}else {// 直接绑定邀请码
						bindInviter();
					}
				}
				break;
			default:
				break;
		}
	}
	
	private void showBindPrompt(){
		new DialogTwoBtn.Builder(mContext)
		.setTitle(R.string.alertTitle)
		.setMessage("绑定邀请人可以获得更多权益哦")
		.setPositiveButton("暂不绑定", 
				new android.content.DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Skipping closes the screen with the same result code 1 as a successful
						// bind, so the caller cannot tell the two apart by result code.
						setResult(1);
						finish();
					}
				})
		.setNegativeButton("去绑定", 
				new android.content.DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				})
		.create().show();
	}
	
	private void showHowToGetCode(String msg) {
		new DialogShowTxt.Builder(mContext)
				.setTitle("如何获取邀请码?")
				.setMessage("" + msg)
				.setPositiveButton(R.string.aboutOK,
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).create().show();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		//屏蔽物理返回键
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			// Consumes every back-key event, both press and release, so the screen is left only
			// through the top-bar button, skipping, or a handled reply.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
}
