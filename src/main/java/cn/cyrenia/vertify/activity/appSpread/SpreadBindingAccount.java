/*
 * Binds a withdrawal account for the signed-in member after an SMS check. The screen takes a phone
 * number and an optional existing account id from the intent that opened it. It sends either an
 * SMS-code request or a binding request through WebServicePool, and ResultHandler receives each
 * reply, keyed by its request code. A successful SMS send starts a background thread that lowers a
 * shared counter once a second and posts message 3, which the handler turns into the button's
 * countdown label. A successful binding returns result code 1 to the caller and closes the screen.
 */
package cn.cyrenia.vertify.activity.appSpread;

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

/**
 * 绑定提现账户
 */
public class SpreadBindingAccount extends AppBaseAct implements
        View.OnClickListener {
    private RelativeLayout topMenuLayout;
    private Button backButton;
    private TextView titleView;
    private EditText nameEdit;
    private EditText accountEdit;
    private EditText validateEdit;
    private Button validateButton;
    private Button sureButton;
    /**
     * Created on the UI thread in initViews, so network replies and countdown ticks posted to it
     * are handled on that thread, where the views may be changed.
     */
    private ResultHandler resultHandler;

    private LoadDataProgress loadProgress;

    private String phone;
    private String withdrawAccountId;
    /**
     * Request codes come back as Message.what; 1 and 2 select the binding and SMS branches of
     * ResultHandler, and 3 is kept for countdown ticks.
     */
    private final int bindingRequestCode = 1;
    private final String bindingMethodName = "bindingAccount";
    private String smsMethodName = "sendSMS";
    private final int smsRequestCode = 2;
    /**
     * Written by the countdown thread and read by ResultHandler when it redraws the button label.
     */
    private int smsCountdown; //短信等待倒数秒数


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spread_bingding_account_layout);

        // Used only for the SMS request; sendSmsCode reads its length, so the intent must carry it
        // before the code button is pressed.
        phone= getIntent().getStringExtra("phone");
        // May be absent for a first binding; bindAccount sends an empty string in that case.
        withdrawAccountId= getIntent().getStringExtra("withdrawAccountId");

        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);

        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.spread_binding_topmenubg);
        backButton = (Button) findViewById(R.id.spread_binding_btn_back);
        titleView = (TextView) findViewById(R.id.spread_binding_tv_title);

        nameEdit = (EditText) findViewById(R.id.spread_binding_et_name);
        accountEdit = (EditText) findViewById(R.id.spread_binding_et_account);
        validateEdit = (EditText) findViewById(R.id.spread_binding_et_validate);
        validateButton = (Button) findViewById(R.id.spread_binding_btn_validate);
        sureButton = (Button) findViewById(R.id.spread_binding_btn_sure);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        loadProgress.hidden();

        resultHandler = new ResultHandler();
        backButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        validateButton.setOnClickListener(this);

        ButtonColorFilter.setButtonFocusChanged(sureButton);
        ButtonColorFilter.setButtonFocusChanged(validateButton);
    }

    /**
     * 提交绑定
     *
     * @param requestCode
     */
    private void bindAccount(int requestCode) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        // An empty id is sent instead of null when no existing account was passed in.
        map.put("withdrawAccountId", StringUtil.isNotNull(withdrawAccountId)?withdrawAccountId:"");
        map.put("withdrawAccount", accountEdit.getText().toString().trim());
        map.put("realName", nameEdit.getText().toString().trim());
        map.put("smsCode", validateEdit.getText().toString().trim());
        map.put("withdrawType", "1");

        // The reply arrives on resultHandler with msg.what equal to requestCode and the response
        // text under "soresult".
        WebServicePool request = new WebServicePool(requestCode, resultHandler,
                "json", map2Json(map),
                "http://ws.service.example", YYGYContants.APP_SPREAD_BASE,
                bindingMethodName);
        request.doRequest(request);
    }

    private void sendSmsCode() {
        // The verify value is built from the phone right-padded with zeros to 11 characters, e.g.
        // "1380013" becomes "13800130000"; numbers of 11 or more characters are used unchanged,
        // and the "phone" field still carries the unpadded number.
        String eParam = phone;
        if (phone.length() < 11) {
            // The bound is computed from phone, not eParam, so appending to eParam does not shrink
            // it during the loop.
            for (int i = 0; i < (11 - phone.length()); i++) {
                eParam += "0";
            }
        }
        String andriodEparm = ClientInitInfoHelpler.encryptByMD5(eParam, HQCHApplication.CLIENT_FLAG);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("phone", phone);
        map.put("verifyCode", andriodEparm);

        WebServicePool request = new WebServicePool(smsRequestCode, resultHandler,
                "json", map2Json(map),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_SMS, smsMethodName);
        request.doRequest(request);

    }

    // 按钮点击监听类
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spread_binding_btn_back:// 返回
                finish();
                break;
            case R.id.spread_binding_btn_sure:// 确定
                // Passing the field keeps the request code tied to the handler's binding branch.
                bindAccount(bindingRequestCode);
                break;
            case R.id.spread_binding_btn_validate:// 短信
                sendSmsCode();
                break;
        }
    }

    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String result = b.getString("soresult");
            switch (msg.what) {
                case bindingRequestCode: //绑定提现账号
                    // checkResult from the base activity receives the failure and success
                    // messages; only a true result sets result code 1 and finishes.
                    if (checkResult(result, "地址绑定失败", "地址绑定成功")) {
                        //成功
                        Intent it = new Intent();
                        setResult(1, it);
                        finish();
                    }
                    break;
                case smsRequestCode:
                    RetVo retVo = getRetResult(result, "获取短信验证码失败");
                    if (retVo != null){
                        if(retVo.getRetFlag() == 1){
                            // The send time and wait length go into shared static fields of
                            // YYGYContants, which startCountdown measures against; a wait time of
                            // 2 minutes gives 120 seconds.
                            YYGYContants.SMS_LAST_SENDTIME = System.currentTimeMillis();
                            YYGYContants.SMS_COUTTIME = retVo.getWaitTime() * 60;
                            startCountdown();
                            initToast(retVo.getRetMsg(),Toast.LENGTH_LONG);
                        }else{
                            initToast(retVo.getRetMsg(),Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                // Tick from the countdown thread: the label shows the remaining seconds and the
                // button stays unclickable until the counter reaches zero, when the original label
                // and clickability come back.
                case 3:
                    validateButton.setText("(" + smsCountdown + "秒)");
                    if (smsCountdown <= 0) {
                        validateButton.setText("获取验证码");
                        validateButton.setClickable(true);
                    } else {
                        validateButton.setClickable(false);
                    }

                    break;

            }
        }

    }

    private void startCountdown(){
        // Seconds since the last successful send; a negative value or one at or past the wait
        // length means no countdown is started.
        int elapsedTime = (int)((System.currentTimeMillis()-YYGYContants.SMS_LAST_SENDTIME)/1000);
        if(elapsedTime < 0 || elapsedTime >= YYGYContants.SMS_COUTTIME )
            return;

        // Both branches give the remaining seconds, e.g. a 120-second wait with 30 seconds elapsed
        // starts at 90.
        smsCountdown = elapsedTime == 0 ? YYGYContants.SMS_COUTTIME:YYGYContants.SMS_COUTTIME-elapsedTime;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps a second, posts message 3 and then lowers the counter, so the
                // handler may read the value before or after that decrement; an interrupt only
                // prints the trace and the loop goes on.
                while (smsCountdown > 0) {
                    try {
                        Thread.sleep(1000);

                        //以下改变UI必须放在Handler处理，只能使用sendEmptyMessage之类的方法，不能使用二次判断post的方式
                        resultHandler.sendEmptyMessage(3);//handler处理
                        smsCountdown--;//倒计时每次减一

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        }).start();
    }

}
