/*
 * Collects an errand order (pickup and delivery addresses, goods type and weight, optional
 * reserved pickup slot, tip, coupon, points, remark and receipt code), shows the server's quote
 * and a map with both points, then submits the order and opens the payment screen. onCreate reads
 * optional addresses from the intent and requests settings. The settings reply triggers the
 * ordering (quote) request, and each quote reply stores orderingVo and redraws the page through
 * refreshPage. Most user choices are written into the shared orderSubmitVo and then re-quoted
 * through requestOrdering. All three web requests report back to the one ResponseHandler, which
 * tells them apart by request type.
 */
package cn.cyrenia.vertify.activity.errands;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsGoodsTypeVo;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderPriceVo;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderingVo;
import cn.cyrenia.mcd.vo.errands.ErrandsPickDateVo;
import cn.cyrenia.mcd.vo.errands.ErrandsSettingVo;
import cn.cyrenia.mcd.vo.errands.SubmitErrandsOrderVo;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.errands.dialog.ErrandsGoodSelectDialog;
import cn.cyrenia.vertify.activity.errands.dialog.ErrandsOrderFeeDialog;
import cn.cyrenia.vertify.activity.errands.dialog.ErrandsOrderPickDateDialog;
import cn.cyrenia.vertify.activity.errands.dialog.ErrandsOrderTipDialog;
import cn.cyrenia.vertify.base.PublicWebView;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跑腿下单
 */
public class ErrandsOrderingAct extends AppBaseAct implements View.OnClickListener {
    /**
     * Full-screen loading view, shown in onCreate and hidden either when the first quote arrives
     * or when requestOrdering finds an address missing.
     */
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    @BindView(R.id.t_topmenu_btn_left)
    Button btn_back;//返回按钮
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;
    @BindView(R.id.errands_ordering_iv_back)
    ImageView iv_back;
    @BindView(R.id.t_topmenu_tv_title)
    TextView t_topmenu_tv_title;//title
    /**
     * Its scroll offset drives the fade-in of the top bar (see the listener in initListeners).
     */
    @BindView(R.id.errands_ordering_scroll_view)
    ErrandsOrderScrollView mScrollView;//滚动view
    /**
     * Its lifecycle is forwarded in onResume, onPause and onDestroy.
     */
    @BindView(R.id.mapview)
    TextureMapView mapView;//地图控件
    /**
     * Its switch sets orderSubmitVo.isShowJiFen; refreshPage hides it whenever the quote says
     * points are not offered.
     */
    @BindView(R.id.jfwidget)
    JifenWidget jifenWidget;//积分
    @BindView(R.id.v_jf_bottom)
    View v_jfBottom;

    @BindView(R.id.errands_ordering_tv_totalPrice)
    TextView tv_totalPrice;//合计
    @BindView(R.id.errands_ordering_btn_confirm)
    Button btn_confirm;//下单按钮

    /**
     * Shown only when the loaded quote has hasReserve == 1; hidden in the placeholder state.
     */
    @BindView(R.id.errands_ordering_tv_has_reserve)
    TextView tv_hasReserve;//是否需要预约取件
    @BindView(R.id.errands_ordering_tv_reserve_time)
    TextView tv_reserveTime;//预约时间

    @BindView(R.id.errands_ordering_ll_pick_address)
    LinearLayout ll_pickAddress;//寄件地址
    @BindView(R.id.errands_ordering_tv_pick_address)
    TextView tv_pickAddress;//寄件地址
    @BindView(R.id.errands_ordering_tv_pick_contact)
    TextView tv_pickContact;//寄件人

    @BindView(R.id.errands_ordering_ll_receive_address)
    LinearLayout ll_receiveAddress;//收件地址
    @BindView(R.id.errands_ordering_tv_receive_address)
    TextView tv_receiveAddress;//收件地址
    @BindView(R.id.errands_ordering_tv_receive_contact)
    TextView tv_receiveContact;//收件人

    @BindView(R.id.errands_ordering_ll_reserve)
    LinearLayout ll_reserve;//预约时间
    @BindView(R.id.errands_ordering_tv_distance)
    TextView tv_distance;//距离

    @BindView(R.id.errands_ordering_ll_goods)
    LinearLayout ll_goods;//物品
    @BindView(R.id.errands_ordering_tv_goods)
    TextView tv_goods;//物品
    @BindView(R.id.errands_ordering_ll_remark)
    LinearLayout ll_remark;//备注
    @BindView(R.id.errands_ordering_tv_remark)
    TextView tv_remark;//备注
    @BindView(R.id.errands_ordering_ll_coupon)
    LinearLayout ll_coupon;//优惠卷
    @BindView(R.id.errands_ordering_tv_coupon)
    TextView tv_coupon;//优惠券
    @BindView(R.id.errands_ordering_ll_fee)
    LinearLayout ll_fee;//费用
    @BindView(R.id.errands_ordering_ll_tip)
    LinearLayout ll_tip;//小费
    @BindView(R.id.errands_ordering_tv_tip)
    TextView tv_tip;//小费
    /**
     * Toggles orderSubmitVo.haveReceiptCode between 0 and 1; that flag is sent only with the
     * submit request, never with the quote.
     */
    @BindView(R.id.errands_ordering_iv_receipt_code)
    ImageView iv_receiptCode;//回执单号

    @BindView(R.id.errands_ordering_ll_protocol)
    LinearLayout ll_protocol;//同意协议
    @BindView(R.id.errands_ordering_iv_protocol)
    ImageView iv_protocol;//同意协议
    @BindView(R.id.errands_ordering_tv_protocol)
    TextView tv_protocol;//协议

    /**
     * Created lazily on first use and dismissed in onDestroy, like the other three dialogs.
     */
    private ErrandsOrderFeeDialog feeDialog;

    private BaiduMap baiduMap;
    /**
     * Parsed from the settings reply. It supplies the goods type list, the minimum weight, the
     * protocol name and URL, and the price rule URL, so the goods dialog, goods text, protocol
     * link and submit all need it loaded first.
     */
    private ErrandsSettingVo settingVo;
    /**
     * Null until a quote reply parses. While it is null, refreshPage shows placeholders and the
     * goods, tip, fee, pick-date, coupon and submit actions do nothing.
     */
    private ErrandsOrderingVo orderingVo;

    /**
     * One handler for the settings, quote and submit replies; msg.what carries the request type.
     */
    private ErrandsOrderingAct.ResponseHandler responseHandler;
    /**
     * Taken from the optional intent extras and replaced by the address list screen's result; the
     * quote is requested only when both are present with an id that StringUtil.isZero rejects.
     */
    private MyAddressListInfroVo pickAddress, receiveAddress;

    /**
     * Measured once in onCreate and used for the top bar height, the map view padding and the
     * marker zoom padding.
     */
    private int statusBarHeight;
    private ErrandsGoodSelectDialog goodsDialog;
    private ErrandsOrderPickDateDialog pickDateDialog;
    private ErrandsOrderTipDialog tipDialog;
    /**
     * Holds every user choice. The quote request reads part of it and submitOrder reads all of it;
     * refreshPage may replace it with a fresh instance.
     */
    private SubmitErrandsOrderVo orderSubmitVo;//下单参数
    private boolean protocolAgreed;//是否同意协议
    /**
     * Reused across openings of the fee dialog: it is cleared and refilled from the current quote
     * each time.
     */
    private List<ErrandsOrderPriceVo> priceList;//费用明细

    /**
     * These finals are constant variables, which is what lets ResponseHandler use them as case
     * labels; each type pairs with the web method named beside it.
     */
    private final int settingRequestType = 1;
    private final String settingRequestMethod = "getErrandsSetting";

    private final int orderingRequestType = 2;
    private final String orderingRequestMethod = "getErrandsOrdering";

    private final int submitRequestType = 3;
    private final String submitRequestMethod = "submitErrandsOrder";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They share values
     * with the request types, but the two sets never meet because they travel through different
     * channels.
     */
    private final int pickAddressRequestCode = 1;
    private final int receiveAddressRequestCode = 2;
    private final int remarkRequestCode = 3;
    private final int couponRequestCode = 4;

    /**
     * Cleared after the first successful quote, so the goods dialog pops up automatically only
     * once per screen.
     */
    private boolean showGoodsOnLoad = true;//是否需要加载完成之后弹出物品类型弹窗

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_ordering);
        //绑定控件
        ButterKnife.bind(this);

        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so replies are handled on the UI thread.
        responseHandler = new ResponseHandler();
        // Used for the later quote and submit requests; the first load is covered by the
        // full-screen load view instead.
        loadDialog = createLoadingDialog(R.string.loaddata);
        load.show();

        // The submit parameters start empty. refreshPage replaces them with a new instance, keeping
        // only the remark and receipt code, whenever no ordering info is loaded.
        orderSubmitVo = new SubmitErrandsOrderVo();

        // Both extras are optional; when absent the address rows show their prompts and no quote
        // is requested.
        if (getIntent().hasExtra("pickAddressInfo"))
            pickAddress = (MyAddressListInfroVo) getIntent().getSerializableExtra("pickAddressInfo");
        if (getIntent().hasExtra("receiveAddressInfo"))
            receiveAddress = (MyAddressListInfroVo) getIntent().getSerializableExtra("receiveAddressInfo");

        // Must be read before setTopMenuViewColor and initListeners, which both size views from
        // it.
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);

        setTopMenuViewColor();

        initListeners();

        // Starts the request chain: the settings reply calls requestOrdering, and that reply fills
        // the page.
        requestSettings();

    }

    /**
     * 设置自定义颜色
     */
    @Override
    public void setTopMenuViewColor() {
        //设置高度
        t_topmenu_rel.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
        // The bar's height was set above to 44dp plus the status bar height, so its colours and
        // back icon cover the area under the status bar too.
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, btn_back, R.drawable.t_back_new, R.drawable.black_back);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);
    }

    /**
     * Styles the confirm button and protocol text, configures the map, registers the click handler
     * for every tappable row, and wires the points switch and the scroll fade.
     */
    private void initListeners() {
        FunctionPublic.setTextColor(tv_protocol, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_confirm);
        ImgUtil.clipViewCornerByDp(btn_confirm, PublicUtil.dip2px(8));

        // The map is display only: zoom buttons, scale, rotation and double-tap zoom are off, and
        // zoom is limited to levels 10 through 18.
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
        baiduMap.getUiSettings().setDoubleClickZoomEnabled(false);
        baiduMap.setMaxAndMinZoomLevel(18, 10);

        // Keeps the map's logo and centring clear of the status bar at the top and the bottom
        // panel; the bottom inset is 92dp minus the status bar height.
        int viewPaddingTop = statusBarHeight;//状态栏高度
        int viewPaddingLeft = PublicUtil.dip2px(10);//左右padding
        int viewPaddingBottom = PublicUtil.dip2px(92);
        // For example, if dip2px(10) returns 30, dip2px(92) returns 276 and the status bar is 72
        // px, the padding is left 30, top 72, right 30, bottom 204.
        baiduMap.setViewPadding(viewPaddingLeft, viewPaddingTop, viewPaddingLeft, viewPaddingBottom - statusBarHeight);

        iv_back.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        ll_pickAddress.setOnClickListener(this);
        ll_receiveAddress.setOnClickListener(this);
        ll_reserve.setOnClickListener(this);
        ll_goods.setOnClickListener(this);
        ll_remark.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        ll_fee.setOnClickListener(this);
        ll_tip.setOnClickListener(this);
        iv_receiptCode.setOnClickListener(this);
        ll_protocol.setOnClickListener(this);
        tv_protocol.setOnClickListener(this);
        ll_fee.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        // Switching points does not request a new quote: refreshPage recomputes the total from the
        // quote already loaded, and the new isShowJiFen value is sent with the next quote request.
        jifenWidget.setOnJifenSwitchBtnClickListener(new JifenWidget.OnJifenSwitchBtnClickListener() {
            @Override
            public void onSwitchClick(boolean b, String s, String s1) {
                orderSubmitVo.setIsShowJiFen(b ? 1 : 0);
                refreshPage();
            }

            @Override
            public void onQuestionClick(String s) {

            }
        });

        // Fades the top bar in as the form scrolls up over the map.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int totalFadeInScroll = PublicUtil.dip2px(144);// 大于这么多就完全显示

                // Taking the absolute value also treats a negative (overscroll) offset as
                // scrolled.
                scrollY = Math.abs(scrollY);
                float rate;

                if (scrollY < totalFadeInScroll) {
                    // For example, with totalFadeInScroll at 432 px, a scroll of 216 px gives an
                    // alpha of 0.5, and any scroll of 432 px or more gives 1.
                    rate = scrollY / (1.0f * totalFadeInScroll);
                } else {
                    rate = 1;
                }

                t_topmenu_rel.setAlpha(rate);
            }
        });
    }

    /**
     * 请求跑腿信息
     */
    private void requestSettings() {
        // The settings request sends only the app flag and the member id.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        // The reply comes back to responseHandler with msg.what set to settingRequestType and the
        // JSON under the "soresult" key.
        WebServicePool wsPool = new WebServicePool(settingRequestType, responseHandler, "json", map2Json(map), "http://ws.service.example",
                YYGYContants.ERRANDS_WS, settingRequestMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 请求下单信息
     */
    private void requestOrdering() {
        // With either address missing, no request is made: the load view is hidden and refreshPage
        // draws the placeholder state, or redraws with the last quote if one was loaded.
        if (pickAddress == null || StringUtil.isZero(pickAddress.getAddressId())) {
            load.hidden();
            refreshPage();
            return;
        }
        if (receiveAddress == null || StringUtil.isZero(receiveAddress.getAddressId())) {
            load.hidden();
            refreshPage();
            return;
        }
        // Hidden again in the quote branch of ResponseHandler once the reply parses.
        loadDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("pickAddressId", pickAddress.getAddressId());
        map.put("receiveAddressId", receiveAddress.getAddressId());
        // The quote depends on weight, the points switch, coupon, tip and pickup time. Optional
        // values are sent only when set, so an empty coupon id or pick time asks for the default
        // quote.
        map.put("goodsWeight", orderSubmitVo.getGoodsWeight());
        map.put("isShowJiFen", orderSubmitVo.getIsShowJiFen());
        if (StringUtil.isNotZero(orderSubmitVo.getCouponId()))
            map.put("couponId", orderSubmitVo.getCouponId());
        if (orderSubmitVo.getTipPrice() != null)
            map.put("tipPrice", orderSubmitVo.getTipPrice());
        if (StringUtil.isNotNull(orderSubmitVo.getPickTime()))
            map.put("pickTime", orderSubmitVo.getPickTime());
        WebServicePool wsPool = new WebServicePool(orderingRequestType, responseHandler, "json", map2Json(map), "http://ws.service.example",
                YYGYContants.ERRANDS_WS, orderingRequestMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The confirm handler has already checked protocol agreement and a non-negative goods
        // index before calling this.
        if (orderingVo == null) return;
        loadDialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        map.put("pickAddressId", pickAddress.getAddressId());
        map.put("receiveAddressId", receiveAddress.getAddressId());
        // The goods name is looked up by the index chosen in the goods dialog, in the list from
        // settingVo.
        map.put("goodsTypeName", settingVo.getGoodsTypeList().get(orderSubmitVo.getGoodsTypeIndex()).getName());//物品名
        map.put("goodsWeight", orderSubmitVo.getGoodsWeight());
        map.put("isShowJiFen", orderSubmitVo.getIsShowJiFen());
        // The receipt-code flag and the remark are sent only here, so changing them never triggers
        // a new quote.
        map.put("haveReceiptCode", orderSubmitVo.getHaveReceiptCode());
        if (StringUtil.isNotZero(orderSubmitVo.getCouponId()))
            map.put("couponId", orderSubmitVo.getCouponId());
        if (orderSubmitVo.getTipPrice() != null)
            map.put("tipPrice", orderSubmitVo.getTipPrice());
        if (StringUtil.isNotNull(orderSubmitVo.getPickDateTime()))
            map.put("pickDateTime", orderSubmitVo.getPickDateTime());
        if (StringUtil.isNotNull(orderSubmitVo.getRemark()))
            map.put("remark", orderSubmitVo.getRemark());

        WebServicePool wsPool = new WebServicePool(submitRequestType, responseHandler, "json", map2Json(map), "http://ws.service.example",
                YYGYContants.ERRANDS_WS, submitRequestMethod);
        wsPool.doRequest(wsPool);

    }

    /**
     * 刷新页面
     */
    private void refreshPage() {
        // The address rows are redrawn in both branches, so they update even when no quote is
        // loaded.
        updateAddressViews();

        // Placeholder state: markers are cleared and every price-related row shows its prompt.
        if (orderingVo == null) {
            baiduMap.clear();
            tv_reserveTime.setText("立即取件");
            tv_hasReserve.setVisibility(View.GONE);
            tv_coupon.setText("暂无可用红包");
            FunctionPublic.setTextColor(tv_coupon, "#999999");
            tv_tip.setText("加小费抢单更快哦");
            FunctionPublic.setTextColor(tv_tip, "#999999");
            jifenWidget.setVisibility(View.GONE);
            v_jfBottom.setVisibility(View.GONE);

            tv_totalPrice.setText("¥--");
            tv_distance.setText("--km");
            // The remark and the receipt code can be set before both addresses are; they are kept.
            SubmitErrandsOrderVo lastSubmitVo = orderSubmitVo;
            // The new instance drops any chosen goods, tip, coupon, pickup slot and points
            // setting, so they have to be chosen again once a quote loads.
            orderSubmitVo = new SubmitErrandsOrderVo();
            orderSubmitVo.setRemark(lastSubmitVo.getRemark());
            orderSubmitVo.setHaveReceiptCode(lastSubmitVo.getHaveReceiptCode());
        } else {
            //显示预计送达信息
            showMapMarkers();

            //预约取件
            tv_hasReserve.setVisibility(orderingVo.getHasReserve() == 1 ? View.VISIBLE : View.GONE);
            // When a reserved slot is set, the text written by the pick-date dialog is left
            // unchanged.
            if (StringUtil.isNull(orderSubmitVo.getPickDate())) {
                tv_reserveTime.setText("立即取件 预计" + orderingVo.getExpectReachTime() + "送达");
            }

            //优惠券
            if (orderingVo.getCouponCount() <= 0) {
                orderSubmitVo.setCouponId("");
                tv_coupon.setText("暂无可用红包");
                FunctionPublic.setTextColor(tv_coupon, "#999999");
            } else if (StringUtil.isNotZero(orderSubmitVo.getCouponId())) {
                tv_coupon.setText("-¥" + orderSubmitVo.getCouponPrice());
                FunctionPublic.setTextColor(tv_coupon, "#FF5620");
            } else {
                tv_coupon.setText(orderingVo.getCouponCount() + "个可用红包");
                FunctionPublic.setTextColor(tv_coupon, "#FF5620");
            }

            //小费
            if (orderSubmitVo.getTipPrice() != null && orderSubmitVo.getTipPrice().compareTo(BigDecimal.ZERO) > 0) {
                tv_tip.setText("¥" + orderSubmitVo.getTipPrice().toString());
                FunctionPublic.setTextColor(tv_tip, "#333333");
            } else {
                tv_tip.setText("加小费抢单更快哦");
                FunctionPublic.setTextColor(tv_tip, "#999999");
            }

            //积分
            if ("1".equals(orderingVo.getIsShowJiFen())) {
                jifenWidget.setVisibility(View.VISIBLE);
                v_jfBottom.setVisibility(View.VISIBLE);
                jifenWidget.setJifenData(orderingVo.getJiFenStatus(), orderingVo.getJiFenDes(), orderingVo.getJiFenPrice(), orderingVo.getJiFenLaterTolPrice());
            } else {
                orderSubmitVo.setIsShowJiFen(0);
                jifenWidget.setVisibility(View.GONE);
                v_jfBottom.setVisibility(View.GONE);
            }

            //合计
            tv_totalPrice.setText("¥" + (orderSubmitVo.getIsShowJiFen() == 1 ? orderingVo.getJiFenLaterTolPrice() : orderingVo.getPayPrice()));

            //距离
            tv_distance.setText(orderingVo.getDistance());
        }

    }

    /**
     * 更新地址显示
     */
    private void updateAddressViews() {
        //取件地址
        if (pickAddress != null && StringUtil.isNotNull(pickAddress.getBaiduAddress())) {
            tv_pickAddress.setText(pickAddress.getBaiduAddress() + " " + pickAddress.getDetailAddress());
            if (StringUtil.isNotNull(pickAddress.getContactPerson()))
                tv_pickContact.setText(pickAddress.getContactPerson() + " " + pickAddress.getContactPhone());
        } else {
            tv_pickAddress.setText("从哪里取件");
            tv_pickContact.setText("填写联系人");
        }

        //送件地址
        if (receiveAddress != null && StringUtil.isNotNull(receiveAddress.getBaiduAddress())) {
            tv_receiveAddress.setText(receiveAddress.getBaiduAddress() + " " + receiveAddress.getDetailAddress());
            if (StringUtil.isNotNull(receiveAddress.getContactPerson()))
                tv_receiveContact.setText(receiveAddress.getContactPerson() + " " + receiveAddress.getContactPhone());
        } else {
            tv_receiveAddress.setText("送到哪里");
            tv_receiveContact.setText("填写联系人");
        }
    }

    /**
     * 绘制取件与送达两点
     */
    private void showMapMarkers() {
        // A single inflated view is used for both markers. BitmapDescriptorFactory.fromView takes
        // a bitmap of the view as it is at that moment, so the view is reconfigured between the
        // two snapshots.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mapMarkerView = inflater.inflate(R.layout.errands_map_marker, null);

        TextView tv_staffCount = mapMarkerView.findViewById(R.id.errands_map_marker_tv_staff_count);
        ImageView iv_icon = mapMarkerView.findViewById(R.id.errands_map_marker_iv_icon);
        TextView tv_remark = mapMarkerView.findViewById(R.id.errands_map_marker_tv_remark);
        LinearLayout ll_minutes = mapMarkerView.findViewById(R.id.errands_map_marker_ll_minutes);
        TextView tv_minutes = mapMarkerView.findViewById(R.id.errands_map_marker_tv_minutes);
        TextView tv_minutes2 = mapMarkerView.findViewById(R.id.errands_map_marker_tv_minutes_suffix);
        FunctionPublic.setTextColor(tv_minutes, HQCHApplication.PERSIONCENTER_TOP_COLOR);

        BitmapDescriptor myMarker;
        iv_icon.setBackgroundResource(R.drawable.icon_pick);
        // Pickup marker: with riders nearby it shows minutes to acceptance and the rider count;
        // with none it shows only the remark.
        if (orderingVo.getStaffCount() > 0) {//附近有人，显示分钟，隐藏备注
            tv_remark.setVisibility(View.GONE);
            ll_minutes.setVisibility(View.VISIBLE);
            tv_staffCount.setVisibility(View.VISIBLE);
            tv_minutes.setText(orderingVo.getOrderMinutes() + "分钟");
            tv_minutes2.setText("接单");
            tv_staffCount.setText("附近有" + orderingVo.getStaffCount() + "位骑手");
        } else {//附近无人，显示备注，隐藏其他
            ll_minutes.setVisibility(View.GONE);
            tv_staffCount.setVisibility(View.GONE);
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("附近骑手较少");
        }
        myMarker = BitmapDescriptorFactory.fromView(mapMarkerView);
        //取件点图标
        String pickLocation = orderingVo.getPickLocation();
        // The location string is read as "longitude,latitude": index 1 becomes the latitude and
        // index 0 the longitude, so "116.40,39.91" becomes LatLng(39.91, 116.40).
        String[] pickLocArr = pickLocation.split(",");
        LatLng pickLatLng = new LatLng(Float.parseFloat(pickLocArr[1]), Float.parseFloat(pickLocArr[0]));

        // Undoes any hiding done by the no-rider branch above, because the delivery marker always
        // shows time and distance.
        tv_remark.setVisibility(View.GONE);
        ll_minutes.setVisibility(View.VISIBLE);
        tv_staffCount.setVisibility(View.VISIBLE);

        //送达点
        String reachTime = StringUtil.isNotNull(orderSubmitVo.getReachTime()) ? orderSubmitVo.getReachTime() : orderingVo.getExpectReachTime();
        tv_minutes.setText(reachTime);
        tv_minutes2.setText("送达");
        tv_staffCount.setText(orderingVo.getDistance());

        iv_icon.setBackgroundResource(R.drawable.icon_deliver);

        BitmapDescriptor myMarker2;
        myMarker2 = BitmapDescriptorFactory.fromView(mapMarkerView);
        //送达点图标
        String receiveLocation = orderingVo.getReceiveLocation();
        String[] receiveLocArr = receiveLocation.split(",");
        LatLng receiveLatLng = new LatLng(Float.parseFloat(receiveLocArr[1]), Float.parseFloat(receiveLocArr[0]));

        // Clearing before adding keeps repeated refreshes from stacking old markers.
        baiduMap.clear();//清除所有marker
        //添加marker
        baiduMap.addOverlay(new MarkerOptions().position(pickLatLng).icon(myMarker));
        baiduMap.addOverlay(new MarkerOptions().position(receiveLatLng).icon(myMarker2));

        // Both map updates are animated one after the other; the second fits the two points inside
        // 80dp side margins, a top margin of the status bar plus 100dp, and a bottom margin of
        // 92dp minus the status bar.
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(pickLatLng)
                .include(receiveLatLng)
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bound));
        //设置地图缩放
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(bound, PublicUtil.dip2px(80),
                statusBarHeight + PublicUtil.dip2px(100), PublicUtil.dip2px(80),
                PublicUtil.dip2px(92) - statusBarHeight));//设置marker覆盖物的显示比例

    }

    /**
     * 显示选择物品弹窗
     */
    private void showGoodsDialog() {
        // The dialog is built once with the settingVo current at that time and is reused
        // afterwards.
        if (orderingVo == null) return;
        if (goodsDialog == null) {
            goodsDialog = new ErrandsGoodSelectDialog(mContext, R.style.bottomDialog, settingVo, this::onGoodsSelected);
        }
        // Opens with the current goods index and weight preselected.
        goodsDialog.show(orderSubmitVo.getGoodsTypeIndex(), orderSubmitVo.getGoodsWeight());
    }

    /**
     * 选择物品类型
     */
    private void onGoodsSelected(int goodsTypeIndex, int goodsWeight) {
        // Changing the goods clears any reserved pickup slot, so the new quote and the reserve row
        // fall back to immediate pickup.
        orderSubmitVo.setGoodsTypeIndex(goodsTypeIndex);
        orderSubmitVo.setGoodsWeight(goodsWeight);

        //更新text
        updateGoodsText();

        //清空时间
        orderSubmitVo.setPickDate("");
        orderSubmitVo.setPickTime("");
        orderSubmitVo.setReachTime("");
        orderSubmitVo.setPickDateTime("");

        //刷新价格
        requestOrdering();
    }

    /**
     * Builds "type、weight". A weight at or below the minimum is shown as "under minimum"; for
     * example, with a minimum of 5, weights 3 and 5 both give "小于5公斤", while 8 gives "8公斤".
     */
    private void updateGoodsText() {
        StringBuilder sb = new StringBuilder();
        sb.append(settingVo.getGoodsTypeList().get(orderSubmitVo.getGoodsTypeIndex()).getName());
        sb.append("、");
        if (orderSubmitVo.getGoodsWeight() <= settingVo.getMinGoodsWeight()) {
            sb.append("小于" + settingVo.getMinGoodsWeight() + "公斤");
        } else {
            sb.append(orderSubmitVo.getGoodsWeight() + "公斤");
        }
        tv_goods.setText(sb.toString());
    }

    /**
     * 显示小费弹窗
     */
    private void showTipDialog() {
        if (orderingVo == null) return;
        if (tipDialog == null) {
            tipDialog = new ErrandsOrderTipDialog(ErrandsOrderingAct.this, R.style.bottomDialog, this::onTipSelected);
        }
        tipDialog.show();
    }

    /**
     * The tip row is updated at once, before the new quote arrives. A null or zero tip shows the
     * prompt, and a null tip is also left out of the next request.
     */
    private void onTipSelected(BigDecimal tipPrice) {
        orderSubmitVo.setTipPrice(tipPrice);
        if (orderSubmitVo.getTipPrice() != null && orderSubmitVo.getTipPrice().compareTo(BigDecimal.ZERO) > 0) {
            tv_tip.setText("¥" + orderSubmitVo.getTipPrice().toString());
            FunctionPublic.setTextColor(tv_tip, "#333333");
        } else {
            tv_tip.setText("加小费枪单更快哦");
            FunctionPublic.setTextColor(tv_tip, "#999999");
        }
        //刷新价格
        requestOrdering();
    }

    /**
     * 显示费用明细弹窗
     */
    private void showFeeDialog() {
        // priceList is rebuilt from the current quote every time, so lines from an earlier quote
        // never carry over.
        if (orderingVo == null) return;
        if (feeDialog == null) {
            feeDialog = new ErrandsOrderFeeDialog(this, R.style.bottomDialog, settingVo.getPriceRuleUrl());
        }
        //添加积分抵扣字段
        if (priceList == null) {
            priceList = new ArrayList<>();
        } else {
            priceList.clear();
        }
        if (orderingVo.getPriceList() != null) priceList.addAll(orderingVo.getPriceList());

        // The points line is added only when the quote offers points and the user has them
        // switched on; its amount is negated, so a points price of 2.5 appears as -2.5.
        if ("1".equals(orderingVo.getIsShowJiFen()) && orderSubmitVo.getIsShowJiFen() == 1)
            priceList.add(new ErrandsOrderPriceVo("积分抵扣", null, new BigDecimal(orderingVo.getJiFenPrice()).negate()));//取反

        feeDialog.show(priceList);
    }

    /**
     * 显示日期弹窗
     */
    private void showPickDateDialog() {
        // The picker opens only when a quote is loaded and allows reservations (hasReserve == 1).
        if (orderingVo == null) return;
        if (orderingVo.getHasReserve() != 1) return;
        if (pickDateDialog == null) {
            pickDateDialog = new ErrandsOrderPickDateDialog(ErrandsOrderingAct.this, R.style.bottomDialog, new ErrandsOrderPickDateDialog.OnSureListener() {
                @Override
                public void selectedTime(int dateIndex, int timeIndex) {
                    // The index pair (0, 0) means immediate pickup: all slot fields are cleared
                    // and the quote is requested again.
                    if (dateIndex == 0 && timeIndex == 0) {
                        //清空
                        orderSubmitVo.setPickDate("");
                        orderSubmitVo.setPickTime("");
                        orderSubmitVo.setReachTime("");
                        orderSubmitVo.setPickDateTime("");
                        tv_reserveTime.setText("立即取件 预计" + orderingVo.getExpectReachTime() + "送达");
                        //刷新价格
                        requestOrdering();
                        return;
                    }
                    // The date entry and its time entry come from the same quote list that was
                    // handed to the dialog, so the indices refer to that list.
                    ErrandsPickDateVo dateVo = orderingVo.getPickDateList().get(dateIndex);
                    ErrandsPickDateVo timeVo = orderingVo.getPickDateList().get(dateIndex).getTimeList().get(timeIndex);
                    orderSubmitVo.setPickDate(dateVo.getDate());
                    orderSubmitVo.setPickTime(timeVo.getPickTime());
                    orderSubmitVo.setReachTime(timeVo.getReachTime());
                    // pickDateTime joins the date and the pick time with a single space and is
                    // what submitOrder sends.
                    orderSubmitVo.setPickDateTime(dateVo.getDate() + " " + timeVo.getPickTime());

                    // For the first date only the time is shown; later dates are prefixed with
                    // their date label.
                    if (dateIndex == 0) {
                        tv_reserveTime.setText(timeVo.getPickTime() + "取件 预计" + timeVo.getReachTime() + "送达");
                    } else {
                        tv_reserveTime.setText(dateVo.getDateStr() + " " + timeVo.getPickTime() + "取件 预计" + timeVo.getReachTime() + "送达");
                    }
                    //刷新价格
                    requestOrdering();
                }
            });
        }
        // Passing the current date and time lets the dialog preselect the earlier choice.
        pickDateDialog.show(orderingVo.getPickDateList(), orderSubmitVo.getPickDate(), orderSubmitVo.getPickTime());
    }


    @Override
    public void onClick(View v) {
        // The intent variable declared in the pick-address case stays in scope for the later cases
        // of this switch, which reassign it.
        switch (v.getId()) {
            case R.id.t_topmenu_btn_left://返回
            case R.id.errands_ordering_iv_back:
                this.finish();
                break;
            case R.id.errands_ordering_ll_reserve://预约取件
                showPickDateDialog();
                break;
            case R.id.errands_ordering_ll_pick_address://寄件地址
                // The list screen receives the other address as "selectedAddress" and the current
                // one, if any, as "addressInfo"; the chosen address comes back under
                // "addressInfo".
                Intent intent = new Intent(this, ErrandsAddressListAct.class);
                intent.putExtra("title", "取件地址");
                if (receiveAddress != null)
                    intent.putExtra("selectedAddress", receiveAddress);
                if (pickAddress != null)//有地址，进地址编辑页
                    intent.putExtra("addressInfo", pickAddress);
                startActivityForResult(intent, pickAddressRequestCode);
                break;
            case R.id.errands_ordering_ll_receive_address://收件地址
                intent = new Intent(this, ErrandsAddressListAct.class);
                intent.putExtra("title", "收件地址");
                if (pickAddress != null)
                    intent.putExtra("selectedAddress", pickAddress);
                if (receiveAddress != null)//有地址，进地址编辑页
                    intent.putExtra("addressInfo", receiveAddress);
                startActivityForResult(intent, receiveAddressRequestCode);
                break;
            case R.id.errands_ordering_ll_goods://物品
                showGoodsDialog();
                break;
            case R.id.errands_ordering_ll_tip://小费
                showTipDialog();
                break;
            case R.id.errands_ordering_iv_receipt_code://回执单号
                // Toggles the flag between 0 and 1 with no request; the value is read only by
                // submitOrder.
                orderSubmitVo.setHaveReceiptCode(orderSubmitVo.getHaveReceiptCode() == 1 ? 0 : 1);
                iv_receiptCode.setBackgroundResource(orderSubmitVo.getHaveReceiptCode() == 1 ? R.drawable.icon_switch_open : R.drawable.icon_switch_close);
                break;
            case R.id.errands_ordering_ll_remark://备注
                intent = new Intent(this, ErrandsRemarkAct.class);
                intent.putExtra("remark", orderSubmitVo.getRemark());
                startActivityForResult(intent, remarkRequestCode);
                break;
            case R.id.errands_ordering_ll_coupon://红包
                // The coupon list needs the quote's total price, so it does nothing until a quote
                // is loaded.
                if (orderingVo == null) return;
                intent = new Intent(this, ErrandsCouponListAct.class);
                intent.putExtra("totalPrice", orderingVo.getTotalPrice());
                intent.putExtra("couponId", orderSubmitVo.getCouponId());
                startActivityForResult(intent, couponRequestCode);
                break;
            case R.id.errands_ordering_ll_fee://费用明细
                showFeeDialog();
                break;
            case R.id.errands_ordering_ll_protocol://勾选协议
                // Only this flag gates the confirm button; tapping the protocol title opens the
                // agreement page and does not change it.
                protocolAgreed = !protocolAgreed;
                iv_protocol.setBackgroundResource(protocolAgreed ? R.drawable.checkbox_checked : R.drawable.checkbox_false);
                break;
            case R.id.errands_ordering_tv_protocol://协议
                intent = new Intent(this, PublicWebView.class);
                intent.putExtra("title", settingVo.getProtocolName());
                intent.putExtra("urlStr", settingVo.getProtocolUrl());
                startActivity(intent);
                break;
            case R.id.errands_ordering_btn_confirm://下单
                // Checks run in order: agreement first, then a goods type, and submitOrder itself
                // returns early without a loaded quote.
                if (!protocolAgreed) {
                    initToast("请阅读并确认同意《" + settingVo.getProtocolName() + "》");
                    return;
                }
                if (orderSubmitVo.getGoodsTypeIndex() < 0) {
                    initToast("请选择物品类型");
                    return;
                }
                submitOrder();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave every choice unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case pickAddressRequestCode://寄件地址
                // A new address redraws its row at once, then requests a new quote;
                // requestOrdering falls back to the placeholder state when the other address is
                // still missing.
                pickAddress = (MyAddressListInfroVo) data.getSerializableExtra("addressInfo");
                updateAddressViews();
                requestOrdering();
                break;
            case receiveAddressRequestCode://收件地址
                receiveAddress = (MyAddressListInfroVo) data.getSerializableExtra("addressInfo");
                updateAddressViews();
                requestOrdering();
                break;
            case remarkRequestCode://备注
                // The remark changes only the row text and the submit data; it does not trigger a
                // new quote.
                String remark = data.getStringExtra("remark");
                orderSubmitVo.setRemark(remark);
                tv_remark.setText(remark);
                break;
            case couponRequestCode://红包
                String couponPrice = data.getStringExtra("couponPrice");
                // The coupon row shows the discount at once; the new quote then refreshes it
                // through refreshPage.
                orderSubmitVo.setCouponId(data.getStringExtra("couponId"));
                orderSubmitVo.setCouponPrice(couponPrice);
                tv_coupon.setText("-¥" + couponPrice);
                requestOrdering();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must receive the activity's lifecycle calls to pause and resume its
        // rendering.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 释放弹窗与地图
     */
    @Override
    public void onDestroy() {
        // Dialogs are dismissed and released before the map is destroyed and before the base
        // class's onDestroy runs.
        if (pickDateDialog != null) {
            pickDateDialog.dismiss();
            pickDateDialog = null;
        }

        if (goodsDialog != null) {
            goodsDialog.dismiss();
            goodsDialog = null;
        }

        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }

        if (feeDialog != null) {
            feeDialog.dismiss();
            feeDialog = null;
        }

        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Handles all three responses. Settings or ordering failures close the screen. A submit
     * failure only hides the dialog, so the user can try again. A reply that comes after the screen
     * is closed is dropped.
     */
    class ResponseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) return;

            // Each reply carries the raw JSON under "soresult"; msg.what is the request type given
            // to WebServicePool.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case settingRequestType://设置
                    // checkResult is given the message for a failure; on failure the screen
                    // closes, because nothing can be ordered without settings.
                    if (!PublicUtil.checkResult(result, "获取下单信息失败")) {
                        finish();
                        return;
                    }

                    settingVo = JsonParserUtil.parseJson2Vo(result, ErrandsSettingVo.class);
                    if (settingVo == null) {
                        initToast("获取下单信息失败");
                        finish();
                        return;
                    }

                    //加载协议名称
                    tv_protocol.setText("《" + settingVo.getProtocolName() + "》");

                    // Settings loaded: move on to the quote, which may stop at the placeholder
                    // state if an address is missing.
                    requestOrdering();
                    break;
                case orderingRequestType://下单信息
                    if (!PublicUtil.checkResult(result, "获取失败")) {
                        finish();
                        return;
                    }

                    // A quote that fails or doesn't parse closes the screen, including a re-quote
                    // after a user change.
                    orderingVo = JsonParserUtil.parseJson2Vo(result, ErrandsOrderingVo.class);
                    if (orderingVo == null) {
                        initToast("获取下单信息失败");
                        finish();
                        return;
                    }
                    // The page is redrawn before the loading indicators are hidden, so the first
                    // frame shown already has the quote values.
                    refreshPage();
                    load.hidden();
                    loadDialog.hide();

                    if (showGoodsOnLoad) {
                        showGoodsOnLoad = false;
                        showGoodsDialog();
                    }
                    break;
                case submitRequestType://下单
                    // The dialog is hidden before the result is checked, so a failed submit leaves
                    // the form editable for a retry.
                    loadDialog.hide();

                    if (!PublicUtil.checkResult(result, "下单失败，请稍后重试")) {
                        return;
                    }

                    // The new order id goes to the payment screen with toDetail = 1, and this form
                    // then finishes so Back does not return to it.
                    String orderId = JsonParserDyn.getStringByNodeName(result, "orderId");
                    Intent intent = new Intent(ErrandsOrderingAct.this, ErrandsOrderPayAct.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("toDetail", 1);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

}
