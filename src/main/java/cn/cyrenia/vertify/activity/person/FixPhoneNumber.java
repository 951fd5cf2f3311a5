/*
 * Changes the account's bound phone number in two steps. Step one sends the current phone, country
 * code and password to the server. Step two takes a new number, fetches an image captcha, asks the
 * server to text a code, then opens VertifySmsCode. Every request goes through WebServicePool with
 * a request code as its message what, and ResponseHandler switches on that code. isFirstStep
 * records which layout is visible, and the back button and system back share that logic.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DeviceIdUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.DialogWithPicValidate;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改电话号码
 */
public class FixPhoneNumber extends AppBaseAct {

    private Button backButton; // 返回按钮
    private Button submitButton; // 下一步按钮
    private Button fixButton; // 更改按钮

    private LinearLayout validateLayout; // 验证密码layout
    private LinearLayout fixPhoneLayout; // 修改手机nubmerlayout

    private EditText phoneEdit; // phoneNumber
    private EditText passwordEdit; // passWord
    private EditText newPhoneEdit; // newNumber
    private RelativeLayout topMenuLayout;

    private ResponseHandler responseHandler;
    /**
     * True while the password layout is shown. It becomes false only after the password check
     * succeeds in ResponseHandler, and either back path sets it true again.
     */
    private boolean isFirstStep = true;
    /**
     * Parsed reply of the captcha request; its getCodePngUrl() is the image shown in
     * imageCodeDialog.
     */
    private BuyRegVo regResult;
    private SmsCountryCodeWidget countryCodeWidget;
    /**
     * Service name passed as the last WebServicePool argument; each request type below pairs a
     * service name with its own request code.
     */
    private String sendCodeService = "getCode";
    private DialogWithPicValidate imageCodeDialog; // 图片弹出框
    /**
     * The codes 1, 2 and 3 come back as msg.what and are used as switch case labels, so they must
     * stay distinct compile-time constants. The onActivityResult parameter named requestCode hides
     * this field inside that method.
     */
    private final int requestCode = 1; // 验证码请求

    private String validateService = "validateAccountPassword";
    private final int verifyRequestCode = 2; // 验证手机密码
    private String loginSmsService = "getLoginSmsCode";
    private final int smsRequestCode = 3; // 验证获取短信

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fix_phonenumber_layout);

        topMenuLayout = (RelativeLayout) findViewById(R.id.fix_phonenumber_rl_topmenubg);
        backButton = (Button) findViewById(R.id.fix_phonenumber_btn_back);
        submitButton = (Button) findViewById(R.id.fix_phonenumber_btn_submit);
        validateLayout = (LinearLayout) findViewById(R.id.fix_phonenumber_ll_validate);
        fixPhoneLayout = (LinearLayout) findViewById(R.id.fix_phonenumber_ll_fixphone);
        phoneEdit = (EditText) findViewById(R.id.fix_phonenumber_et_phone);
        passwordEdit = (EditText) findViewById(R.id.fix_phonenumber_et_password);
        newPhoneEdit = (EditText) findViewById(R.id.fix_phonenumber_et_newphone);
        fixButton = (Button) findViewById(R.id.fix_phonenumber_btn_fix);

        countryCodeWidget = (SmsCountryCodeWidget) findViewById(R.id.widgetcountrycode);
        countryCodeWidget.setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {

            @Override
            public void onSelectClick() {

                // 点击选择地区
                Intent intent = new Intent(mContext, SmsAreaTypeSelectList.class);
                // 101 is the request code that onActivityResult checks to read the chosen area
                // code.
                startActivityForResult(intent, 101);

            }

            // If the widget cannot get a country code, the screen closes, since both requests that
            // send a country code depend on it.
            @Override
            public void onCountryCodeGetError() {
                // 出错，
                finish();
            }
        });

        // Shown by requestSmsCode and dismissed in the handler for the captcha and SMS replies.
        loadDialog = createLoadingDialog(R.string.loaddata);

        // 设置布局色调
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        // The cast assumes the button background is a GradientDrawable; any other drawable throws
        // ClassCastException here. Tinting it keeps its shape and recolours the fill.
        GradientDrawable submitDrawable = (GradientDrawable) submitButton.getBackground();
        submitDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        responseHandler = new ResponseHandler();

        // 返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as onBackPressed. From step two it clears the new number and shows
                // the password layout again instead of leaving the screen.
                if (isFirstStep) { // 第一步
                    finish();
                } else { // 第二步
                    newPhoneEdit.setText("");
                    isFirstStep = true;
                    validateLayout.setVisibility(View.VISIBLE);
                    fixPhoneLayout.setVisibility(View.GONE);
                }
            }
        });

        // submit
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no local input check here; the server reply decides whether step two
                // opens.
                validateAccount(verifyRequestCode);
            }
        });

        fixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks use the trimmed text. Empty input is caught first, so the format
                // check only sees non-empty numbers.
                if (StringUtil.isNull(newPhoneEdit.getText().toString().trim())) {
                    initToast("请输入手机号码");
                    return;
                }
                if (!PublicUtil.checkMobilePhoneNew(newPhoneEdit.getText().toString().trim())) {
                    initToast("手机号码格式错误");
                    return;
                }

                //显示等待窗口
                loadDialog.show();

                // Starts the captcha request. The captcha dialog appears only after the reply
                // arrives in ResponseHandler.
                requestSmsCode(requestCode);
            }
        });

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode(int what) {

        //如果IMEI号为空，重新设置
        if (StringUtil.isNull(YYGYContants.IMEI)) {
            // Fills the shared IMEI value from the device when it is still empty.
            YYGYContants.IMEI = DeviceIdUtil.getDeviceId(FixPhoneNumber.this);
        }

        loadDialog.show();

        // The body is sent empty; the reply is parsed in the handler for the captcha image URL.
        HashMap<String, Object> requestParam = new HashMap<String, Object>();

        // The what and responseHandler arguments route the reply to ResponseHandler.handleMessage
        // under that request code.
        WebServicePool wsp = new WebServicePool(what, responseHandler, "json", map2Json(requestParam), "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, sendCodeService);

        wsp.doRequest(wsp);
    }

    /**
     * 验证账号密码
     */
    private void validateAccount(int what) {
        Map<String, Object> mapParam = new HashMap<String, Object>();
        mapParam.put("appId", HQCHApplication.CLIENT_FLAG);
        mapParam.put("memberId", getInfo().getUserId());
        mapParam.put("phone", phoneEdit.getText().toString());
        // This holds the widget's current code, which onActivityResult may have changed after a
        // pick in the area list.
        mapParam.put("countryCode", countryCodeWidget.getCountryCode()); // 国家编号
        mapParam.put("password", passwordEdit.getText().toString());

        WebServicePool wsp = new WebServicePool(what, responseHandler, "json", map2Json(mapParam), "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, validateService);

        wsp.doRequest(wsp);
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(int what, String validateCode) {
        Map<String, Object> mapParam = new HashMap<String, Object>();
        mapParam.put("appId", HQCHApplication.CLIENT_FLAG);
        mapParam.put("phone", newPhoneEdit.getText().toString());
        mapParam.put("imageCode", validateCode); // 验证码
        // Type "3" is also passed as an extra to VertifySmsCode, so both places must use the same
        // value.
        mapParam.put("type", "3");// 更改手机需要
        // verifyCode is derived from the trimmed new number and the client flag, so surrounding
        // spaces do not change it.
        mapParam.put("verifyCode", ClientInitInfoHelpler.encryptByMD5(newPhoneEdit.getText().toString().trim(), HQCHApplication.CLIENT_FLAG));

        WebServicePool wsp = new WebServicePool(what, responseHandler, "json", map2Json(mapParam), "http://ws.service.example", YYGYContants.BUY_SUBURL_SMS, loginSmsService);

        wsp.doRequest(wsp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This compares the parameter, not the field. A 101 result with data updates the country
        // code. Any other request returning result 1 sends result 1 upward and closes. For
        // example, VertifySmsCode, started with code 1, returns 1, and this screen then returns 1
        // and finishes.
        if (requestCode == 101 && data != null) {
            String countryCode = data.getStringExtra("areatypenumber");
            if (StringUtil.isNotNull(countryCode)) {
                countryCodeWidget.setCountryCode(countryCode);
            }
        } else if (resultCode == 1) {
            setResult(1);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Mirrors the back button: it leaves from step one and steps back from step two.
        if (isFirstStep) { // 第一步
            finish();
        } else { // 第二步
            newPhoneEdit.setText("");
            isFirstStep = true;
            validateLayout.setVisibility(View.VISIBLE);
            fixPhoneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inner Handler created in onCreate. It runs on that thread's looper, so it can change views
     * directly, and it reads and writes the activity's fields.
     */
    class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The reply body arrives in the bundle under "soresult".
            String soResult = bundle.getString("soresult");

            switch (msg.what) {
                case requestCode: // 获取验证码
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }

                    // The dialog is built only when checkResult accepts the reply; otherwise the
                    // given failure text is used.
                    if (checkResult(soResult, "验证码获取失败,请重试", null)) {

                        regResult = JsonParserBuy.parseJson2Vo(soResult, BuyRegVo.class);

                        // Tapping the image requests a new captcha, which comes back through this
                        // case. Dismissing the old dialog first stops dialogs from stacking.
                        if (imageCodeDialog != null) { // 清除
                            imageCodeDialog.dismiss();
                        }

                        imageCodeDialog = new DialogWithPicValidate.Builder(mContext)
                                .setPositiveButton(R.string.smsOk, new android.content.DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //验证图片验证码
                                        if (StringUtil.isNull(imageCodeDialog.getText().toString().trim())) {
                                            initToast("请输入验证码");
                                            return;
                                        }

                                        // At least four characters are required. For example,
                                        // "ab3" is rejected and "ab3d" is sent.
                                        if (imageCodeDialog.getText().toString().trim().length() < 4) {
                                            //不足4位，返回
                                            initToast("请输入完整验证码");
                                            return;
                                        }

                                        // The trimmed captcha text goes out with the SMS request,
                                        // and the reply is handled under smsRequestCode.
                                        sendSmsCode(smsRequestCode, imageCodeDialog.getText().toString().trim());
                                    }
                                })
                                .setNegativeButton(R.string.smsCancel,
                                        new android.content.DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).create();

                        // Each tap on the image calls requestSmsCode again, so the dialog is
                        // rebuilt with a fresh image URL.
                        imageCodeDialog.setImageUrlSetting(regResult.getCodePngUrl(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                requestSmsCode(requestCode);
                            }
                        });


                        // The window flags are changed after show(). Clearing
                        // FLAG_ALT_FOCUSABLE_IM lets the dialog's input field use the soft
                        // keyboard, and the next line forces the keyboard open.
                        imageCodeDialog.show();
                        //允许dialog中的输入框弹出软键盘
                        imageCodeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        //显示软键盘
                        imageCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                    }

                    break;
                case verifyRequestCode: // 验证密码
                    // On success, the step-one fields are cleared so the password does not stay on
                    // screen, and the new-number layout replaces them.
                    if (checkResultRetMsg(soResult, "账号密码校验失败")) {
                        phoneEdit.setText("");
                        passwordEdit.setText("");
                        isFirstStep = false;
                        validateLayout.setVisibility(View.GONE);
                        fixPhoneLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case smsRequestCode: // 发送短信验证码
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }

                    // This uses the checkResult on YYGYContants, not the activity's own
                    // checkResult used above.
                    if (YYGYContants.checkResult(soResult, "验证码发送失败", null)) {
                        initToast("验证码发送成功");
                        //发送验证码成功
                        Intent intent = new Intent(FixPhoneNumber.this, VertifySmsCode.class);
                        // The new number is passed as typed, together with the country code and
                        // type "3".
                        intent.putExtra("phone", newPhoneEdit.getText().toString());
                        intent.putExtra("countryCode", countryCodeWidget.getCountryCode()); // 国家编号
                        intent.putExtra("type", "3");

                        // Request code 1 here leads onActivityResult to forward a result of 1 and
                        // close this screen.
                        startActivityForResult(intent, 1);
                    }
                    break;
            }
        }
    }

}
