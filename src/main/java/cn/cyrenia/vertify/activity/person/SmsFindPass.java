/*
 * Resets a forgotten password by phone. The user enters a number, passes a picture code in the
 * ll_code panel, requests an SMS code, and then submits that code with a new password. Clicks are
 * handled in onClick, and every network reply comes back as a Message to FindPassHandler.
 * mHandler, loadDialog and the picture-code widgets are shared with the SmsBaseAct base class.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信找回密码：手机号、图形验证码、短信验证码，再设新密码
 */
public class SmsFindPass extends SmsBaseAct implements View.OnClickListener {

	/**
	 * The submit request is tagged with this what value so that its reply reaches the handler's
	 * submitWhat case. It must stay different from 1, 2 and 4, which the handler already routes
	 * elsewhere. Because it is a final int set from a constant, it can serve as a case label.
	 */
	private final int submitWhat = 5;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	private EditText phoneEdit;
	private EditText smsCodeEdit;
	private EditText passwordEdit;
	private TextView getSmsCodeText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p_sms_findpass);
		// This must follow setContentView, because img_code, btn_codeSure, btn_codeCancel and
		// ll_code are used right below.
		initCodeWidget();
		smsType = "4";

		topMenuLayout = (RelativeLayout) findViewById(R.id.p_sms_findpass_rel_top);
		backButton = (Button) findViewById(R.id.p_sms_findpass_btn_back);
		phoneEdit = (EditText) findViewById(R.id.p_sms_findpass_et_phone);
		smsCodeEdit = (EditText) findViewById(R.id.p_sms_findpass_et_smscode);
		passwordEdit = (EditText) findViewById(R.id.p_sms_findpass_et_password);
		getSmsCodeText = (TextView) findViewById(R.id.p_sms_findpass_tv_getsmscode);
		Button submitButton = (Button) findViewById(R.id.p_sms_findpass_btn_submit);
		backButton.setOnClickListener(this);
		getSmsCodeText.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		img_code.setOnClickListener(this);
		btn_codeSure.setOnClickListener(this);
		btn_codeCancel.setOnClickListener(this);
		// The picture-code panel starts hidden and is only shown once a code is requested.
		ll_code.setVisibility(View.GONE);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		setTopMenuViewColor();

		loadDialog = createLoadingDialog(R.string.loaddata);
		// Created before any click can happen, since every request made from this screen replies
		// through mHandler.
		mHandler = new FindPassHandler();
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private String getPhone() {
		return phoneEdit.getText().toString().trim();
	}

	/**
	 * Checks the fields in screen order and stops with a toast at the first problem, so at most
	 * one request goes out per valid tap. Phone and SMS code are trimmed, but the password is
	 * checked and sent exactly as typed. For example, "abc12" (5 characters) is rejected, while "
	 * abc12" (6 characters with the space) passes.
	 */
	private void submit() {
		if (StringUtil.isNull(getPhone())) {
			initToast("请输入手机号");
			return;
		}
		if (StringUtil.isNull(smsCodeEdit.getText().toString().trim())) {
			initToast("请输入短信验证码");
			return;
		}
		if (passwordEdit.getText().toString().length() < 6) {
			initToast("请输入至少6位的新密码");
			return;
		}
		// Shown here and dismissed in the handler's submitWhat case once the reply arrives.
		loadDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("phone", getPhone());
		params.put("code", smsCodeEdit.getText().toString().trim());
		params.put("password", passwordEdit.getText().toString());
		// The request carries submitWhat and mHandler, so its reply comes back as a message to
		// FindPassHandler.
		WebServicePool pool = new WebServicePool(submitWhat, mHandler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "findPasswordBySms");
		pool.doRequest(pool);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.p_sms_findpass_btn_back:
				finish();
				break;
			// An empty phone stops here, so the picture-code panel never opens without a number to
			// request the code for.
			case R.id.p_sms_findpass_tv_getsmscode:
				if (StringUtil.isNull(getPhone())) {
					initToast("请输入手机号");
					return;
				}
				showPicCode(getPhone());
				break;
			// Tapping the picture fetches a new one for the same phone; the loading dialog is
			// closed in the handler's what 1 case.
			case R.id.code_img:
				loadDialog.show();
				getPicCode(getPhone());
				break;
			case R.id.code_btn_close:
				ll_code.setVisibility(View.GONE);
				break;
			case R.id.piccode_btn_sure:
				// A blank or whitespace-only picture code is refused before the panel is hidden,
				// so the user can retry in place.
				if (StringUtil.isNullWithTrim(et_picCode.getText().toString())) {
					initToast("请输入图形验证码", Toast.LENGTH_SHORT);
					return;
				}
				ll_code.setVisibility(View.GONE);
				loadDialog.show();
				// The reply comes back as what 2 and is passed to checkSmsCodeResult.
				getSmsCode(getPhone(), "");
				break;
			case R.id.p_sms_findpass_btn_submit:
				submit();
				break;
		}
	}

	class FindPassHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The reply text is read before the switch; the what 4 countdown case does not use it.
			String result = msg.getData().getString("soresult");
			switch (msg.what) {
				case 1:
					loadDialog.dismiss();
					checkPicResult(result);
					break;
				case 2:
					loadDialog.dismiss();
					checkSmsCodeResult(result, 4, getPhone());
					break;
				case 4:
					// 倒计时中不能再取验证码
					if (waitSecond > 0) {
						// With waitSecond at 30, the label reads "(30秒)" and cannot be tapped; at
						// 0 it shows 获取验证码 again and becomes tappable.
						getSmsCodeText.setText("(" + waitSecond + "秒)");
						getSmsCodeText.setClickable(false);
					} else {
						getSmsCodeText.setText("获取验证码");
						getSmsCodeText.setClickable(true);
					}
					break;
				case submitWhat:
					loadDialog.dismiss();
					// The screen only closes when checkResult returns true; otherwise it stays
					// open with the entered values for another try.
					if (checkResult(result, "密码重置失败", "1")) {
						finish();
					}
					break;
			}
		}
	}
}
