/*
 * Runs the login screen: it sends a phone number and the password field's text, or a QQ, WeChat or
 * Weibo authorization, to the server. On success it stores the account locally, runs a
 * chat-account registration and finishes with result 1. Every server reply lands in ResultHandler
 * keyed by msg.what, so the request codes double as the steps of the flow. Phone logins may detour
 * through a phone-verify or nickname screen before saveLoginInfo and requestUserRegister. Every
 * third-party route ends in requestCheckOpenId, which either logs a known account in or sends the
 * user to BindPhone. The fields loginVo, openId and bindingType carry data across these
 * asynchronous steps, and loginUiType, fixed in onCreate, decides which layout and widgets exist.
 */
package cn.cyrenia.vertify.activity.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.UmentFunction;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.LoginStyleVo;
import cn.cyrenia.mcd.vo.buy.BuyLoginVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.xmpp.XRegVo;
import cn.cyrenia.mcd.weibo.AccessTokenKeeper;
import cn.cyrenia.mcd.widget.MyBtn;
import cn.cyrenia.mcd.widget.MyEditText2;
import cn.cyrenia.mcd.widget.MyResizeRelativeLayout;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.mcd.xmpptool.XmppStringUtil;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.activity.service.XChatService;
import cn.cyrenia.vertify.activity.thirdFunction.enterApply.EnterApplyTipAct;
import cn.cyrenia.vertify.base.AgreementAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.FileUpdater;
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
 * 短信验证码登录页面
 */
public class SmsLogin extends BuyBaseAct implements View.OnClickListener {

    //view
    private LinearLayout thirdLoginLayout;
    private ImageView qqImage, wechatImage, weiboImage,logoImage;
    private LinearLayout qqLayout, wechatLayout, weiboLayout,sureLayout;
    private TextView regText, freeLoginText;
    private Button sureBtn, btnFindPass, backButton;
    private MyBtn sureButton;
    private RelativeLayout topMenuLayout;
    private MyEditText2 phoneEdit, passEdit;
    private View freeLoginLine;
    private MyResizeRelativeLayout rootResizeLayout;
    private ScrollView scrollView;
    private LinearLayout rootLayout;
    private LinearLayout agreementLayout;
    private TextView agreementCheck;
    private TextView agreementContent;
    /**
     * Its current code is sent as countryCode by both phone login requests; onActivityResult
     * replaces it when SmsAreaTypeSelectList returns under request code 101.
     */
    private SmsCountryCodeWidget countryCodeWidget;
    /**
     * Flipped by each tap on agreementLayout; while false, the login buttons in onClick show a
     * toast and send nothing. It starts false, so every new screen needs a fresh tap.
     */
    private boolean agreementChecked = false;

    //数据
    private int bindingType;//1微信，2QQ，3微博
    /**
     * Stays null when Main.clientBaseVo is missing or carries no style. onCreate then falls back
     * to loginUiType 1, and the initViews branch that reads this field is skipped.
     */
    private LoginStyleVo loginStyle;
    /**
     * Set once in onCreate; values 1 to 4 pick the layout there and are checked again in
     * initViews, setupAgreement and the agreement tap handler, because each layout holds a
     * different set of view ids.
     */
    private int loginUiType;
    /**
     * Read from the intent extra and defaulting to 2 when absent. Only value 1 turns on the update
     * check in onCreate, the city switch after login and the two-press exit in onKeyDown.
     */
    private int loginRequestFrom;// 1首页跳入, 2其它跳入

    //请求码及接口名
    private final int smsLoginCode = 1;
    /**
     * Used as the request code for both SmsVertifyPhone and UpdateInfo, so onActivityResult
     * handles a return from either screen through the same branch.
     */
    private final int bindLoginCode = 2;
    /**
     * Request code for both FreeLoginAct and BindPhone; a resultCode of 1 from either leads to
     * requestUserRegister.
     */
    private final int freeLoginRequestCode = 5;
    /**
     * Tags checkOpenId replies in ResultHandler and is also the request code for EnterApplyTipAct;
     * onActivityResult finishes with result 1 on any return under this code.
     */
    private final int openIdCheckCode = 6;
    private final String loginAction = "login";
    private final int passwordLoginCode = 3;
    private final int userRegisterCode = 4;
    private final int LOGIN_REQUEST_FROM_INDEX = 1;
    private final int LOGIN_REQUEST_FROM_OTHER = 2;
    private final int loginResultSuccess = 1;
    private final String smsLoginFunction = "smsLogin";
    private final String checkOpenIdFunction = "checkOpenId";
    private final int enterApplyRequestCode = 6;
    private final int wechatLoginCode = 7;

    //工具相关
    private ResultHandler resultHandler;
    /**
     * Created in onCreate with the configured WeChat app id. It is used only to check that WeChat
     * is installed and to send the auth request; the answer comes back as a broadcast to
     * wechatReceiver.
     */
    private IWXAPI wxApi;//微信api
    /**
     * Shared by the QQ tap in onClick and by Tencent.onActivityResultData in onActivityResult, so
     * the same callbacks see the QQ result.
     */
    private IUiListener qqListener; // qq
    /**
     * Null until the first Weibo tap; after that onActivityResult passes every activity result to
     * it.
     */
    private SsoHandler ssoHandler; // weibo
    private String weiboRedirectUri = "http://www.redirect-host.example";
    private AuthInfo weiboAuthInfo;

    /**
     * Built in onCreate on the main thread, so handleMessage runs on that thread and may touch
     * views. Each request pool is given the request code, which arrives as msg.what, and the reply
     * text is read from the "soresult" key of the message data.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String strResult = b.getString("soresult");
            switch (msg.what) {
                case smsLoginCode: // 短信登录接口
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    // A passing check leads to the phone-state check in handleLoginResult; a
                    // failing one puts focus back on the password field so the user can retype it.
                    if (checkResultRetMsg(strResult, "登录失败,请重试")) {
                        loginVo = JsonParserBuy.parseJson2Vo(strResult, BuyLoginVo.class);
                        handleLoginResult();
                    } else {
                        passEdit.setFocusable(true);
                        passEdit.setFocusableInTouchMode(true);
                        passEdit.requestFocus();
                    }
                    break;
                case passwordLoginCode:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    // Password logins go through the nickname check instead of the phone-state
                    // check used by SMS login.
                    if (checkResult(strResult, "登录失败,请重试")) {
                        loginVo = JsonParserBuy.parseJson2Vo(strResult, BuyLoginVo.class);
                        handleNickNameCheck();
                    } else {
                        passEdit.setFocusable(true);
                        passEdit.setFocusableInTouchMode(true);
                        passEdit.requestFocus();
                        passEdit.performClick();
                    }
                    break;
                case userRegisterCode: // secret等信息获取
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }

                    // The reply carries the chat account. Only retFlag 1 stores the JID, built
                    // from the returned user name plus HQCHApplication.XMPP_SERVER_NAME, and its
                    // password.
                    XRegVo aresult = JsonParserUtil.parseJson2Vo(strResult, XRegVo.class);
                    if (aresult != null && aresult.getRetFlag() == 1) {
                        String userJIDName = aresult.getUserJIDUserName();

                        getInfo().setUserJIDUserName(XmppStringUtil.getJidByName(userJIDName, HQCHApplication.XMPP_SERVER_NAME));
                        getInfo().setUserJIDPass(aresult.getUserJIDPassword());
                    }

                    // The chat service start and the login broadcast below happen whether or not
                    // retFlag was 1.
                    startService(new Intent(SmsLogin.this, XChatService.class));// 重启xmpp的接收服务,用于重启聊天的recieve

                    Intent intent = new Intent();
                    intent.setAction("cn.cyrenia.ckj10901777.login");
                    sendBroadcast(intent);

                    // When the config has OpenEnterApply set to "1", EnterApplyTipAct opens under
                    // openIdCheckCode, and its return finishes this screen with result 1 in
                    // onActivityResult; otherwise the screen finishes right here.
                    if (Main.clientBaseVo != null && "1".equals(Main.clientBaseVo.getOpenEnterApply())) {//启用了企业入驻功能
                        Intent it = new Intent(SmsLogin.this, EnterApplyTipAct.class);
                        startActivityForResult(it, openIdCheckCode);
                    } else {//未启用企业入驻功能
                        setResult(1);// 告知主调界面成功
                        finish();
                    }
                    break;
                case wechatLoginCode:
                    // The WeChat token reply's unionid, not its openid, becomes openId; when it is
                    // empty no check request is sent.
                    openId = JsonParserBuy.parseNodeResult(strResult, "unionid");
                    if (StringUtil.isNotNull(openId)) {
                        requestCheckOpenId(openIdCheckCode);
                    }
                    break;
                case openIdCheckCode:
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(strResult);
                        // "1" means the server already knows this third-party account; the same
                        // reply is parsed as a BuyLoginVo, so it is saved and registered exactly
                        // like a phone login.
                        if ("1".equals(jsonObject.getString("isOpenIdExist"))) {//第三方账号已存在时直接登录注册
                            loginVo = JsonParserBuy.parseJson2Vo(strResult, BuyLoginVo.class);
                            saveLoginInfo();
                            requestUserRegister(userRegisterCode);
                        } else {//不存在，跳至账号绑定页
                            // Reuses the intent variable declared earlier in the switch. BindPhone
                            // receives type "2", the provider number as text and the openId, and
                            // returns under freeLoginRequestCode.
                            intent = new Intent(SmsLogin.this, BindPhone.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("bindingType", bindingType + "");
                            intent.putExtra("openId", openId);
                            startActivityForResult(intent, freeLoginRequestCode);
                        }
                    } catch (JSONException e) {
                        // On unreadable JSON the trace is logged and nothing else happens; the
                        // loading dialog was already dismissed above.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        //国家区号选择
        countryCodeWidget = (SmsCountryCodeWidget) findViewById(R.id.widgetcountrycode);
        // Opens the area-code list under request code 101; onActivityResult reads its
        // "areatypenumber" extra back into this widget.
        countryCodeWidget.setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {
            @Override
            public void onSelectClick() {
                Intent intent = new Intent(mContext, SmsAreaTypeSelectList.class);
                startActivityForResult(intent, 101);
            }

            @Override
            public void onCountryCodeGetError() {
            }
        });

        backButton = (Button) findViewById(R.id.p_loginsms_btn_back);
        // loginRequestFrom defaults to 2 when the extra is missing, so the back button stays
        // hidden unless the caller passed 0 explicitly; the hardware back key in onKeyDown still
        // works.
        if (loginRequestFrom != 0) {
            backButton.setVisibility(View.INVISIBLE);
        }

        //协议
        agreementLayout = (LinearLayout) findViewById(R.id.ll_agreement);
        agreementCheck = (TextView) findViewById(R.id.tv_agreement_check);
        agreementContent = (TextView) findViewById(R.id.tv_agreement_content);
        // Must run after onCreate has set loginUiType, since it picks the checkbox drawables and
        // link colors from it.
        setupAgreement();

        //登录相关
        phoneEdit = (MyEditText2) findViewById(R.id.p_loginsms_et_phone);
        freeLoginText = (TextView) findViewById(R.id.p_loginsms_tv_loginfree);
        regText = (TextView) findViewById(R.id.p_loginsms_tv_reg);
        btnFindPass = (Button) findViewById(R.id.p_loginsms_btn_findpass);

        //第三方登录图标和布局
        thirdLoginLayout = (LinearLayout) findViewById(R.id.p_loginsms_ll_thirdlogin);
        qqImage = (ImageView) findViewById(R.id.p_loginsms_tv_qq);
        wechatImage = (ImageView) findViewById(R.id.p_loginsms_tv_wechat);
        weiboImage = (ImageView) findViewById(R.id.p_loginsms_tv_weibo);
        qqLayout = (LinearLayout) findViewById(R.id.p_loginsms_ll_qq);
        wechatLayout = (LinearLayout) findViewById(R.id.p_loginsms_ll_wechat);
        weiboLayout = (LinearLayout) findViewById(R.id.p_loginsms_ll_weibo);
        phoneEdit.setHint("请输入手机号");

        //密码框
        passEdit = (MyEditText2) findViewById(R.id.p_loginsms_et_pass);
        passEdit.setHint("请输入密码");

        //根据样式设置控件
        if (loginUiType == 1) {
            // Style 1 has a colored top menu and a MyBtn submit button. The free-login link is
            // shown only when HQCHApplication.haveFreeLogin is set and either SMS flag is on.
            topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);// 顶部菜单
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

            sureButton = (MyBtn) findViewById(R.id.p_loginsms_mybtn_sure);
            sureButton.setText("立即登录");
            sureButton.setBgColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
            sureButton.setOnClickListener(this);

            FunctionPublic.setTextColor(regText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            //如果没有免密码登录，或者账号体系不是短信登录，则不显示
            if (!(HQCHApplication.haveFreeLogin
                    && (initInfoHelper.getNeedSMS() || initInfoHelper.getClientBaseNeedSMS()))) {
                freeLoginText.setVisibility(View.GONE);
            }
        } else {//不同布局控件设置
            // Style 2 puts white input text over its background and uses a layout as the submit
            // target; styles 3 and 4 use a plain Button and gray text.
            if (loginUiType == 2) {//图片样式二
                sureLayout = (LinearLayout) findViewById(R.id.p_loginsms_ll_sure);
                sureLayout.setOnClickListener(this);
                phoneEdit.setTextColor(getResources().getColor(R.drawable.white));
                passEdit.setTextColor(getResources().getColor(R.drawable.white));
            }else{//非图片样式二
                sureBtn = (Button) findViewById(R.id.p_loginsms_btn_sure);
                sureBtn.setOnClickListener(this);
                phoneEdit.setTextColor(getResources().getColor(R.drawable.gray));
                passEdit.setTextColor(getResources().getColor(R.drawable.gray));
            }

            // The logo gets a fixed 270 by 120 size, passed through
            // FunctionPublic.getConvertValue, and is centered horizontally.
            LinearLayout.LayoutParams imagepa = new LinearLayout.LayoutParams(FunctionPublic.getConvertValue(270),
                   FunctionPublic.getConvertValue(120));
            logoImage = (ImageView) findViewById(R.id.p_loginsms_img_logo);
            imagepa.gravity = Gravity.CENTER_HORIZONTAL;
            logoImage.setLayoutParams(imagepa);
            FunctionPublic.setImageDrawable(loginStyle.getLoginLogoPic(), logoImage);

            freeLoginLine = findViewById(R.id.p_loginsms_line_loginfree);
            rootLayout = (LinearLayout) findViewById(R.id.loginsms_ll_root);
            FunctionPublic.setBackground(rootLayout, loginStyle.getLoginBgType(), loginStyle.getLoginBgPic(),
                    loginStyle.getLoginBgColor(), loginStyle.getLoginBgAlpha());
            //如果没有免密码登录，整条横线也隐藏
            if (!(HQCHApplication.haveFreeLogin && (initInfoHelper.getNeedSMS() || initInfoHelper.getClientBaseNeedSMS()))) {
                freeLoginText.setVisibility(View.GONE);
                freeLoginLine.setVisibility(View.GONE);
            }

            rootResizeLayout = (MyResizeRelativeLayout) findViewById(R.id.p_loginsms_root);
            scrollView = (ScrollView) findViewById(R.id.p_loginsms_scroll);
            // Only layouts other than style 1 listen for keyboard changes; TempListener scrolls
            // the form when the keyboard state changes.
            rootResizeLayout.setOnkbdStateListener(new TempListener());
        }

        // sureBtn is assigned for style 4 because only style 2 skips the plain-button branch
        // above.
        if (loginUiType == 4) {
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, sureBtn);
        }

        //无配置信息则不显示第三方登录图标和外框
        if (StringUtil.isNull(Main.clientBaseVo.getWeixinAppID())) {
            // Each provider's icon and frame are hidden when its app id or key in the client
            // config is empty, so its auth flow cannot be started from this screen.
            wechatImage.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
        }
        if (StringUtil.isNull(Main.clientBaseVo.getQzoneAppID())) {
            qqImage.setVisibility(View.GONE);
            qqLayout.setVisibility(View.GONE);
        }
        if (StringUtil.isNull(Main.clientBaseVo.getSinaAppKey())) {
            weiboImage.setVisibility(View.GONE);
            weiboLayout.setVisibility(View.GONE);
        }

        //如果没有短信登录信息，则更换为密码登录，也不显示第三方登录图标
        if (!(initInfoHelper.getNeedSMS() || initInfoHelper.getClientBaseNeedSMS())) {
            // The whole third-party block is hidden when neither SMS flag is on, and again below
            // when HQCHApplication.haveThirdLogin is false.
            thirdLoginLayout.setVisibility(View.GONE);
        }

        if(!HQCHApplication.haveThirdLogin){
            thirdLoginLayout.setVisibility(View.GONE);
        }

        passEdit.isPassOpen(true);

        // Every click goes to onClick, which tells the views apart by id.
        backButton.setOnClickListener(this);
        regText.setOnClickListener(this);
        btnFindPass.setOnClickListener(this);
        freeLoginText.setOnClickListener(this);
        qqImage.setOnClickListener(this);
        wechatImage.setOnClickListener(this);
        weiboImage.setOnClickListener(this);

        // 接收广播
        IntentFilter filter = new IntentFilter();
        // Receives the WeChat auth result. From Android 13 the receiver is registered as not
        // exported, so other apps cannot deliver to it; onDestroy unregisters it.
        filter.addAction(YYGYContants.SHARE_ACTION_MSG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wechatReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wechatReceiver, filter);
        }
        setTopMenuViewColor();
    }

    //设置顶部菜单颜色
    @Override
    public void setTopMenuViewColor() {
        // topMenuLayout is only assigned for style 1, so the other styles skip the text-color
        // pass.
        if (topMenuLayout != null) {
            FunctionPublic.setTextColorFromRootView(topMenuLayout);
        }
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    //微信登录后广播接收器
    private BroadcastReceiver wechatReceiver = new BroadcastReceiver() {
        // Expects the WeChat auth code in the "code" extra. It builds the OAuth access_token URL
        // from the configured app id and secret plus that code and sends a GET whose reply reaches
        // ResultHandler as wechatLoginCode. The exchange is skipped once the free-login screen has
        // been opened.
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDialog.show();
            if (!freeLoginStarted) {
                String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                        + HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID() + "&secret="
                        + HQCHApplication.mainActivity.clientBaseVo.getWeixinAppSecret() + "&code="
                        + intent.getStringExtra("code") + "&grant_type=authorization_code";
                HttpGetRequestPool requestPool = new HttpGetRequestPool(wechatLoginCode, url, resultHandler, null);
                requestPool.doRequest(requestPool);
            }
        }
    };

    //第三方登录标识
    private String openId;
    /**
     * Its two SMS flags decide between SMS and password login, which registration and
     * password-recovery screens open, and whether free-login and third-party entries show.
     */
    private ClientInitInfoHelpler initInfoHelper;
    /**
     * Set by ResultHandler from smsLogin, login or checkOpenId replies, and read by saveLoginInfo
     * and by the bindLoginCode return, so those run only after a reply has arrived.
     */
    private BuyLoginVo loginVo;

    /**
     * Sends only when the trimmed phone text is non-empty; the loading dialog shown here is
     * dismissed by ResultHandler when the smsLoginCode reply arrives.
     */
    private void submitSmsLogin() {
        if (!"".equals(phoneEdit.getText().toString().trim())) {
            loadDialog.show();

            //调用短信登录接口
            requestSmsLogin(smsLoginCode, phoneEdit
                            .getText().toString(),
                    passEdit.getText()
                            .toString());
        } else {
            //非空校验未通过
            initToast("请输入手机号码", Toast.LENGTH_SHORT);
        }
    }

    private void submitPasswordLogin() {
        if (!"".equals(phoneEdit.getText().toString().trim())) {
            loadDialog.show();

            requestPasswordLogin(passwordLoginCode, phoneEdit
                            .getText().toString(),
                    passEdit.getText()
                            .toString());
        } else {
            HQCHApplication.instance.initToast("请输入手机号码", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 请求短信登录
     */
    private void requestSmsLogin(int type, String userName, String passWord) {
        // Same parameters as requestPasswordLogin; only the sub-URL and the function name differ.
        // The reply comes back to ResultHandler under the given type.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("phone", userName);
        paramsMap.put("countryCode", countryCodeWidget.getCountryCode());
        paramsMap.put("password", passWord);
        WebServicePool webServicePool = new WebServicePool(type, resultHandler,
                "json",
                map2Json(paramsMap), "http://ws.service-host.example",
                YYGYContants.BUY_SUBURL_SMS, smsLoginFunction);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 密码登录
     */
    private void requestPasswordLogin(int type, String userName, String passWord) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("phone", userName);
        paramsMap.put("countryCode", countryCodeWidget.getCountryCode());
        paramsMap.put("password", passWord);
        WebServicePool webServicePool = new WebServicePool(type, resultHandler,
                "json",
                map2Json(paramsMap), "http://ws.service-host.example",
                YYGYContants.BUY_SUBURL_MEMBER, loginAction);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Shows the dialog itself because it is called from SDK callbacks and from the WeChat reply.
     * The type parameter sends bindingType so the server knows which provider the openId belongs
     * to.
     */
    private void requestCheckOpenId(int type) {
        loadDialog.show();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("type", bindingType + "");
        paramsMap.put("openId", openId);
        WebServicePool webServicePool = new WebServicePool(type, resultHandler,
                "json",
                map2Json(paramsMap), "http://ws.service-host.example",
                YYGYContants.BUY_SUBURL_MEMBER, checkOpenIdFunction);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Order matters here: the info helper and loginRequestFrom are read first, the style decides
     * the status bar and layout, and the dialog, handler and wxApi exist before initViews wires up
     * listeners that use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInfoHelper = new ClientInitInfoHelpler(this, HQCHApplication.CLIENT_FLAG);
        loginRequestFrom = this.getIntent().getIntExtra("loginRequestFrom",
                LOGIN_REQUEST_FROM_OTHER);

        if (Main.clientBaseVo != null) {
            loginStyle = Main.clientBaseVo.getLoginStyle();
        }
        if (loginStyle != null) {
            loginUiType = loginStyle.getLoginUIType();
        } else {
            loginUiType = 1;
        }

        // Style 1 tints the status bar with the top color; the other styles make it transparent
        // over their background with dark status text.
        if (loginUiType == 1) {
            // 全局改变状态栏文字颜色
            StatusBarUtils.with(this).setColor(
                    FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.getColorType()).init(true);
        } else {
            // 全局改变状态栏文字颜色
            StatusBarUtils.with(this).setColor(Color.TRANSPARENT, YYGYContants.COLOR_TYPE_BLACK).init(false);
        }

        switch (loginUiType) {
            case 1:
                setContentView(R.layout.p_login_sms);
                break;
            case 2:
                setContentView(R.layout.p_login_2);
                break;
            case 3:
                setContentView(R.layout.p_login_3);
                break;
            case 4:
                setContentView(R.layout.p_login_4);
                break;
        }

        loadDialog = createLoadingDialog(R.string.loaddata);
        resultHandler = new ResultHandler();
        // The WeChat api needs the app id from the main activity's client config, so that config
        // must already be loaded.
        wxApi = WXAPIFactory.createWXAPI(this, HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID(), true);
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
            public void onComplete(Object response) {
                initToast("授权成功");
                try {
                    // QQ's response JSON carries the account id under "openid"; bindingType 2 was
                    // already set by the QQ tap.
                    openId = ((JSONObject) response).getString("openid");
                    requestCheckOpenId(openIdCheckCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                initToast("授权取消");
            }
        };
        // Must follow setContentView, because initViews looks up every widget by id in the chosen
        // layout.
        initViews();

        //更新
        if (loginRequestFrom == LOGIN_REQUEST_FROM_INDEX) {
            // Only a login screen opened from the first page starts FileUpdater.
            FileUpdater fu = new FileUpdater(SmsLogin.this, false, 0);
            if (!fu.isCancelled()) {
                fu.execute((Void) null);
            }
        }
    }

    /**
     * 协议相关设置
     */
    private void setupAgreement() {
        // 点击切换勾选状态
        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Styles 1 and 4 use the black checked drawable and styles 2 and 3 the white one;
                // unchecking uses the same drawable for every style.
                agreementChecked = !agreementChecked;
                if (agreementChecked) {
                    switch (loginUiType) {
                        case 1:
                            agreementCheck.setBackgroundResource(R.drawable.checkbox_style1_checked_black);
                            break;
                        case 2:
                            agreementCheck.setBackgroundResource(R.drawable.checkbox_style2_checked_white);
                            break;
                        case 3:
                            agreementCheck.setBackgroundResource(R.drawable.checkbox_style2_checked_white);
                            break;
                        case 4:
                            agreementCheck.setBackgroundResource(R.drawable.checkbox_style1_checked_black);
                            break;
                    }
                } else {
                    agreementCheck.setBackgroundResource(R.drawable.checkbox_style2_unchecked);
                }
            }
        });

        // Styles 1 and 4 show black text with links in the top color; styles 2 and 3 use white for
        // both.
        switch (loginUiType) {
            case 1: {
                agreementContent.setTextColor(Color.BLACK);
                agreementContent.setText(buildAgreementSpan(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR)));
            }
            break;
            case 2:
            {
                agreementContent.setTextColor(Color.WHITE);
                agreementContent.setText(buildAgreementSpan(Color.WHITE));
            }
            break;
            case 3:
            {
                agreementContent.setTextColor(Color.WHITE);
                agreementContent.setText(buildAgreementSpan(Color.WHITE));
            }
            break;
            case 4:
            {
                agreementContent.setTextColor(Color.BLACK);
                agreementContent.setText(buildAgreementSpan(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR)));
            }
            break;
        }

        // 点击链接跳转
        agreementContent.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
        // highlight above hides the tap highlight on the links.
        agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 动态构建协议链接
     *
     * @param linkColor 链接颜色
     */
    private SpannableString buildAgreementSpan(int linkColor) {
        // Both link texts wrap the app name in book-title marks. For example, with a 3-character
        // app name, the user text is 1+3+6+1 = 11 characters and the privacy text is 1+3+4+1 = 9.
        String userAgreementText = "《" + getResources().getString(com.umeng.umzid.R.string.app_name) + "用户使用协议》";
        String privacyAgreementText = "《" + getResources().getString(com.umeng.umzid.R.string.app_name) + "隐私协议》";
        String fullText = "登录即代表您已同意" + userAgreementText + "和" + privacyAgreementText;
        SpannableString spannableString = new SpannableString(fullText);

        // Spans are placed by adding lengths of the same pieces used to build fullText. With the
        // 9-character prefix and the 3-character example above, the user link covers 9 to 20, "和"
        // sits at 20, and the privacy link covers 21 to 30.
        int prefixLength = "登录即代表您已同意".length();
        int userAgreementStart = prefixLength;
        int userAgreementEnd = userAgreementStart + userAgreementText.length();
        int privacyAgreementStart = userAgreementEnd + "和".length();
        int privacyAgreementEnd = privacyAgreementStart + privacyAgreementText.length();

        // Both links open AgreementAct with jumpType "1"; agreementType "1" selects the user
        // agreement and "2" the privacy agreement.
        android.view.View.OnClickListener userListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(HQCHApplication.getInstance(), AgreementAct.class);
                it.putExtra("jumpType", "1");
                it.putExtra("agreementType", "1");
                startActivity(it);
            }
        };

        android.view.View.OnClickListener privacyListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(HQCHApplication.getInstance(), AgreementAct.class);
                it.putExtra("jumpType", "1");
                it.putExtra("agreementType", "2");
                startActivity(it);
            }
        };

        // 用户协议点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }

            @Override
            public void onClick(View widget) {
                userListener.onClick(widget);
            }
        }, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color span covers the same range as the clickable span, so the link shows in
        // linkColor instead of the text's own color.
        spannableString.setSpan(new ForegroundColorSpan(linkColor), userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私协议点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }

            @Override
            public void onClick(View widget) {
                privacyListener.onClick(widget);
            }
        }, privacyAgreementStart, privacyAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(linkColor), privacyAgreementStart, privacyAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Dispatches by view id; each of the three submit ids belongs to a different layout style but
     * leads to the same login path.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_loginsms_btn_sure:
            case R.id.p_loginsms_ll_sure:
            case R.id.p_loginsms_mybtn_sure:
                // 协议校验
                if (!agreementChecked) {
                    // Returns before any request, so no login can be sent while the agreement box
                    // is unchecked.
                    initToast("请阅读并同意用户协议及隐私政策");
                    return;
                }
                // Either SMS flag sends the phone and password to the smsLogin function; otherwise
                // the member login function is called.
                if (initInfoHelper.getNeedSMS() || initInfoHelper.getClientBaseNeedSMS())
                    submitSmsLogin();
                else
                    submitPasswordLogin();

                break;
            case R.id.p_loginsms_btn_back:// 返回
                finish();
                break;
            case R.id.p_loginsms_tv_reg:// 注册
                // Both registration screens return under request code 1, which equals
                // smsLoginCode, so a resultCode of 1 is handled by the first branch in
                // onActivityResult.
                if (initInfoHelper.getNeedSMS() || initInfoHelper.getClientBaseNeedSMS()) {
                    startActivityForResult(new Intent(this, SmsRegNew.class), 1);
                } else {
                    startActivityForResult(new Intent(this, RegNew.class), 1);
                }
                break;
            case R.id.p_loginsms_btn_findpass:// 找回密码
                if (initInfoHelper.getNeedSMS() || initInfoHelper.getClientBaseNeedSMS())
                    startActivity(new Intent(this, SmsFindPass.class));
                else
                    startActivity(new Intent(this, FindPass.class));
                break;
            case R.id.p_loginsms_tv_loginfree://免密登录
                // Once the free-login screen has been opened, wechatReceiver stops exchanging
                // WeChat codes for the rest of this screen's life.
                startActivityForResult(new Intent(this, FreeLoginAct.class), freeLoginRequestCode);
                freeLoginStarted = true;
                break;
            case R.id.p_loginsms_tv_qq:
                bindingType = 2;
                // A Tencent instance is made per tap from the configured QZone app id; its result
                // comes back through onActivityResult with request code 11101 and reaches
                // qqListener.
                Tencent mTencent = Tencent.createInstance(HQCHApplication.mainActivity.clientBaseVo.getQzoneAppID(), getApplicationContext());
                Tencent.setIsPermissionGranted(true);
                mTencent.login(SmsLogin.this, "all", qqListener);
                break;
            case R.id.p_loginsms_tv_wechat:
                bindingType = 1;
                // bindingType is set to 1 even when this early return follows.
                if (!wxApi.isWXAppInstalled()) {
                    initToast("没有安装微信,请先安装微信!");
                    return;
                }
                // send oauth request
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // WeChat answers asynchronously with a broadcast that wechatReceiver handles, not
                // through onActivityResult.
                wxApi.sendReq(req);
                break;
            case R.id.p_loginsms_tv_weibo:
                bindingType = 3;
                // A new AuthInfo and SsoHandler are made per tap, and the handler is kept so
                // onActivityResult can pass results back to it.
                weiboAuthInfo = new AuthInfo(this, HQCHApplication.mainActivity.clientBaseVo.getSinaAppKey(), weiboRedirectUri, null);
                ssoHandler = new SsoHandler(this, weiboAuthInfo);
                ssoHandler.authorizeClientSso(new WeiboAuthListener() {
                    @Override
                    public void onWeiboException(WeiboException e) {
                        // Compares the SDK's exception message exactly to pick the "client not
                        // installed" hint over the generic error toast.
                        if ("not install weibo client!!!!!".equals(e.getMessage())) {
                            initToast("请确保已经安装且启动过微博客户端，如仍无法使用，请到权限管理处检查关联启动是否开启");
                        } else {
                            initToast("授权异常");
                        }
                    }

                    private Oauth2AccessToken mAccessToken;

                    @Override
                    public void onComplete(Bundle values) {
                        // 这里表示登录成功
                        mAccessToken = Oauth2AccessToken.parseAccessToken(values);
                        // The access token string becomes openId, and the check request is sent
                        // before the token is saved.
                        openId = mAccessToken.getToken();
                        requestCheckOpenId(openIdCheckCode);
                        if (mAccessToken.isSessionValid()) {
                            // 保存 Token 到 SharedPreferences
                            AccessTokenKeeper.writeAccessToken(SmsLogin.this, mAccessToken);
                        }
                    }

                    @Override
                    public void onCancel() {
                        initToast("授权取消");
                    }
                });
                break;
        }
    }

    /**
     * Branches are tried in order and only the first match runs; the Weibo callback at the end
     * runs for every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Registration screens use request code 1, equal to smsLoginCode, so their success lands
        // here and goes straight to chat registration.
        if (requestCode == smsLoginCode && resultCode == 1) {//注册返回
            requestUserRegister(userRegisterCode);
        } else if (requestCode == bindLoginCode) {//绑定手机成功
            if (resultCode == 1) {
                // Covers returns from both SmsVertifyPhone and UpdateInfo. When a nickname was
                // required, the name UpdateInfo stored is copied into loginVo so saveLoginInfo
                // does not overwrite it with the reply's value.
                if ("1".equals(loginVo.getNickNameRight())) loginVo.setNickName(getInfo().getUserNikeName());//补填的昵称已由UpdateInfo保存
                saveLoginInfo();
                requestUserRegister(userRegisterCode);
            } else {
                initToast("登录失败,请重试", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == 1 && resultCode == 1) {
            this.requestUserRegister(userRegisterCode);
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                saveLoginInfo();
                requestUserRegister(userRegisterCode);
            } else {
                initToast("登录失败,请重试", Toast.LENGTH_SHORT);
            }
        } else if (requestCode == freeLoginRequestCode && resultCode == 1) {//免密码登录
            // A free login or a bound third-party account counts as a new login: entry from the
            // first page may first switch city, then chat registration runs.
            if (loginRequestFrom == LOGIN_REQUEST_FROM_INDEX && Main.clientBaseVo.getOnStartCitySwitch() == 1) {//首页跳入打开切换城市
                HQCHApplication.mainActivity.pageGroup.goCityPage(null, Main.clientBaseVo.getCitySwitchPageId(), false);
            }
            requestUserRegister(userRegisterCode);
        } else if (requestCode == openIdCheckCode) {
            // Any return from EnterApplyTipAct, whatever its result code, ends this screen with
            // success.
            setResult(1);// 告知主调界面成功
            finish();
        } else if (requestCode == 101 && data != null) {
            String areaTypeCode = data.getStringExtra("areatypenumber");
            if (StringUtil.isNotNull(areaTypeCode)) {
                countryCodeWidget.setCountryCode(areaTypeCode);
            }
        } else if (requestCode == 11101) {
            // Hands QQ's result to the Tencent SDK so that qqListener's callbacks fire.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }

        // Once a Weibo auth has started, every activity result is also offered to the SsoHandler.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * 处理短信登录返回值
     */
    private void handleLoginResult() {
        if (loginVo != null) {
            // A phoneState of 1 opens phone verification with the typed number, and its return is
            // handled under bindLoginCode; any other value logs in directly.
            if (loginVo.getPhoneState() == 1) {
                Intent intent = new Intent(SmsLogin.this, SmsVertifyPhone.class);
                intent.putExtra("phone", phoneEdit.getText().toString());
                startActivityForResult(intent, bindLoginCode);
            } else {
                saveLoginInfo();
                requestUserRegister(userRegisterCode);
            }

        } else {
            initToast("登录失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理登录返回值
     */
    private void handleNickNameCheck() {
        if (loginVo != null) {
            // The token is stored first so UpdateInfo can call the server with it. The full
            // account is saved only after that screen returns under bindLoginCode.
            if ("1".equals(loginVo.getNickNameRight())) { //补充昵称
                initToast("请填写昵称", Toast.LENGTH_SHORT);
                ClientPersionInfo persionInfo = new ClientPersionInfo(mContext);
                persionInfo.updateUserToken(loginVo.getToken());
                Intent intent = new Intent(mContext, UpdateInfo.class);
                intent.putExtra("userId", loginVo.getId());
                intent.putExtra("type", 1);
                startActivityForResult(intent, bindLoginCode);
            } else {//不需补充昵称
                saveLoginInfo();
                requestUserRegister(userRegisterCode);
            }

        } else {
            initToast("登录失败", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 用户注册，get到 Secret 等信息
     */
    private void requestUserRegister(int type) {
        // Sends the user id already saved through getInfo, so saveLoginInfo or an equivalent must
        // have stored it first. The reply reaches ResultHandler as userRegisterCode and finishes
        // the login.
        loadDialog.show();
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("userId", getInfo().getUserId());
        paramsMap.put("userType", 0);
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        WebServicePool webServicePool = new WebServicePool(type, resultHandler,
                "json", map2Json(paramsMap),
                "http://ws.service-host.example",
                YYGYContants.XMPP_MEG, "userRegister");
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 保存登录信息
     *
     */
    private void saveLoginInfo() {
        // Copies every field of loginVo into local storage, so loginVo must be non-null here. The
        // follow-up steps come after, for example reporting the login, the optional city switch,
        // the ID check and push setup.
        ClientPersionInfo persionInfo = new ClientPersionInfo(mContext);
        persionInfo.updateUserId(loginVo.getId());
        persionInfo.updatePhone(loginVo.getPhone());
        persionInfo.updateUserSex(loginVo.getSex());
        persionInfo.updateUserSign(loginVo.getSignName());
        persionInfo.updateUserToken(loginVo.getToken());
        persionInfo.updateUserEmail(loginVo.getEmail());
        persionInfo.updateUserNikeName(loginVo.getNickName());
        // Appending the current time gives the stored avatar URL a new query value on each login,
        // so anything keyed on the URL will not match an older entry.
        persionInfo.updateUserHeadFace(loginVo.getHeadFace() + "?t=" + System.currentTimeMillis());
        persionInfo.updateUserViewPower(loginVo.getUserPowerLevel());
        // 检测登陆状态
        PublicRequest publicRequest = new PublicRequest();
        publicRequest.checkLoginActive();

        //统计登录
        UmentFunction.reportLoginToUmeng(this, loginVo.getId());

        // 首页跳转切换城市
        if (loginRequestFrom == LOGIN_REQUEST_FROM_INDEX && Main.clientBaseVo.getOnStartCitySwitch() == 1) {
            // Same first-page city switch as the free-login branch of onActivityResult.
            HQCHApplication.mainActivity.pageGroup.goCityPage(null, Main.clientBaseVo.getCitySwitchPageId(), false);
        }

        //查询是否需要提交身份证实名
        new PublicRequest().checkIdCardCommitState();

        // 初始化推送
        HQCHApplication.mainActivity.initPush();
    }

    /**
     * 设置返回键
     */
    private long lastBackPressTime = 0;

    /**
     * On first-page entry the back key needs two presses within 2000 ms. For example, a press at
     * t=0 shows the toast, a press at t=1500 closes both activities and the process, and a press
     * at t=2500 would only show the toast again. Other entries simply finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 退出
            if (loginRequestFrom == LOGIN_REQUEST_FROM_INDEX) { //首页跳入时按两次返回键退出
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    initToast("再按一次退出程序", Toast.LENGTH_SHORT);
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                    if (HQCHApplication.mainActivity != null) {
                        HQCHApplication.mainActivity.finish();
                    }
                    // Ends the whole process after finishing this screen and the main activity.
                    System.exit(0);
                }
            } else {
                finish();
            }
        }
        // Returns true for every key code, so no key event is passed on to the base class.
        return true;
    }

    /**
     * Set only when FreeLoginAct is opened; nothing in this class sets it back to false.
     */
    boolean freeLoginStarted = false;

    /**
     * Registered only for layouts other than style 1, where the scrollView field is assigned.
     */
    class TempListener implements MyResizeRelativeLayout.onKybdsChangeListener {
        @Override
        public void onKeyBoardStateChange(int state) {
            switch (state) {
                case -3:
                    // 键盘弹出时滚动到底部
                    resultHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posting through resultHandler delays the scroll until a later
                            // main-thread message, after this callback returns. ScrollView clamps
                            // the fixed 1000 to its real scroll range, so this reaches the bottom
                            // on short forms.
                            scrollView.scrollTo(0, 1000);
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initViews; that call must have run, or
        // unregistering fails.
        unregisterReceiver(wechatReceiver);
    }

}
