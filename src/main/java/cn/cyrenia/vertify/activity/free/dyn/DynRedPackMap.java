/*
 * Builds a Baidu map screen as a LinearLayout that lays a dimmed layer with a circular hole over
 * the map, scatters red-pack images inside that hole, and shows the member's profile, balances and
 * invite code around it. Each server call goes through WebServicePool with a request code. The
 * reply comes back to ResultHandler as a Message, and its code picks the handling: 1 nearby
 * red-pack list, 2 map base info, 3 activity list read from assets, 4 open result, 5 open-status
 * poll. Location broadcasts, red-pack broadcasts, map pans, onResume and the window becoming
 * visible all ask for the list, and isRequesting lets only one list request be pending. Opening a
 * pack runs from an image tap through OpenRedPackDialog and the open request; when the server
 * answers 4, timed status polls follow, and onDestroy must run to end the shake loop and
 * unregister the two receivers.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.CirclePointUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackActivityItemVo;
import cn.cyrenia.mcd.vo.redpack.RedPackInfoVo;
import cn.cyrenia.mcd.vo.redpack.RedPackMapVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPointVo;
import cn.cyrenia.mcd.widget.FrameLayoutWithHole;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.ISelfViewDyn;
import cn.cyrenia.vertify.activity.appPromote.promote.PromoteBindInviCodeAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackContants;
import cn.cyrenia.vertify.activity.redPackage.RedPackDetailAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackGetCoinTaskAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackInviAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackInviDetailAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackMemberChangeAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackMessageListAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackMyRedPackAct;
import cn.cyrenia.vertify.activity.redPackage.RedPackPublishStepOne;
import cn.cyrenia.vertify.activity.redPackage.dialog.InviFriendDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.OpenRedPackDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackActivityDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.RedPackTwoButtonTipDialog;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包地图首页
 */
public class DynRedPackMap extends LinearLayout implements View.OnClickListener, ISelfViewDyn, BaiduMap.OnMapStatusChangeListener {
    /**
     * Receives the loadSuccess and loadFail callbacks; it may stay null, and then both methods do
     * nothing.
     */
    private ILoadDataEndListener loadEndListener;


    /**
     * Hidden in bindViews, but setTopMenuViewColor still styles it.
     */
    public RelativeLayout t_topmenu_rel;
    public RelativeLayout rel_root;
    public Button t_topmenu_btn_left;
    public TextView t_topmenu_tv_title;


    private Context context;
    private Activity activity;
    private ResultHandler resultHandler;
    private ClientPersionInfo persionInfo;

    private RedPackActionReceiver actionReceiver;
    /**
     * Registered in registerLocationReceiver for the location action. Each broadcast moves the
     * "me" marker and then asks for the nearby list again, which is dropped if a list request is
     * already pending.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("cn.cyrenia.ckj10901777.baidulocation")) {
                updateMyLocation();
            }

            //刷新定位后的附近红包信息
            requestRedPackList(1);
        }
    };

    /**
     * One animation instance is shared by every red-pack frame added in setRedPackData, so
     * starting it restarts the scale on all of them together.
     */
    Animation scaleAnimation;
    /**
     * Loaded lazily on the first shake and reused after that; the X shake drives the repeating
     * loop in startShakeAnimation.
     */
    private Animation shakeXAnimation, shakeYAnimation;


    //地图相关
    private BaiduMap baiduMap; // 百度地图对象
    private TextureMapView mapView;
    private FrameLayout holeContainer;

    private TextView nameText;//用户昵称
    private TextView activeStatusText;//用户活跃状态
    private TextView inviCodeText;//邀请码
    private IconFontTextview inviCodeCopyButton;//复制邀请码
    private View inviView;
    private RedPackMemberHeadWidget memberHeadWidget;
    private RelativeLayout tipLayout;//提示信息
    private CardView tipCard;
    private TextView tipText;//大额提现提示

    private LinearLayout moneyLayout;//小红钱布局
    private TextView moneyText;//小红钱数量
    private TextView moneyTitleText;//小红钱标题
    private TextView coinText;//金币数量
    private IconFontTextview messageIcon;//消息提醒
    private TextView messageCountText;//消息数量
    private IconFontTextview redPackIcon;//我的红包
    private TextView redPackCountText;//红包数量
    private View packInfoView;//包裹

    private LoadDataProgress loadProgress;//加载进度

    /**
     * Created once in addHoleOverlay. Its children are the red-pack frames, and its hole geometry
     * (getmRadius, getmRx, getmRy) is given to CirclePointUtil to place them.
     */
    private FrameLayoutWithHole holeLayout;


    //接口请求
    private boolean destroyed = false;
    /**
     * Set only from a successful code 2 reply and never cleared, so it keeps the last good base
     * info. checkLoginAndInviCode, the invite dialog, the copy action and the Y shake all read it.
     */
    private RedPackMapVo baseInfoVo;//用户基本信息
    /**
     * Replaced by every code 1 reply with no retFlag check. The pack click handler looks up its
     * list by tag index, so tags match only while this object is the one setRedPackData drew from.
     */
    private RedPackMapVo redPackMapData;//红包地图数据

    /**
     * Cleared the first time updateMyLocation has a latitude, so the camera moves to the user only
     * once; later updates move the marker but not the view.
     */
    boolean firstLocate = true;// 首次定位
    /**
     * Read by onMapStatusChangeFinish: the first finished change only clears this flag, and each
     * later settled pan or zoom reloads the list.
     */
    boolean ignoreFirstStatusChange = true;//忽略mapView构造器中第一次触发MapStatus改变事件


    private InviFriendDialog inviFriendDialog;
    /**
     * Each tap builds a new dialog that overwrites this field; code 4 and 5 replies dismiss
     * whatever dialog the field holds at that moment.
     */
    private OpenRedPackDialog openRedPackDialog;
    private RedPackActivityDialog activityDialog;
    private RedPackTwoButtonTipDialog tipDialog;

    private SoundPool soundPool;
    /**
     * Maps the keys used by playSound (1 and 2) to the sample ids that SoundPool.load returned;
     * filled in initSoundPool.
     */
    private HashMap<Integer, Integer> soundIds;

    /**
     * The Activity is used to host dialogs and the pending transition, and the Context is used for
     * views, receivers and startActivity. init runs at once, so requests start during
     * construction.
     */
    public DynRedPackMap(Activity activity, Context context) {
        super(context);
        this.context = context;
        this.activity = activity;
        init();
    }

    /**
     * Takes the host Activity from the application's static mainActivity, so dialogs are built on
     * whatever that field holds when this runs.
     */
    public DynRedPackMap(Context context) {

        super(context);
        this.context = context;
        activity = HQCHApplication.mainActivity;
        init();
    }

    @Override
    public void init() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added through addView, so the inflated root's own
        // layout params are not applied.
        View view = inflater.inflate(R.layout.redpack_map, null);

        bindViews(view);
        addView(view);

        resultHandler = new ResultHandler();
        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.redpack_scale);

        // Covers the login, red-pack info, red-pack list and red-pack change broadcasts;
        // RedPackActionReceiver decides what each one reloads.
        actionReceiver = new RedPackActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.login");
        filter.addAction("cn.cyrenia.ckj10901777.redpackinfo");
        filter.addAction("cn.cyrenia.ckj10901777.redpacklist");
        filter.addAction("cn.cyrenia.ckj10901777.redpackchange");
        context.registerReceiver(actionReceiver, filter);


        PublicUtil.hasPermission(context, PublicUtil.locationPermission);

        registerLocationReceiver();
        updateMyLocation();//更新"我"的位置

        requestMapInfo(2);
        requestCycleReduceActiveness(6);

    }

    //绑定view
    private void bindViews(View view) {
        // Only looks up views and hides the top menu. initMap at the end relies on mapView,
        // holeContainer and the clickable views already being found.
        t_topmenu_rel = (RelativeLayout) view.findViewById(R.id.t_topmenu_rel);
        t_topmenu_rel.setVisibility(View.GONE);
        t_topmenu_tv_title = (TextView) view.findViewById(R.id.t_topmenu_tv_title);
        t_topmenu_btn_left = (Button) view.findViewById(R.id.t_topmenu_btn_left);
        rel_root = (RelativeLayout) view.findViewById(R.id.redpack_map_rel_root);

        mapView = (TextureMapView) view.findViewById(R.id.mapview);
        holeContainer = (FrameLayout) view.findViewById(R.id.redpack_map_fra_hole);

        nameText = (TextView) view.findViewById(R.id.redpack_map_tv_name);
        activeStatusText = (TextView) view.findViewById(R.id.redpack_map_tv_activeStatus);
        inviCodeText = (TextView) view.findViewById(R.id.redpack_map_tv_inviCode);
        inviCodeCopyButton = (IconFontTextview) view.findViewById(R.id.redpack_map_tv_inviCode_copy);
        inviView = view.findViewById(R.id.redpack_map_view_invi);
        memberHeadWidget = (RedPackMemberHeadWidget) view.findViewById(R.id.redpack_map_tv_img_head);
        tipLayout = (RelativeLayout) view.findViewById(R.id.redpack_detail_rel_tip);
        tipCard = (CardView) view.findViewById(R.id.redpack_detail_cardView_tip);
        tipText = (TextView) view.findViewById(R.id.redpack_map_tv_tip);

        moneyLayout = (LinearLayout) view.findViewById(R.id.redpack_map_ll_money);
        moneyText = (TextView) view.findViewById(R.id.redpack_map_tv_money);
        moneyTitleText = (TextView) view.findViewById(R.id.redpack_map_tv_money_title);
        coinText = (TextView) view.findViewById(R.id.redpack_map_tv_coin);
        messageIcon = (IconFontTextview) view.findViewById(R.id.redpack_map_tv_message);
        messageCountText = (TextView) view.findViewById(R.id.redpack_map_tv_message_count);
        redPackIcon = (IconFontTextview) view.findViewById(R.id.redpack_map_tv_redpack);
        redPackCountText = (TextView) view.findViewById(R.id.redpack_map_tv_redpack_count);
        packInfoView = view.findViewById(R.id.redpack_map_view_packinfo);
        loadProgress = (LoadDataProgress) view.findViewById(R.id.wid_loaddata);

        // Must stay last, because initMap wires listeners on the views found above and adds the
        // hole overlay to holeContainer.
        initMap();
    }

    /**
     * The continuous and start callbacks are left empty; only onMapStatusChangeFinish reacts to
     * the map.
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    //地图状态改变事件
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    /**
     * The first finished change only clears ignoreFirstStatusChange and loads nothing. From then
     * on, each settled pan or zoom requests the list with code 1, unless a list request is still
     * pending.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (ignoreFirstStatusChange) {
            ignoreFirstStatusChange = false;
        } else {
            requestRedPackList(1);
        }
    }

    /**
     * Turns on the location layer before any MyLocationData is set, which updateMyLocation needs,
     * and registers this view for map status changes.
     */
    private void initMap() {
        baiduMap = mapView.getMap();// 获取百度地图对象
        baiduMap.setMyLocationEnabled(true);//显示定位图层
        baiduMap.setOnMapStatusChangeListener(this);

        initSoundPool();
        // 设置顶部颜色
        setTopMenuViewColor();

        activeStatusText.setOnClickListener(this);
        redPackIcon.setOnClickListener(this);
        coinText.setOnClickListener(this);
        packInfoView.setOnClickListener(this);
        memberHeadWidget.setOnClickListener(this);
        inviView.setOnClickListener(this);
        moneyText.setOnClickListener(this);
        moneyTitleText.setOnClickListener(this);
        inviCodeText.setOnClickListener(this);
        inviCodeCopyButton.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        addHoleOverlay();
    }


    //注册位置更新广播
    private void registerLocationReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.baidulocation");
        // This registration is paired with the unregister in onDestroy.
        context.registerReceiver(locationReceiver, filter);
    }

    // 更新“我”的位置
    private void updateMyLocation() {
        // Only the latitude is tested for emptiness. Both strings go through Float.parseFloat,
        // which throws NumberFormatException for text it cannot read.
        if (StringUtil.isNotNull(YYGYContants.BAIDU_LAT)) {
            //设置定位数据, 只有先允许定位图层后设置数据才会生效
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(Float.parseFloat(YYGYContants.BAIDU_LAT))
                    .longitude(Float.parseFloat(YYGYContants.BAIDU_LNG)).build();
            baiduMap.setMyLocationData(locData);
            if (firstLocate) {
                firstLocate = false;//只有首次启用的时候定位到用户当前位置
                // Animates to the parsed point at zoom level 18. Because firstLocate was just
                // cleared, later location updates never recentre the map.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(YYGYContants.BAIDU_LAT),
                        Float.parseFloat(YYGYContants.BAIDU_LNG)), 18);
                baiduMap.animateMapStatus(mapStatusUpdate);
            }
        }
    }


    /**
     * 设置顶部导航栏字体颜色
     */
    public void setTopMenuViewColor() {
        // Applies the shared top-bar text colour, back-button image and background colour, even
        // though bindViews hides the bar.
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(context, t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
        //设置导航栏背景颜色
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * 在地图上添加中间带孔的view
     */
    private void addHoleOverlay() {
        // Example with density 3 and a 1080x1920 screen: height is 44dp = 132px, circleWidth is
        // (1080 - 150) / 2 = 465, and the hole centre is x = 540, y = (1920 - 132) / 2 = 894.
        int height = PublicUtil.dip2px(context, 44);
        int circleWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(context, 50)) / 2;


        // The colour is black with 0x80 alpha, about half transparent, and the layout fills
        // holeContainer.
        holeLayout = new FrameLayoutWithHole(context, Color.parseColor("#80000000"),
                circleWidth, YYGYContants.screenWidth / 2, (YYGYContants.screenHeight - height) / 2);

        FrameLayout.LayoutParams framParam = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        holeContainer.addView(holeLayout, framParam);
    }


    /**
     * Rebuilds the hole's children from scratch: old frames are hidden, their animations cleared,
     * and all are removed before new ones are placed. A null list leaves the hole empty but still
     * restarts the shake.
     */
    private void setRedPackData(ArrayList<RedPackInfoVo> redpackList) {
        if (holeLayout == null) {
            return;
        }
        for (int i = 0; i < holeLayout.getChildCount(); i++) {
            holeLayout.getChildAt(i).setVisibility(GONE);
            holeLayout.getChildAt(i).clearAnimation();
        }
        holeLayout.removeAllViews();

        if (redpackList == null) {
            startShakeAnimation();
            return;
        }

        // Every pack image is 56dp square, and CirclePointUtil gets the same size along with the
        // hole geometry. getLftTopPoint is called once per list item, and its point becomes that
        // image's margins.
        int imageSize = PublicUtil.dip2px(context, 56);
        CirclePointUtil pointUtil = new CirclePointUtil(holeLayout.getmRadius(), holeLayout.getmRx(), holeLayout.getmRy(), imageSize);
        for (int i = 0; i < redpackList.size(); i++) {
            RedPackPointVo point = pointUtil.getLftTopPoint();
            // A null point skips this pack without shifting indexes. With 5 packs and a null point
            // for the third, tags 0, 1, 3 and 4 appear on screen and pack 2 cannot be tapped.
            if (point == null) {
                continue;
            }

            final RemoteImageView packImage = new RemoteImageView(context);
            packImage.setScaleType(ImageView.ScaleType.FIT_XY);
            packImage.setImageUrl(redpackList.get(i).getRedPackImgUrl());

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageSize, imageSize);
            lp.leftMargin = (int) point.getPoinX();
            lp.topMargin = (int) point.getPointY();
            lp.width = PublicUtil.dip2px(context, 56);
            lp.height = PublicUtil.dip2px(context, 56);

            // The tag is the list index. The click handler reads it back to find the pack in
            // redPackMapData, not in redpackList.
            packImage.setTag(i);
            packImage.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Stores the tapped pack's id in currentRedPackId before the dialog opens,
                    // because handleOpenResult and the status polls read that field rather than
                    // the dialog's pack.
                    int index = (int) v.getTag();
                    RedPackInfoVo temp = redPackMapData.getRedPackList().get(index);
                    currentRedPackId = temp.getRedPackId();
                    showOpenRedPackDialog(temp);
                }
            });
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Each image sits in its own FrameLayout, so the margins in lp position the wrapper
            // and the scale animation runs on the wrapper.
            FrameLayout tempFrameLayout = new FrameLayout(context);
            tempFrameLayout.addView(packImage, fl);
            holeLayout.addView(tempFrameLayout, lp);

            //设置缩放动画
            tempFrameLayout.setAnimation(scaleAnimation);
            // setAnimation only attaches the shared animation; calling start() on it restarts the
            // scale for every wrapper that already holds it.
            scaleAnimation.start();
        }

        // Runs after the packs are placed, so each list refresh starts or restarts the shake on
        // packInfoView.
        startShakeAnimation();
    }

    //X轴抖动
    private void startShakeAnimation() {
        // Loaded once and reused. Each call sets a fresh listener on the same animation object
        // before starting it.
        if (shakeXAnimation == null) {
            shakeXAnimation = AnimationUtils.loadAnimation(context, R.anim.redpack_shake_x);
        }
        shakeXAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // The destroyed flag, set in onDestroy, ends the loop. Runnables already posted
                // still run one more time.
                if (!destroyed && resultHandler != null) {
                    // Timing: the next X shake starts 3000 ms after each one ends, and the tip's Y
                    // shake fires 1000 ms after the end, so the tip moves between X shakes.
                    resultHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startShakeAnimation();
                        }
                    }, 3000);

                    resultHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reads baseInfoVo when the runnable runs, so a tip that disappeared
                            // in a later code 2 reply stops shaking.
                            if (baseInfoVo != null && StringUtil.isNotNull(baseInfoVo.getWithDrawTip())) {
                                startShakeYAnimation();
                            }
                        }
                    }, 1000);
                }
            }
        });

        packInfoView.startAnimation(shakeXAnimation);
    }

    //Y轴抖动
    private void startShakeYAnimation() {
        // Loaded once; it is started only from the X shake's end callback, and only when a
        // withdraw tip exists.
        if (shakeYAnimation == null) {
            shakeYAnimation = AnimationUtils.loadAnimation(context, R.anim.redpack_shake_y);
        }
        shakeYAnimation.setRepeatMode(Animation.INFINITE);
        tipLayout.startAnimation(shakeYAnimation);
    }

    /**
     * 活跃度
     */
    private void requestCycleReduceActiveness(int what) {
        // Sends only appId and memberId, even when no user is logged in, unlike requestMapInfo.
        // Code 6 has no case in ResultHandler, so the reply arrives and is dropped.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getUserId());

        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(paramsMap), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_CYCLEREDUCEACTIVENESS);
        wsp.doRequest(wsp);
    }


    /**
     * 获取附近红包接口
     */
    private void requestRedPackList(int what) {
        // isRequesting is cleared only when a code 1 reply is handled. Until then, every list
        // refresh from broadcasts, map moves, resume or visibility is dropped.
        if (isRequesting) {
            return;
        } else {
            isRequesting = true;
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getUserId());
        // The location fields come from the shared YYGYContants values; the map's current centre
        // is not sent.
        paramsMap.put("adCode", YYGYContants.BAIDU_ADCODE);
        paramsMap.put("location", YYGYContants.BAIDU_LOCATION);
        paramsMap.put("baiduCityCode", YYGYContants.BAIDU_CITYCODE);
        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(paramsMap), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKLIST);
        wsp.doRequest(wsp);
    }

    //获取红包地图基本信息
    private void requestMapInfo(int what) {
        // With no logged-in user nothing is sent, so baseInfoVo keeps its previous value and
        // setBaseInfoData is not called.
        if (getUserId() == null) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getUserId());
        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(paramsMap), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKMAPINFO);
        wsp.doRequest(wsp);
    }

    /**
     * The reply arrives as code 4, which resets openRetryCount before handling it.
     */
    private void requestOpenRedPack(int what, String redPackId) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getUserId());
        paramsMap.put("redPackId", redPackId);
        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(paramsMap), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_REDPACKOPEN);
        wsp.doRequest(wsp);
    }

    /**
     * 获得红包开启状态
     */
    private void requestOpenStatus(int what, String redPackId) {
        // Used by retryOpenRedPack as code 5. The reply goes through the same handleOpenResult
        // path as the first open.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getUserId());
        paramsMap.put("redPackId", redPackId);
        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", PublicUtil.map2Json(paramsMap), "http://ws.service.example",
                RedPackContants.WS_REDPACK, RedPackContants.METHOD_GETREDPACKOPENSTATUS);
        wsp.doRequest(wsp);
    }

    //从本地读取文本文件，解析后并显示
    private void loadActivityListFromAssets(int what) {
        // The asset JSON is posted through resultHandler under "soresult" just like a network
        // reply, so code 3 handling, including the retFlag check, applies to it too.
        String jsonString = PublicUtil.getStringFromAssets(context, "redPackActivityList.json");
        //模拟从网络获取地址
        Message msg = resultHandler.obtainMessage();
        msg.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("soresult", jsonString);
        msg.setData(bundle);
        resultHandler.sendMessage(msg);
    }


    /**
     * 处理开启红包返回结果
     */
    private void handleOpenResult(String result) {
        // Outcomes: 1 or 2 means the open succeeded, 3 means too few coins, 4 means still pending.
        // Any other value does nothing and leaves the dialog open.
        int openResult = JsonParserDyn.parseJsonByNodeNameAsInt(result, "openResult");

        //开启成功后直接展示获得信息
        if (openResult == 1 || openResult == 2) {
            // Plays sound key 1, the coin sample, once; a loop count of 0 means no repeat.
            playSound(1, 0);
            //跳转到获取详情页
            Intent redPackDetailIntent = new Intent(context, RedPackDetailAct.class);
            // Passes the id saved when the image was tapped, not one taken from the reply.
            redPackDetailIntent.putExtra("currentOpenRedPackId", currentRedPackId);
            context.startActivity(redPackDetailIntent);
            // Dismissed after the detail screen starts; this is whatever dialog openRedPackDialog
            // holds now.
            openRedPackDialog.dismiss();
        } else if (openResult == 3) {//金币不足，提示去获取金币
            openRedPackDialog.dismiss();
            showCoinNotEnoughDialog();
        } else if (openResult == 4) {//再次尝试获取开启状态
            retryOpenRedPack();
        }
    }

    /**
     * Counts status polls for the current open; each code 4 reply resets it to 0.
     */
    private int openRetryCount = 0;
    private final int maxOpenRetry = 10;

    /**
     * The check is count <= 10 and the increment happens inside the posted runnable, so a pending
     * open is polled at most 11 times, one second apart. After the 11th poll the count is 11, and
     * the next 4 dismisses the dialog and shows the failure toast.
     */
    private void retryOpenRedPack() {
        if (openRetryCount <= maxOpenRetry) {
            resultHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openRetryCount++;
                    requestOpenStatus(5, currentRedPackId);
                }
            }, 1000);
        } else {
            if (openRedPackDialog != null) {
                openRedPackDialog.dismiss();
            }
            Toast.makeText(context, "领取失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Written when a pack image is tapped, and read by the detail intent and the status polls. A
     * second tap before a reply changes the id they use.
     */
    private String currentRedPackId;

    /**
     * Created on the thread that runs init, so replies are handled on that thread. msg.what picks
     * the reply type, and every case reads the JSON string stored under "soresult".
     */
    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1:
                    // The list reply is parsed without checkResult. isRequesting is cleared last,
                    // after the views are rebuilt, so list requests can go out again.
                    loadSuccess(2);
                    redPackMapData = JsonParserUtil.parseJson2Vo(result, RedPackMapVo.class);
                    refreshRedPackViews();
                    isRequesting = false;
                    break;
                case 2:
                    // On failure baseInfoVo keeps its last value, and setBaseInfoData shows that
                    // value again.
                    if (checkResult(result, "")) {
                        baseInfoVo = JsonParserUtil.parseJson2Vo(result, RedPackMapVo.class);
                    }
                    setBaseInfoData(baseInfoVo);
                    break;
                case 3:
                    // Only a retFlag of 1 opens the dialog; otherwise the checkResult toast is the
                    // only feedback.
                    if (checkResult(result, "")) {
                        ArrayList<RedPackActivityItemVo> list = (ArrayList<RedPackActivityItemVo>) JsonParserDyn.parseJson2List(
                                result, new TypeToken<ArrayList<RedPackActivityItemVo>>() {
                                }.getType(), "activityList");
                        showActivityDialog(list);
                    }
                    break;
                case 4:
                    // A fresh open resets the poll count before handling, so each open gets its
                    // own 11 polls.
                    openRetryCount = 0;
                    if (checkResult(result, "领取失败")) {
                        handleOpenResult(result);
                    } else {
                        // Any failure, including a network error, closes the open dialog after the
                        // checkResult toast.
                        openRedPackDialog.dismiss();
                    }
                    break;
                case 5:
                    // Same handling as code 4 but without the reset, so openRetryCount keeps
                    // rising across polls.
                    if (checkResult(result, "领取失败")) {
                        handleOpenResult(result);
                    } else {
                        openRedPackDialog.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * With no info or no user, it hides the invite controls and returns early, and the other texts
     * keep what they last showed. Otherwise it fills the head, name, activeness, invite code,
     * small change and coins.
     */
    private void setBaseInfoData(RedPackMapVo vo) {
        if (vo == null || getUserId() == null) {
            inviView.setVisibility(View.INVISIBLE);
            inviCodeCopyButton.setVisibility(View.INVISIBLE);
            return;
        }
        inviView.setVisibility(View.VISIBLE);
        inviCodeCopyButton.setVisibility(View.VISIBLE);

        memberHeadWidget.setData(vo.getUserHeadUrl(), vo.getIsRedPackVip(), R.drawable.redpack_avatar_vip96);
        nameText.setText(vo.getUserName());
        activeStatusText.setText("活跃度:" + vo.getActivityStatus());
        inviCodeText.setText("专属邀请码: " + vo.getInviteCode());
        moneyText.setText(YYGYContants.moneyFlag + vo.getSmallChange());

        // The badge shows only for a positive count; 0 or a negative count hides it.
        if (vo.getMsgCount() > 0) {
            messageCountText.setText(vo.getMsgCount() + "");
            messageCountText.setVisibility(View.VISIBLE);
        } else {
            messageCountText.setVisibility(View.GONE);
        }
        coinText.setText("金币:" + vo.getCoin());

        // The tip card shows only when the withdraw tip is non-empty, which is the same test the Y
        // shake uses.
        if (StringUtil.isNotNull(vo.getWithDrawTip())) {
            tipText.setText(vo.getWithDrawTip());
            tipLayout.setVisibility(VISIBLE);
        } else {
            tipLayout.setVisibility(GONE);
        }
    }

    /**
     * Does nothing until a code 1 reply has produced data. A reply without a list passes null,
     * which clears the packs.
     */
    private void refreshRedPackViews() {
        if (redPackMapData != null) {
            setRedPackData(redPackMapData.getRedPackList());
        }
    }

    //>>>>>>>>点击事件

    @Override
    public void onClick(View v) {
        // Most actions go through checkLoginAndInviCode, which opens the login or bind screen
        // itself when it returns false. The head only runs that check for its redirect. The invite
        // view opens its dialog without the check, and copying needs a loaded, non-empty invite
        // code.
        switch (v.getId()) {
            case R.id.redpack_map_tv_activeStatus:
                if (checkLoginAndInviCode()) {
                    // Code 3 shows the activity dialog from the bundled asset instead of a server
                    // call.
                    loadActivityListFromAssets(3);
                }
                break;
            case R.id.redpack_map_tv_money:
            case R.id.redpack_map_tv_money_title:
            case R.id.redpack_map_tv_coin:
                if (checkLoginAndInviCode()) {
                    context.startActivity(new Intent(context, RedPackMemberChangeAct.class));
                }
                break;
            case R.id.redpack_map_view_packinfo:
                if (checkLoginAndInviCode()) {
                    context.startActivity(new Intent(context, RedPackPublishStepOne.class));
                }
                break;
            case R.id.redpack_map_view_invi:
                showInviDialog();
                break;
            case R.id.redpack_map_tv_img_head:
                checkLoginAndInviCode();
                break;
            case R.id.redpack_map_tv_inviCode:
            case R.id.redpack_map_tv_inviCode_copy:
                if (baseInfoVo != null && StringUtil.isNotNull(baseInfoVo.getInviteCode())) {
                    PublicUtil.copy2Clipboard(context, baseInfoVo.getInviteCode());
                }
                break;
            case R.id.redpack_map_tv_message:
                if (checkLoginAndInviCode()) {
                    context.startActivity(new Intent(context, RedPackMessageListAct.class));
                }
                break;
            case R.id.redpack_map_tv_redpack:
                if (checkLoginAndInviCode()) {
                    context.startActivity(new Intent(context, RedPackMyRedPackAct.class));
                }
                break;
        }
    }

    /**
     * Each tap builds a new dialog that replaces the field. Yes sends the open request as code 4
     * only when the login and invite check passes; otherwise it closes the dialog.
     */
    private void showOpenRedPackDialog(final RedPackInfoVo redpack) {
        openRedPackDialog = new OpenRedPackDialog(activity, R.style.loading_dialog);
        openRedPackDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onNoClick() {
                openRedPackDialog.dismiss();
            }

            @Override
            public void onYesClick() {
                if (checkLoginAndInviCode()) {
                    requestOpenRedPack(4, redpack.getRedPackId());
                } else {
                    openRedPackDialog.dismiss();
                }

            }
        });
        openRedPackDialog.show();
        openRedPackDialog.initData(redpack);
    }


    private void showActivityDialog(ArrayList<RedPackActivityItemVo> list) {
        // Both Yes and No only dismiss the dialog; the list comes from the code 3 reply.
        activityDialog = new RedPackActivityDialog(activity, R.style.loading_dialog);

        activityDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onNoClick() {
                activityDialog.dismiss();
            }

            @Override
            public void onYesClick() {
                activityDialog.dismiss();
            }
        });
        activityDialog.show();
        activityDialog.setLineData(list);
    }

    /**
     * Reads baseInfoVo.getInviteRuleList() after show, so base info must exist. It opens from
     * inviView, which setBaseInfoData makes visible only when base info is present.
     */
    private void showInviDialog() {
        inviFriendDialog = new InviFriendDialog(activity, R.style.bottomDialog);

        inviFriendDialog.setOnViewClickListener(new InviFriendDialog.OnViewClickListener() {
            @Override
            public void onViewClick(int type) {
                // Types 1, 2 and cancel do nothing here; every type ends by dismissing the dialog.
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3://生成专属邀请码
                        if (checkLoginAndInviCode()) {
                            context.startActivity(new Intent(context, RedPackInviAct.class));
                        }
                        break;
                    case InviFriendDialog.DIALOG_CLICK_TYPE_CANCEL:
                        break;
                    case InviFriendDialog.DIALOG_CLICK_TYPE_DETAIL://查看邀请详情
                        if (checkLoginAndInviCode()) {
                            context.startActivity(new Intent(context, RedPackInviDetailAct.class));
                        }
                        break;
                }
                inviFriendDialog.dismiss();
            }
        });
        inviFriendDialog.show();
        inviFriendDialog.setLineData(baseInfoVo.getInviteRuleList());
    }

    private void showCoinNotEnoughDialog() {
        // Yes starts the coin task screen from the Activity so overridePendingTransition can apply
        // the bottom slide animations; both buttons dismiss the dialog.
        tipDialog = new RedPackTwoButtonTipDialog(activity, R.style.loading_dialog);

        tipDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {
            @Override
            public void onNoClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onYesClick() {
                activity.startActivity(new Intent(context, RedPackGetCoinTaskAct.class));
                activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
        tipDialog.setTitle("温馨提示");
        tipDialog.setMessage("金币不足无法开启红包");
        tipDialog.setSureTxt("去赚金币");

    }

    /**
     * Guard for requestRedPackList; the code 1 case in ResultHandler is the only place it goes
     * back to false.
     */
    boolean isRequesting = false;

    /**
     * Scales playback by the music stream's current volume over its maximum; for example, 9 of 15
     * gives 0.6 on both channels. key must be one put in initSoundPool, because any other key
     * makes soundIds.get return null, and unboxing that throws NullPointerException.
     */
    private void playSound(int key, int loop) {
        // 获取AudioManager引用
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 获取当前音量
        float streamVolumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 获取系统最大音量
        float streamVolumeMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 计算得到播放音量
        float volume = streamVolumeCurrent / streamVolumeMax;
        // 第一个参数是声音ID，第二个和第三个参数为左右声道音量，
        // 第四个参数为优先级，第五个参数为循环次数，
        // 第六个参数为速率，速率范围0.5～2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)
        soundPool.play(soundIds.get(key), volume, volume, 1, loop, 1.0f);
    }

    /**
     * Allows up to 4 streams on the music stream. load runs asynchronously, and keys 1 and 2 hold
     * the sample ids it returns.
     */
    private void initSoundPool() {
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundIds = new HashMap<Integer, Integer>();

        soundIds.put(1, soundPool.load(context, R.raw.coin, 1));
        soundIds.put(2, soundPool.load(context, R.raw.wxredpack, 1));
    }

    /**
     * Left empty, because init already starts loading.
     */
    @Override
    public void initData() {

    }

    /**
     * 设置加载结束后的进程
     *
     * @param loadEndListener
     */
    @Override
    public void setLoadendListener(ILoadDataEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }

    @Override
    public boolean isCache() {
        return false;
    }

    @Override
    public boolean isOnMethod() {
        return false;
    }

    /**
     * Setting destroyed stops the shake loop after its current run; messages already queued on
     * resultHandler are not removed. unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered, so this should run once per init.
     */
    @Override
    public void onDestroy() {
        destroyed = true;

        if (locationReceiver != null) {
            context.unregisterReceiver(locationReceiver);
        }

        if (actionReceiver != null) {
            context.unregisterReceiver(actionReceiver);
        }
    }

    @Override
    public void onPause() {

    }

    /**
     * Refreshes packs only after a list has loaded once; the first list comes from location, map
     * or visibility events.
     */
    @Override
    public void onResume() {
        if (redPackMapData != null) {
            requestRedPackList(1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public void onRefresh() {

    }

    /**
     * 加载成功
     */
    public void loadSuccess(int id) {
        // Forwards to the host listener when one is set; the code 1 case calls this with 2.
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(id);
        }
    }

    /**
     * 加载失败
     */
    public void loadFail(int id) {
        if (loadEndListener != null) {
            loadEndListener.onLoadFail(id);
        }
    }

    //>>>私有方法>>

    public String getUserId() {
        // ClientPersionInfo is built on first use and shared with checkLoginAndInviCode. The user
        // id is fetched from it on every call rather than kept here.
        if (persionInfo == null) {
            persionInfo = new ClientPersionInfo(context);
        }
        return persionInfo.getUserId();
    }

    /**
     * Returns true only for a JSON object whose retFlag is the string 1. A network-error marker,
     * unparsable JSON, or a missing retFlag or retMsg (getString throws) shows the title as a
     * toast. Any other retFlag shows retMsg; for example, retFlag 0 with retMsg "x" shows x and
     * returns false.
     */
    protected boolean checkResult(String result, String title) {
        // 网络出错
        if (WebServiceRequest.WEB_ERROR.equals(result)) {
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
        } else {
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(result);
                String retFlag = jsonObj.getString("retFlag");
                String retMsg = jsonObj.getString("retMsg");

                // 显示后台返回的错误信息
                if ("1".equals(retFlag)) { // 成功
                    return true;
                } else {
                    Toast.makeText(context, retMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * 登录验证和是否绑定邀请码
     */
    protected boolean checkLoginAndInviCode() {
        // Redirects as a side effect: with no user it opens the login screen, and for a user with
        // no invite code it opens the bind screen with the bind-only flags and codeGet from base
        // info. Only a loaded, non-empty invite code returns true.
        if (persionInfo == null) {
            persionInfo = new ClientPersionInfo(context);
        }

        if (persionInfo.getUserId() == null) {
            Intent intent = new Intent(context, YYGYContants.getLoginClass());
            context.startActivity(intent);
            return false;
        } else {
            // Until base info has loaded, the invite code cannot be checked, so false is returned.
            if (baseInfoVo == null) {
                return false;
            }
            if (StringUtil.isNull(baseInfoVo.getInviteCode())) {//未绑定邀请码
                Intent inten = new Intent(context, PromoteBindInviCodeAct.class);
                inten.putExtra("isJustNeedBind", "1");
                inten.putExtra("regType", "1");
                inten.putExtra("codeGet", baseInfoVo.getCodeGet());
                context.startActivity(inten);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Login reloads both base info and the list, the info action reloads base info only, and the
     * list and change actions both reload the list, subject to isRequesting.
     */
    class RedPackActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("cn.cyrenia.ckj10901777.login")) {
                //登录或退出后刷新页面
                requestMapInfo(2);
                requestRedPackList(1);
            } else if (intent.getAction().equals("cn.cyrenia.ckj10901777.redpackinfo")) {
                //刷新小钱
                requestMapInfo(2);
            } else if (intent.getAction().equals("cn.cyrenia.ckj10901777.redpacklist")) {
                //刷新红包
                requestRedPackList(1);
            } else if (intent.getAction().equals("cn.cyrenia.ckj10901777.redpackchange")) {
                //刷新红包
                requestRedPackList(1);

            }
        }
    }

    /**
     * Each time the window becomes visible, the list and base info are both reloaded; if a list
     * request is pending, the list part does nothing.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            requestRedPackList(1);
            requestMapInfo(2);
        }
    }
}
