/*
 * Shows a map screen with red packets placed around a circular cut-out, plus the user's profile
 * figures. It fills that screen from bundled JSON assets. onCreate reads map.json and queues the
 * text on MapHandler, which parses it into redPackMapVo and calls updateViews. updateViews fills
 * the text fields and places one clickable image per red packet inside holeLayout. onCreateView
 * binds the views and builds the hole overlay, the sound pool and the location receiver. Location
 * broadcasts move the map's own-position marker. The two shake animations keep rescheduling each
 * other through the handler until onDetach sets isDetached.
 */
package cn.cyrenia.vertify.activity.redPackage;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.CirclePointUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackInfoVo;
import cn.cyrenia.mcd.vo.redpack.RedPackMapVo;
import cn.cyrenia.mcd.vo.redpack.RedPackPointVo;
import cn.cyrenia.mcd.widget.FrameLayoutWithHole;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseFragment;
import cn.cyrenia.vertify.activity.redPackage.dialog.InviFriendDialog;
import cn.cyrenia.vertify.activity.redPackage.dialog.OnYesOrNoClickListener;
import cn.cyrenia.vertify.activity.redPackage.dialog.OpenRedPackDialog;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能：地图
 */
public class RedPackMapFragment extends AppBaseFragment implements
        View.OnClickListener {
    /**
     * Every data load arrives through this handler, so parsing and view updates run on the main
     * looper; it is created in onCreate before the first loadMapData call, which needs it.
     */
    private MapHandler handler;// 接收消息

    @BindView(R.id.redpack_map_tv_name)
    TextView tv_name;
    @BindView(R.id.redpack_map_tv_img_head)
    RedPackMemberHeadWidget tv_img_head;
    @BindView(R.id.redpack_map_tv_activeStatus)
    TextView tv_activeStatus;
    @BindView(R.id.redpack_map_tv_inviCode)
    TextView tv_inviCode;

    @BindView(R.id.redpack_map_tv_coin)
    TextView tv_coin;
    @BindView(R.id.redpack_map_tv_money)
    TextView tv_money;
    @BindView(R.id.redpack_map_ll_money)
    LinearLayout ll_money;
    @BindView(R.id.redpack_map_view_invi)
    View view_invi;
    @BindView(R.id.redpack_map_view_packinfo)
    View view_packinfo;
    @BindView(R.id.redpack_detail_rel_tip)
    RelativeLayout redpack_detail_rel_tip;
    @BindView(R.id.redpack_detail_cardView_tip)
    CardView redpack_detail_cardView_tip;
    @BindView(R.id.redpack_map_tv_message)
    IconFontTextview tv_message;
    @BindView(R.id.redpack_map_tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.redpack_map_tv_redpack)
    IconFontTextview tv_redpack;
    @BindView(R.id.redpack_map_tv_redpack_count)
    TextView tv_redpack_count;
    @BindView(R.id.mapview)
    TextureMapView mapview;
    @BindView(R.id.redpack_map_tv_money_title)
    TextView tv_money_title;
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;
    @BindView(R.id.t_topmenu_btn_left)
    Button t_topmenu_btn_left;
    @BindView(R.id.t_topmenu_tv_title)
    TextView t_topmenu_tv_title;
    @BindView(R.id.redpack_map_rel_root)
    RelativeLayout rel_root;
    @BindView(R.id.music_playbar_img_icon)
    RemoteImageView music_playbar_img_icon;// 唱片图标
    @BindView(R.id.redpack_map_fra_hole)
    FrameLayout fra_hole;
    @BindView(R.id.redpack_map_tv_tip)
    TextView tv_tip;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load; // 载入dialog

    private BaiduMap baiduMap;// 百度地图对象

    /**
     * Built in initView and filled by addRedPackViews; while it is null, addRedPackViews returns
     * without adding anything.
     */
    private FrameLayoutWithHole holeLayout;//镂空的地图控件

    /**
     * Parsed in MapHandler case 1. It outlives the view, so a recreated view can show it without
     * loading again; the red-packet click handlers and the invite-code copy read it too.
     */
    private RedPackMapVo redPackMapVo;//地图数据vo

    private OpenRedPackDialog openRedPackDialog;//开红包dialog
    private Dialog loadingDialog;//自定义dialog

    private Animation shakeXAnimation;//主体摇摆动画
    private Animation shakeYAnimation;//主体摇摆动画

    private SoundPool soundPool;//声音池
    private HashMap<Integer, Integer> soundIdMap;//声音id map

    private InviFriendDialog inviFriendDialog;//邀请好友dialog

    /**
     * Set once in onDetach; the shake loop checks it before scheduling its next round.
     */
    private boolean isDetached = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MapHandler();
        loadingDialog = this.createLoadingDialog(R.string.loaddata, getActivity());
        // The load result is not handled inline: it is posted as message 1 and handled on a later
        // pass of the main looper.
        this.loadMapData(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redpack_map, container, false);
        ButterKnife.bind(this, view);
        initView();
        // A view made again, as when the fragment comes back from the back stack, shows the data
        // already loaded in onCreate.
        if (redPackMapVo != null) {
            load.hidden();
            updateViews();
        }
        return view;
    }

    public static RedPackMapFragment newInstance() {
        return new RedPackMapFragment();
    }

    private void initView() {
        // The progress widget stays visible until MapHandler case 1 hides it or swaps it for an
        // error.
        load.show(R.string.loaddata);
        baiduMap = mapview.getMap();
        baiduMap.setMyLocationEnabled(true);
        // The sound pool must exist before any red packet is tapped, because playSound uses
        // soundPool and soundIdMap without checks.
        initSound();

        // 根据配色修改title框
        setTopMenuViewColor();
        this.initBaseDesplaySize();

        tv_activeStatus.setOnClickListener(this);
        tv_redpack.setOnClickListener(this);
        tv_coin.setOnClickListener(this);
        view_packinfo.setOnClickListener(this);
        tv_img_head.setOnClickListener(this);
        view_invi.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_money_title.setOnClickListener(this);
        t_topmenu_btn_left.setOnClickListener(this);//返回键监听
        tv_inviCode.setOnClickListener(this);

        //礼包区域
        int mCircleSize = 44;
        int length = PublicUtil.dip2px(getActivity(), mCircleSize);
        int radius = (YYGYContants.screenWidth - PublicUtil.dip2px(getActivity(), 50)) / 2;

        // The overlay covers fra_hole completely and is the parent of every red-packet view added
        // later.
        holeLayout = new FrameLayoutWithHole(getActivity(), Color.parseColor("#80000000"), radius, YYGYContants.screenWidth / 2, (YYGYContants.screenHeight - length) / 2);

        FrameLayout.LayoutParams foregroundLL = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        fra_hole.addView(holeLayout, foregroundLL);

        // Without the location permission, this asks for it, and onRequestPermissionsResult starts
        // location once it is granted; otherwise location starts right away.
        if (!PublicUtil.hasPermission(getActivity(), PublicUtil.locationPermission)) {
            PublicUtil.verifyLocationPermissions(getActivity());
        } else {
            Main ma = new Main();
            ma.getLocation();
        }
        // Registered on the activity, so it must be undone in onDetach.
        registerLocationReceiver();//注册定位listener
    }

    private void registerLocationReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.baidulocation");
        getActivity().registerReceiver(locationReceiver, filter);
    }

    /**
     * Cleared by the first location broadcast, so only that one moves the camera; later broadcasts
     * only move the position marker.
     */
    boolean isFirstLocation = true;// 是否首次定位

    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The coordinates come from the static strings on HQCHApplication, not from the
            // intent, and are parsed as floats on every broadcast.
            if (action.equals("cn.cyrenia.ckj10901777.baidulocation")) {
                MyLocationData locData = new MyLocationData.Builder()
                        .latitude(Float.parseFloat(HQCHApplication.currentLat))
                        .longitude(Float.parseFloat(HQCHApplication.currentLng))
                        .build();
                // 设置定位数据
                baiduMap.setMyLocationData(locData);

                // 判断是否首次定位
                if (isFirstLocation) {
                    isFirstLocation = false;
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(HQCHApplication.currentLat),
                            Float.parseFloat(HQCHApplication.currentLng)), 18.0f);
                    baiduMap.animateMapStatus(u);
                }

            }
        }
    };

    private int[] openImgIds = {R.drawable.open_01, R.drawable.open_01, R.drawable.open_02, R.drawable.open_03, R.drawable.open_04, R.drawable.open_05, R.drawable.open_06};

    /**
     * Places one image per list entry at points supplied in turn by CirclePointUtil, which is
     * built from the hole's radius and centre and the 56dp item size.
     */
    private void addRedPackViews(ArrayList<RedPackInfoVo> list) {
        if (holeLayout == null) {
            return;
        }
        int mIvSize = 56;
        int length = PublicUtil.dip2px(getActivity(), mIvSize);
        CirclePointUtil circlePointUtil = new CirclePointUtil(holeLayout.getmRadius(), holeLayout.getmRx(), holeLayout.getmRy(), length);

        // The index i advances even when a point is null and no view is added. As a result, each
        // tag stays the entry's index in the list, and the click handler resolves that index
        // against redPackMapVo.getRedPackList(), the same list updateViews passes in.
        for (int i = 0; i < list.size(); i++) {
            // A null point means no spot is available for this entry; that entry gets no view.
            RedPackPointVo redPackPointVo = circlePointUtil.getLftTopPoint();

            if (redPackPointVo != null) {
                final RemoteImageView iv = new RemoteImageView(getActivity());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageUrl(list.get(i).getRedPackImgUrl());
                FrameLayout.LayoutParams foregroundLL = new FrameLayout.LayoutParams(
                        length, length);
                foregroundLL.leftMargin = (int) redPackPointVo.getPoinX();
                foregroundLL.topMargin = (int) redPackPointVo.getPointY();
                // Width and height get the same 56dp size that was already given to the
                // constructor as length.
                foregroundLL.width = PublicUtil.dip2px(getActivity(), 56);
                foregroundLL.height = PublicUtil.dip2px(getActivity(), 56);
                // The tag carries the list index, because one listener shape serves all images and
                // the anonymous class cannot capture i.
                iv.setTag(i);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tag = (int) view.getTag();
                        RedPackInfoVo vo = redPackMapVo.getRedPackList().get(tag);
                        // Plays sound key 2 (the wxredpack clip) before the open dialog appears.
                        playSound(2, 0);
                        showOpenRedPackDialog(vo);
                    }
                });

                // Each image sits inside its own FrameLayout wrapper; the wrapper is positioned by
                // the margins and runs the scale animation.
                FrameLayout rl_foreground = new FrameLayout(getActivity());
                FrameLayout.LayoutParams rlRelLL = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                rl_foreground.addView(iv, rlRelLL);


                holeLayout.addView(rl_foreground, foregroundLL);

                Animation scaleAnima = AnimationUtils.loadAnimation(getActivity(), R.anim.redpack_scale);
                rl_foreground.setAnimation(scaleAnima);
                scaleAnima.start();
            }


        }
        // Starts the shake loop even when no red-packet view was added.
        startShakeXAnimation();

    }

    /**
     * 摇摆动画
     */
    private void startShakeXAnimation() {
        // The Animation object is loaded once and reused; each call replaces its listener with a
        // new one.
        if (shakeXAnimation == null) {
            shakeXAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.redpack_shake_x);
        }
        shakeXAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Timing per cycle: the X shake plays on view_packinfo. One second after it ends,
                // the Y shake plays on the tip layout, and three seconds after it ends, the X
                // shake starts again. Once isDetached is true, nothing more is scheduled.
                if (!isDetached && handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startShakeXAnimation();
                        }
                    }, 3000);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startShakeYAnimation();
                        }
                    }, 1000);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view_packinfo.startAnimation(shakeXAnimation);
    }

    /**
     * 摇摆动画
     */
    private void startShakeYAnimation() {
        // Loaded once and reused across cycles; each cycle starts it again on
        // redpack_detail_rel_tip.
        if (shakeYAnimation == null) {
            shakeYAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.redpack_shake_y);
        }
        shakeYAnimation.setRepeatMode(Animation.INFINITE);
        redpack_detail_rel_tip.startAnimation(shakeYAnimation);

    }

    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);

        FunctionPublic.setButtonBg(getActivity(), t_topmenu_btn_left, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * Reads the map JSON from the app's assets and posts it under the given message code with the
     * key "soresult"; MapHandler case 1 is the only code that parses it.
     */
    private void loadMapData(final int what) {
        String soresult = this.getStringFromAssets(getActivity(), "map.json");

        Message msg = handler.obtainMessage();
        msg.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("soresult", soresult);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Reads the activity-list JSON the same way. Under code 2, MapHandler only closes the loading
     * dialog and ignores the string.
     */
    private void loadActivityList(final int what) {
        String soresult = this.getStringFromAssets(getActivity(), "redPackActivityList.json");

        Message msg = handler.obtainMessage();
        msg.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("soresult", soresult);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * 消息处理
     */
    class MapHandler extends Handler {
        private MapHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // Both message codes put their text under "soresult"; case 2 reads it too but does not
            // use it.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case 1:
                    // For either sentinel string, the progress widget shows an error with a retry
                    // hook. The retry repeats loadMapData(1), and redPackMapVo stays as it was.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadMapData(1);
                            }
                        });
                        return;
                    }
                    //加载地图界面,解析json，获取数据
                    load.hidden();
                    // Parsing replaces any earlier data; updateViews then adds a fresh set of
                    // red-packet views to holeLayout.
                    redPackMapVo = JsonParserUtil.parseJson2Vo(result, RedPackMapVo.class);
                    updateViews();
                    break;
                case 2:
                    // Closes the dialog shown in onClick for the activity-status tap.
                    loadingDialog.dismiss();
                    break;
            }
        }

    }

    private void updateViews() {
        // Does nothing until case 1 has parsed data, so a view made before the data arrives stays
        // empty until the message is handled.
        if (redPackMapVo != null) {
            addRedPackViews(redPackMapVo.getRedPackList());
            tv_img_head.setData(redPackMapVo.getUserHeadUrl(), redPackMapVo.getIsRedPackVip());
            tv_name.setText(redPackMapVo.getUserName());
            // The labels are built by joining a fixed prefix with the raw values from the VO, so a
            // null value shows as the text "null".
            tv_activeStatus.setText("活跃度" + redPackMapVo.getActivityStatus());
            tv_inviCode.setText("专属邀请码: " + redPackMapVo.getInviteCode());
            tv_money.setText(redPackMapVo.getSmallChange());
            tv_coin.setText("金币:" + redPackMapVo.getCoin());

            tv_tip.setText(redPackMapVo.getWithDrawTip());

        }

    }


    @Override
    public void onClick(View v) {
        // Views that get this listener but have no case here, such as the head widget and the back
        // button, do nothing when clicked.
        switch (v.getId()) {
            case R.id.redpack_map_tv_activeStatus:  //领取活跃度
                // The dialog is shown first and is closed when message 2 comes back through the
                // handler.
                loadingDialog.show();
                loadActivityList(2);
                break;
            case R.id.redpack_map_tv_redpack://领取红包列表
                startActivity(new Intent(getActivity(), RedPackGetPackListAct.class));
                break;
            case R.id.redpack_map_tv_money: //打开零钱界面
            case R.id.redpack_map_tv_money_title: //打开零钱界面
                startActivity(new Intent(getActivity(), RedPackMemberChangeAct.class));
                break;
            case R.id.redpack_map_tv_coin://金币任务界面
                startActivity(new Intent(getActivity(), RedPackGetCoinTaskAct.class));
                break;
            case R.id.redpack_map_view_invi://邀请好友dialog
                showInviFriendDialog();
                break;
            case R.id.redpack_map_tv_inviCode: //复制邀请码
                // Copies the code held in redPackMapVo, so this depends on the map data having
                // been loaded.
                PublicUtil.copy2Clipboard(getActivity(), redPackMapVo.getInviteCode());
                break;
            case R.id.redpack_map_view_packinfo: //发红包
                startActivity(new Intent(getActivity(), RedPackPublishStepOne.class));
                break;

        }
    }

    /**
     * A new dialog is built on every tap and kept in openRedPackDialog, so its listener dismisses
     * the most recent one.
     */
    private void showOpenRedPackDialog(RedPackInfoVo vo) {
        openRedPackDialog = new OpenRedPackDialog(getActivity(), R.style.loading_dialog);
        openRedPackDialog.setOnYesOrNoClickListener(new OnYesOrNoClickListener() {

            @Override
            public void onNoClick() {
                openRedPackDialog.dismiss();

            }

            @Override
            public void onYesClick() {
                // Plays sound key 1 (the coin clip) before opening the detail screen.
                playSound(1, 0);
                //开红包成功进入红包详情页
                startActivity(new Intent(getActivity(), RedPackDetailAct.class));
                openRedPackDialog.dismiss();
            }
        });
        openRedPackDialog.show();
        // The packet data is passed in only after show() has run.
        openRedPackDialog.initData(vo);

    }

    private void showInviFriendDialog() {
        inviFriendDialog = new InviFriendDialog(getActivity(), R.style.bottomDialog);
        inviFriendDialog.setOnViewClickListener(new InviFriendDialog.OnViewClickListener() {
            @Override
            public void onViewClick(int tag) {
                // Tags 1 and 2 are matched but have no action yet; tag 3 and the detail tag open
                // screens, and cancel dismisses the dialog.
                switch (tag) {
                    case 1://好友列表
                        break;
                    case 2://分享好友
                        break;
                    case 3://邀请好友
                        startActivity(new Intent(getActivity(), RedPackInviAct.class));
                        break;
                    case InviFriendDialog.DIALOG_CLICK_TYPE_CANCEL://取消
                        inviFriendDialog.dismiss();
                        break;
                    case InviFriendDialog.DIALOG_CLICK_TYPE_DETAIL://邀请细则
                        startActivity(new Intent(getActivity(), RedPackInviDetailAct.class));
                        break;
                }
            }
        });
        inviFriendDialog.show();

    }

    /**
     * @param sound 播放的音效
     * @param loop  循环
     */
    private void playSound(int sound, int loop) {

        // Scales playback to the current music-stream level: for example, a current level of 7
        // with a maximum of 15 gives about 0.47 on both channels.
        AudioManager mgr = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float volume = streamVolumeCurrent / streamVolumeMax;
        // Priority is 1 and the rate is 1f (normal speed); loop is passed through as given, and
        // every call here passes 0.
        soundPool.play(soundIdMap.get(sound), volume, volume, 1, loop, 1f);

    }

    /**
     * 初始化音效池
     */
    private void initSound() {
        // SoundPool(maxStreams:播放音频的最大数量, streamType:流的类型, srcQuality:采样率转化器的质量) 采样率转化器的质量，目前无效果，默认为0
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        // Maps the keys used by playSound to the sample IDs returned by load: key 1 is the coin
        // clip, key 2 the red-packet clip.
        soundIdMap = new HashMap<>();
        soundIdMap.put(1, soundPool.load(getActivity(), R.raw.coin, 1));
        soundIdMap.put(2, soundPool.load(getActivity(), R.raw.wxredpack, 1));

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the shake loop from scheduling further rounds; runnables that are already posted
        // still run once.
        isDetached = true;
        if (locationReceiver != null) {
            // 注销广播
            getActivity().unregisterReceiver(locationReceiver);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled; any other code is passed to the superclass and then
        // ignored.
        switch (requestCode) {
            case 2:
                // If request is cancelled, the result arrays are empty.
                if (grantResults != null && grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Main ma = new Main();
                    ma.getLocation();// 开启自动定位
                }
                break;
        }

    }
}
