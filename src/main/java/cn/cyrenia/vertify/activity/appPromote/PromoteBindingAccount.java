/*
 * Lets a signed-in user bind a withdrawal account by entering a name, an account number and an SMS
 * code. Tapping the code button posts a send request built from the intent's phone. A successful
 * reply stores the send time and the wait length in static YYGYContants fields, then starts a
 * worker thread that ticks once a second. Tapping confirm checks the three fields and posts the
 * bind request. Every reply and every tick arrives on BindingResultHandler, keyed by msg.what, and
 * the handler shares countdownSeconds with the worker thread.
 */
package cn.cyrenia.vertify.activity.appPromote;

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
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.RetVo;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class PromoteBindingAccount extends AppBaseAct implements View.OnClickListener{
	private RelativeLayout topMenuLayout;
	private Button backButton, validateButton, sureButton;
	private TextView titleText;
	private EditText nameEdit,accountEdit,validateEdit;
	private LoadDataProgress loadDataProgress;
	private BindingResultHandler handler;
	/**
	 * The request ids double as case labels in BindingResultHandler, so they must stay constant
	 * literals and must differ from 3, which is the countdown tick.
	 */
	private final int bindRequestId = 1;
	private final String bindMethodName = "bindingAccount";
	private String smsMethodName = "sendSMS";
	private final int smsRequestId = 2;
	/**
	 * Both values are read from the launching intent in onCreate; when withdrawAccountId is
	 * absent, bindAccount sends an empty string in its place.
	 */
	private String withdrawAccountId, phone;//提现账号id
	/**
	 * Seconds left before the code button is clickable again; the countdown thread writes it and
	 * the handler reads it on the main thread.
	 */
	private int countdownSeconds;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote_bingding_account_layout);
		phone = getIntent().getStringExtra("phone");
		withdrawAccountId = getIntent().getStringExtra("withdrawAccountId");
		initViews();
		setTopMenuViewColor();
	}
	
	@Override
	public void setTopMenuViewColor(){
		FunctionPublic.setTextColorFromRootView(topMenuLayout);
		FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new,R.drawable.black_back);
	}
	
	private void initViews(){
		topMenuLayout = (RelativeLayout) findViewById(R.id.spread_binding_topmenubg);
		backButton = (Button) findViewById(R.id.spread_binding_btn_back);
		titleText = (TextView) findViewById(R.id.spread_binding_tv_title);
		nameEdit = (EditText) findViewById(R.id.spread_binding_et_name);
		accountEdit = (EditText) findViewById(R.id.spread_binding_et_account);
		validateEdit = (EditText) findViewById(R.id.spread_binding_et_validate);
		validateButton = (Button) findViewById(R.id.spread_binding_btn_validate);
		sureButton = (Button) findViewById(R.id.spread_binding_btn_sure);
		FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
		
		loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
		loadDataProgress.hidden();
		
		// The handler is created here on the main thread, so replies and ticks run on the UI
		// thread, where the button may be changed.
		handler = new BindingResultHandler();
		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		validateButton.setOnClickListener(this);
		
		ButtonColorFilter.setButtonFocusChanged(sureButton);
		ButtonColorFilter.setButtonFocusChanged(validateButton);
	}
	
	/**
	 * Sends the trimmed form fields, the user id and the app id as a JSON body to the promote
	 * service; the result comes back to handler with what equal to requestId.
	 */
	private void bindAccount(int requestId){
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("memberId", getInfo().getUserId());
		map.put("receivablesAccountId", StringUtil.isNotNull(withdrawAccountId)?withdrawAccountId : "");
		map.put("accountNumber", accountEdit.getText().toString().trim());
		map.put("accountName", nameEdit.getText().toString().trim());
		map.put("smsCode", validateEdit.getText().toString().trim());
		map.put("withdrawType", "1");
		WebServicePool thread = new WebServicePool(requestId, handler, "json", map2Json(map), "http://ws.mall.example", YYGYContants.APP_PROMOTE, bindMethodName);
		thread.doRequest(thread);
	}
	
	/**
	 * 发送短信验证码
	 */
	private void sendSmsCode(){
		String paddedPhone = phone;
		// The loop bound uses phone.length(), which stays fixed while paddedPhone grows. For
		// example, "12345" runs the loop 6 times and gives "12345000000".
		if(paddedPhone.length() < 11){//发送验证码时，手机号不足11位补全0
			for(int i=0;i<11-phone.length();i++){
				paddedPhone+="0";
			}
		}
		
		// The check value comes from the padded number, while the request below still carries the
		// unpadded phone.
		String verifyCode = ClientInitInfoHelpler.encryptByMD5(paddedPhone, HQCHApplication.CLIENT_FLAG);
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appId", HQCHApplication.CLIENT_FLAG);
		map.put("phone", phone);
		map.put("verifyCode", verifyCode);
		WebServicePool thread = new WebServicePool(smsRequestId, handler, "json", map2Json(map), "http://ws.mall.example", YYGYContants.BUY_SUBURL_SMS, smsMethodName);
		thread.doRequest(thread);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.spread_binding_btn_back://back
			finish();
			break;
			
		case R.id.spread_binding_btn_sure://确定
			// Each check stops at the first empty field and shows that field's prompt, so only one
			// message appears per tap.
			if(StringUtil.isNull(nameEdit.getText().toString())) {
				initToast("请输入姓名");
				return;
			}
			if(StringUtil.isNull(accountEdit.getText().toString())) {
				initToast("请输入账户");
				return;
			}
			if(StringUtil.isNull(validateEdit.getText().toString())){
				initToast("请输入验证码");
				return;
			}
			bindAccount(bindRequestId);
			break;
			
		case R.id.spread_binding_btn_validate://验证码
			sendSmsCode();
			break;
		
			default: break;
		}
	}
	
	/**
	 * 开启倒计时
	 */
	private void startCountdown(){
		// Whole seconds since the last successful send, truncated. A negative value, or one at or
		// past the wait, skips the countdown.
		int elapsedSeconds = (int) ((System.currentTimeMillis() - YYGYContants.SMS_LAST_SENDTIME)/1000);
		
		if(elapsedSeconds>=0 && elapsedSeconds<YYGYContants.SMS_COUTTIME){
			// Example: a wait of 120 with 30 seconds elapsed leaves 90 seconds; 0 elapsed uses the
			// full wait.
			countdownSeconds = (elapsedSeconds==0?YYGYContants.SMS_COUTTIME:YYGYContants.SMS_COUTTIME-elapsedSeconds);//本次倒计时长
			
			Runnable run = new Runnable() {
				@Override
				public void run() {
					// Sends tick 3 each second and then decrements, until the counter reaches 0.
					while(countdownSeconds>0){
						try {
							Thread.sleep(1000);
							handler.sendEmptyMessage(3);
							countdownSeconds--;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
			
			new Thread(run).start();
		}
	}
	
	//回调
	class BindingResultHandler extends Handler {
		private BindingResultHandler() {}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String jsonString = data.getString("soresult");
			RetVo vo;
			switch (msg.what) {
			// On success the screen returns result code 1 to its caller and closes; checkResult
			// takes care of the prompt on either outcome.
			case bindRequestId://绑定结果返回
				if(checkResult(jsonString,"绑定失败","绑定成功")){
					Intent intent = new Intent();
					setResult(1, intent);
					finish();
				}
				break;
				
			case smsRequestId://验证码结果返回
				vo = getRetResult(jsonString, "获取短信验证码失败");
				if(vo != null){
					if(vo.getRetFlag()==1){//发送验证码成功
						YYGYContants.SMS_LAST_SENDTIME = System.currentTimeMillis();//上一次发送成功的时间
						// waitTime is given in minutes: 2 gives SMS_COUTTIME of 120 seconds, which
						// startCountdown then reads.
						YYGYContants.SMS_COUTTIME = vo.getWaitTime()*60;
						startCountdown();
						
						initToast(vo.getRetMsg(),Toast.LENGTH_LONG);
					}else{//发送失败
						initToast(vo.getRetMsg(),Toast.LENGTH_SHORT);
					}
				}
				break;
				
			case 3:
				// The label shows the counter as it stands when the tick is handled. At 0 the
				// button gets its prompt text back and becomes clickable again.
				validateButton.setText("("+countdownSeconds+"秒)");
				if(countdownSeconds<=0){//到0时重试
					validateButton.setText("获取验证码");
					validateButton.setClickable(true);
				}else{//未到0时不能点
					validateButton.setClickable(false);
				}
				break;
			}

		}
	}

	
}
