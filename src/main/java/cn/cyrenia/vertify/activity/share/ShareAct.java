/*
 * Shows a share sheet for content passed in the launching intent and sends it to Weibo, Qzone, QQ,
 * WeChat (as a link card, a picture or a mini program) or the clipboard, and for shareType "2" it
 * also offers report and blacklist actions. onCreate copies the extras into fields and then builds
 * the views, so every handler reads those fields, and some handlers rewrite them before sharing. A
 * platform's buttons get a click listener only when the client config holds that platform's app id
 * or key. Server calls for share points, blacklisting and mini-program parameters return through
 * one ShareResultHandler, keyed by the codes 1, 3 and 2. Weibo results return through onNewIntent
 * and onResponse, and Weibo sign-in results through onActivityResult.
 */
package cn.cyrenia.vertify.activity.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.ClipboardManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MiniAppVo;
import cn.cyrenia.mcd.weibo.QzoneShareUtil;
import cn.cyrenia.mcd.weibo.SinaShareUtil;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.tieba.TEdit;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click listener for every control and its own Weibo response receiver, so
 * all dispatch happens by view id in onClick and by errCode in onResponse.
 */
@Deprecated
public class ShareAct extends AppBaseAct implements View.OnClickListener, IWeiboHandler.Response {
    /**
     * Refers to the activity itself and is used as the context for loading the exit animation.
     */
    private Context context = ShareAct.this;

    /**
     * Controls with a 2 suffix are a second set: copy2 and sms2 share the same onClick cases as
     * copy and sms, while weixinfriend2 has its own case that always sends a plain WeChat share.
     */
    private Button buttonSina, buttonCopy, buttonQzone, buttonWeixinFriendCircle, buttonWeixinFriend,
            buttonSms, buttonWeixinFriend2, buttonSms2, buttonCopy2, buttonMiniApp, buttonReport, buttonBlacklist;
    private TextView textCancel,
            textCancel2, textWeixinFriend, textWeixinFriendCircle, textSms, textQzone, textSina, textCopy, textReport, textBlacklist;
    private LinearLayout layoutSina, layoutCopy, layoutQzone, layoutWeixinFriendCircle, layoutWeixinFriend, layoutSms, layoutRoot, layoutTitle, layoutMiniApp,
            layoutWeixinFriend2, layoutSms2, layoutCopy2, layoutReportRoot, layoutReport, layoutBlacklist;
    private RelativeLayout layoutRelThree;
    private View viewEmpty;

    private LinearLayout layoutRelSix;
    /**
     * Filled from the intent extras in onCreate, but not fixed afterwards: checkShareContent may
     * replace shareImagePath and shareSubTitle, and the Qzone and WeChat handlers rewrite
     * isSharePic and shareTargetUrl when groupBuyPicPath is set.
     */
    private String shareContent, shareTargetUrl, shareType, shareImagePath, shareSubTitle, shareId,
            miniAppUrl, miniAppPageUrl, miniAppIcon, miniAppType, isSharePic, copyText, groupBuyPicPath;
    private SinaShareUtil sinaShareUtil;
    private QzoneShareUtil qzoneShareUtil;
    /**
     * One handler receives the results of all three server requests, and the request code passed
     * to WebServicePool decides the branch it takes.
     */
    private ShareResultHandler resultHandler;
    /**
     * "1" selects the three-slot layout, and any other value, null included, selects the six-slot
     * layout.
     */
    private String isSpread;
    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.shareact);

        // Lets the main thread do disk and network work without StrictMode penalties, because
        // shareToWeixin decodes miniAppIcon into a bitmap on the thread that handles clicks and
        // handler messages.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        Intent it = this.getIntent();
        // The activity needs a non-empty extras bundle, because getExtras returns null when there
        // are none and the next line would then throw.
        extras = it.getExtras();
        shareContent = extras.getString("content");
        shareTargetUrl = extras.getString("targetUrl");
        shareType = extras.getString("shareType");
        shareImagePath = extras.getString("imgpath");
        shareSubTitle = extras.getString("subTitle");
        shareId = extras.getString("id"); //分享的id
        miniAppUrl = extras.getString("miniAppUrl");
        miniAppIcon = extras.getString("miniAppIcon");
        miniAppType = extras.getString("miniAppType");
        isSpread = it.getStringExtra("isSpread");
        isSharePic = it.getStringExtra("isSharePic");
        copyText = it.getStringExtra("copyTxt");
        groupBuyPicPath = it.getStringExtra("shareGroupBuyPic");
        // Runs last because initViews reads shareType and isSpread to choose what is visible.
        this.initViews();
    }

    private void initViews() {
        this.layoutRelThree = (RelativeLayout) this.findViewById(R.id.shareact_rel_three);
        this.layoutRelSix = (LinearLayout) this.findViewById(R.id.shareact_rel_six);
        this.buttonSina = (Button) this.findViewById(R.id.shareact_btn_sina);
        this.buttonCopy = (Button) this.findViewById(R.id.shareact_btn_copy);
        this.buttonQzone = (Button) this.findViewById(R.id.shareact_btn_qzone);
        this.buttonWeixinFriendCircle = (Button) this.findViewById(R.id.shareact_btn_weixinfriendcircle);
        this.buttonWeixinFriend = (Button) this.findViewById(R.id.shareact_btn_weixinfriend);
        this.buttonSms = (Button) this.findViewById(R.id.shareact_btn_sms);
        this.textCancel = (TextView) this.findViewById(R.id.shareact_tv_cancel);
        this.viewEmpty = this.findViewById(R.id.shareact_view_empty);
        this.layoutSina = (LinearLayout) this.findViewById(R.id.shareact_ll_sina);
        this.layoutCopy = (LinearLayout) this.findViewById(R.id.shareact_ll_copy);
        this.layoutQzone = (LinearLayout) this.findViewById(R.id.shareact_ll_qzone);
        this.layoutWeixinFriend = (LinearLayout) this.findViewById(R.id.shareact_ll_weixinfriend);
        this.layoutSms = (LinearLayout) this.findViewById(R.id.shareact_ll_sms);
        this.layoutWeixinFriendCircle = (LinearLayout) this.findViewById(R.id.shareact_ll_weixinfriendcircle);
        this.layoutTitle = (LinearLayout) this.findViewById(R.id.shareact_ll_title);
        this.layoutRoot = (LinearLayout) this.findViewById(R.id.shareact_ll_root);
        this.layoutMiniApp = (LinearLayout) this.findViewById(R.id.shareact_ll_miniapp);

        this.layoutWeixinFriend2 = (LinearLayout) this.findViewById(R.id.shareact_ll_weixinfriend2);
        this.layoutSms2 = (LinearLayout) this.findViewById(R.id.shareact_ll_sms2);
        this.layoutCopy2 = (LinearLayout) this.findViewById(R.id.shareact_ll_copy2);
        this.textCancel2 = (TextView) this.findViewById(R.id.shareact_tv_cancel2);
        this.buttonSms2 = (Button) this.findViewById(R.id.shareact_btn_sms2);
        this.buttonWeixinFriend2 = (Button) this.findViewById(R.id.shareact_btn_weixinfriend2);
        this.buttonCopy2 = (Button) this.findViewById(R.id.shareact_btn_copy2);
        this.buttonMiniApp = (Button) this.findViewById(R.id.shareact_btn_miniapp);

        textWeixinFriend = (TextView) this.findViewById(R.id.shareact_tv_weixinfriend);
        textWeixinFriendCircle = (TextView) this.findViewById(R.id.shareact_tv_weixinfriendcircle);
        textSms = (TextView) this.findViewById(R.id.shareact_tv_sms);
        textQzone = (TextView) this.findViewById(R.id.shareact_tv_qzone);
        textSina = (TextView) this.findViewById(R.id.shareact_tv_sina);
        textCopy = (TextView) this.findViewById(R.id.shareact_tv_copy);

        layoutReportRoot = (LinearLayout) this.findViewById(R.id.shareact_ll_report_root);
        layoutReport = (LinearLayout) this.findViewById(R.id.shareact_ll_report);
        layoutBlacklist = (LinearLayout) this.findViewById(R.id.shareact_ll_blacklist);
        buttonReport = (Button) this.findViewById(R.id.shareact_btn_report);
        buttonBlacklist = (Button) this.findViewById(R.id.shareact_btn_blacklist);
        textReport = (TextView) this.findViewById(R.id.shareact_tv_report);
        textBlacklist = (TextView) this.findViewById(R.id.shareact_tv_blacklist);

        //举报和拉黑分享
        if (shareType != null && "2".equals(shareType))
            layoutReportRoot.setVisibility(View.VISIBLE);
        else
            layoutReportRoot.setVisibility(View.GONE);

        // Every button gets the focus color filter, but only copy, cancel, root, report and
        // blacklist get listeners here; the platform buttons get theirs in setupShareButtons, and
        // only when configured.
        ButtonColorFilter.setButtonFocusChanged(buttonSina);
        ButtonColorFilter.setButtonFocusChanged(buttonCopy);
        ButtonColorFilter.setButtonFocusChanged(buttonQzone);
        ButtonColorFilter.setButtonFocusChanged(buttonWeixinFriendCircle);
        ButtonColorFilter.setButtonFocusChanged(buttonWeixinFriend);
        ButtonColorFilter.setButtonFocusChanged(buttonSms);
        ButtonColorFilter.setButtonFocusChanged(textCancel);
        ButtonColorFilter.setButtonFocusChanged(buttonMiniApp);
        ButtonColorFilter.setButtonFocusChanged(textCancel2);
        ButtonColorFilter.setButtonFocusChanged(buttonSms2);
        ButtonColorFilter.setButtonFocusChanged(buttonWeixinFriend2);
        ButtonColorFilter.setButtonFocusChanged(buttonCopy2);
        ButtonColorFilter.setButtonFocusChanged(buttonBlacklist);
        ButtonColorFilter.setButtonFocusChanged(buttonReport);
        buttonBlacklist.setOnClickListener(this);
        buttonReport.setOnClickListener(this);
        this.buttonCopy.setOnClickListener(this);
        this.textCancel.setOnClickListener(this);
        // A tap on the background outside the panel plays the exit animation, which closes the
        // screen once it ends.
        this.layoutRoot.setOnClickListener(this);
        this.buttonCopy2.setOnClickListener(this);
        this.textCancel2.setOnClickListener(this);
        resultHandler = new ShareResultHandler();


        // Example: isSpread "1" hides the six-slot layout and shows the three-slot one; null or
        // "0" does the reverse.
        if ("1".equals(isSpread)) {
            layoutRelSix.setVisibility(View.GONE);
            layoutRelThree.setVisibility(View.VISIBLE);
        } else {
            layoutRelSix.setVisibility(View.VISIBLE);
            layoutRelThree.setVisibility(View.GONE);
        }
        // The mini-program row stays hidden even though setupShareButtons always gives its button
        // a listener.
        layoutMiniApp.setVisibility(View.GONE);
        viewEmpty.setVisibility(View.GONE);

        // When the traditional-script flag is "1", each label is converted in place and the copy
        // icon is swapped for its variant.
        if ("1".equals(HQCHApplication.isTraditional)) {// 繁体
            FunctionPublic.convertToFantiWithTextView(textWeixinFriend);
            FunctionPublic.convertToFantiWithTextView(textWeixinFriendCircle);
            FunctionPublic.convertToFantiWithTextView(textSms);
            FunctionPublic.convertToFantiWithTextView(textQzone);
            FunctionPublic.convertToFantiWithTextView(textSina);
            FunctionPublic.convertToFantiWithTextView(textCopy);
            FunctionPublic.convertToFantiWithTextView(textBlacklist);
            FunctionPublic.convertToFantiWithTextView(textReport);

            buttonCopy.setBackgroundResource(R.drawable.share_copy_macau);
        }

        setupShareButtons();
    }

    //检查分享内容
    private boolean checkShareContent() {
        // Sharing needs both the text and the target URL, and if either is missing the method
        // shows a toast and returns false. Otherwise it fills the defaults that the share
        // utilities read: a missing image becomes the app icon, and a missing subtitle becomes "".
        // Example: content "Hi", a URL and no imgpath give shareImagePath = APP_ICON and return
        // true.
        if (!StringUtil.isNotNull(shareContent) || !StringUtil.isNotNull(shareTargetUrl)) {
            this.initToast(R.string.sharecontent_null,
                    Toast.LENGTH_SHORT);
            return false;
        } else {
            if (StringUtil.isNull(shareImagePath)) {
                shareImagePath = HQCHApplication.APP_ICON;
            }
            if (StringUtil.isNull(shareSubTitle)) {
                shareSubTitle = "";
            }
        }

        return true;
    }

    //设置分享按钮
    private void setupShareButtons() {
        //qq空间和qq分享
        if (StringUtil.isNotNull(Main.clientBaseVo.getQzoneAppID())) {
            // The QQ app id controls both the Qzone button and the QQ ("sms") buttons. Without
            // that id they show the _n drawables and get no listener, so taps on them do nothing.
            buttonQzone.setBackgroundResource(R.drawable.share_qzone);
            buttonQzone.setOnClickListener(this);
            buttonSms.setBackgroundResource(R.drawable.share_qq);
            buttonSms.setOnClickListener(this);
            buttonSms2.setBackgroundResource(R.drawable.share_qq);
            buttonSms2.setOnClickListener(this);

            // The Macao flag replaces the icons only on the primary buttons, and sms2 keeps the
            // standard QQ icon.
            if ("1".equals(HQCHApplication.isMacao)) {
                buttonSms.setBackgroundResource(R.drawable.share_qq_macau);
                buttonQzone.setBackgroundResource(R.drawable.share_qzone_macau);
            }
        } else {
            buttonQzone.setBackgroundResource(R.drawable.share_qzone_n);
            buttonSms.setBackgroundResource(R.drawable.share_qq_n);
            buttonSms2.setBackgroundResource(R.drawable.share_qq_n);
        }

        //sina分享
        if (StringUtil.isNotNull(Main.clientBaseVo.getSinaAppKey())) {
            // The Weibo button is live only when a Sina app key is configured, and otherwise it
            // shows the _n drawable without a listener.
            buttonSina.setBackgroundResource(R.drawable.share_weibo);
            buttonSina.setOnClickListener(this);

            if ("1".equals(HQCHApplication.isMacao)) {
                buttonSina.setBackgroundResource(R.drawable.share_sina_macau);
            }
        } else {
            buttonSina.setBackgroundResource(R.drawable.share_weibo_n);
        }

        //微信分享
        if (StringUtil.isNotNull(Main.clientBaseVo.getWeixinAppID())) {

            // One WeChat app id enables the Moments, friend and friend2 buttons together.
            buttonWeixinFriendCircle.setBackgroundResource(R.drawable.share_weixin_c);
            buttonWeixinFriend.setBackgroundResource(R.drawable.share_weixin_f);
            buttonWeixinFriend2.setBackgroundResource(R.drawable.share_weixin_f);
            buttonWeixinFriend2.setOnClickListener(this);
            buttonWeixinFriendCircle.setOnClickListener(this);
            buttonWeixinFriend.setOnClickListener(this);

            if ("1".equals(HQCHApplication.isMacao)) {
                buttonWeixinFriendCircle
                        .setBackgroundResource(R.drawable.share_weixin_c_macau);
                buttonWeixinFriend.setBackgroundResource(R.drawable.share_weixin_f_macau);
            }
        } else {
            buttonWeixinFriendCircle.setBackgroundResource(R.drawable.share_weixin_c_n);
            buttonWeixinFriend.setBackgroundResource(R.drawable.share_weixin_f_n);
            buttonWeixinFriend2.setBackgroundResource(R.drawable.share_weixin_f_n);
        }

        //小程序
        buttonMiniApp.setBackgroundResource(R.drawable.mini_app_click);
        // The mini-program button is wired even when no mini-program id exists, and its click
        // handler checks for that.
        buttonMiniApp.setOnClickListener(this);


    }

    //分享选项收缩动画
    private void animateAllOut() {
        // Views are grouped by start offsets of 0, 50, 100 and 150 ms so they slide out in a
        // stagger. animateViewOut closes the activity when an animation with an offset of exactly
        // 100 ends, so the views given 100 here (Sina, copy, copy2) decide when the screen closes.
        // Changing those numbers changes or removes the close.
        this.animateViewOut(layoutWeixinFriend, 0);
        this.animateViewOut(layoutWeixinFriendCircle, 50);
        this.animateViewOut(layoutSina, 100);
        this.animateViewOut(layoutQzone, 0);
        this.animateViewOut(layoutSms, 50);
        this.animateViewOut(layoutCopy, 100);

        this.animateViewOut(textCancel, 0);
        this.animateViewOut(layoutTitle, 0);
        this.animateViewOut(layoutMiniApp, 150);

        this.animateViewOut(textCancel2, 0);
        this.animateViewOut(layoutWeixinFriend2, 0);
        this.animateViewOut(layoutSms2, 50);
        this.animateViewOut(layoutCopy2, 100);

    }

    //增加积分
    private void reportSharePoint(int type) {
        // Runs only when a user id exists and shareType is non-empty. It posts appId, memberId,
        // shareType and the share id as JSON. Every caller passes 1, which ShareResultHandler
        // treats as a points result.
        if (getInfo().getUserId() != null && StringUtil.isNotNull(shareType)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("appId", HQCHApplication.CLIENT_FLAG);
            map.put("memberId", getInfo().getUserId());
            map.put("shareType", shareType);
            map.put("id", this.shareId);

            WebServicePool webServicePool = new WebServicePool(type, resultHandler, "json", map2Json(map),
                    "http://ws.service.example", YYGYContants.BUY_SUBURL_PRODUCT,
                    "saveSharePoint");
            webServicePool.doRequest(webServicePool);
        }
    }

    //---------------拉黑---------------------
    private void addToBlacklist(int type) {
        //拉黑
        Map<String, Object> map = new HashMap<String, Object>();
        // This method does no checks of its own; its only caller, the blacklist dialog, first
        // verifies login, the user id and shareId, and passes code 3.
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("interfaces", shareId);

        WebServicePool webServicePool = new WebServicePool(type, resultHandler, "json", map2Json(map),
                "http://ws.service.example", YYGYContants.DYN_SUBURL,
                "infoBlack");
        webServicePool.doRequest(webServicePool);
    }

    private void requestMiniAppParams(int requestCode) {
        // With a shareType set, the server supplies the mini-program page path, and the reply is
        // handled under code 2. Without one, the miniAppUrl extra is used as the page path, and if
        // that is empty too a normal WeChat friend card is sent.
        if (StringUtil.isNotNull(shareType)) {
            Map<String, Object> map = new HashMap<>();
            map.put("appId", HQCHApplication.CLIENT_FLAG);
            map.put("type", shareType);

            WebServicePool webServicePool = new WebServicePool(requestCode, resultHandler, "json", map2Json(map),
                    "http://ws.service.example", YYGYContants.MINIAPP_BASE,
                    "getMiniAppParm");
            webServicePool.doRequest(webServicePool);
        } else {
            if (StringUtil.isNotNull(miniAppUrl)) {
                miniAppPageUrl = miniAppUrl;
                this.shareToWeixin(false, true);
            } else this.shareToWeixin(false, false);
        }
    }

    private void shareToWeixin(boolean isToCircle, boolean isMiniApp) {
        String appKey = HQCHApplication.mainActivity.clientBaseVo
                .getWeixinAppID();
        WeiXinShareUtil weixinUtil = new WeiXinShareUtil(ShareAct.this, appKey);

        if (!isMiniApp) {
            // Picture mode sends shareTargetUrl as the image source; on the group-buy path the
            // caller has already set it to the poster path.
            if ("1".equals(isSharePic)) {
                Boolean hasGroupBuyPic = false;
                if (StringUtil.isNotNull(groupBuyPicPath))
                    hasGroupBuyPic = true;
                weixinUtil.sharePicWithUrl(shareTargetUrl, isToCircle, true);
            } else weixinUtil.sendWeiXinImgText(shareContent, shareSubTitle, shareImagePath, shareTargetUrl, isToCircle, isSpread);
        } else { //小程序
            // With a shareType set, shareId is appended to the server's page path (a path ending
            // in "?id=" plus shareId "42" gives "...?id=42"), the icon is passed through
            // compressImgQuality with 128, and the type is 0. Otherwise the page path is used as
            // given, and the type comes from the miniAppType extra through str2int.
            if (StringUtil.isNotNull(shareType))
                weixinUtil.sendMiniApps(miniAppPageUrl + shareId, shareContent, "", shareTargetUrl, ImgUtil.compressImgQuality(ImgUtil.getBitMBitmap(miniAppIcon), 128),
                        0);
            else
                weixinUtil.sendMiniApps(miniAppPageUrl, shareContent, "", shareTargetUrl, ImgUtil.getBitMBitmap(miniAppIcon),
                        FunctionPublic.str2int(miniAppType));
            // Share points for a mini-program share are reported here, after the send, rather than
            // by the click handler that started the request.
            reportSharePoint(1);
        }
    }

    /**
     * Loads the bottom-out animation, delays it by startOffset milliseconds and attaches it to the
     * view.
     */
    private void animateViewOut(View view, int startOffset) {
        Animation ani = AnimationUtils.loadAnimation(context,
                R.anim.bottom_out);
        ani.setStartOffset(startOffset);
        ani.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the animations started with a 100 ms offset close the screen; those with 0,
                // 50 or 150 just play.
                if (animation.getStartOffset() == 100) {
                    // The fade transition replaces the default exit animation for this finish.
                    ShareAct.this.finish();
                    //后一个动画设置finish之后的效果
                    ShareAct.this.overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
            }
        });
        view.setAnimation(ani);
        ani.start();
    }

    @Override
    public void onClick(View v) {

        // Each share case runs checkShareContent before sharing, so every share has non-empty
        // content and a URL, and the image and subtitle defaults are filled in.
        switch (v.getId()) {
            case R.id.shareact_btn_sina: //新浪微博分享
                // Group-buy shares are refused for Weibo with a toast, and the screen stays open.
                if (StringUtil.isNotNull(groupBuyPicPath)) {//处理购物团分享
                    this.initToast("不支持分享至微博");
                    return;
                } else if (this.checkShareContent()) {
                    sinaShareUtil = new SinaShareUtil(this,
                            Main.clientBaseVo.getSinaAppKey());

                    // Weibo receives the text and the URL joined without a separator; "Hi" and a
                    // URL give "Hi" followed directly by the URL.
                    sinaShareUtil.release4Sina(shareContent + shareTargetUrl,
                            shareImagePath, shareTargetUrl, isSharePic);
                    this.reportSharePoint(1);
                }
                break;
            case R.id.shareact_btn_copy://  复制链接
            case R.id.shareact_btn_copy2:
                // In picture mode the copyTxt extra is copied; otherwise the text is copied joined
                // to the URL. The screen then closes at once, without the exit animation.
                if (this.checkShareContent()) {
                    // The service object is the content ClipboardManager, which extends the text
                    // ClipboardManager imported here, so the cast works.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if ("1".equals(isSharePic))
                        cmb.setText(copyText);
                    else
                        cmb.setText(shareContent + shareTargetUrl);

                    this.initToast("链接已复制", Toast.LENGTH_SHORT);
                    this.finish();
                }
                break;
            case R.id.shareact_ll_root:
                // Only the background starts the animated exit; the cancel texts call finish
                // directly.
                this.animateAllOut();
                break;

            case R.id.shareact_ll_title:
                break;
            case R.id.shareact_tv_cancel:
            case R.id.shareact_tv_cancel2:
                this.finish();
                break;
            case R.id.shareact_btn_qzone:// 分享到qq空间
                // For a group-buy share, Qzone switches to picture mode with the poster path as
                // its target, and checkShareContent still requires shareContent to be non-empty.
                if (StringUtil.isNotNull(groupBuyPicPath)) {//处理购物团分享
                    isSharePic = "1";
                    shareTargetUrl = groupBuyPicPath;
                    this.initToast("正在导出海报，请稍等");
                }
                if (this.checkShareContent()) {
                    qzoneShareUtil = new QzoneShareUtil(this,
                            Main.clientBaseVo.getQzoneAppID());

                    qzoneShareUtil.sharToQzone(shareContent, shareSubTitle,
                            shareTargetUrl, shareImagePath, isSharePic);
                    this.reportSharePoint(1);
                    this.finish();
                }
                break;
            case R.id.shareact_btn_weixinfriendcircle: //朋友圈
                // Moments applies the same group-buy switch as Qzone, so a poster is shared as a
                // picture.
                if (StringUtil.isNotNull(groupBuyPicPath)) {//处理购物团分享
                    isSharePic = "1";
                    shareTargetUrl = groupBuyPicPath;
                    this.initToast("正在导出海报，请稍等");
                }
                if (this.checkShareContent()) {
                    this.shareToWeixin(true, false);
                    this.reportSharePoint(1);
                }
                break;
            case R.id.shareact_btn_weixinfriend://微信好友
                // A WeChat friend share of a group-buy item is forced to link mode ("0"), so it
                // can take the mini-program path below.
                if (StringUtil.isNotNull(groupBuyPicPath)) {//处理购物团分享
                    isSharePic = "0";
                }
                if (this.checkShareContent()) {
                    // The mini-program route needs the app flag "1" and a non-empty miniAppId, and
                    // it is skipped in picture mode. It requests parameters with code 2, and the
                    // share itself happens later in ShareResultHandler.
                    if ("1".equals(HQCHApplication.haveMiniApp) && StringUtil.isNotNull(HQCHApplication.miniAppId)) {
                        //带图片分享时不走小程序
                        if ("1".equals(isSharePic)) {
                            this.shareToWeixin(false, false);
                        } else {
                            this.requestMiniAppParams(2);
                        }

                    } else {
                        this.shareToWeixin(false, false);
                        this.reportSharePoint(1);
                    }

                }
                break;
            case R.id.shareact_btn_weixinfriend2://微信好友
                // friend2 applies the same group-buy switch but always sends a plain WeChat card
                // and never takes the mini-program route.
                if (StringUtil.isNotNull(groupBuyPicPath)) {//处理购物团分享
                    isSharePic = "0";
                }
                if (this.checkShareContent()) {
                    this.shareToWeixin(false, false);
                }
                break;
            case R.id.shareact_btn_sms://手机qq
            case R.id.shareact_btn_sms2:
                if (this.checkShareContent()) {
                    // QQ sharing needs the QQ client installed; without it a toast asks the user
                    // to install QQ and the screen stays open.
                    if (PublicUtil.isQQClientAvailable(this)) {
                        qzoneShareUtil = new QzoneShareUtil(this,
                                Main.clientBaseVo.getQzoneAppID());
                        qzoneShareUtil.shareToQQ(shareContent, shareSubTitle,
                                shareTargetUrl, shareImagePath, isSharePic);
                        this.reportSharePoint(1);
                        this.finish();

                    } else {
                        this.initToast("请安装QQ", Toast.LENGTH_SHORT);
                    }


                }
                break;

            case R.id.shareact_btn_report://举报
                // The report editor is started with request code 8, and onActivityResult passes
                // its result 1 on to this screen's caller.
                Intent it = new Intent().setClass(ShareAct.this, TEdit.class);
                it.putExtra("operateType", TEdit.OPERATE_TYPE_REPORT);
                it.putExtra("isMsgReport", TEdit.REPORT_TYPE_MSG);
                it.putExtra("msgId", shareId);
                it.putExtra("msgTitle", shareContent);
                this.startActivityForResult(it, 8);
                break;
            case R.id.shareact_btn_blacklist://拉黑
                // The positive button sends the blacklist request only for a logged-in user with a
                // shareId. The screen closes when ShareResultHandler gets a successful code 3
                // reply. The negative button closes the screen at once.
                new DialogTwoBtn.Builder(ShareAct.this).setTitle("拉黑提醒").setMessage("拉黑后将不再看到该内容").setPositiveButton("立即拉黑",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (ShareAct.this.isLogin()) {
                                    if (getInfo().getUserId() != null && StringUtil.isNotNull(shareId)) {
                                        ShareAct.this.addToBlacklist(3);
                                    }
                                }
                            }
                        }).setNegativeButton("暂不拉黑", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShareAct.this.finish();
                    }
                }).create().show();
                break;
            case R.id.shareact_btn_miniapp://小程序
                // A missing miniAppId shows a toast but does not stop the request below.
                if (this.checkShareContent()) {
                    if (StringUtil.isNull(HQCHApplication.miniAppId)) {
                        this.initToast(R.string.sharecontent_null,
                                Toast.LENGTH_SHORT);
                    }

                    this.requestMiniAppParams(2);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void setTopMenuViewColor() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 8 belongs to the report editor. Any other code is passed to the Weibo
        // sign-in handler, if a Weibo share created one.
        super.onActivityResult(requestCode, resultCode, data);
        // SSO 授权回调
        if (requestCode == 8) {//举报
            if (resultCode == 1) {
                setResult(1);
                this.finish();
            }
        } else {
            if (sinaShareUtil != null) {
                SsoHandler ssoHandler = sinaShareUtil.getmSsoHandler();
                if (ssoHandler != null) {
                    ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // When Weibo hands control back with a new intent, handleWeiboResponse delivers the result
        // to onResponse; before any Weibo share, sinaShareUtil is null and nothing happens.
        if (sinaShareUtil != null) {
            sinaShareUtil.getmWeiboShareAPI().handleWeiboResponse(intent, this); //当前应用唤醒后，处理回调
        }
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // Success broadcasts SHARE_ACTION_MSG and shows a toast but keeps the screen open. Cancel
        // (1) and failure (2) show a toast and close the screen, and any other code is ignored.
        switch (baseResp.errCode) {
            case 0: // 成功
                Intent it = new Intent();
                it.setAction(YYGYContants.SHARE_ACTION_MSG);
                this.sendBroadcast(it);
                this.initToast(R.string.share_success, Toast.LENGTH_SHORT);
                break;
            case 1: // 取消
                this.initToast("分享取消", Toast.LENGTH_SHORT);
                this.finish();
                break;
            case 2: // 失败
                this.initToast(R.string.share_fail, Toast.LENGTH_SHORT);
                this.finish();
                break;
        }
    }


    /**
     * Created with the no-argument constructor inside initViews, so it is bound to the main
     * thread's looper, and the WeChat calls it makes run on the UI thread.
     */
    class ShareResultHandler extends Handler {
        private ShareResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // Each reply body arrives as a string under the "soresult" key of the message data.
            String result = msg.getData().getString("soresult");

            switch (msg.what) {
                case 1: //积分
                    // A points result is only checked against failure and success texts, and the
                    // screen stays open either way.
                    YYGYContants.checkResult(result, "积分增加失败", "积分增加");

                    break;
                case 3: //拉黑
                    // After a successful blacklist, result 1 tells the caller and the screen
                    // closes; after a failure it stays open.
                    if (YYGYContants.checkResult(result, "拉黑失败", "拉黑成功")) {
                        ShareAct.this.setResult(1);
                        ShareAct.this.finish();
                    }

                    break;
                case 2: //小程序参数
                    // A reply that passes the check and parses into MiniAppVo supplies the page
                    // path for shareToWeixin. A failed check or a null parse both show the same
                    // failure toast.
                    if (YYGYContants.checkResult(result)) {
                        MiniAppVo miniAppVo = JsonParserDyn.parseJson2Vo(result, MiniAppVo.class);

                        if (miniAppVo != null) {
                            miniAppPageUrl = miniAppVo.getPageUrl();

                            shareToWeixin(false, true);
                        } else {
                            initToast("获取小程序相关信息失败！");
                        }
                    } else {
                        initToast("获取小程序相关信息失败！");
                    }
                    break;

            }
        }
    }

}
