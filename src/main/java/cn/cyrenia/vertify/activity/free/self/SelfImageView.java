/*
 * Shows one configured picture inside a RelativeLayout and, when that picture's page is the app's
 * start page, drives the start-up sequence from it. The constructor stores the item and page and
 * then calls init, which sizes and loads the image and attaches touch handling for event types 1
 * and 0. Types 2 and 3 are wired later, in onResume through initListeners. On the start page,
 * initListeners sends a splash request and starts a 3-second timer. SplashHandler, the one message
 * loop shared by every step, then chooses between the cached splash screen, login, the enter-apply
 * page, city location or the next page, with splashCached, locationReceived and cityPageOpened
 * carrying state between messages.
 */
package cn.cyrenia.vertify.activity.free.self;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.base.SplashItemVo;
import cn.cyrenia.mcd.vo.base.SplashVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3013LetterArrayVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3013Vo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ISelfView;
import cn.cyrenia.vertify.activity.person.SmsLogin;
import cn.cyrenia.vertify.activity.thirdFunction.enterApply.EnterApplyTipAct;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.base.ImagePreview;
import cn.cyrenia.vertify.base.Splash;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Class : SelfImageView
 * @Description : 自定义图片
 */
public class SelfImageView extends RelativeLayout implements ISelfView {

    /**
     * Child image view; init creates it and adds it with imageLayoutParams, and every listener is
     * attached to it rather than to this layout.
     */
    private RemoteImageView imageView;
    private RelativeLayout.LayoutParams imageLayoutParams;
    /**
     * Single handler for the timer, network and location messages; init creates it before anything
     * can post to it.
     */
    private SplashHandler splashHandler;//广告启动页面
    private SplashVo splashVo;
    /**
     * Set in case 5 only when a listed splash picture already exists in the local cache; case 0
     * reads it to choose the splash screen, and onResume reads it to skip rewiring.
     */
    private boolean splashCached = false;//是否有广告缓存
    private boolean initialized = false;
    private SplashItemVo selectedSplashItem;//显示的splash资源
    private ClientInitInfoHelpler clientInitInfoHelper;
    /**
     * Created only in the no-history branch of startCitySwitch; onDestroy unregisters it only when
     * it is non-null, matching that registration.
     */
    private BroadcastReceiver locationReceiver;
    /**
     * Becomes true when a location broadcast arrives or when the timeout opens the city page; case
     * 3 navigates only while it is false, so the timeout does nothing after a matched location.
     */
    private boolean locationReceived;
    /**
     * Set when the city page opens, so that any location broadcast arriving later is ignored.
     */
    private boolean cityPageOpened = false;
    protected Dialog loadDialog;
    private Context context;
    private SelfDefineItemVo itemVo;
    private FreePageVo pageVo;

    public SelfImageView(Context context, SelfDefineItemVo itemVo, FreePageVo pageVo) {
        super(context);
        this.itemVo = itemVo;
        this.pageVo = pageVo;
        this.context = context;
        this.pageVo = pageVo;
        // init reads itemVo, pageVo and context, so they must be assigned before this call.
        init();
    }

    @Override
    public void init() {
        initialized = false;//先未初始化

        // Sets the main activity's status bar to white each time one of these views is built.
        StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor("FFFFFF"), 0);

        clientInitInfoHelper = new ClientInitInfoHelpler(context, HQCHApplication.CLIENT_FLAG);

        splashHandler = new SplashHandler();
        // Width used for non-start pages: sys_w scaled by scaleUnite, e.g. 200 × 1.5 = 300 pixels;
        // the start-page branch ignores it.
        int width = (int) (itemVo.getSys_w() * YYGYContants.scaleUnite);

        imageView = new RemoteImageView(context);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

        int screnWidth = YYGYContants.screenWidth;
        int screnHeight = YYGYContants.screenHeight;

        // On the start page the image is sized from its bitmap's real width and height against the
        // screen; elsewhere it uses the scaled configured width at full height.
        if (Main.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())) {
            int[] widhtHeight = FunctionPublic.getBmpWidhtHeight(itemVo.getData_pic());
            // Worked cases for a 1080×1920 screen: a 2000×1000 bitmap takes the second branch and
            // gets 1080×540, since 1000/2000×1080 = 540. A 500×3000 bitmap takes the third branch
            // and gets 320 wide (500/3000×1920) at full height. Comparisons are strict, so a side
            // exactly equal to the screen, such as 1080×500, reaches the final else and fills the
            // parent with FIT_XY.
            if (widhtHeight[0] < screnWidth && widhtHeight[1] < screnHeight) {
                //宽小于屏幕宽，高小于屏幕高，不改变图片大小
                imageLayoutParams = new RelativeLayout.LayoutParams(widhtHeight[0], widhtHeight[1]);
            } else if (widhtHeight[0] > screnWidth && widhtHeight[1] < screnHeight) {
                //图片宽大于屏幕宽，按比例进行缩小处理
                int height = (int) ((widhtHeight[1] / (float) widhtHeight[0]) * screnWidth);
                imageLayoutParams = new RelativeLayout.LayoutParams(screnWidth, height);
            } else if (widhtHeight[0] < screnWidth && widhtHeight[1] > screnHeight) {
                //图片高大于屏幕高，按比例进行缩小处理
                int wid = (int) ((widhtHeight[0] / (float) widhtHeight[1]) * screnHeight);
                imageLayoutParams = new RelativeLayout.LayoutParams(wid, RelativeLayout.LayoutParams.MATCH_PARENT);
            } else if (widhtHeight[0] > screnWidth && widhtHeight[1] > screnHeight) {
                //图片宽高都大于屏幕，居中适配显示
                scaleType = ImageView.ScaleType.FIT_CENTER;
                imageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            } else {
                imageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            // Only the start-page layout is centred; the non-start layout keeps RelativeLayout's
            // default top-left placement.
            imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            imageLayoutParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        // Absolute http or https addresses load remotely; anything else, including null, goes to
        // setImgBg together with sys_x, sys_y and the chosen scale type.
        if (itemVo.getData_pic() != null && (itemVo.getData_pic().startsWith("http://") || itemVo.getData_pic().startsWith("https://"))) {
            imageView.setImageUrl(itemVo.getData_pic());
        } else {
            //根据屏幕比例进行加载图片
            FunctionPublic.setImgBg(context, itemVo.getData_pic(), imageView, itemVo.getSys_x() + "", itemVo.getSys_y() + "", scaleType);
        }

        // Type 1 previews the large picture and type 0 goes back; types 2 and 3 are handled in
        // onResume, and any other value attaches no touch handling here.
        int eventType = FunctionPublic.str2int(itemVo.getStyle_eventType());
        switch (eventType) {
            case 1:
                setupPreviewTouch();
                break;

            case 0:
                setupPageTouch();
                break;
        }
        //写入view
        this.addView(imageView, imageLayoutParams);

        if (!HQCHApplication.ISASSIT_VIEW) {
            reservedHook();
        }
    }

    /**
     * Called from onResume for event types 2 and 3 while no splash is cached. On the start page it
     * starts the 3-second message 0 timer and the splash request side by side, so only a reply
     * handled before the timer fires can show the splash screen.
     */
    private void initListeners() {
        if (Main.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())) {
            splashHandler.sendEmptyMessageDelayed(0, 3000);
            getSplash();
        } else {
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click navigates only from a page that is not the start page.
                    if (!(Main.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID()))) {
                        HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), itemVo.getnPageId(), true,itemVo.getnPageType(),itemVo.getnPageModuleType());
                    }
                }
            });

            // Pressed-state feedback is added only when a target page id exists.
            if (StringUtil.isNotNull(itemVo.getnPageId())) {
                imageView.setOnTouchListener(new OnTouchListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        ImageView img = (ImageView) v;
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Pressed look: alpha 100 out of 255 plus the shared selection
                                // colour filter; UP and CANCEL both restore full alpha and clear
                                // the filter.
                                img.setAlpha(100);
                                img.setColorFilter(new ColorMatrixColorFilter(YYGYContants.mFloatSel));
                                break;
                            case MotionEvent.ACTION_UP:
                                img.setAlpha(255);
                                img.clearColorFilter();
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                img.setAlpha(255);
                                img.clearColorFilter();
                                break;
                        }
                        // Returning false leaves the event to the view's own handling, so the
                        // click listener above still fires after the press feedback.
                        return false;
                    }
                });
            }
        }
    }

    /**
     * 预览大图click监听
     *
     */
    private void setupPreviewTouch() {
        imageView.setOnTouchListener(new OnTouchListener() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView img = (ImageView) v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        img.setAlpha(100);
                        img.setColorFilter(new ColorMatrixColorFilter(YYGYContants.mFloatSel));
                        break;
                    case MotionEvent.ACTION_UP:
                        img.setAlpha(255);
                        img.clearColorFilter();
                        // Any ACTION_UP opens the preview, while ACTION_CANCEL only restores the
                        // look.
                        openBigPicPreview();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        img.setAlpha(255);
                        img.clearColorFilter();
                        break;
                }
                // Returning true consumes the whole gesture, so the view's own click handling does
                // not run.
                return true;
            }
        });
    }

    /**
     * 返回上一页面click监听
     *
     */
    private void setupPageTouch() {
        imageView.setOnTouchListener(new OnTouchListener() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ImageView img = (ImageView) v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        img.setAlpha(100);
                        img.setColorFilter(new ColorMatrixColorFilter(YYGYContants.mFloatSel));
                        break;
                    case MotionEvent.ACTION_UP:
                        img.setAlpha(255);
                        img.clearColorFilter();
                        // Same press feedback as the preview handler, but releasing steps the page
                        // group back one page.
                        goBackPage();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        img.setAlpha(255);
                        img.clearColorFilter();
                        break;
                }
                return true;
            }
        });
    }

    //预览大图
    private void openBigPicPreview() {
        Intent intent = new Intent(HQCHApplication.mainActivity, ImagePreview.class);
        // Passes the style_bigPic value under the extra name picname for ImagePreview.
        intent.putExtra("picname", itemVo.getStyle_bigPic());
        HQCHApplication.mainActivity.startActivity(intent);
    }

    //返回上一页面
    private void goBackPage() {
        HQCHApplication.mainActivity.pageGroup.pageBack();
    }

    //调用界面流程
    public void nextStartStep() {
        // Chooses the next start-up step in priority order. With login required (loginFlag 1) and
        // a stored user id, it opens the enter-apply tip page, but only when openEnterApply is
        // "1". With login required and no user, it opens SMS login. Otherwise it tries city
        // switching, and failing that the configured next page. A logged-in user whose
        // openEnterApply is not "1" falls through to the city or next-page branches.
        ClientPersionInfo clientPersionInfo = new ClientPersionInfo(context);

        if (Main.clientBaseVo.getLoginFlag() == 1 && clientPersionInfo.getUserId() != null && "1".equals(Main.clientBaseVo.getOpenEnterApply())) {
            //准入功能，已开启，进入等待提示页面
            Intent enterApply = new Intent(context, EnterApplyTipAct.class);
            enterApply.putExtra("sys_pageId", pageVo.getSys_pageID());
            enterApply.putExtra("nPageType", itemVo.getnPageType());
            enterApply.putExtra("nPageId", itemVo.getnPageId());
            enterApply.putExtra("nPageModuleType", itemVo.getnPageModuleType());
            context.startActivity(enterApply);
        } else if (Main.clientBaseVo.getLoginFlag() == 1 && clientPersionInfo.getUserId() == null) {//在线，强制在启动页登陆

            Intent intent = new Intent(context, SmsLogin.class);
            intent.putExtra("loginRequestFrom", 1);
            context.startActivity(intent);

            // Without city switching, message 1 opens the next page 2 seconds after the login page
            // is started; with city switching on, nothing more is queued here.
            if (Main.clientBaseVo.getOnStartCitySwitch() != 1) {
                splashHandler.sendEmptyMessageDelayed(1, 2 * 1000);
            }
        } else if (Main.clientBaseVo.getOnStartCitySwitch() == 1) {
            //开启了定位，显示定位的等待框
            startCitySwitch();
        } else {//加载下一首页
            HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), itemVo.getnPageId(), false,itemVo.getnPageType(),itemVo.getnPageModuleType());
        }
    }

    //城市切换流程
    private void startCitySwitch() {
        // Reuses a saved city choice when possible; otherwise it waits for a new location result
        // with a 5-second timeout.
        Dyn3013Vo vo = null;

        if (clientInitInfoHelper.getUserSelectCityHistory() != null) {//有定位信息
            //定位过了
            vo = JsonParserUtil.parseJson2Vo(clientInitInfoHelper.getUserSelectCityHistory(),
                    Dyn3013Vo.class);
            // The saved record is replaced by the matching entry from the current city list, which
            // yields null when that home page id is no longer listed and sends the flow to
            // locating; the lookup runs only when a home page id is present.
            if (vo != null && vo.getHomePageId() != null) {
                vo = findCityVoByHomePageId(vo.getHomePageId());
            }
        }

        if (vo != null) {
            YYGYContants.IS_STARTCITYSWITCH = true;
            HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), vo.getHomePageId(), false,vo.getnPageType(),vo.getnPageModuleType(),
                    "request_from_location");
        } else {//没定位信息
            loadDialog = HQCHApplication.createLoadingDialog(HQCHApplication.mainActivity, R.string.load_location);
            locationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Ignored once the timeout has opened the city page; otherwise it marks the
                    // location as received and hands off to message 2.
                    if (intent.getAction().equals("cn.cyrenia.ckj10901777.baidulocation") && !cityPageOpened) {
                        locationReceived = true;
                        splashHandler.sendEmptyMessage(2);
                    }
                }
            };

            // The receiver is registered and the location requested before the dialog and the
            // 5-second message 3 timeout are set up, so whichever of message 2 or 3 runs first
            // decides the outcome.
            this.registerLocationReceiver();
            HQCHApplication.mainActivity.getBaiduLocation();
            loadDialog.show();
            splashHandler.sendEmptyMessageDelayed(3, 5000);
        }
    }

    /**
     * 通过首页ID查找对应首页信息
     *
     * @param pageId
     * @return
     */
    private Dyn3013Vo findCityVoByHomePageId(String pageId) {
        // Reads the city list fun_<citySwitchPageId>.json from the private resource folder and
        // parses its letterArray into letter groups, each holding an areaArray of cities.
        ArrayList<Dyn3013LetterArrayVo> scity = JsonParserDyn.parseJson2List(SDFileUtils.readFileSD(
                HQCHApplication.instance.getAppPrivateFolderResourceDir() + File.separator + "fun_" + Main.clientBaseVo.getCitySwitchPageId()
                        + ".json"), new TypeToken<ArrayList<Dyn3013LetterArrayVo>>() {
        }.getType(), "letterArray");

        // Returns the first entry whose home page id equals pageId, or null when the file yields
        // no list or nothing matches.
        if (scity != null) {
            for (Dyn3013LetterArrayVo vo : scity) {
                for (Dyn3013Vo v : vo.getAreaArray()) {
                    if (v.getHomePageId().equals(pageId)) {
                        return v;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (Main.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())) {
            // On the start page, stores the main layout's height globally and resizes this view to
            // screen width by that height; getHeight is only meaningful once layout has run.
            int height = YYGYContants.MainContentHeight = HQCHApplication.mainActivity.linearLayoutMain.getHeight();
            this.setLayoutParams(new RelativeLayout.LayoutParams(YYGYContants.screenWidth, height));
        }
    }

    //注册广播，监听定位结果
    private void registerLocationReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.baidulocation");
        // Registered on the view's stored context, which onDestroy also uses to unregister.
        context.registerReceiver(locationReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // The receiver exists only if startCitySwitch took the locating branch.
        if (locationReceiver != null) {
            context.unregisterReceiver(locationReceiver);
        }

        // Drops the global reference that case 0 sets before opening the splash screen.
        if (Main.startImageView != null) {
            Main.startImageView = null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        //写入缓存地址
        YYGYContants.splashImgCachePath = HQCHApplication.getInstance().getAppPrivateFolderResourceDir()
                + File.separator + HQCHApplication.IMAGE_SPLASH_CACHE_PATH + File.separator;

        int eventType = FunctionPublic.str2int(itemVo.getStyle_eventType());
        switch (eventType) {
            case 2:
            case 3:
                //已有广告缓存时不再添加监听
                if(!splashCached){
                    initListeners();
                }

                break;
        }
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param msg
     * @return
     */
    protected Dialog createLoadingDialog(int msg) {
        // Builds a dialog from dialog_loading with msg, a string resource id, as its tip text,
        // using the loading_dialog style and filling the parent; the dialog is returned unshown.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView txt = (TextView) v.findViewById(R.id.tipTextView);
        txt.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }

    //获取广告图片
    public void getSplash() {

        // Request body: client flag, splash position, Baidu area code and location from the shared
        // helper, and the device id, serialised to JSON.
        String baiduAdcode = HQCHApplication.mHelper.getBaiduAdcode();
        String baiduLocation = HQCHApplication.mHelper.getBaiduLocation();

        Map<String, Object> parMap = new HashMap<String, Object>();
        parMap.put("appId", HQCHApplication.CLIENT_FLAG);
        parMap.put("position", HQCHApplication.mHelper.getSplashPosition());
        parMap.put("areaCode", baiduAdcode);
        parMap.put("location", baiduLocation);
        parMap.put("deviceId", YYGYContants.IMEI);

        // The code 5 given here is the message the handler parses as the splash reply, reading it
        // from the soresult string.
        WebServicePool wsp = new WebServicePool(5, splashHandler, "json", PublicUtil.map2Json(parMap),
                "http://ws.cms.example", YYGYContants.SPLASH_WS, "getSplashPicData");
        wsp.doRequest(wsp);
    }

    private void reservedHook() {//预留

    }

    @SuppressLint("HandlerLeak")
    class SplashHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message reads soresult, which only the splash reply uses, and resets the
            // global main page id to this item's target page.
            String result = msg.getData().getString("soresult");
            YYGYContants.mainPageId = itemVo.getnPageId();

            switch (msg.what) {
                // Timer message from initListeners. With a cached splash, Main keeps a reference
                // to this view, and the Splash screen receives the show count, play time and the
                // chosen item in a bundle. Without one, the start sequence runs at once and the
                // main activity's splash-load listener is told it succeeded.
                case 0:
                    if(HQCHApplication.mainActivity!=null){
                        HQCHApplication.mainActivity.initPlayHistory();
                        HQCHApplication.mainActivity.addPlayBar();
                    }
                    //进行splash page切换
                    if (splashCached) {
                        Main.startImageView = SelfImageView.this;
                        Intent intent = new Intent(context, Splash.class);
                        intent.putExtra("showCount", splashVo.getShowCount());
                        intent.putExtra("playTime", splashVo.getPlayTime());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("splashItemVo", selectedSplashItem);
                        intent.putExtra("bund", bundle);
                        context.startActivity(intent);
                    } else {
                        nextStartStep();
                        // 如果没有广告，则通知启动页加载成功
                        HQCHApplication.mainActivity.iSplashPageLoadListener.onLoadSplashPageSuccess();
                    }

                    break;
                // Delayed step queued after the login page opens when city switching is off.
                case 1:
                    HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), itemVo.getnPageId(), false,itemVo.getnPageType(),itemVo.getnPageModuleType());
                    break;

                // Looks for the city whose id equals the Baidu city code. Only a match with an
                // empty area id is saved as location history and as the user's selection, with the
                // city id also used as data id, before its home page opens and the handler returns
                // early.
                case 2:// 定位成功
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }

                    ArrayList<Dyn3013LetterArrayVo> vos = JsonParserDyn.parseJson2List(SDFileUtils
                            .readFileSD(HQCHApplication.instance.getAppPrivateFolderResourceDir() + File.separator
                                    + "fun_" + Main.clientBaseVo.getCitySwitchPageId() + ".json"),
                            new TypeToken<ArrayList<Dyn3013LetterArrayVo>>() {
                            }.getType(), "letterArray");

                    if (vos != null) {
                        for (Dyn3013LetterArrayVo vo : vos) {
                            ArrayList<Dyn3013Vo> pVo = vo.getAreaArray();

                            for (Dyn3013Vo v : pVo) {
                                if (v.getCityId().equals(clientInitInfoHelper.getBaiduCityCode())) {
                                    // 获取当前定位的城市
                                    if (StringUtil.isNull(v.getAreaId())) {
                                        // 没有获取到三级区域地址
                                        // 直接进入数据展示页
                                        ClientPersionInfo clientPersionInfo = new ClientPersionInfo(context);
                                        clientPersionInfo.updateUserLocationHistory(JsonParserDyn.toJson(v));

                                        clientInitInfoHelper.setUserSelectCityCode(v.getCityId());
                                        clientInitInfoHelper.setUserSelectCityName(v.getCityName());
                                        clientInitInfoHelper.setUserSelectAreaName(v.getAreaName());
                                        clientInitInfoHelper.setUserSelectDataId(v.getCityId());
                                        HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), v.getHomePageId(),
                                                false,v.getnPageType(),v.getnPageModuleType(), "request_from_location");

                                        return;
                                    }
                                }
                            }
                        }
                    }

                    // With no usable match, clearing locationReceived makes the message 3 sent
                    // next open the city chooser.
                    locationReceived = false;
                    sendEmptyMessage(3);
                    break;
                // Timeout from startCitySwitch or the no-match path. It does nothing once
                // locationReceived is true; otherwise it sets both flags, so later broadcasts and
                // timeouts are ignored, and opens the city page.
                case 3:// 定位中，超时
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                    }
                    if (!locationReceived) {
                        locationReceived = true;
                        cityPageOpened = true;
                        HQCHApplication.mainActivity.pageGroup.goCityPage(pageVo.getSys_pageID(),
                                Main.clientBaseVo.getCitySwitchPageId(), false);
                    }
                    break;
                case 4:
                    // Reruns the start-up step chooser.
                    nextStartStep();//加载下一首页
                    break;
                case 5://获取广告
                    // Parses the splash list and picks the first picture whose MD5-named file
                    // already exists in the cache; a miss leaves splashCached false and the loop
                    // goes on.
                    splashVo = JsonParserDyn.parseJson2Vo(result, SplashVo.class);

                    boolean hasCache;
                    String fileName;
                    if (splashVo != null && splashVo.getSplashPicList() != null && splashVo.getSplashPicList().size() > 0) {
                        for (int i = 0; i < splashVo.getSplashPicList().size(); i++) {
                            fileName = PublicUtil.getMD5Str(splashVo.getSplashPicList().get(i).getPicUrl());
                            //判断文件是否存在
                            hasCache = new File(YYGYContants.splashImgCachePath + File.separator + fileName).exists();
                            //如果存在，记录该图片，供splash页显示
                            if (hasCache) {
                                splashCached = true;
                                selectedSplashItem = splashVo.getSplashPicList().get(i);
                                break;
                            } else {
                                System.out.println(">>>匹配到 失败>>>>"+selectedSplashItem);
                                splashCached = false;
                            }
                        }
                        // Every picture in the list is passed to the main activity for download
                        // into the cache after the check, whether or not a match was found.
                        HQCHApplication.mainActivity.downLoadSplashImage2Cache(splashVo.getSplashPicList());
                    }
                    break;
            }
        }
    }
}
