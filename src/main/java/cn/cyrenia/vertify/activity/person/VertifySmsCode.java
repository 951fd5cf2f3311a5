/*
 * Activity that checks a six-digit SMS code for the phone number passed in its Intent, submits it
 * to a web service and acts on the reply: it saves the returned user data and closes, or forwards
 * to the invite-code page. Every network reply and every one-second countdown tick arrives on one
 * ResultHandler, which dispatches on the message's what code. When the 60-second countdown ends,
 * tapping the seconds text requests an image captcha. Entering that captcha in a dialog requests a
 * new SMS code, and success restarts the countdown. The input view's listener keeps smsCode
 * current, and submission reads it.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyLoginVo;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.DialogWithPicValidate;
import cn.cyrenia.mcd.widget.VerificationCodeView;
import cn.cyrenia.mcd.widget.VerificationCodeView.InputCompleteListener;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteBindInviCodeAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.PublicRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class VertifySmsCode extends AppBaseAct implements OnClickListener{

	private Button backButton;
	private RelativeLayout topMenuLayout;
	private VerificationCodeView verificationCodeView;
	private String phone;
	private String countryCode;
	private String type;
	private String smsCode;
	private BuyLoginVo loginVo;
	private Button submitButton;
	private TextView phoneText;
	private TextView secondText;
	private TextView secondMsgText;
	private int countdown;
	private BuyRegVo regVo;
	private ResultHandler resultHandler;

	/**
	 * Request codes. Each request passes one of these to its WebServicePool as the what value, and
	 * handleMessage switches on msg.what to route the reply; countdown ticks use countdownWhat.
	 */
	private final int operationWhat = 1;
	private final int countdownWhat = 2;
	private final int getCodeWhat = 3;
	private final int sendCodeWhat = 4;

	/**
	 * Remote method names, passed as the last WebServicePool argument to select the service
	 * operation.
	 */
	private String smsOperationMethod = "operationWithSmsCode";
	private String getCodeMethod = "getCode";
	private String getLoginSmsCodeMethod = "getLoginSmsCode";

	private DialogWithPicValidate picValidateDialog;
	private String bindingType;// 绑定平台类型
	private String openId;// OpenId

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.vertifysmscode_layout);
		// bindingType and openId may be absent; submitSmsCode adds them only when
		// StringUtil.isNotNull accepts bindingType.
		phone = getIntent().getStringExtra("phone");
		countryCode = getIntent().getStringExtra("countryCode");
		type = getIntent().getStringExtra("type");
		bindingType = getIntent().getStringExtra("bindingType");
		openId = getIntent().getStringExtra("openId");
		System.out.println(">>>countryCode:"+countryCode);
		initViews();
	}

	private void initViews() {
		verificationCodeView = (VerificationCodeView) findViewById(R.id.verfity_verificationCodeView);
		backButton = (Button) findViewById(R.id.verfity_btn_back);
		topMenuLayout = (RelativeLayout) findViewById(R.id.verfity_rl_topmenubg);
		submitButton = (Button) findViewById(R.id.verfity_btn_submit);
		phoneText = (TextView) findViewById(R.id.verfity_tv_phone);
		secondText = (TextView) findViewById(R.id.verfity_tv_second);
		secondMsgText = (TextView) findViewById(R.id.verfity_tv_second_msg);

		// 头部
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

		// The submit button's background must be a GradientDrawable shape, otherwise this cast
		// throws a ClassCastException.
		GradientDrawable myGrad = (GradientDrawable)submitButton.getBackground();
		myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

		// The focused-box drawable gets a 1dp stroke in the same top colour as the header and
		// submit button.
		GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_icv_et_bg_focus);
		drawable.setStroke(PublicUtil.dip2px(1), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
		verificationCodeView.setEtBackgroundDrawableFocus(this,drawable);

		loadDialog = this.createLoadingDialog(R.string.loaddata);

		verificationCodeView.setInputCompleteListener(new InputCompleteListener() {
			@Override
			public void inputComplete() {

				Log.i("icv_input", "input complete");
				// smsCode is refreshed on both completion and deletion, so it always mirrors the
				// current input that onClick validates.
				smsCode = verificationCodeView.getInputContent();
			}

			@Override
			public void deleteContent() {
				Log.i("icv_delete", "content deleted");
				smsCode = verificationCodeView.getInputContent();
			}
		});

		phoneText.setText("验证码已发送至"+phone);
		resultHandler = new ResultHandler();
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// The countdown starts as soon as the screen is built, so resending stays disabled for the
		// first 60 seconds.
		verificationCodeView.performClick();
		startCountdown();

		this.setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext
				, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	/**
	 * Sends an empty parameter map; the reply comes back as getCodeWhat and carries the captcha
	 * image URL shown in the dialog.
	 */
	private void requestGetCode(int what) {

		loadDialog.show();

		Map<String, Object> paramsMap = new HashMap<String, Object>();

		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(paramsMap), "http://ws.appservice.example", YYGYContants.BUY_SUBURL_MEMBER, getCodeMethod);
		pool.doRequest(pool);
	}

	/**
	 * Does not show loadDialog itself; the captcha dialog's OK handler shows it after calling
	 * this. verifyCode is derived from the phone and the client flag by encryptByMD5.
	 */
	private void requestSmsCode(int what,String imageCode) {

		Map<String, Object> paramsMap = new HashMap<String, Object>();

		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("phone", phone);
		paramsMap.put("countryCode", countryCode);
		paramsMap.put("imageCode",imageCode);
		paramsMap.put("type", "" + type);
		paramsMap.put("verifyCode", ClientInitInfoHelpler.encryptByMD5(phone, HQCHApplication.CLIENT_FLAG));


		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(paramsMap), "http://ws.appservice.example", YYGYContants.BUY_SUBURL_SMS, getLoginSmsCodeMethod);
		pool.doRequest(pool);

	}

	/**
	 * Sends the entered code with the member id and phone; the reply is handled under
	 * operationWhat.
	 */
	private void submitSmsCode(int what) {

		loadDialog.show();

		Map<String, Object> paramsMap = new HashMap<String, Object>();

		paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
		paramsMap.put("memberId", getInfo().getUserId());
		paramsMap.put("phone", phone);
		paramsMap.put("countryCode", countryCode);
		paramsMap.put("smsCode", smsCode);
		paramsMap.put("type", "" + type);
		if(StringUtil.isNotNull(bindingType)){
			paramsMap.put("bindingType", ""+bindingType);
			paramsMap.put("openId", ""+openId);
		}
		paramsMap.put("version", "3.0");

		WebServicePool pool = new WebServicePool(what, resultHandler, "json", map2Json(paramsMap), "http://ws.appservice.example", YYGYContants.BUY_SUBURL_SMS, smsOperationMethod);
		pool.doRequest(pool);

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.verfity_btn_back: {
			this.finish();
		}
			break;
		case R.id.verfity_btn_submit: {
			// A null smsCode means nothing was typed. A shorter code such as "12345" gets the
			// six-digit prompt, while "123456" is submitted.
			if(smsCode==null){
				initToast("请输入验证码后提交！");
			}else{
				if(smsCode.length()<6){
					initToast("请输入6位验证码！");
				}else{
					submitSmsCode(operationWhat);
				}
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Requires loginVo to be set, so it is only called from the operationWhat branch after
	 * parsing. It copies the server's user fields into local storage and then triggers the ID-card
	 * state check.
	 */
	private void saveUserInfo() {

		// 存于本地
		ClientPersionInfo info = new ClientPersionInfo(mContext);
		info.updateUserId(loginVo.getId());
		info.updatePhone(loginVo.getPhone());
		info.updateUserSex(loginVo.getSex());
		info.updateUserSign(loginVo.getSignName());
		info.updateUserToken(loginVo.getToken());
		info.updateUserEmail(loginVo.getEmail());
		info.updateUserNikeName(loginVo.getNickName());
		// Appending the current time makes the head-face URL differ on each save, so a cached
		// image is not reused.
		info.updateUserHeadFace(loginVo.getHeadFace() + "?t=" + System.currentTimeMillis()); // 加时间戳以刷新图片
		info.updateUserViewPower(loginVo.getUserPowerLevel());

		PublicRequest publicRequest = new PublicRequest();
		publicRequest.checkIdCardCommitState();

	}

	private void startCountdown() {

		// Each pass sleeps one second, posts a tick and then decrements. The handler reads the
		// shared field when it runs, so the switch to the resend state depends on a tick seeing
		// countdown at 0 or below.
		countdown = 60;
		new Thread(new Runnable() {
			@Override
			public void run() {
				while(countdown>0){
					try {
						Thread.sleep(1000);
						resultHandler.sendEmptyMessage(countdownWhat);
						countdown--;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	/**
	 * 请求返回处理handler
	 */
	class ResultHandler extends Handler {

		private ResultHandler() {
		}

		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			msg.getData();
			// All replies use the "soresult" key; countdown ticks carry no data, so result is null
			// there but unused.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
			case operationWhat:
				loadDialog.dismiss();
				if (checkResult(result, "操作失败,请重试")) {
					loginVo = JsonParserBuy.parseJson2Vo(result, BuyLoginVo.class);
					// For type "3", success only reports the number change and closes with result
					// 1, without looking at operateType.
					if("3".equals(type)){
						initToast("修改手机号码成功",Toast.LENGTH_SHORT);
						setResult(1);
						finish();
					}else{
						// operateType 1 logs in an existing account and 2 handles a new one; a
						// failed parse or any other value shows the failure toast.
						if (loginVo != null && loginVo.getOperateType() == 1) { // 已存在
							initToast("登录成功", Toast.LENGTH_SHORT);
							saveUserInfo();
							setResult(1);
							finish();
						} else if (loginVo != null && loginVo.getOperateType() == 2) { // 不存在

							// When promotion is on, the reply is also parsed as a BuyRegVo,
							// enriched with the local phone, code, openId and bindingType, and
							// sent to the invite-code page. The user data is saved now only when
							// codeRequired is not "1".
							if ("1".equals(HQCHApplication.havePromote) && loginVo != null) {
								if (checkResult(result, getText(R.string.reg_fail).toString(), null)) {

									// 跳转至邀请码绑定页面
									Intent intent = new Intent(VertifySmsCode.this, PromoteBindInviCodeAct.class);
									intent.putExtra("regType", "2");

									regVo = JsonParserBuy.parseJson2Vo(result, BuyRegVo.class);

									regVo.setPhone(phone);
									regVo.setSmsCode(smsCode);
									regVo.setOpenId(openId);
									regVo.setBindingType(bindingType);

									intent.putExtra("regVo", regVo);

									if (!"1".equals(regVo.getCodeRequired())) {
										saveUserInfo();
									}

									// This screen sets result 1 and finishes right after starting
									// the invite page, so the result of that request is not
									// handled here.
									startActivityForResult(intent, 1);
									setResult(1);
									finish();
								}

							} else {
								// Without promotion, the registration is treated as complete. On
								// failure, a regVo left from an earlier captcha reply with retFlag
								// "2" closes the screen with result -1.
								if (checkResult(result, getText(R.string.reg_fail).toString(), getText(R.string.reg_success).toString())) { // 注册成功

									saveUserInfo();
									setResult(1);
									finish();

								} else {
									if (regVo != null && "2".equals(regVo.getRetFlag())) {

										setResult(-1);
										finish();

									}
								}
							}

						}else {
							initToast("操作失败", Toast.LENGTH_SHORT);
						}
					}

				}
				break;
			// While countdown is above zero, the text shows the remaining seconds and cannot be
			// clicked. At zero it turns into a resend link that requests a captcha.
			case countdownWhat:
				secondText.setText(countdown+"");
				if(countdown<=0){
					secondText.setText("重新发送验证码");
					secondText.setClickable(true);
					secondMsgText.setVisibility(View.GONE);
					secondText.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							requestGetCode(getCodeWhat);
						}
					});
				}else{
					secondText.setClickable(false);
					secondMsgText.setVisibility(View.VISIBLE);
				}

				break;
			case getCodeWhat:

				if(loadDialog!=null){
					loadDialog.dismiss();
				}

				if (checkResult(result, "验证码获取失败,请重试", null)) {
					regVo = JsonParserBuy.parseJson2Vo(result, BuyRegVo.class);

					// Any earlier captcha dialog is dismissed before a new one is built, so only
					// one is on screen at a time.
					if(picValidateDialog!=null){
						picValidateDialog.dismiss();
					}

					picValidateDialog = new DialogWithPicValidate.Builder(mContext).setPositiveButton(R.string.smsOk, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							// An empty entry or one under 4 characters is rejected. Otherwise the
							// SMS request is sent, the dialog closes and the loading dialog stays
							// up until the sendCodeWhat reply arrives.
							if(StringUtil.isNull(picValidateDialog.getText().toString().trim())){
								initToast("请输入验证码");
							}else{
								if(picValidateDialog.getText().toString().trim().length()<4){
									initToast("请输入完整验证码");
								}else{
									requestSmsCode(sendCodeWhat,picValidateDialog.getText().toString().trim());
									picValidateDialog.dismiss();
									loadDialog.show();
								}
							}
						}
					}).setNegativeButton(R.string.smsCancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}

					}).create();

					// Tapping the captcha image dismisses this dialog and requests a fresh
					// captcha, which builds a new dialog.
					picValidateDialog.setImageUrlSetting(regVo.getCodePngUrl(), new OnClickListener() {
						@Override
						public void onClick(View v) {
							picValidateDialog.dismiss();
							requestGetCode(getCodeWhat);
						}
					});

					picValidateDialog.show();

					//解决EditText无法输入内容
					picValidateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
					//此处设置键盘弹出方式
					picValidateDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}

				break;
			case sendCodeWhat:
				if(loadDialog!=null){
					loadDialog.dismiss();
				}
				// A successful send restarts the 60-second countdown, which disables the resend
				// link again on the next tick.
				if (YYGYContants.checkResult(result, "验证码发送失败", null)) {
					initToast("验证码发送成功");
					startCountdown();
				}

				break;
			}
		}

	}
}
