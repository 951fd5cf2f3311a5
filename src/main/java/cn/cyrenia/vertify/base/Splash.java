/*
 * Runs the start-up advert screen: it shows an ad image with a countdown and then hands control
 * back to Main. onCreate reads the ad's play time, show count and a serialized SplashItemVo, loads
 * the image from the local cache, records one display through subClick, and starts a one-second
 * tick on CountdownHandler. The tick decrements the counter and calls jumpToMain at zero. The skip
 * area and the back key also lead to jumpToMain. Tapping the image records a click, opens the
 * target page chosen in setClick, and stops jumpToMain from notifying the main activity's splash
 * listener.
 */
package cn.cyrenia.vertify.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtils;
import cn.cyrenia.mcd.vo.base.SplashItemVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgSubmit3011Act;
import cn.cyrenia.vertify.activity.free.dyn.DynPaySourceBase;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.infoRelease.InfoReleaseDetail;
import cn.cyrenia.vertify.activity.redPackage.RedPackMapAct;
import cn.cyrenia.vertify.activity.reserve.hotel.HotelDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceBase;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetail;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceDetailHome;
import cn.cyrenia.vertify.activity.reserve.liveService.LiveServiceShopBase;
import cn.cyrenia.vertify.activity.take_away.TakeAwayProductDetailNew;
import cn.cyrenia.vertify.activity.take_away.TakeAwayShopList;
import cn.cyrenia.vertify.activity.take_away.TakeawayShopDetail;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 开机init
 */
public class Splash extends Activity implements View.OnClickListener {

    private RemoteImageView imageView;
    private LinearLayout stopLayout;
    private TextView timeText;

    /**
     * Message id and interval of the one-second countdown tick; jumpToMain removes pending
     * messages with this id.
     */
    private final int startWhat = 1;
    private final int delayMs = 1000;
    private int countdown = 5;//倒计时
    private Handler handler;
    private Context context = this;
    private int showCount = 10;//广告显示次数
    private boolean isNeedNotifyMainActivity = true;//是否需要通知mainActivity显示splash

    private SplashItemVo itemVo;
    /**
     * Passed to WebServicePool along with each advert record request.
     */
    private String countKey = "splashShowAndClickCount";

    /**
     * The type value subClick sends for a tap on the ad image; a display is recorded with 1.
     */
    private final int clickType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash);

        StatusBarUtils.with(this).init(false);//状态栏设置

        imageView = (RemoteImageView) findViewById(R.id.splash_img_bg);
        stopLayout = (LinearLayout) findViewById(R.id.splash_ll_stop);//点击停止跳过
        timeText = (TextView) findViewById(R.id.splash_tv_time);//点击跳过
        stopLayout.setOnClickListener(this);
        imageView.setOnClickListener(this);

        showCount = getIntent().getIntExtra("showCount", 10);
        // A missing "playTime" defaults to 3 and any value of 3 or less is raised to 3, so the ad
        // stays at least three ticks.
        countdown = getIntent().getIntExtra("playTime", 3);//倒计时间
        if (countdown <= 3) {//停留时间不能少于3s
            countdown = 3;
        }
        timeText.setText(countdown + "s");
        Bundle b = this.getIntent().getBundleExtra("bund");
        // The ad arrives as a Serializable under "splashItemVo" inside the "bund" bundle extra; a
        // null item skips the image and the display record.
        itemVo = (SplashItemVo) b.getSerializable("splashItemVo");

        if (this.itemVo != null) {
            imageView.setImageUrl(itemVo.getPicUrl());
            // The cached file name is the MD5 of the picture URL, under splashImgCachePath;
            // Picasso loads that local copy into the same view that setImageUrl was given.
            String fileName = PublicUtil.getMD5Str(this.itemVo.getPicUrl());
            String path = YYGYContants.splashImgCachePath + File.separator + fileName;
            Picasso.with(this).load("file://" + path).config(Bitmap.Config.RGB_565).fit().centerCrop().into(imageView);
            HQCHApplication.mHelper.setSplashPosition(itemVo.getPosition());
        }


        // Built on the UI thread in onCreate, so the ticks and the label updates run on the main
        // looper.
        handler = new CountdownHandler();

        // The first tick arrives one second after start, so with playTime 5 the label shows 5s,
        // 4s, 3s, 2s, 1s and the fifth tick reaches 0 and calls jumpToMain.
        handler.sendEmptyMessageDelayed(startWhat, delayMs);
        if (itemVo != null) {
            subClick(1, itemVo.getAdvertId()); //进行展示记录
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manager_account_btn_back:
                this.finish();
                break;
            case R.id.splash_ll_stop:
                jumpToMain();
                break;
            case R.id.splash_img_bg:
                // Cleared before the click is handled, so any later jumpToMain from this screen
                // skips onLoadSplashPageSuccess.
                isNeedNotifyMainActivity = false;
                subClick(clickType, itemVo.getAdvertId()); //进行点击记录
                setClick();
                break;
        }
    }

    /**
     * 结束启动页，并跳转主页
     */
    private void jumpToMain() {
        // Removing the pending tick keeps a queued countdown message from calling jumpToMain a
        // second time after the user skipped.
        handler.removeMessages(startWhat);
        // Main's start image always advances a step, while the main activity's splash listener is
        // told only when the ad image was not tapped.
        Main.startImageView.nextStartStep();
        if (isNeedNotifyMainActivity) {
            HQCHApplication.mainActivity.iSplashPageLoadListener.onLoadSplashPageSuccess();
        }
        this.finish();
    }

    /**
     * 广告记录的入口
     *
     * @param type 1-展示，2-点击
     */
    public void subClick(int type, String advertId) {
        // The request body is the JSON form of this map: client flag, record type, advert id and
        // device IMEI.
        Map<String, Object> parmMap = new HashMap<>();
        parmMap.put("appId", HQCHApplication.CLIENT_FLAG);
        parmMap.put("type", type); //1-展示 2-点击
        parmMap.put("advertId", advertId); //广告id
        parmMap.put("deviceId", YYGYContants.IMEI); //imei
        // The countdown handler is given to the pool; CountdownHandler acts only on startWhat, so
        // any other message it receives changes nothing.
        WebServicePool wsp = new WebServicePool(2, handler, "json",
                PublicUtil.map2Json(parmMap), "http://ws.cms.example",
                YYGYContants.SPLASH_WS, countKey);

        wsp.doRequest(wsp);
    }

    //跳转到不同地方实现的入口，进行跳转
    protected void setClick() {
        // Chooses the page to open from the ad's dynamicType; most cases pass dynamincId under the
        // extra name that target expects, then the splash closes through jumpToMain.
        int dynamicType = itemVo.getDynamicType(); //跳转的类型
        String dynamincId = itemVo.getDynamincId(); //跳转的动态信息的id
        String shopId = itemVo.getShopId();
        itemVo.getSourceId();
        boolean isJump = true;
        switch (dynamicType) {
            //信息发布详情
            case 2:
                // Type 2 wraps the id in a DynMsgListReturnVo carried in a "bund" bundle, with
                // type 2 as an extra.
                Intent it = new Intent(context, DynMsgDetail.class);
                DynMsgListReturnVo vo = new DynMsgListReturnVo();
                vo.setId(dynamincId);
                it.putExtra("type", 2);
                Bundle b = new Bundle();
                b.putSerializable("vo", vo);
                it.putExtra("bund", b);
                context.startActivity(it);
                break;
            //单个商品详情
            case 5:
                Intent intent = new Intent(context, BuyProductDetailNew.class);
                intent.putExtra("id", dynamincId);
                context.startActivity(intent);
                break;
            //店铺首页
            case 8:
                intent = new Intent(context, NewShopAct.class);
                intent.putExtra("groupId", dynamincId);
                context.startActivity(intent);
                break;
            //留言板（动态表单）
            case 10:
                intent = new Intent(context, DynMsgSubmit3011Act.class);
                intent.putExtra("jumpType", 1);//跳转类型
                intent.putExtra("formId", dynamincId);
                context.startActivity(intent);
                break;
            //通用付款
            case 12:
                intent = new Intent(context, DynPaySourceBase.class);
                intent.putExtra("sourceId", dynamincId);
                context.startActivity(intent);
                break;
            //酒店服务详情
            case 14:
                intent = new Intent(context, HotelDetail.class);
                intent.putExtra("hotelId", dynamincId);
                context.startActivity(intent);
                break;
            //抢红包地图首页
            case 26:
                // Type 26 builds the intent with the application context and starts it from the
                // main activity rather than from this screen.
                intent = new Intent(HQCHApplication.getInstance(), RedPackMapAct.class);
                HQCHApplication.mainActivity.startActivity(intent);
                break;
            //直播服务分类首页
            case 16:
                intent = new Intent(context, LiveServiceDetailHome.class);
                intent.putExtra("shopId", dynamincId);
                context.startActivity(intent);
                break;
            //商家服务分类
            case 18:
                intent = new Intent(context, LiveServiceBase.class);
                intent.putExtra("liveServiceSortSourceId", dynamincId); //默认选中分类的sourceId
                context.startActivity(intent);
                break;
            //服务商圈首页
            case 19:
                intent = new Intent(context, LiveServiceShopBase.class);
                intent.putExtra("liveServiceSortSourceId", dynamincId); //默认选中分类的sourceId
                context.startActivity(intent);
                break;
            //直播服务详情
            case 17:
                intent = new Intent(context, LiveServiceDetail.class);
                intent.putExtra("serviceId", dynamincId);
                context.startActivity(intent);
                break;
            //信息发布详情
            case 20:
                intent = new Intent(context, InfoReleaseDetail.class);
                intent.putExtra("infoReleaseId", dynamincId);
                context.startActivity(intent);
                break;
            //外卖店铺详情
            case 21:
                intent = new Intent(context, TakeawayShopDetail.class);
                intent.putExtra("shopId", dynamincId);
                context.startActivity(intent);
                break;
            //外卖店铺列表
            case 22:
                intent = new Intent(context, TakeAwayShopList.class);
                intent.putExtra("label", dynamincId); //一级标签id
                // Type 22 passes the first-level label id and an empty second-level label.
                intent.putExtra("subLabel", ""); //二级标签id
                context.startActivity(intent);
                break;
            //外卖商品详情
            case 23:
                intent = new Intent(context, TakeAwayProductDetailNew.class);
                intent.putExtra("productId", dynamincId); //商品id
                // Type 23 is the only case that also sends the ad's shopId next to the product id.
                intent.putExtra("shopId", shopId); //外卖店铺id
                context.startActivity(intent);
                break;
            default:
                // For an unknown type nothing opens and the splash stays, so the countdown keeps
                // running. For example, a tap on an ad with type 3 only records the click, and
                // when the countdown ends, jumpToMain skips the main activity's listener because
                // the tap already cleared the flag.
                isJump = false;
                break;
        }
        if (isJump) {
            this.jumpToMain();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and jumpToMain then stops the
        // countdown and advances Main before finishing again.
        super.onBackPressed();
        this.jumpToMain();
    }

    /**
     * 启动新页面倒计时
     */
    class CountdownHandler extends Handler {

        public CountdownHandler() {
            super();
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            msg.getData().getString("soresult");
            switch (msg.what) {
                case startWhat:
                    // Each tick lowers the counter first, so a countdown of 3 shows 2s, then 1s,
                    // then reaches 0 and ends the splash.
                    countdown--;
                    if (countdown > 0) {
                        timeText.setText(countdown + "s");
                        handler.sendEmptyMessageDelayed(startWhat, delayMs);
                    } else {
                        jumpToMain();
                    }

                    break;
            }
        }

    }

}
