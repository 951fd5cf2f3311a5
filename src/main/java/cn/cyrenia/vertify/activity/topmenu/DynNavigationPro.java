/*
 * Builds a top navigation bar from a NavigationProVo config. It inflates a layout with a back
 * button, message icon, search box, right button and location label, and tints the status bar to
 * match. Location state is shared with the rest of the app through HQCHApplication static fields:
 * currentPosName, currentLat/currentLng and adCode. A location broadcast, onResume and
 * onActivityResult each call loadHistory. Its reply reaches ResultHandler, is parsed into
 * navigationVo, and refreshViews shows the message badge, may switch to the configured address,
 * and reports completion to the load-end listener. init registers a receiver that onDestroy
 * unregisters.
 */
package cn.cyrenia.vertify.activity.topmenu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.file.SDFileUtils;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynNavigationProVo;
import cn.cyrenia.mcd.vo.navigation.NavigationProVo;
import cn.cyrenia.mcd.widget.ElasticScrollView;
import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.ILoadDataEndListener;
import cn.cyrenia.vertify.activity.free.dyn.DynAdvanceSearch3012Act;
import cn.cyrenia.vertify.activity.infoRelease.InfoAddressSelect;
import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态多功能导航条
 *
 */
public class DynNavigationPro extends RelativeLayout implements View.OnClickListener, ITopView {
    /**
     * Both registering and unregistering the location receiver go through this same context.
     */
    private Context context;
    /**
     * Static style and behaviour config from the constructor; init reads it with no null check.
     */
    private NavigationProVo navigationProVo;
    private ImageView backIv;// 返回按钮
    private ImageView msgIv;// 消息图标
    private TextView msgNumTv;// 消息数量
    private TextView locationTv;// 定位地址
    private TextView searchTv;// 搜索内容
    private TextView rightTv;// 右侧按钮
    private RelativeLayout msgLayout;// 消息点击事件
    private LinearLayout bottomLayout;
    private RelativeLayout locationLayout;// 定位外布局
    private LinearLayout locationClickLayout;// 定位点击事件
    private ImageView locationIv;// 定位图标
    /**
     * Bar height in pixels: sys_h times scaleUnite, e.g. 44 * 2.0 = 88.
     */
    private int navHeight;

    private ILoadDataEndListener loadEndListener;
    private ITopMenuViewClickListener clickListener;

    private FreeAct activity;
    private String functionJson;
    private String functionJsonName;
    /**
     * Null until the first reply passes checkResult; each later reply replaces it.
     */
    private DynNavigationProVo navigationVo;// 动态多功能导航条
    private ResultHandler resultHandler;
    private FreePageVo pageVo;

    private String locationKey;
    private GeoCoder geoCoder;
    /**
     * Area code as it was just before the address picker was opened from the location label.
     */
    private String savedAdCode;// 定位选择收货地址之前的区域码
    /**
     * Used both as the request op and as the message.what the handler matches; as a constant
     * variable it can serve as a switch case label.
     */
    private final int flag = 1;
    private final String requestMethod = "getHistoryNavigateInfo";

    private ElasticScrollView scrollView;

    /**
     * init runs inside the constructor, so every argument must already be non-null when the bar is
     * built.
     */
    public DynNavigationPro(FreeAct activity, Context context, NavigationProVo navigationProVo, FreePageVo pageVo, ElasticScrollView scrollView) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.navigationProVo = navigationProVo;
        this.pageVo = pageVo;
        this.scrollView = scrollView;
        init();
    }

    @Override
    public void setITopMenuViewClickListener(ITopMenuViewClickListener listener) {
        this.clickListener = listener;
    }

    //注册定位的广播
    private void registerLocationReceiver() {
        // Only the app's location action is accepted; the receiver then refreshes the label and
        // reloads.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.cyrenia.ckj10901777.baidulocation");
        // Registered in init and unregistered in onDestroy.
        context.registerReceiver(locationReceiver, filter);
    }

    @Override
    public void init() {
        registerLocationReceiver();
        // The no-argument Handler binds to the current thread's Looper, so the bar must be built
        // on a thread that has one, such as the main thread.
        resultHandler = new ResultHandler();
        // Pull-to-refresh on the host scroll view is switched off while this bar is used.
        scrollView.setRefreshable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout's root params, so addView below supplies
        // MATCH_PARENT params explicitly.
        View view = inflater.inflate(R.layout.dyn_navgation_layout, null);

        navHeight = (int) (navigationProVo.getSys_h() * YYGYContants.scaleUnite);
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The bar itself is fixed at navHeight inside its RelativeLayout parent.
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, navHeight));

        backIv = (ImageView) view.findViewById(R.id.nav_pro_iv_back);
        locationTv = (TextView) view.findViewById(R.id.nav_pro_tv_location);
        msgNumTv = (TextView) view.findViewById(R.id.nav_pro_rel_msg_num);
        searchTv = (TextView) view.findViewById(R.id.nav_pro_tv_search);
        rightTv = (TextView) view.findViewById(R.id.nav_pro_iv_right);
        msgLayout = (RelativeLayout) view.findViewById(R.id.nav_pro_rel_msg);
        locationLayout = (RelativeLayout) view.findViewById(R.id.nav_pro_rel_location);
        bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
        locationClickLayout = (LinearLayout) view.findViewById(R.id.nav_pro_ll_location);
        msgIv = (ImageView) view.findViewById(R.id.nav_iv_msg);
        locationIv = (ImageView) view.findViewById(R.id.iv_location);

        // Left button type "1" shows the back icon and centres the location block; any other value
        // hides it and left-aligns the location.
        if ("1".equals(navigationProVo.getStyle_leftBtnType())) {
            backIv.setVisibility(View.VISIBLE);
            FunctionPublic.setBackground(navigationProVo.getStyle_leftBtnPic(), backIv);
            locationLayout.setGravity(Gravity.CENTER);
        } else {
            backIv.setVisibility(View.GONE);
            locationLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // Concatenating with "" lets the check work whatever type getIsMessage returns.
        if ("1".equals(navigationProVo.getIsMessage() + "")) {
            msgLayout.setVisibility(View.VISIBLE);
        } else {
            msgLayout.setVisibility(View.GONE);
        }
        if ("1".equals(navigationProVo.getStyle_rightBtnType())) {//右侧按钮
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(navigationProVo.getStyle_rightBtnTextColor());
            FunctionPublic.setTextColor(rightTv, navigationProVo.getStyle_rightBtnTextColor());
            //设置字体大小
            FunctionPublic.setTextSize(rightTv, navigationProVo.getStyle_rightBtnTextSize() + "");
            FunctionPublic.setBackground(navigationProVo.getStyle_rightBtnPic(), rightTv);
            rightTv.setText(navigationProVo.getData_rightBtnText());
            // Bold is applied only when the flag equals 1; every other value clears it.
            if (navigationProVo.getStyle_rightBtnTextBold() == 1) {
                rightTv.getPaint().setFakeBoldText(true);
            } else {
                rightTv.getPaint().setFakeBoldText(false);
            }
        } else {//隐藏右侧按钮
            rightTv.setVisibility(View.GONE);
        }
        searchTv.setText(navigationProVo.getSearchContent());
        // A background picture takes priority; the colour is used only when no picture is
        // configured.
        if (StringUtil.isNotNull(navigationProVo.getAndroidBgPic())) {
            FunctionPublic.setBackground(navigationProVo.getAndroidBgPic(), bottomLayout);
        } else {
            bottomLayout.setBackgroundColor(FunctionPublic.convertColor(navigationProVo.getAndroidBgColor()));
        }
        //结束原有布局设置
        StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor(navigationProVo.getAndroidBgColor()), 1);
        // Applies icon, text and status-bar light or dark mode after the status bar colour is set.
        updateStyle();
        //设置坐标
        updateLocation();
        // Click listeners are wired last, after every view has been looked up.
        locationClickLayout.setOnClickListener(this);
        searchTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        msgLayout.setOnClickListener(this);
        backIv.setOnClickListener(this);
    }

    /**
     * 更新定位信息
     */
    private void updateLocation() {
        // Label priority: the app's current position name, then the located address, then the
        // failure text.
        locationKey = HQCHApplication.currentLat + "," + HQCHApplication.currentLng;
        if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
            locationTv.setText(HQCHApplication.currentPosName + "");
        } else {
            if (YYGYContants.LOCATION_DETAIL != null) {
                String addres = YYGYContants.getAddressStr();
                locationTv.setText(addres == null ? "定位失败" : addres);
                HQCHApplication.currentPosName = YYGYContants.getAddressStr();
                // Coordinates from the location fix are copied only when none are set yet, so
                // coordinates already set are not overwritten.
                if (StringUtil.isNull(HQCHApplication.currentLat)) {
                    HQCHApplication.currentLat = YYGYContants.LOCATION_DETAIL.getLatitude() + "";
                    HQCHApplication.currentLng = YYGYContants.LOCATION_DETAIL.getLongitude() + "";
                }
            } else {
                locationTv.setText("定位失败");
            }
        }
    }

    /**
     * 从网络接口中加载数据
     */
    private void loadHistory(int op) {
        // The request JSON carries the app id and the current area code; op comes back as the
        // reply's message.what.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("areaCode", HQCHApplication.adCode);
        WebServicePool webServicePool = new WebServicePool(op, resultHandler, "json", PublicUtil.map2Json(map),
                "http://ws.service.example", YYGYContants.BUY_SUBURL_PRODUCT, requestMethod);
        webServicePool.doRequest(webServicePool);

    }

    /**
     * Reads the reply text from the "soresult" bundle key. It ignores any what other than flag,
     * and replies that fail checkResult.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                case flag:
                    if (YYGYContants.checkResult(result)) {
                        navigationVo = JsonParserUtil.parseJson2Vo(result, DynNavigationProVo.class);
                        refreshViews();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 根据数据刷新界面上的小红点和定位
     */
    private void refreshViews() {
        // The red badge shows only when the reply's isMessage is "1".
        if ("1".equals(navigationVo.getIsMessage())) {//有消息
            msgNumTv.setVisibility(View.VISIBLE);
        } else {//没消息
            msgNumTv.setVisibility(View.GONE);
        }
        // The switch happens only when the reply says the position is out of range and the config
        // marks map location. Otherwise the current coordinates are recorded and loading is
        // reported finished.
        if ("1".equals(navigationVo.getIsShowOutRange()) && "1".equals(navigationProVo.getIsMapLocation() + "")) {//在范围外，并且为地图定位(定位唯一)
            Toast.makeText(context, "您的位置暂时不在服务范围，为了给您提供更好的服务，将为您切换至服务范围内", Toast.LENGTH_LONG).show();
            locationTv.setText(navigationProVo.getLocationAddress());
            HQCHApplication.currentPosName = navigationProVo.getLocationAddress();

            // Without a Baidu key this path returns after the toast and label change, and the
            // load-end listener is not notified.
            if (!YYGYContants.HAS_BAIDUKEY)//只有配置了百度ak才走此流程
                return;
            // A new GeoCoder is created on each out-of-range reply.
            geoCoder = GeoCoder.newInstance();
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    //获取反向地理编码结果
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        return;
                    }
                    //更新地址
                    FunctionPublic.updateAllLocationInfo(navigationProVo.getLocationAddress(), result.getAddressDetail().city, navigationProVo.getLatitude(), navigationProVo.getLongitude(), result.getAddressDetail().adcode + "", result.getCityCode() + "");
                    // Setting adCode makes the next loadHistory request use the switched area.
                    HQCHApplication.adCode = "" + result.getAddressDetail().adcode;
                    notifyLoadSuccess();
                }
            };
            geoCoder.setOnGetGeoCodeResultListener(listener);
            //反向地理编码
            if (StringUtil.isNotNull(navigationProVo.getLatitude()) && StringUtil.isNotNull(navigationProVo.getLongitude())) {
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(navigationProVo.getLatitude()), Double.parseDouble(navigationProVo.getLongitude()))).newVersion(1));
            }
        } else {
            locationKey = HQCHApplication.currentLat + "," + HQCHApplication.currentLng;
            notifyLoadSuccess();//通知刷新结束
        }
    }

    @Override
    public void setLoadendListener(ILoadDataEndListener listener) {
        this.loadEndListener = listener;
    }

    /**
     * Request and result codes are ignored; any non-empty position name triggers a reload and a
     * label update.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
            loadHistory(flag);
            locationTv.setText(HQCHApplication.currentPosName + "");
        }
    }

    /**
     * Calling this twice makes unregisterReceiver throw IllegalArgumentException, since the
     * receiver is no longer registered.
     */
    @Override
    public void onDestroy() {
        context.unregisterReceiver(locationReceiver);
        StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor("FFFFFF"), 0);
        StatusBarUtil.setLightMode(HQCHApplication.mainActivity);
    }

    @Override
    public void onPause() {

    }

    /**
     * Each resume reloads message and range data and reapplies the status bar colour and style.
     */
    @Override
    public void onResume() {
        loadHistory(flag);
        if (StringUtil.isNotNull(HQCHApplication.currentPosName)) {
            //更新定位文字
            locationTv.setText(HQCHApplication.currentPosName + "");
        }
        if (navigationProVo != null) {
            //设置状态栏颜色
            StatusBarUtil.setColor(HQCHApplication.mainActivity, FunctionPublic.convertColor(navigationProVo.getAndroidBgColor()), 0);
        }
        //设置风格
        updateStyle();
    }

    /**
     * 通知刷新结束
     */
    private void notifyLoadSuccess() {
        // Completion is reported with the code 4.
        if (loadEndListener != null) {
            loadEndListener.onLoadSuccess(4);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_pro_iv_back:// 左侧返回按钮事件
                HQCHApplication.mainActivity.pageGroup.pageBack();// 上一页
                break;
            case R.id.nav_pro_iv_right:// 右侧按钮点击事件
                // The current page id is passed as the origin of the navigation.
                HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(), navigationProVo.getNRightPageId(), true, navigationProVo.getnRightPageType() + "", navigationProVo.getnRightPageModuleType());
                break;
            case R.id.nav_pro_ll_location:// 定位点击事件
                savedAdCode = HQCHApplication.adCode;
                locationKey = HQCHApplication.currentLat + "," + HQCHApplication.currentLng;
                Intent intent = new Intent(context, InfoAddressSelect.class);
                intent.putExtra("isTakeaway", "1");
                // Started through the parent activity with request code 1, so the parent receives
                // the result.
                activity.getParent().startActivityForResult(intent, 1);
                break;
            case R.id.nav_pro_rel_msg:// 右侧消息点击事件
                Intent intent1 = new Intent(context, XfMsgCenter.class);
                activity.getParent().startActivity(intent1);
                break;
            case R.id.nav_pro_tv_search:
                // The search config file is named from the page id, e.g. page id 12 reads
                // fun_12.json from the app's private resource folder; empty content shows a toast
                // instead.
                functionJsonName = "fun_" + navigationProVo.getnPageId() + ".json";
                functionJson = SDFileUtils.readFileSD(HQCHApplication.instance.getAppPrivateFolderResourceDir() + File.separator + functionJsonName);
                if (StringUtil.isNotNull(functionJson)) {
                    Intent intentSearch = new Intent(context, DynAdvanceSearch3012Act.class);
                    intentSearch.putExtra("json", functionJson);
                    intentSearch.putExtra("functionJson", functionJsonName);
                    activity.getParent().startActivity(intentSearch);
                } else {
                    HQCHApplication.instance.initToast("请开启搜索功能", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * Field initializers run after super() and before the constructor body, so this receiver
     * already exists when init registers it.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cn.cyrenia.ckj10901777.baidulocation")) {
                updateLocation();
                //重新加载消息
                loadHistory(flag);
            }
        }
    };

    /**
     * 根据字体颜色修改风格
     */
    private void updateStyle() {
        // Layout "1" sets a light status bar with black icons and leaves the label colour and
        // message icon as the layout defines them. Any other value sets a white label, white icons
        // and a dark status bar.
        if ("1".equals(navigationProVo.getFontLayout())) {
            StatusBarUtil.setLightStatusBar(HQCHApplication.mainActivity, true);
            locationIv.setImageResource(R.drawable.icon_loc_black);
            Drawable draw = context.getResources().getDrawable(R.drawable.icon_up_triangle_black);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to the
            // minimum size first or the arrow would have zero size.
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            locationTv.setCompoundDrawables(null, null, draw, null);
        } else {//白色
            FunctionPublic.setTextColor(locationTv, "FFFFFF");
            msgIv.setImageResource(R.drawable.icon_msg_whitenew);
            StatusBarUtil.setLightStatusBar(HQCHApplication.mainActivity, false);
            locationIv.setImageResource(R.drawable.icon_loc_white);
            Drawable draw = context.getResources().getDrawable(R.drawable.icon_up_triangle_white);
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            locationTv.setCompoundDrawables(null, null, draw, null);
        }
    }
}
