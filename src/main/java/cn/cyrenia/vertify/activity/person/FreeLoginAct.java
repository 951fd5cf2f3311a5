/*
 * Runs passwordless login: the user enters a phone number, solves an image captcha, requests a
 * login SMS code and moves on to a code-entry screen, or authorizes through WeChat, QQ or Weibo to
 * get an openId that the server checks. Every web request passes an integer action tag together
 * with the shared ResultHandler, and the handler switches on msg.what, so the tag constants tie
 * each request to its response branch. A third-party login that succeeds, either directly or after
 * BindPhone returns, registers the user with the chat service. It then either opens the
 * enter-apply tip screen or finishes with result 1. The WeChat code arrives by broadcast through
 * bindReceiver, which initViews registers and onDestroy unregisters.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.DeviceIdUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyLoginVo;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.xmpp.XRegVo;
import cn.cyrenia.mcd.weibo.AccessTokenKeeper;
import cn.cyrenia.mcd.widget.DialogWithPicValidate;
import cn.cyrenia.mcd.widget.MyEditText2;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.thirdFunction.enterApply.EnterApplyTipAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.PublicRequest;
import cn.cyrenia.vertify.network.request.HttpGetRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免密登录界面
 */
public class FreeLoginAct extends SmsBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuLayout;//标题栏
    private Button backButton;//标题栏返回按钮

    private Button loginButton;//登录按钮
    private Button qqButton, wechatButton, weiboButton;
    private TextView tvTitle, tvAgreement, tvMsg, tvSecretLogin;//标题、使用协议、提示、密码登录
    private MyEditText2 etPhone;
    private LinearLayout thirdLoginLayout;//三方登录布局

    private SmsCountryCodeWidget countryCodeWidget;//电话编码选择框
    /**
     * Filled from the captcha response and read only for the captcha image URL shown in the
     * dialog.
     */
    private BuyRegVo regVo;
    /**
     * Parsed from the checkOpenId response when the openId already exists, then copied into local
     * storage by saveLoginInfo.
     */
    private BuyLoginVo loginVo;
    // 授权对象authInfo SsoHandler
    private AuthInfo authInfo;
    /**
     * Weibo token from the SSO callback; its token string, not a separate id, becomes openId.
     */
    private Oauth2AccessToken accessToken;
    /**
     * Stays null until the Weibo button is pressed; after that onActivityResult hands every result
     * to it.
     */
    private SsoHandler ssoHandler;

    /**
     * Passed to AuthInfo as the Weibo redirect address.
     */
    private String redirectUrl = "http://www.platform.example";
    private String codeMethod = "getCode";// 获取图片验证码
    private String smsCodeMethod = "getLoginSmsCode";// 获取登录短信验证码
    /**
     * onActivityResult compares this with 1 to decide whether a successful bind also opens the
     * city switch page.
     */
    private int startSource;//启动来源
    /**
     * One handler serves every request in this screen, so responses are processed on the thread
     * that created it, here the UI thread from onCreate.
     */
    private ResultHandler resultHandler;//网络请求回调类

    /**
     * At most one captcha dialog is kept; a new captcha response dismisses the old one before
     * replacing it.
     */
    private DialogWithPicValidate picValidateDialog;

    // 微信登录
    private int loginType; // 1:微信 2:QQ 3:新浪微博
    private IWXAPI wxApi;
    /**
     * Set by the QQ callback, the Weibo callback or the WeChat unionid response, then sent by
     * checkOpenId and passed to BindPhone when no account matches.
     */
    private String openId;
    // qq登录
    private IUiListener qqListener;

    private final String checkOpenIdMethod = "checkOpenId";// 校验openID是否存在
    /**
     * Tags run 1 to 6 and double as msg.what; requestUnionId is 4, matching the literal 4 that
     * bindReceiver passes to HttpGetRequestPool, and requestLoginResult is 5, the request code
     * BindPhone returns with.
     */
    private final int requestCaptcha = 1;//请求验证码
    private final int requestSms = requestCaptcha + 1;//获取验证码
    private final int requestCheckOpenId = requestSms + 1;//校验opendId是否存在
    private final int requestUnionId = requestCheckOpenId + 1;//微信获取unionid
    private final int requestLoginResult = requestUnionId + 1;//绑定手机号返回
    private final int requestRegister = requestLoginResult + 1;//注册
    /**
     * Same value as requestRegister, 6; it is both the chat-registration action tag and the
     * request code used for EnterApplyTipAct, whose return is handled by finishing.
     */
    private final int requestRegisterResult = requestRegister;//注册回调

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, which looks up every view by id.
        this.setContentView(R.layout.secretfree_layout);

        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {

        /*1、标题栏*/
        countryCodeWidget = (SmsCountryCodeWidget) this.findViewById(R.id.widgetcountrycode);//电话编码选择框
        // Picking a country opens the area list with request code 101; onActivityResult writes the
        // chosen code back into the widget.
        countryCodeWidget.setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {
            @Override
            public void onSelectClick() {
                Intent intent = new Intent(mContext, SmsAreaTypeSelectList.class);
                startActivityForResult(intent, 101);
            }

            @Override
            public void onCountryCodeGetError() {
                // Closes the screen because requestSmsCode sends the widget's country code and
                // there would be none to send.
                finish();//请求电话编码失败后退出页面
            }
        });

        topMenuLayout = (RelativeLayout) findViewById(R.id.secretfree_rl_topmenubg);//免密登录标题栏
        backButton = (Button) findViewById(R.id.secretfree_btn_back);
        tvSecretLogin = (TextView) findViewById(R.id.secretfree_tv_secretlogin);//密码登录
        loginButton = (Button) findViewById(R.id.secretfree_btn_login);
        wechatButton = (Button) findViewById(R.id.secretfree_btn_wechat);
        qqButton = (Button) findViewById(R.id.secretfree_btn_qq);
        weiboButton = (Button) findViewById(R.id.secretfree_btn_weibo);

        /*2、界面参数初始化*/
        loadDialog = createLoadingDialog(R.string.loaddata);// 等待进度条初始化

        thirdLoginLayout = (LinearLayout) findViewById(R.id.secretfree_ll_thirdlogin);//三方登录布局
        tvTitle = (TextView) this.findViewById(R.id.secretfree_tv_title);//标题
        tvAgreement = (TextView) this.findViewById(R.id.p_reg_sms_tv_agreement);//使用协议
        tvMsg = (TextView) this.findViewById(R.id.secretfree_tv_msg);//提示信息
        etPhone = (MyEditText2) this.findViewById(R.id.secretfree_et_phone);//手机号
        etPhone.isPhoneOpen(true);
        // Underlined agreement label built from the app name resource plus a fixed suffix.
        tvAgreement.setText(Html.fromHtml("<u>" + getResources().getString(com.umeng.umzid.R.string.app_name) + "使用协议" + "</u>"));

        tvTitle.setText("免密登录");
        thirdLoginLayout.setVisibility(View.VISIBLE);//默认显示
        loginButton.setText("登录");

        loadDialog = createLoadingDialog(R.string.loaddata);//加载框初始化
        etPhone.setHint("请输入手机号");//输入框文字初始
        //未开启三方登录时隐藏三方登录布局
        if (!HQCHApplication.haveThirdLogin) {
            thirdLoginLayout.setVisibility(View.GONE);
        }
        //微信登录
        if (StringUtil.isNull(HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID())) {
            wechatButton.setVisibility(View.GONE);
        }
        //qq登录
        if (StringUtil.isNull(HQCHApplication.mainActivity.clientBaseVo.getQzoneAppID())) {
            qqButton.setVisibility(View.GONE);
        }
        //微博登录
        if (StringUtil.isNull(HQCHApplication.mainActivity.clientBaseVo.getSinaAppKey())) {
            weiboButton.setVisibility(View.GONE);
        }
        // 三方登录布局始终隐藏
        thirdLoginLayout.setVisibility(View.GONE);

        ButtonColorFilter.setButtonFocusChanged(qqButton);
        ButtonColorFilter.setButtonFocusChanged(wechatButton);
        ButtonColorFilter.setButtonFocusChanged(weiboButton);
        ButtonColorFilter.setButtonFocusChanged(loginButton);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        GradientDrawable gradientDrawable = (GradientDrawable) loginButton.getBackground();
        // Assumes the login button's background is a GradientDrawable; any other drawable type
        // throws ClassCastException here.
        gradientDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        // 繁简体转化
        if ("1".equals(HQCHApplication.isTraditional)) {
            FunctionPublic.convertToFantiWithTextView(tvTitle);
            FunctionPublic.convertToFantiWithTextView(tvSecretLogin);
            FunctionPublic.convertToFantiWithTextView(tvMsg);
            loginButton.setText(FunctionPublic.convertToFanti(loginButton.getText().toString()));
            etPhone.setHint(FunctionPublic.convertToFanti("请输入手机号"));
        }

        backButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        weiboButton.setOnClickListener(this);
        tvSecretLogin.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);

        resultHandler = new ResultHandler();

        wxApi = WXAPIFactory.createWXAPI(this, HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID(), true);

        // QQ登录授权回调
        qqListener = new IUiListener() {
            @Override
            public void onError(UiError arg0) {
                initToast("授权异常");
            }

            @Override
            public void onWarning(int arg0) {
                initToast("授权异常");

            }

            @Override
            public void onComplete(Object arg0) {
                initToast("授权成功!");
                try {
                    openId = ((JSONObject) arg0).getString("openid");
                    // Type "2" tells the server the openId comes from QQ.
                    checkOpenId(requestCheckOpenId, "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                initToast("授权取消");

            }
        };

        // Listens for the action that carries the WeChat authorization code.
        IntentFilter filter = new IntentFilter();
        filter.addAction(YYGYContants.SHARE_ACTION_MSG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver must declare export status; RECEIVER_NOT_EXPORTED
            // limits senders to this app and the system.
            registerReceiver(bindReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bindReceiver, filter);
        }

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        // Text colors under the title bar follow its background color set earlier in initViews.
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 加载图片验证码
     */
    private void loadCaptcha(int actionTag) {
        // The device id is looked up only while the shared static is empty, so later calls reuse
        // the cached value.
        if (StringUtil.isNull(YYGYContants.IMEI)) {
            YYGYContants.IMEI = DeviceIdUtil.getDeviceId(this);
        }
        // The loading dialog shown here is dismissed in the requestCaptcha branch of
        // ResultHandler.
        loadDialog.show();
        Map<String, Object> map = new HashMap<String, Object>();
        // The captcha request has no parameters of its own; the empty map goes out as an empty
        // JSON object.
        WebServicePool request = new WebServicePool(actionTag, resultHandler, "json", map2Json(map), "http://ws.platform.example",
                YYGYContants.BUY_SUBURL_MEMBER, codeMethod);
        request.doRequest(request);
    }

    /**
     * 获取登录短信验证码
     */
    private void requestSmsCode(int actionTag, String imageCode) {
        // Does not show the loading dialog itself; the captcha dialog's OK handler shows it after
        // calling this method.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("phone", etPhone.getText().toString().trim());
        map.put("countryCode", countryCodeWidget.getCountryCode());
        map.put("imageCode", imageCode);
        map.put("type", "1");//1:登录验证码
        // Check value is the MD5 helper applied to the trimmed phone and the client flag, so it
        // changes with every number.
        map.put("verifyCode", ClientInitInfoHelpler.encryptByMD5(etPhone.getText().toString().trim(), HQCHApplication.CLIENT_FLAG));
        WebServicePool request = new WebServicePool(actionTag, resultHandler, "json", map2Json(map), "http://ws.platform.example",
                YYGYContants.BUY_SUBURL_SMS, smsCodeMethod);
        request.doRequest(request);
    }

    /**
     * Registers the logged-in user, read from getInfo(), with the chat service; the response lands
     * in the requestRegisterResult branch, which stores the chat credentials.
     */
    private void requestRegister(int action) {
        loadDialog.show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", getInfo().getUserId());
        map.put("userType", 0);
        map.put("appId", HQCHApplication.CLIENT_FLAG);

        WebServicePool request = new WebServicePool(action, resultHandler, "json", map2Json(map), "http://ws.platform.example",
                YYGYContants.XMPP_MEG, "userRegister");
        request.doRequest(request);
    }

    /**
     * 检测是否存在，如果存在直接登录，不存在跳到绑定页面
     *
     * @param type
     *            1:微信 2:QQ 3:新浪微博
     */
    private void checkOpenId(int actionTag, String type) {
        // Sends openId and its source type; the response is handled in the requestCheckOpenId
        // branch, which logs in directly or opens BindPhone.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("type", "" + type);
        map.put("openId", openId);
        WebServicePool request = new WebServicePool(actionTag, resultHandler, "json", map2Json(map), "http://ws.platform.example",
                YYGYContants.BUY_SUBURL_MEMBER, checkOpenIdMethod);
        request.doRequest(request);
    }

    /**
     * @param requestCode 区分不同的activity返回
     *                    requestCode=1 验证码登录返回
     *                    requestCode=5 绑定手机号返回
     *                    requestCode=6 入驻申请返回
     *                    requestCode=101 选择所在地返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the SMS code screen; result 1 there means login succeeded, so it is
        // passed on to this screen's caller.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            finish();
        }

        // 登录成功
        if (requestCode == 5) {
            if (resultCode == 1) {
                initToast("登陆成功", Toast.LENGTH_SHORT);

                if (startSource == 1 && HQCHApplication.mainActivity.clientBaseVo.getOnStartCitySwitch() == 1) {
                    //打开城市切换
                    HQCHApplication.mainActivity.pageGroup.goCityPage(null, HQCHApplication.mainActivity.clientBaseVo.getCitySwitchPageId(), false);
                }

                requestRegister(requestRegisterResult);
            }
        } else if (requestCode == requestRegisterResult) {
            finish();
        } else if (requestCode == 101 && data != null) {// 选择所在地
            String countryCode = data.getStringExtra("areatypenumber");
            if (StringUtil.isNotNull(countryCode))
                countryCodeWidget.setCountryCode(countryCode);
        } else if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        // Runs after the branches above for every request code once a Weibo login has started, so
        // the SSO handler sees its own result too.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.secretfree_btn_back:
                finish();
                break;
            // Password login is the previous screen, so finishing returns to it.
            case R.id.secretfree_tv_secretlogin://密码登录
                finish();
                break;
            case R.id.secretfree_btn_login://发送验证码
                // Empty input is checked before format, so each case gets its own message; only a
                // number passing both loads a captcha.
                if (StringUtil.isNull(etPhone.getText().toString().trim())) {
                    initToast("请输入手机号码");
                    return;
                }
                if (!PublicUtil.checkMobilePhoneNew(etPhone.getText().toString().trim())) {
                    initToast("手机号码格式错误");
                    return;
                }
                this.loadCaptcha(requestCaptcha);
                break;
            case R.id.secretfree_btn_wechat: //微信登录
                // loginType is set before the install check and is sent to BindPhone later as the
                // binding type.
                loginType = 1;
                if (!wxApi.isWXAppInstalled()) {
                    initToast("没有安装微信,请先安装微信!");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The WeChat result does not come back through onActivityResult; it arrives as a
                // broadcast handled by bindReceiver.
                wxApi.sendReq(req);
                break;
            case R.id.secretfree_btn_qq: //qq登录
                loginType = 2;
                // A new Tencent instance is created on each tap with the QQ app id; its result
                // comes back under REQUEST_LOGIN in onActivityResult.
                Tencent mTencent = Tencent.createInstance(HQCHApplication.mainActivity.clientBaseVo.getQzoneAppID(),
                        this.getApplicationContext());
                mTencent.setIsPermissionGranted(true);
                mTencent.login(this, "all", qqListener);
                break;
            case R.id.secretfree_btn_weibo://微博登录
                loginType = 3;
                // 创建授权认证信息
                authInfo = new AuthInfo(this, HQCHApplication.mainActivity.clientBaseVo.getSinaAppKey(), redirectUrl, null);
                // SSO 授权, 仅客户端
                ssoHandler = new SsoHandler(this, authInfo);
                // 单击触发授权登录操作
                ssoHandler.authorizeClientSso(new WeiboAuthListener() {

                    @Override
                    public void onWeiboException(WeiboException arg0) {
                        // Only this exact SDK message gets the install hint; any other exception
                        // shows the generic failure toast.
                        if("not install weibo client!!!!!".equals(arg0.getMessage())) {
                            initToast("请检测是否安装微博客户端，或者安装后是否启动过该客户端！");
                        }else {
                            initToast("授权异常");
                        }
                    }

                    @Override
                    public void onComplete(Bundle values) {
                        // 从 Bundle 中解析 Token
                        accessToken = Oauth2AccessToken.parseAccessToken(values);
                        // The check request is sent with the token string as openId and type "3"
                        // before isSessionValid is tested; only a valid token is persisted.
                        openId = accessToken.getToken();
                        checkOpenId(requestCheckOpenId, "3");
                        if (accessToken.isSessionValid()) {
                            // 保存 Token
                            AccessTokenKeeper.writeAccessToken(FreeLoginAct.this, accessToken);
                        } else {
                            // 当您注册的应用程序签名不正确时，就会收到 Code，请确保签名正确
                            String code = values.getString("code");
                        }
                    }

                    @Override
                    public void onCancel() {
                        initToast("授权取消");
                    }
                });
                break;
            case R.id.p_reg_sms_tv_agreement:
                Intent intent = new Intent(mContext, PublicWebView.class);
                intent.putExtra("title", "使用协议");
                // The agreement URL is the protocol base plus the app name resource.
                intent.putExtra("urlStr", YYGYContants.YYGY_USE_PROTOCOL + getResources().getString(com.umeng.umzid.R.string.app_name));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the fields of loginVo into ClientPersionInfo, so loginVo must already be parsed from
     * a successful openId check.
     */
    private void saveLoginInfo() {

        ClientPersionInfo personalInfo = new ClientPersionInfo(mContext);
        personalInfo.updateUserId(loginVo.getId());
        personalInfo.updatePhone(loginVo.getPhone());
        personalInfo.updateUserSex(loginVo.getSex());
        personalInfo.updateUserSign(loginVo.getSignName());
        personalInfo.updateUserToken(loginVo.getToken());
        personalInfo.updateUserEmail(loginVo.getEmail());
        personalInfo.updateUserNikeName(loginVo.getNickName());
        // Appending the current time in milliseconds as t makes the stored avatar URL differ on
        // each login.
        String headFace = loginVo.getHeadFace() + "?t=" + System.currentTimeMillis();
        personalInfo.updateUserHeadFace(headFace);
        personalInfo.updateUserViewPower(loginVo.getUserPowerLevel());

        // Runs after the user id and token are stored, since it follows the saves above.
        new PublicRequest().checkIdCardCommitState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews; the receiver must be released before the
        // activity is gone.
        this.unregisterReceiver(bindReceiver);
    }

    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // Each response's text arrives in the message bundle under "soresult", and msg.what
            // holds the action tag of its request.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case requestCaptcha://验证码请求返回
                    loadDialog.dismiss();
                    // On failure checkResult is given the retry message and no dialog appears.
                    if (checkResult(result, "验证码获取失败,请重试", null)) {
                        regVo = JsonParserBuy.parseJson2Vo(result, BuyRegVo.class);
                        if (picValidateDialog != null) {
                            picValidateDialog.dismiss();
                        }

                        // 展示验证码
                        picValidateDialog = new DialogWithPicValidate.Builder(mContext).setPositiveButton(R.string.smsOk, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (StringUtil.isNull(picValidateDialog.getText().toString().trim())) {
                                    initToast("请输入验证码");
                                } else {
                                    if (picValidateDialog.getText().toString().trim().length() < 4) {
                                        initToast("请输入完整验证码");
                                    } else {
                                        requestSmsCode(requestSms, picValidateDialog.getText().toString().trim());
                                        picValidateDialog.dismiss();
                                        loadDialog.show();
                                    }
                                }
                            }
                        }).setNegativeButton(R.string.smsCancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                        // Tapping the image asks for a new captcha, whose response builds a new
                        // dialog in place of this one.
                        picValidateDialog.setImageUrlSetting(regVo.getCodePngUrl(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                loadCaptcha(requestCaptcha);
                            }
                        });
                        picValidateDialog.show();
                        // After 600 ms the dialog window is allowed input-method focus and the
                        // soft keyboard is forced open, so the user can type at once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                picValidateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                picValidateDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            }
                        }, 600);
                    }
                    break;
                case requestSms://短信验证码发送返回
                    loadDialog.dismiss();
                    // On success the SMS code screen opens with request code 1 and type "1" for
                    // login; onActivityResult passes its result 1 on.
                    if (YYGYContants.checkResult(result, "验证码发送失败", null)) {
                        initToast("验证码发送成功");
                        Intent intentGo = new Intent(FreeLoginAct.this, VertifySmsCode.class);
                        intentGo.putExtra("phone", etPhone.getText().toString());
                        intentGo.putExtra("countryCode", countryCodeWidget.getCountryCode());
                        intentGo.putExtra("type", "1");
                        startActivityForResult(intentGo, 1);
                    }
                    break;
                case requestCheckOpenId: // 检查openid是否存在
                    loadDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // "1" means an account exists for this openId; any other value opens the
                        // binding screen.
                        String isOpenIdExist = jsonObject.getString("isOpenIdExist"); // 1:表示存在
                        // 0:表示不存在

                        if ("1".equals(isOpenIdExist)) {
                            // 如果存在，直接登录
                            loginVo = JsonParserBuy.parseJson2Vo(result, BuyLoginVo.class);
                            saveLoginInfo();
                            requestRegister(requestRegisterResult);
                            // 跳转到绑定手机号界面
                        } else {
                            Intent bindIntent = new Intent(FreeLoginAct.this, BindPhone.class);
                            bindIntent.putExtra("bindingType", "" + loginType); // 登录类型
                            bindIntent.putExtra("openId", openId); // openID
                            // Started with request code 5, so a successful bind returns into the
                            // requestCode == 5 branch.
                            startActivityForResult(bindIntent, requestLoginResult);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case requestUnionId: // 微信获取unionid
                    // This response comes from bindReceiver's GET request under tag 4; its unionid
                    // is used as openId.
                    openId = JsonParserBuy.parseNodeResult(result, "unionid");

                    if (StringUtil.isNotNull(openId)) {
                        // Type "1" marks a WeChat openId; an empty unionid stops the flow here.
                        checkOpenId(requestCheckOpenId, "1");
                    }

                    break;
                case requestRegisterResult:
                    loadDialog.dismiss();

                    // A null parse result or a retFlag other than 1 skips storing chat
                    // credentials, but the flow below still runs.
                    XRegVo vo = JsonParserUtil.parseJson2Vo(result, XRegVo.class);
                    if (vo != null) {
                        if (vo.getRetFlag() == 1)// 注册聊天服务成功
                        {
                            // 将聊天服务用户信息保存起来
                            getInfo().setUserJIDUserName(XmppStringUtil.getJidByName(vo.getUserJIDUserName(), HQCHApplication.XMPP_SERVER_NAME));
                            getInfo().setUserJIDPass(vo.getUserJIDPassword());
                        }
                    }

                    // The enter-apply tip shows only when Main.clientBaseVo exists and its flag is
                    // "1"; otherwise the screen finishes with result 1.
                    if (Main.clientBaseVo != null && "1".equals(Main.clientBaseVo.getOpenEnterApply())) {
                        Intent goLogin = new Intent(FreeLoginAct.this, EnterApplyTipAct.class);
                        startActivityForResult(goLogin, requestRegisterResult);
                    } else {
                        setResult(1);
                        finish();
                    }

                    break;
            }
        }
    }

    // 接收微信授权结果，用code换取unionid
    private BroadcastReceiver bindReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDialog.show();
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID() + "&secret="
                    + HQCHApplication.mainActivity.clientBaseVo.getWeixinAppSecret() + "&code=" + intent.getStringExtra("code") + "&grant_type=authorization_code";
            // Tag 4 equals requestUnionId, so the JSON reply is handled by that branch of
            // resultHandler.
            HttpGetRequestPool pool = new HttpGetRequestPool(4, url, resultHandler, null);
            pool.doRequest(pool);
        }
    };
}
