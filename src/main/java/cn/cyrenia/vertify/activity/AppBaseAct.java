/*
 * Base class for the app's activities: it gives every screen toast helpers, several ways to read
 * server JSON replies that carry retFlag and retMsg, cached access to the user's info with a jump
 * to the login screen, and a loading dialog that onDestroy dismisses. onCreate picks a status-bar
 * style from the subclass's concrete type, and getResources holds the font scale at 1.0. It also
 * writes screen metrics into static fields of YYGYContants, reads asset text, turns maps into JSON
 * with Gson, and starts an Alipay payment on a worker thread that posts its result to a caller's
 * Handler.
 */
package cn.cyrenia.vertify.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.util.UmentFunction;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.RetVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.vertify.activity.errands.ErrandsOrderDetailAct;
import cn.cyrenia.vertify.activity.errands.ErrandsOrderingAct;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.free.music.MusicBasePlayAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoCatagoryBase;
import cn.cyrenia.vertify.activity.infoRelease.newStyle.InfoReleaseNewMainAct;
import cn.cyrenia.vertify.activity.news.NewsVideoPlayAct;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.activity.questions.QuestionsBackgroundBaseAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackDetailAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackGetCoinTaskAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackGetPackListAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackInviAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackPublishStepOne;
import cn.cyrenia.vertify.activity.redPackage.RedPackPublishStepTwo;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.SelectAddressActivity;
import cn.cyrenia.vertify.activity.reserve.liveService.ShopDetail;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.tieba.TiebaDetailAct;
import cn.cyrenia.vertify.activity.tieba.TopicDetail2Act;
import cn.cyrenia.vertify.activity.tieba.TopicPublishAct;
import cn.cyrenia.vertify.activity.tieba.TopicVideoPlayAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础 Activity
 */
public abstract class AppBaseAct extends FragmentActivity {
    /**
     * Loading dialog owned by the activity; onDestroy dismisses and clears it, so subclasses
     * should store a shown dialog here rather than in a separate field.
     */
    public Dialog loadDialog;

    //通用每页条数
    public int pageSize = 20;

    /**
     * Set at construction so helpers that take a Context work before onCreate has run.
     */
    public Context mContext = this;

    /**
     * 选择图头部菜单的初始化
     */
    public abstract void setTopMenuViewColor();

    /**
     * Android calls this overload only for activities declared to persist across reboots, so the
     * one-argument onCreate below is the usual entry.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        mContext = this;
    }

    /**
     * 创建 loading dialog
     */
    protected Dialog createLoadingDialog(int tip) {
        // Falls back to the application's shared dialog when no context is available.
        if (mContext == null) {
            mContext = this;
        }

        if (mContext == null) {
            return HQCHApplication.getInstance().getDialog();
        }
        // The tip is a string resource id, and the text view is filled in before the layout is
        // attached to the dialog.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.dialog_loading, null); // 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view); // 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView); // 提示文字
        tipTextView.setText(tip);
        Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);// 创建自定义样式dialog

        // The inflated dialog_view layout, not the root view, becomes the content, stretched to
        // the dialog's full size.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;

    }

    /**
     * Toast helpers; the String overload without a duration uses LENGTH_LONG.
     */
    public void initToast(String str, int duration) {
        Toast.makeText(this, str, duration).show();
    }

    public void initToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    public void initToast(int str, int duration) {
        Toast.makeText(this, str, duration).show();
    }

    /**
     * 根据杰森  进行对错误的处理
     */
    public boolean checkResult(String result, String errorInfo, String isShow) {
        // WEB_ERROR marks a failed request, so the caller's errorInfo is shown instead of parsing.
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            initToast(errorInfo, Toast.LENGTH_SHORT);
        } else {
            try {
                // Any exception while parsing or reading the flag is caught below and shows
                // errorInfo instead; this includes a null result from the parser.
                RetVo r = JsonParserDyn.parseJson2Vo(result, RetVo.class);
                int ret = r.getRetFlag();
                // Only retFlag 1 counts as success; on success retMsg is shown only when isShow
                // passes StringUtil.isNotNull, so passing null keeps success silent.
                if (ret == 1) {
                    if (StringUtil.isNotNull(isShow)) {
                        initToast(r.getRetMsg(), Toast.LENGTH_LONG);
                    }

                    return true;
                } else {//error
                    initToast(r.getRetMsg(), Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                initToast(errorInfo, Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 根据杰森  进行对错误的处理，并且返回retVo
     */
    public RetVo getRetResult(String result, String errorInfo) {
        // Returns the parsed RetVo without checking retFlag, so the caller must test success
        // itself; null means the request failed or the body could not be parsed, and a toast has
        // already been shown.
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            initToast(errorInfo, Toast.LENGTH_SHORT);
            return null;
        } else {
            try {
                return JsonParserDyn.parseJson2Vo(result, RetVo.class);
            } catch (Exception e) {
                initToast(errorInfo, Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 根据杰森  进行对错误的处理，并且显示retMsg
     */
    public boolean checkResultShowRet(String result, String errorInfo) {
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            initToast(errorInfo, Toast.LENGTH_SHORT);
        } else {
            try {
                RetVo r = JsonParserDyn.parseJson2Vo(result, RetVo.class);
                int ret = r.getRetFlag();
                // Unlike the three-argument checkResult, success here shows retMsg whenever the
                // server sent a non-empty one.
                if (ret == 1) {
                    if (StringUtil.isNotNull(r.getRetMsg())) {
                        initToast(r.getRetMsg(), Toast.LENGTH_LONG);
                    }
                    return true;
                } else {//error
                    initToast(r.getRetMsg(), Toast.LENGTH_LONG);
                }
            } catch (Exception e) {
                initToast(errorInfo, Toast.LENGTH_SHORT);
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean checkResult(String result, String errorInfo) {
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            initToast(errorInfo, Toast.LENGTH_SHORT);
        } else {
            try {
                // Parses with org.json rather than RetVo; getString throws when a key is missing,
                // so a reply lacking retMsg ends in the errorInfo toast and returns false even
                // when retFlag is "1".
                JSONObject jo = new JSONObject(result);
                String ret = jo.getString("retFlag");
                String retMsg = jo.getString("retMsg");
                // A numeric retFlag of 1 also matches, because getString turns the number into the
                // text "1".
                if (ret.equals("1")) {
                    return true;
                } else {//error
                    initToast(retMsg, Toast.LENGTH_LONG);
                }
            } catch (JSONException e) {

                initToast(errorInfo, Toast.LENGTH_SHORT);

                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 检查接口返回。并用retMsg来提示
     */
    public boolean checkResultRetMsg(String result, String errorInfo) {
        // Same flow as the two-argument checkResult, except that the parse-failure toast is long.
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            initToast(errorInfo, Toast.LENGTH_SHORT);
        } else {
            String retMsg = null;
            try {
                JSONObject jo = new JSONObject(result);
                String ret = jo.getString("retFlag");
                retMsg = jo.getString("retMsg");
                if (ret.equals("1")) {
                    return true;
                } else {//error
                    initToast(retMsg, Toast.LENGTH_LONG);
                }
            } catch (JSONException e) {
                if (StringUtil.isNotNull(retMsg)) {
                    initToast(retMsg, Toast.LENGTH_LONG);
                } else {
                    initToast(errorInfo, Toast.LENGTH_LONG);
                }

                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 生成对话框 第一个参数是 title 第二个参数是 message 第三个参数是onclick事件
     */
    public void createMsgDialog(String title, String message,
                                DialogInterface.OnClickListener listener) {
        // Yes runs the caller's listener; the No button gets an empty listener.
        DialogTwoBtn ad = new DialogTwoBtn.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.alertYES, listener)
                .setNegativeButton(R.string.alertNO,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
        ad.show();
    }

    /**
     * Created lazily by getInfo and getUserId_2 and then reused for the activity's lifetime.
     */
    private ClientPersionInfo personInfo;

    /**
     * 取用户信息
     */
    public ClientPersionInfo getInfo() {
        if (personInfo == null) {
            personInfo = new ClientPersionInfo(mContext);
        }
        return personInfo;
    }

    /**
     * 判断是否登录
     */
    public boolean getIsLoginInfo() {
        // When userId is null the login screen from YYGYContants.getLoginClass is started and
        // false is returned, so the caller should stop the action that needed a login.
        personInfo = getInfo();
        if (personInfo.getUserId() != null) {
            return true;
        } else {
            startActivity(new Intent(this, YYGYContants.getLoginClass()));
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy stops a still-showing dialog from leaking its window
        // when the activity goes away.
        Dialog dialog = loadDialog;
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            loadDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Analytics resume and pause calls are paired with the activity lifecycle.
            UmentFunction.resume(this);
        } catch (Exception e) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        UmentFunction.pause(this);
    }

    public String map2Json(Map<String, ?> map) {
        // A new Gson is built on each call; a null map gives the text "null".
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * 初始化屏幕宽，高，以及几个倍率
     */
    protected void initBaseDesplaySize() {
        // Writes process-wide statics in YYGYContants, so it must run before code that reads
        // screenWidth, the scale factors or PRODUCT_INFO_HEIGHT.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        YYGYContants.screenHeight = screenHeight;
        YYGYContants.screenWidth = screenWidth;
        YYGYContants.scaleUnite = ClientInitInfoHelpler
                .getScaleFloat(screenWidth);
        YYGYContants.dpi = dm.densityDpi;
        YYGYContants.dpiScaleUnite = ClientInitInfoHelpler
                .getScaleDipFloat(dm.densityDpi);

        // Derived last from the base height in dp, converted to pixels by PublicUtil.dip2px.
        YYGYContants.PRODUCT_INFO_HEIGHT = PublicUtil.dip2px(YYGYContants.PRODUCT_INFO_BASEHEIGHT);
    }

    /**
     * 用在使用会员级别的地方，判断是否登录
     */
    public boolean isLogin() {
        // Behaves the same as getIsLoginInfo: it returns true when a userId exists, and otherwise
        // opens the login screen and returns false.
        personInfo = getInfo();
        if (personInfo.getUserId() != null) {
            return true;
        } else {
            startActivity(new Intent(this, YYGYContants.getLoginClass()));
            return false;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (HQCHApplication.DEBUG) {
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>class name:"
                + getClass().getName());
        }

        //这些界面不设置状态栏
        if (this instanceof SelectAddressActivity || this instanceof SmsLogin) {
            return;
        }

        //添加全屏界面
        if (this instanceof InfoCatagoryBase || this instanceof LiveServiceDetailHome || this instanceof ShopDetail ||
            this instanceof HotelDetail || this instanceof TiebaDetailAct || this instanceof TopicVideoPlayAct || this instanceof NewsVideoPlayAct ||
            this instanceof ShareActNew || this instanceof ErrandsOrderingAct || this instanceof ErrandsOrderDetailAct
        ) {
            StatusBarUtils.with(this)
                    .init(false);
            return;
        }

        // This runs inside the subclass's super.onCreate call, so isFullScreen sees only state set
        // before that call; a non-fullscreen player falls through to the later checks and usually
        // ends at the default style.
        if (this instanceof MusicBasePlayAct) {
            if (((MusicBasePlayAct) this).isFullScreen()) {
                //全面屏
                StatusBarUtils.with(this)
                        .init(false);
                return;
            }
        }

        if (this instanceof QuestionsBackgroundBaseAct) {
            //全面屏
            StatusBarUtils.with(this)
                    .setColor(0, YYGYContants.COLOR_TYPE_BLACK)
                    .init(false);
            return;
        }

        //通用的 传背景颜色
        if (this instanceof NewShopAct ||
            this instanceof TakeAwayProductDetailNew ||
            this instanceof InfoReleaseNewMainAct || this instanceof RedPackGetPackListAct
                || this instanceof RedPackDetailAct
                || this instanceof RedPackGetCoinTaskAct
        ) {
            // This group and the next both use a white bar with COLOR_TYPE_BLACK and differ only
            // in the argument to init.
            StatusBarUtils.with(this)
                    .setColor(Color.WHITE, YYGYContants.COLOR_TYPE_BLACK)
                    .init(false);
            return;
        }

        //通用的 传背景颜色
        if (this instanceof RedPackPublishStepOne
                || this instanceof RedPackPublishStepTwo
                || this instanceof RedPackInviAct
                || this instanceof TopicDetail2Act
                || this instanceof TopicPublishAct
        ) {
            StatusBarUtils.with(this)
                    .setColor(Color.WHITE, YYGYContants.COLOR_TYPE_BLACK)
                    .init(true);
            return;
        }

        // Default for all other screens: the bar color comes from
        // HQCHApplication.PERSIONCENTER_TOP_COLOR and the color type from
        // FunctionPublic.getColorType.
        StatusBarUtils.with(this)
                .setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.getColorType())
                .init(true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so a request for several permissions is judged by its
        // first entry; this just logs, and each feature has to handle denial itself.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            System.out.println(">>>权限获取成功>>>>");
        } else {
            System.out.println(">>>无权限, 功能无法正常使用, 可在具体的功能 里提示>>>>");
        }
    }

    /**
     * Reads the asset in 1024-byte chunks and decodes it with the platform default charset; an
     * empty asset gives "", and any failure, such as a missing file, gives null.
     */
    public static String getStringFromAssets(Context context, String fileName) {
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int len;
            while (-1 != (len = inputStream.read(temp))) {
                outputStream.write(temp, 0, len);
            }
            return outputStream.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same lazy creation as getInfo and returns null when no user is logged in.
     */
    public String getUserId_2() {
        if (personInfo == null)
            personInfo = new ClientPersionInfo(mContext);

        return personInfo.getUserId();
    }

    /**
     * 固定字体缩放为 1.0，不跟随系统字体大小
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs on every resource lookup: a system fontScale such as 1.3 is reset to 1.0 in the
        // shared configuration, so sp text sizes render as at the default setting whatever the
        // user has chosen.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    /**
     * 支付宝 支付
     *
     * @param sdkParams    订单 参数
     * @param sdkSign      签名
     * @param rqf          结果消息的 what
     * @param handler      接收支付结果的 handler
     * @param activity     发起支付的 activity
     */
    public void payZFB(final int rqf, String sdkParams,
                       String sdkSign, final Handler handler, final Activity activity) {
        // Spaces become '+' before URL encoding, so the '+' is then sent as %2B; for example "ab
        // c" turns into "ab+c" and then "ab%2Bc". sdkSign must not be null.
        sdkSign = sdkSign.replace(" ", "+");
        try {
            sdkSign = URLEncoder.encode(sdkSign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The signature is appended to the caller's quoted params; for sdkParams a="1" this gives
        // a="1"&sign="..."&sign_type="RSA".
        final String orderInfo = sdkParams + "&sign=\"" + sdkSign + "\"&sign_type=\"RSA\"";

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String strResult = payTask.pay(orderInfo, true);

                // The raw result string from pay is delivered as msg.obj with what set to rqf, and
                // the Handler's looper decides which thread processes it.
                Message msg = new Message();
                msg.what = rqf;
                msg.obj = strResult;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread ZFBThread = new Thread(payRunnable);
        ZFBThread.start();


    }

}
