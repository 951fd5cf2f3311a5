/*
 * Second registration screen: it collects a nickname, a sex and a captcha answer, then submits
 * them together with the phone, email and password passed in through the launching Intent. The
 * first captcha image is requested as soon as the screen is created, and tapping the image asks
 * for a new one. Both web requests report to a ResultHandler, which picks a branch from the
 * request id carried in msg.what. A successful registration caches the returned profile, starts a
 * real-name status check and two analytics reports, then closes the screen with result 1. The
 * submitting flag keeps a second registration from starting while one is pending.
 */
package cn.cyrenia.vertify.activity.person;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DeviceIdUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.UmentFunction;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyRegVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyBaseAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.PublicRequest;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 新用户注册第二步：填写昵称、性别、验证码
 */
public class RegNewStep2 extends BuyBaseAct implements View.OnClickListener{
    RelativeLayout topMenuLayout;
    private RemoteImageView codeImage; //验证码图片
    private Button sureButton;
    private Button backButton;
    private EditText nickNameEdit,codeEdit;
    private RadioGroup sexRadio;
    private String email;//注册邮箱
    private String password;//注册密码
    private String phone;//注册手机号码
    /**
     * Sent unchanged as the "sex" parameter; it stays "1" unless the radio listener sees the
     * female button checked.
     */
    private String sex = "1"; //性别  1为男  0为女
    /**
     * Set in doRegister and cleared only when the register reply is handled, so taps on confirm in
     * between do nothing.
     */
    private boolean submitting = false;//是否正在提交注册信息

    /**
     * Shared by both reply branches; each parsed registration or captcha reply overwrites it.
     */
    private BuyRegVo regVo;

    private ResultHandler resultHandler;
    /**
     * Each id is passed to WebServicePool and comes back as msg.what in ResultHandler, so the two
     * ids must stay distinct.
     */
    private final int registerRequestId = 1;//新用户注册接口
    private final int getCodeRequestId = 2;//获取验证码
    private String getCodeAction = "getCode";//获取验证码
    private String registerAction = "registerNew";//新用户注册接口

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_reg_new_step2);
        loadDialog = createLoadingDialog(R.string.loaddata);

        // These extras come from the previous step; a missing extra is null and is put into the
        // register parameters as null.
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");

        // Must exist before initViews, because initViews immediately sends a captcha request that
        // reports to this handler.
        resultHandler = new ResultHandler();
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews(){
        // This first request is sent before any view is looked up and without showing loadDialog;
        // the reply branch dismisses the dialog anyway.
        requestVerifyCode(getCodeRequestId);//获取验证码
        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        sureButton = (Button)findViewById(R.id.buy_reg_step2_btn_sure);
        backButton = (Button)findViewById(R.id.buy_reg_step2_btn_back);
        nickNameEdit = (EditText)findViewById(R.id.buy_reg_step2_et_nikename);
        codeEdit = (EditText)findViewById(R.id.buy_reg_step2_et_code);
        codeImage = (RemoteImageView)findViewById(R.id.buy_reg_step2_img_code);
        sexRadio = (RadioGroup)findViewById(R.id.buy_reg_step2_radio);

        //监听事件
        codeImage.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        sexRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {
                // Any other checked id, including -1 when the selection is cleared, maps to "1".
                if(checkedId == R.id.buy_reg_step2_famel){
                    sex = "0";
                }else {
                    sex = "1";
                }
            }
        });

        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor(){
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(this.mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 注册
     */
    private void checkAndRegister(){
        // Checks run in order and stop at the first failure; a nickname such as " abcdefghijk "
        // trims to 11 characters and is rejected by the length check.
        if(StringUtil.isNull(nickNameEdit.getText().toString().trim())){
            initToast("请输入昵称", Toast.LENGTH_SHORT);
        }else if(nickNameEdit.getText().toString().trim().length() > 10){
            initToast("昵称长度不能超过10", Toast.LENGTH_SHORT);
        }else if(StringUtil.isNull(codeEdit.getText().toString().trim())){
            initToast("请输入验证码", Toast.LENGTH_SHORT);
        }else {
            // The dialog is dismissed in the register branch of ResultHandler.
            loadDialog.show();
            doRegister(registerRequestId);//新用户注册
        }
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode(int id){
        // Fills the shared device id lazily when it is empty; it is not added to this request's
        // parameters.
        if(StringUtil.isNull(YYGYContants.IMEI))
        {
            YYGYContants.IMEI = DeviceIdUtil.getDeviceId(this);
        }

        // The captcha request is sent with an empty parameter map.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        WebServicePool request=new WebServicePool(id,this.resultHandler,"json",map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, getCodeAction);
        request.doRequest(request);
    }

    private void doRegister(int id){
        // Set before the request is built, so the guard in onClick blocks repeated confirm taps.
        submitting = true;
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId",HQCHApplication.CLIENT_FLAG);//appid标识
        // The untrimmed text is sent, although checkAndRegister validated the trimmed value.
        paramsMap.put("nickName",nickNameEdit.getText().toString());//昵称
        paramsMap.put("sex",sex);//性别
        paramsMap.put("email",email);//邮箱
        paramsMap.put("password",password);//密码
        paramsMap.put("phone",phone);//手机号码
        paramsMap.put("code",codeEdit.getText().toString());//验证码
        //发送请求
        WebServicePool request=new WebServicePool(id,this.resultHandler,"json",map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_MEMBER, registerAction);
        request.doRequest(request);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            case R.id.buy_reg_step2_btn_back:
                finish();
                break;
            case R.id.buy_reg_step2_btn_sure://注册
                if(!submitting){
                    checkAndRegister();
                }
                break;
            case R.id.buy_reg_step2_img_code://获取验证码
                // There is no guard here, so rapid taps can leave several captcha requests
                // pending, and each reply replaces the image.
                loadDialog.show();
                requestVerifyCode(getCodeRequestId);
                break;
            default:
                break;
        }
    }

    class ResultHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The reply body is read under the key "soresult"; it is parsed and checked without a
            // null test.
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case registerRequestId: //注册
                    if(loadDialog != null){
                        loadDialog.dismiss();
                    }
                    // Parsed before checkResult so that the failure branch can read retFlag.
                    regVo = JsonParserBuy.parseJson2Vo(result,BuyRegVo.class);

                    if(checkResult(result,getText(R.string.reg_fail).toString(),getText(R.string.reg_success).toString())){
                        if(regVo != null) //注册成功，缓存用户信息
                        {
                            ClientPersionInfo personInfo = new ClientPersionInfo(mContext);
                            personInfo.updateUserId(regVo.getId());
                            personInfo.updatePhone(regVo.getPhone());
                            personInfo.updateUserNikeName(regVo.getNickName());
                            personInfo.updateUserSex(regVo.getSex());
                            personInfo.updateUserEmail(regVo.getEmail());
                            personInfo.updateUserToken(regVo.getToken());
                            personInfo.updateUserViewPower(regVo.getUserPowerLevel());
                            // No head image is stored for the new account.
                            personInfo.updateUserHeadFace(null);

                            //注册成功之后，检查实名认证的状态
                            PublicRequest pr = new PublicRequest();
                            // Started after the profile is cached; these calls run only when regVo
                            // parsed successfully.
                            pr.checkIdCardCommitState();
                            UmentFunction.reportRegisToUmeng(RegNewStep2.this,regVo.getId());//友盟上报用户ID：注册
                            UmentFunction.reportLoginToUmeng(RegNewStep2.this,regVo.getId());//友盟上报用户ID：登录
                        }

                        // Result 1 is returned after any accepted reply, even one that failed to
                        // parse into regVo.
                        setResult(1);
                        finish();
                        submitting = false;
                    }else {//注册失败
                        submitting = false;
                        // A retFlag of "2" closes the screen with result -1; other failures keep
                        // it open so the user can correct the input and submit again.
                        if(regVo != null && "2".equals(regVo.getRetFlag())){
                            setResult(-1);
                            finish();
                        }
                    }
                    break;
                case getCodeRequestId: //获取验证码
                    if(loadDialog != null){
                        loadDialog.dismiss();
                    }
                    // No success text is passed, only a failure message.
                    if( checkResult(result,"验证码获取失败,请重试",null)){
                        // The same BuyRegVo type carries the captcha image address in codePngUrl.
                        regVo = JsonParserBuy.parseJson2Vo(result,BuyRegVo.class);
                        if(regVo != null){
                            codeImage.setImageUrl(regVo.getCodePngUrl());//设置验证码图片加载
                        }
                    }else{
                        // Set to null on failure so the stale or default image is not shown.
                        codeImage.setImageUrl(null);//防止验证码图片显示默认图片
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
