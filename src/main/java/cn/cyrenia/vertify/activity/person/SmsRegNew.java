/*
 * Starts phone registration. The user enters a number and passes a picture code; once the SMS code
 * is sent, the number moves on to VertifySmsCode, which is opened for a result. A result code of 1
 * from that screen is passed back to this screen's caller before it closes. The picture-code
 * widgets, smsType, mHandler and loadDialog come from SmsBaseAct, and replies arrive as messages
 * to SmsHandler.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.Intent;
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

/**
 * 短信注册：输入手机号，过图形验证码后发短信验证码，在VertifySmsCode里校验并注册（已注册的直接登录）。
 * 成功后结果码为1
 */
public class SmsRegNew extends SmsBaseAct implements View.OnClickListener {

	/**
	 * Request code for VertifySmsCode, matched in onActivityResult.
	 */
	private final int requestVertify = 1;

	private RelativeLayout topMenuLayout;
	private Button backButton;
	/**
	 * Protected, like getTitleText, so a subclass can reuse this screen with its own title.
	 */
	protected EditText phoneEdit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p_sms_phone);
		initCodeWidget();

		topMenuLayout = (RelativeLayout) findViewById(R.id.p_sms_phone_rel_top);
		backButton = (Button) findViewById(R.id.p_sms_phone_btn_back);
		TextView titleText = (TextView) findViewById(R.id.p_sms_phone_tv_title);
		phoneEdit = (EditText) findViewById(R.id.p_sms_phone_et_phone);
		Button nextButton = (Button) findViewById(R.id.p_sms_phone_btn_next);
		titleText.setText(getTitleText());
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		img_code.setOnClickListener(this);
		btn_codeSure.setOnClickListener(this);
		btn_codeCancel.setOnClickListener(this);
		ll_code.setVisibility(View.GONE);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		setTopMenuViewColor();

		loadDialog = createLoadingDialog(R.string.loaddata);
		mHandler = new SmsHandler();
	}

	/**
	 * A subclass can override this; this class uses the registration wording.
	 */
	protected String getTitleText() {
		return "手机号注册";
	}

	@Override
	public void setTopMenuViewColor() {
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
	}

	private String getPhone() {
		return phoneEdit.getText().toString().trim();
	}

	private String getCountryCode() {
		// Takes the country code of the first entry in smsAreaTypeList, or an empty string when
		// the list is empty, so no index error is raised before any areas are loaded.
		return YYGYContants.smsAreaTypeList.size() > 0 ? YYGYContants.smsAreaTypeList.get(0).getCountryCode() : "";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.p_sms_phone_btn_back:
				finish();
				break;
			// The next button sends nothing itself; for a non-empty phone it only opens the
			// picture-code panel.
			case R.id.p_sms_phone_btn_next:
				if (StringUtil.isNull(getPhone())) {
					initToast("请输入手机号");
					return;
				}
				showPicCode(getPhone());
				break;
			case R.id.code_img:
				loadDialog.show();
				getPicCode(getPhone());
				break;
			case R.id.code_btn_close:
				ll_code.setVisibility(View.GONE);
				break;
			// Refuses a blank picture code and keeps the panel open. Otherwise it hides the panel
			// and asks for the SMS code, whose reply comes back as what 2.
			case R.id.piccode_btn_sure:
				if (StringUtil.isNullWithTrim(et_picCode.getText().toString())) {
					initToast("请输入图形验证码", Toast.LENGTH_SHORT);
					return;
				}
				ll_code.setVisibility(View.GONE);
				loadDialog.show();
				getSmsCode(getPhone(), "");
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, including the user backing out of VertifySmsCode, leaves this screen
		// open so the number can be changed.
		if (requestCode == requestVertify && resultCode == 1) {
			setResult(1);
			finish();
		}
	}

	class SmsHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String result = msg.getData().getString("soresult");
			// Only what 1 and 2 are handled; any other what value is ignored.
			switch (msg.what) {
				case 1:
					loadDialog.dismiss();
					checkPicResult(result);
					break;
				case 2:
					loadDialog.dismiss();
					// 短信发出后到验证码页面校验
					if (YYGYContants.checkResult(result, "验证码发送失败", null)) {
						// The phone is read from the field again at reply time. smsType is
						// whatever the base class holds, since this class never sets it.
						Intent intent = new Intent(SmsRegNew.this, VertifySmsCode.class);
						intent.putExtra("phone", getPhone());
						intent.putExtra("countryCode", getCountryCode());
						intent.putExtra("type", smsType);
						startActivityForResult(intent, requestVertify);
					}
					break;
			}
		}
	}
}
