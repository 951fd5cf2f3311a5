/*
 * Collects a phone number to bind and runs a two-step SMS flow before handing off to
 * VertifySmsCode. The send button checks that the number is present, that its format is valid and
 * that the agreement is ticked. requestSmsCode then asks the member service for a picture code,
 * which SmsRequestHandler shows in a DialogWithPicValidate. Confirming that dialog sends the typed
 * code and the phone through requestSmsCodeWithImage. A good reply opens VertifySmsCode with the
 * phone, the country code and the openId and bindingType this screen received. When that screen
 * returns result 1, this one sets result 1 and closes; the country picker comes back through
 * request code 101.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.DeviceIdUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.DialogWithPicValidate;
import cn.cyrenia.mcd.widget.MyEditText2;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号
 */
public class BindPhone extends AppBaseAct  implements View.OnClickListener{
	private Button loginButton;
	private Button qqButton;
	private Button wechatButton;
	private Button weiboButton;
	
	private LinearLayout thirdLoginLayout;
	private RelativeLayout topMenuBg;
	private Button backButton;
	private TextView secretLoginText;
	private MyEditText2 phoneInput;
	private TextView phoneIcon;
	private TextView titleText;
	private TextView msgText;

	private LinearLayout agreementLayout;
	private TextView agreementCheckBox;
	private TextView agreementLink;
	private TextView agreementLink2;
	
	/**
	 * Service method names: the first is sent to the member sub-URL for the picture code, the
	 * second to the SMS sub-URL.
	 */
	private String sendCodeMethod = "getCode";
	private String loginSmsMethod = "getLoginSmsCode";
	
	/**
	 * These are final ints with constant values, so they are compile-time constants and can be
	 * used as case labels in the handler's switch on msg.what.
	 */
	private final int requestSendCode = 1;
	private final int requestVerifyCode = 2;
	
	private DialogWithPicValidate picValidateDialog;
	
	private BindPhone.SmsRequestHandler responseHandler;
	
	//验证码图片返回值信息
	private BuyRegVo regResult;
	
	private SmsCountryCodeWidget countryCodeWidget;
	
	//协议的默认状态
	private String defaultState = "1";
	
	/**第三方登录 获取到的openId**/
	private String openId;
	
	/**第三方登录类型**/
	private String bindingType;

	/**
	 * Starts unticked, so the user must tap the agreement row before a code can be requested.
	 */
	private boolean agreementChecked = false;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secretfree_layout);
		
		// Either extra may be null when the caller omits it; both are forwarded unchanged to
		// VertifySmsCode.
		openId = getIntent().getStringExtra("openId");
		bindingType = getIntent().getStringExtra("bindingType");
		initViews();

		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuBg);// 设置顶部菜单栏文字颜色
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}
	
	private void initViews(){
		countryCodeWidget = (SmsCountryCodeWidget)findViewById(R.id.widgetcountrycode);
		// Picking a country starts the picker with request code 101. If the widget cannot get
		// country codes, this screen closes.
		countryCodeWidget.setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {
			@Override
			public void onSelectClick() {
				Intent countryIntent = new Intent(mContext, SmsAreaTypeSelectList.class);
				startActivityForResult(countryIntent, 101);
			}

			@Override
			public void onCountryCodeGetError() {
				finish();
			}
		});
		agreementLayout = (LinearLayout)findViewById(R.id.ll_agreement);
		agreementCheckBox = (TextView)findViewById(R.id.tv_agreement_check);
		// Runs before the other views are bound, which works because it only touches
		// agreementCheckBox.
		updateAgreementCheck();

		topMenuBg = (RelativeLayout) findViewById(R.id.secretfree_rl_topmenubg);
		backButton = (Button) findViewById(R.id.secretfree_btn_back);
		secretLoginText = (TextView) findViewById(R.id.secretfree_tv_secretlogin);
		loginButton = (Button) findViewById(R.id.secretfree_btn_login);
		
		qqButton = (Button) findViewById(R.id.secretfree_btn_qq);
		wechatButton = (Button) findViewById(R.id.secretfree_btn_wechat);
		weiboButton = (Button) findViewById(R.id.secretfree_btn_weibo);
		
		loadDialog = createLoadingDialog(R.string.loaddata);
		
		thirdLoginLayout =(LinearLayout) findViewById(R.id.secretfree_ll_thirdlogin);
		
		phoneIcon = (TextView) findViewById(R.id.secretfree_tv_phoneicon);
		
		titleText = (TextView) findViewById(R.id.secretfree_tv_title);

		agreementLink = (TextView)findViewById(R.id.p_reg_sms_tv_agreement);
		agreementLink2 = (TextView)findViewById(R.id.p_reg_sms_tv_agreement2);

		msgText = (TextView)findViewById(R.id.secretfree_tv_msg);
		
		phoneInput = (MyEditText2) findViewById(R.id.secretfree_et_phone);
		phoneInput.isPhoneOpen(true);
		
		phoneIcon.setVisibility(View.GONE);
		msgText.setText("注册即代表同意");
		agreementLayout.setVisibility(View.VISIBLE);
		// The underlined link text is the app_name string followed by the agreement label.
		agreementLink2.setText(Html.fromHtml("<u>" + getResources().getString(com.umeng.umzid.R.string.app_name) + "使用协议" + "</u>"));
		agreementLink2.setOnClickListener(this);
		
		loadDialog = createLoadingDialog(R.string.loaddata);
		
		titleText.setText("绑定手机号");
		
		secretLoginText.setVisibility(View.GONE);
		thirdLoginLayout.setVisibility(View.GONE);
		
		loginButton.setText("发送验证码");
		
		phoneInput.setHint("请输入手机号");
		
		if(!HQCHApplication.haveThirdLogin){
			thirdLoginLayout.setVisibility(View.GONE);
		}
		
		if(StringUtil.isNull(Main.clientBaseVo.getWeixinAppID()))
		{
			wechatButton.setVisibility(View.GONE);
		}
		if(StringUtil.isNull(Main.clientBaseVo.getQzoneAppID()))
		{
			qqButton.setVisibility(View.GONE);
		}
		if(StringUtil.isNull(Main.clientBaseVo.getSinaAppKey()))
		{
			weiboButton.setVisibility(View.GONE);
		}

		ButtonColorFilter.setButtonFocusChanged(qqButton);//第三方登陆动效
		ButtonColorFilter.setButtonFocusChanged(wechatButton);//第三方登陆动效
		ButtonColorFilter.setButtonFocusChanged(weiboButton);//第三方登陆动效
		ButtonColorFilter.setButtonFocusChanged(loginButton);
		
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
		((GradientDrawable) loginButton.getBackground()).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));// 设置按钮背景颜色
		backButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		qqButton.setOnClickListener(this);
		wechatButton.setOnClickListener(this);
		weiboButton.setOnClickListener(this);
		secretLoginText.setOnClickListener(this);

		agreementLink.setOnClickListener(this);
		agreementLayout.setOnClickListener(this);

		// Requests start only from clicks made after onCreate, so the handler exists before any
		// reply can arrive.
		responseHandler = new BindPhone.SmsRequestHandler();
	}

	private void updateAgreementCheck(){
		if(agreementChecked){
			agreementCheckBox.setBackgroundResource(R.drawable.checkbox_style1_checked_black);
		}else{
			agreementCheckBox.setBackgroundResource(R.drawable.checkbox_style2_unchecked);
		}
	}
	
	/**
	 * 调用接口，获取短信验证码图片
	 */
	private void requestSmsCode(int requestCode) {
		// The device id is looked up and cached in YYGYContants.IMEI only while no id is cached;
		// otherwise the local variable stays empty.
		String IMEI = "";
		if(StringUtil.isNull(YYGYContants.IMEI)){
			IMEI = DeviceIdUtil.getDeviceId(this);
			YYGYContants.IMEI = IMEI;
		}
		// The loading dialog stays up until the requestSendCode reply dismisses it.
		loadDialog.show();
		
		HashMap<String, Object> paramsMap = new HashMap<String, Object>();

		String jsonStr = map2Json(paramsMap);
		WebServicePool webServicePool = new WebServicePool(requestCode,responseHandler, "json", jsonStr,
				"http://ws.appserver.example", YYGYContants.BUY_SUBURL_MEMBER,sendCodeMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	/**
	 * 调用接口，获取短信验证码
	 */
	private void requestSmsCodeWithImage(int requestCode,String imgCode) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramMap.put("phone", phoneInput.getText().toString().trim());
		// imageCode is the text typed into the picture dialog. verifyCode is built from the
		// trimmed phone and CLIENT_FLAG through encryptByMD5, and "type" is the same "2" later
		// passed to VertifySmsCode.
		paramMap.put("imageCode", imgCode);
		paramMap.put("type", "2");//（类型）
		paramMap.put("verifyCode", ClientInitInfoHelpler.encryptByMD5(phoneInput.getText().toString().trim(),HQCHApplication.CLIENT_FLAG));
		
		String jsonStr = map2Json(paramMap);
		WebServicePool webServicePool = new WebServicePool(requestCode,responseHandler, "json", jsonStr,
				"http://ws.appserver.example", YYGYContants.BUY_SUBURL_SMS,loginSmsMethod);
		webServicePool.doRequest(webServicePool);
	}
	
	class SmsRequestHandler extends Handler{
		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			msg.getData();
			String result = msg.getData().getString("soresult");
			switch(msg.what){
			//获取图片验证码
			case requestSendCode:
				if(loadDialog != null){
					loadDialog.dismiss();
				}
				
				// On a failed reply no dialog opens, and the user can press send again.
				if(checkResult(result, "验证码获取失败,请重试", null)){
					regResult = JsonParserBuy.parseJson2Vo(result, BuyRegVo.class);
					
					// Any earlier dialog is dismissed so that refreshing the picture replaces it
					// instead of stacking a second one.
					if(picValidateDialog != null){
						picValidateDialog.dismiss();
					}
					picValidateDialog = new DialogWithPicValidate.Builder(mContext).setPositiveButton(R.string.smsOk, new android.content.DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// An empty entry or one shorter than 4 characters only shows a toast
							// and returns without sending.
							if(StringUtil.isNull(picValidateDialog.getText().toString().trim())){
								initToast("请输入验证码");
								return;
							}
							if(picValidateDialog.getText().toString().trim().length() < 4){
								initToast("请输入完整验证码");
								return;
							}
							// The SMS request goes out first, then the dialog closes and the
							// loading dialog covers the wait for the requestVerifyCode reply.
							requestSmsCodeWithImage(requestVerifyCode, picValidateDialog.getText().toString().trim());
							picValidateDialog.dismiss();
							loadDialog.show();
						}
					}).setNegativeButton(R.string.smsCancel, new android.content.DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).create();
					
					// Tapping the picture requests a new code, and that reply builds a fresh
					// dialog in place of this one.
					picValidateDialog.setImageUrlSetting(regResult.getCodePngUrl(), new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							requestSmsCode(requestSendCode);
						}
					});
					
					picValidateDialog.show();
					// Clearing FLAG_ALT_FOCUSABLE_IM and forcing the soft input visible brings the
					// keyboard up for the code field.
					picValidateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
					picValidateDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
				break;
			case requestVerifyCode:
				if(loadDialog != null){
					loadDialog.dismiss();
				}
				if(YYGYContants.checkResult(result, "验证码发送失败", null)){
					initToast("验证码发送成功");
					//调转至验证码页面
					Intent intent = new Intent(BindPhone.this,VertifySmsCode.class);
					intent.putExtra("phone", phoneInput.getText().toString());
					intent.putExtra("countryCode", countryCodeWidget.getCountryCode());
					intent.putExtra("type", "2");
					//第三方登录相关属性
					intent.putExtra("bindingType", bindingType);
					intent.putExtra("openId", openId);

					// Request code 1 is matched in onActivityResult; result 1 from it means the
					// binding finished.
					startActivityForResult(intent, 1);
				}
				break;
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1 && resultCode == 1)
		{
			// Result 1 is passed up so the caller also sees success. Without a return, the 101
			// check below still runs, but it cannot match.
			setResult(1); //绑定成功，直接finish
			finish();
		}

		// data is null when the picker returns nothing, and an empty code leaves the current
		// selection unchanged.
		if(requestCode == 101 && data != null){
			String countryCode = data.getStringExtra("areatypenumber");
			if(StringUtil.isNotNull(countryCode)){
				countryCodeWidget.setCountryCode(countryCode);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//返回键
		case R.id.secretfree_btn_back:
			finish();
			break;
		//密码登录
		case R.id.secretfree_tv_secretlogin:
			// This text is hidden in initViews, but tapping it would simply close the screen.
			finish();
			break;
		case R.id.secretfree_btn_login:
			// Checks run in order (empty, then format through checkMobilePhoneNew, then
			// agreement), and the first failure shows a toast and stops.
			if (StringUtil.isNull(phoneInput.getText().toString().trim())) {
				initToast("请输入手机号码");
				return;
			}
			if(!PublicUtil.checkMobilePhoneNew(phoneInput.getText().toString().trim())){
				initToast("手机号码格式错误");
				return;
			}
			if(!agreementChecked){
				initToast("请勾选使用协议");
				return;
			}
			requestSmsCode(requestSendCode);
			break;
			case R.id.ll_agreement:
				// Tapping anywhere on the agreement row flips the flag and redraws the checkbox.
				agreementChecked = !agreementChecked;
				updateAgreementCheck();
				break;
			case R.id.p_reg_sms_tv_agreement:
			case R.id.p_reg_sms_tv_agreement2:
				// Both links open the same page, whose URL is YYGY_USE_PROTOCOL followed by the
				// app_name string.
				Intent intent = new Intent(mContext, PublicWebView.class);
				intent.putExtra("title", "使用协议");
				intent.putExtra("urlStr", YYGYContants.YYGY_USE_PROTOCOL + getResources().getString(com.umeng.umzid.R.string.app_name));
				startActivity(intent);
				break;
		default:
			break;
		}
	}
}
