/*
 * Base for screens that send SMS codes. It drives the image-code panel, the image-code and SMS
 * requests, the phone registration check, and a once-per-second countdown. Every request replies
 * to the subclass's mHandler, which must pass the reply string back to the matching check method
 * here. checkPhoneStateResult chains straight into getSmsCode, and a successful SMS send sets
 * waitSecond and starts countdown. mHandler must be set before any request or countdown, because
 * countdown returns at once when it is null.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DeviceIdUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;


import java.util.HashMap;
import java.util.Map;

/**
 * 需要短信验证码的界面的基类：图形验证码面板、获取短信验证码、手机号是否已注册、60秒倒计时。
 * 请求结果回到子类的mHandler：1图形验证码，2短信验证码，3手机号状态，4倒计时（每秒一次，看waitSecond）
 */
public abstract class SmsBaseAct extends AppBaseAct {

	/**
	 * 子类处理请求结果的handler，要在发请求前赋值
	 */
	protected Handler mHandler;

	/**
	 * 为"1"时先输入图形验证码再发短信
	 */
	protected String needPicCode = "1";

	/**
	 * 短信验证码的用途：1登录（登录或注册）、3更换手机、4找回密码
	 */
	protected String smsType = "1";

	/**
	 * 短信倒计时剩余秒数
	 */
	protected int waitSecond = 0;

	/**
	 * 图形验证码面板
	 */
	protected LinearLayout ll_code;
	protected ImageView img_code;
	protected EditText et_picCode;
	protected Button btn_codeSure;
	protected Button btn_codeCancel;

	/**
	 * Countdown length set after a successful SMS send.
	 */
	private static final int WAIT_SECONDS = 60;

	/**
	 * 取图形验证码面板的控件，setContentView之后调用；子类没有加载框时在这里建一个
	 */
	protected void initCodeWidget() {
		// Keeps a loading dialog the subclass already created.
		if (loadDialog == null) {
			loadDialog = createLoadingDialog(R.string.loaddata);
		}
		ll_code = (LinearLayout) findViewById(R.id.code_ll_root);
		img_code = (ImageView) findViewById(R.id.code_img);
		et_picCode = (EditText) findViewById(R.id.code_et_piccode);
		btn_codeSure = (Button) findViewById(R.id.piccode_btn_sure);
		btn_codeCancel = (Button) findViewById(R.id.code_btn_close);
	}

	/**
	 * 显示图形验证码面板并取一张验证码
	 */
	protected void showPicCode(String phone) {
		et_picCode.setText("");
		ll_code.setVisibility(View.VISIBLE);
		if (loadDialog != null) {
			loadDialog.show();
		}
		getPicCode(phone);
	}

	/**
	 * 取图形验证码，结果what为1
	 */
	protected void getPicCode(String phone) {
		// The device id is filled lazily into the shared static IMEI the first time an image code
		// is requested.
		if (StringUtil.isNull(YYGYContants.IMEI)) {
			YYGYContants.IMEI = DeviceIdUtil.getDeviceId(this);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// Sends an empty parameter map; the phone argument is not part of the request.
		WebServicePool pool = new WebServicePool(1, mHandler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "getCode");
		pool.doRequest(pool);
	}

	/**
	 * 图形验证码结果：显示图片
	 */
	protected void checkPicResult(String result) {
		if (checkResult(result, "验证码获取失败,请重试", null)) {
			// The image URL is read from the same reply only after checkResult accepts it.
			BuyRegVo regVo = JsonParserBuy.parseJson2Vo(result, BuyRegVo.class);
			FunctionPublic.setImageUrl(this, img_code, regVo.getCodePngUrl(), false, 0);
		}
	}

	/**
	 * 发送短信验证码，imageCode为空时用面板里输入的图形验证码，结果what为2
	 */
	protected void getSmsCode(String phone, String imageCode) {
		// An empty imageCode falls back to the panel's input, so the empty string from
		// checkPhoneStateResult means "use what was typed".
		if (StringUtil.isNull(imageCode) && et_picCode != null) {
			imageCode = et_picCode.getText().toString().trim();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("phone", phone);
		params.put("imageCode", imageCode);
		params.put("type", smsType);
		// verifyCode is built from the trimmed phone and the client flag; phone must be non-null,
		// since trim is called on it.
		params.put("verifyCode", ClientInitInfoHelpler.encryptByMD5(phone.trim(), HQCHApplication.CLIENT_FLAG));
		WebServicePool pool = new WebServicePool(2, mHandler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_SMS, "getLoginSmsCode");
		pool.doRequest(pool);
	}

	/**
	 * 短信验证码结果：成功后开始倒计时
	 */
	protected void checkSmsCodeResult(String result, int type, String phone) {
		// Uses the static YYGYContants.checkResult rather than the inherited one; the type
		// argument is not used.
		if (YYGYContants.checkResult(result, "验证码发送失败", null)) {
			initToast("验证码已发送至" + phone);
			// Setting waitSecond before countdown starts the 60-second sequence.
			waitSecond = WAIT_SECONDS;
			countdown();
		}
	}

	/**
	 * 查手机号状态（是否已注册），结果what为requestCode
	 */
	protected void checkPhoneState(String phone, int requestCode, String countryCode) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("appId", HQCHApplication.CLIENT_FLAG);
		params.put("phone", phone);
		params.put("countryCode", countryCode);
		WebServicePool pool = new WebServicePool(requestCode, mHandler, "json", map2Json(params), "http://ws.service.example",
				YYGYContants.BUY_SUBURL_MEMBER, "checkPhoneState");
		pool.doRequest(pool);
	}

	/**
	 * 手机号状态结果：可以使用时直接发短信验证码
	 */
	protected void checkPhoneStateResult(String result, String phone, String countryCode) {
		if (checkResult(result, "手机号验证失败", null)) {
			if (loadDialog != null) {
				loadDialog.show();
			}
			getSmsCode(phone, "");
		}
	}

	/**
	 * 倒计时：waitSecond大于0时每秒减一并给mHandler发一次what为4的消息，到0时也发一次
	 */
	protected void countdown() {
		if (mHandler == null) {
			return;
		}
		// A tick is sent first so the subclass can show the current waitSecond, then the next step
		// is scheduled while time remains. Starting from 60, this gives 61 messages, the last with
		// waitSecond 0.
		mHandler.sendEmptyMessage(4);
		if (waitSecond > 0) {
			// The runnable runs on mHandler's thread. Each countdown call starts its own chain,
			// and every chain decrements the shared waitSecond.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					waitSecond--;
					countdown();
				}
			}, 1000);
		}
	}
}
