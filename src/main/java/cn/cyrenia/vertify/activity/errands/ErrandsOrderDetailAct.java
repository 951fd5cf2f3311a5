/*
 * Shows one errand delivery order, picked by the "orderId" intent extra, and keeps it current.
 * getOrderDetail sends a request whose reply reaches OrderHandler on the main thread; the reply is
 * parsed into orderVo, and bindOrderData then updateStatusView redraw the page. The order status
 * decides whether the map is shown, which markers it holds, which action buttons appear and what
 * the title says. For an unpaid order a background thread posts a tick each second; the handler
 * redraws the countdown and refetches at zero and every 180 ticks. Pay, cancel, invoice and
 * comment actions go through child activities or dialogs whose results trigger new requests or a
 * refetch.
 */
package cn.cyrenia.vertify.activity.errands;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderDetailVo;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.errands.dialog.ErrandsOrderCommentDialog;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.activity.take_away.TakeAwayBillList;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 跑腿详情
 */
public class ErrandsOrderDetailAct extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.t_topmenu_btn_left)
    Button btn_back;
    @BindView(R.id.errands_order_detail_btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.errands_order_detail_btn_comment)
    TextView btn_comment;
    @BindView(R.id.errands_order_detail_btn_copy)
    TextView btn_copy;
    @BindView(R.id.errands_order_detail_btn_invoice)
    TextView btn_invoice;
    @BindView(R.id.errands_order_detail_btn_pay)
    TextView btn_pay;
    @BindView(R.id.errands_order_detail_btn_more)
    TextView btn_more;
    @BindView(R.id.errands_order_detail_tv_top_status)
    TextView tv_topStatus;
    @BindView(R.id.errands_order_detail_tv_receive_code)
    TextView tv_receiveCode;
    @BindView(R.id.errands_order_detail_tv_sub_title)
    TextView tv_subTitle;
    @BindView(R.id.t_topmenu_rel)
    RelativeLayout t_topmenu_rel;
    @BindView(R.id.errands_order_detail_rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.errands_order_detail_iv_top)
    ImageView iv_top;
    @BindView(R.id.t_topmenu_tv_title)
    TextView t_topmenu_tv_title;
    @BindView(R.id.errands_order_detail_iv_staff_phone)
    ImageView iv_staffPhone;
    @BindView(R.id.errands_order_detail_tv_title)
    TextView tv_title;
    @BindView(R.id.errands_order_detail_tv_pick_icon)
    TextView tv_pickIcon;
    @BindView(R.id.errands_order_detail_iv_pick_pic)
    ImageView iv_pickPic;
    @BindView(R.id.errands_order_detail_iv_receive_pic)
    ImageView iv_receivePic;
    @BindView(R.id.errands_order_detail_iv_staff_pic)
    ImageView iv_staffPic;
    @BindView(R.id.errands_order_detail_iv_staff_comment)
    ImageView iv_staffComment;
    @BindView(R.id.errands_order_detail_ll_staff)
    LinearLayout ll_staff;
    @BindView(R.id.errands_order_detail_ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.errands_order_detail_ll_point)
    LinearLayout ll_point;
    @BindView(R.id.errands_order_detail_ll_receive_pic)
    LinearLayout ll_receivePic;
    @BindView(R.id.errands_order_detail_ll_pick_pic)
    LinearLayout ll_pickPic;
    @BindView(R.id.errands_order_detail_ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.errands_order_detail_ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.errands_order_detail_ll_root)
    LinearLayout ll_root;
    @BindView(R.id.errands_order_detail_tv_goods_info)
    TextView tv_goodsInfo;
    @BindView(R.id.errands_order_detail_iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.errands_order_detail_iv_back)
    ImageView iv_back;
    @BindView(R.id.errands_order_detail_tv_distance)
    TextView tv_distance;
    @BindView(R.id.errands_order_detail_tv_pick_address)
    TextView tv_pickAddress;
    @BindView(R.id.errands_order_detail_tv_pick_contact)
    TextView tv_pickContact;
    @BindView(R.id.errands_order_detail_tv_receive_address)
    TextView tv_receiveAddress;
    @BindView(R.id.errands_order_detail_tv_receive_contact)
    TextView tv_receiveContact;
    @BindView(R.id.errands_order_detail_tv_total_price)
    TextView tv_totalPrice;
    @BindView(R.id.errands_order_detail_tv_delivery_price)
    TextView tv_deliveryPrice;
    @BindView(R.id.errands_order_detail_tv_tip_price)
    TextView tv_tipPrice;
    @BindView(R.id.errands_order_detail_tv_coupon_price)
    TextView tv_couponPrice;
    @BindView(R.id.errands_order_detail_tv_point_price)
    TextView tv_pointPrice;
    @BindView(R.id.errands_order_detail_tv_refund_price)
    TextView tv_refundPrice;
    @BindView(R.id.errands_order_detail_tv_refund_status)
    TextView tv_refundStatus;
    @BindView(R.id.errands_order_detail_tv_remark)
    TextView tv_remark;
    @BindView(R.id.errands_order_detail_tv_number)
    TextView tv_number;
    @BindView(R.id.errands_order_detail_tv_create_time)
    TextView tv_createTime;
    @BindView(R.id.errands_order_detail_tv_pay_type)
    TextView tv_payType;
    @BindView(R.id.errands_order_detail_tv_staff_name)
    TextView tv_staffName;
    @BindView(R.id.errands_order_detail_tv_staff_score)
    TextView tv_staffScore;
    /**
     * Baidu map view; its lifecycle is forwarded from onResume, onPause and onDestroy below.
     */
    @BindView(R.id.mapview)
    TextureMapView mapView;
    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;
    /**
     * Shown only while the map is visible, and hidden for finished or cancelled orders.
     */
    @BindView(R.id.v_block)
    View v_block;
    /**
     * Its scroll position drives the fade-in of the top menu bar in initViews.
     */
    @BindView(R.id.errands_order_detail_scroll)
    ErrandsOrderScrollView mScrollView;
    /**
     * Receives both web service replies, keyed by request type, and the countdown thread's ticks,
     * so every UI update below runs on the main thread.
     */
    private OrderHandler handler;
    /**
     * Measured once in onCreate and reused for the top bar height and for map padding.
     */
    private int statusBarHeight;
    private String orderId;
    private BaiduMap baiduMap;

    /**
     * True for finished or cancelled orders; while true the scroll listener leaves the top bar
     * fully opaque.
     */
    private boolean isOrderFinished;
    /**
     * Latest parsed order detail, null until the first reply arrives; each refetch replaces it
     * with a new object rather than updating it.
     */
    private ErrandsOrderDetailVo orderVo;
    /**
     * Seconds left to pay. The countdown thread decrements it, the handler reads it, and onDestroy
     * sets it to -1 to end the loop.
     */
    private int remainingSeconds;
    /**
     * Guards against starting a second countdown thread; it is only cleared in onDestroy.
     */
    private Thread countdownThread;
    /**
     * Ticks since the last periodic sync; the handler resets it to 0 when it reaches 180.
     */
    private int tickCount;
    /**
     * Created on the first comment tap and reused afterwards; it is dismissed only when the
     * comment request succeeds.
     */
    private ErrandsOrderCommentDialog commentDialog;

    /**
     * Message what codes. The first three are passed to WebServicePool so replies can be routed by
     * type, and MSG_COUNTDOWN marks local ticks, so the four values must stay distinct.
     */
    private final int TYPE_GET_DETAIL = 1, TYPE_COMMENT = 2, TYPE_INVOICE = 3, MSG_COUNTDOWN = 4;

    /**
     * Remote method names sent with the detail, comment and invoice requests.
     */
    private final String METHOD_GET_DETAIL = "getErrandsOrderDetail", METHOD_COMMENT = "commentErrandsOrder", METHOD_INVOICE="setErrandsOrderInvoice";


    /**
     * Views must be bound before initViews touches them. The full-screen loader shown here stays
     * up until the first detail reply is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_order_detail);
        ButterKnife.bind(this);

        // Sent with every request this page makes; the cancel and pay screens receive it too.
        orderId = getIntent().getStringExtra("orderId");
        handler = new OrderHandler();
        loadDialog = createLoadingDialog(R.string.loaddata);
        load.show();

        // Computed before initViews because setTopMenuViewColor and the map padding both depend on
        // it.
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        initViews();

        // Only the request is sent here; the page fills in later, when OrderHandler receives the
        // reply.
        getOrderDetail();

    }

    /**
     * Configures the map, attaches this activity as the click listener for every tappable view,
     * and installs the scroll fade for the top bar.
     */
    private void initViews(){
        setTopMenuViewColor();

        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);    //隐藏缩放控件
        mapView.showScaleControl(false);    //隐藏比例尺
        mapView.setLogoPosition(LogoPosition.logoPostionRightBottom);   //设置Logo显示的布局位置
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);   //禁止旋转手势
        baiduMap.getUiSettings().setDoubleClickZoomEnabled(false);  //禁止双击放大
        // Zoom is clamped between level 10 and level 18, so marker fitting later can never zoom
        // beyond this range.
        baiduMap.setMaxAndMinZoomLevel(18,10);  //最大缩放级别18，最小级别10
        // Sides get 10dp, the top gets the status bar height, and the bottom gets 92dp less the
        // status bar. For example, at 3x density with a 72px status bar, the bottom is 276 - 72 =
        // 204px.
        baiduMap.setViewPadding(PublicUtil.dip2px(10),statusBarHeight,PublicUtil.dip2px(10),PublicUtil.dip2px(92) - statusBarHeight);

        iv_back.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        iv_pickPic.setOnClickListener(this);
        iv_receivePic.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_comment.setOnClickListener(this);
        btn_invoice.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_more.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        iv_staffPhone.setOnClickListener(this);
        btn_copy.setOnClickListener(this);
        iv_refresh.setOnClickListener(this);

        // While the order is active the top bar starts transparent and becomes more opaque as the
        // page scrolls.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Finished or cancelled pages keep the alpha of 1 set in updateStatusView.
                if (isOrderFinished) return;
                int verticalScrollDis = Math.abs(scrollY);
                // Scroll distance is clamped at 200dp. At 3x density that is 600px, so any scrollY
                // of 600 or more counts as 600.
                verticalScrollDis = verticalScrollDis < PublicUtil.dip2px(200) ? verticalScrollDis : PublicUtil.dip2px(200);
                // Alpha grows linearly with scroll. For example, scrollY 300 of 600px gives 0.5,
                // and at the 600px cap the alpha is 1.
                float alpha = verticalScrollDis < PublicUtil.dip2px(200) ? verticalScrollDis / (PublicUtil.dip2px(200) * 1.0f) : 1.0f;
                t_topmenu_rel.setAlpha(alpha);
            }
        });
    }

    /**
     * The top bar height is 44dp plus the status bar, so its content sits below the status bar.
     * The shared theme color is applied to the bar and to the highlighted controls.
     */
    @Override
    public void setTopMenuViewColor() {
        // Only the layout params object is changed here; no explicit relayout request follows.
        t_topmenu_rel.getLayoutParams().height = PublicUtil.dip2px(44) + statusBarHeight;
        FunctionPublic.setTextColorFromRootView(t_topmenu_rel);
        FunctionPublic.setButtonBg(mContext, btn_back, R.drawable.t_back_new, R.drawable.black_back);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, t_topmenu_rel);

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_top);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_pay);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_more);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_comment);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_pickIcon);

        // The three action buttons get 4dp rounded corners, and the pick icon gets 18dp corners.
        ImgUtil.clipViewCornerByDp(btn_pay, PublicUtil.dip2px(4));
        ImgUtil.clipViewCornerByDp(btn_more, PublicUtil.dip2px(4));
        ImgUtil.clipViewCornerByDp(btn_comment, PublicUtil.dip2px(4));
        ImgUtil.clipViewCornerByDp(tv_pickIcon, PublicUtil.dip2px(18));
    }

    /**
     * Sends appId, memberId and orderId as JSON under TYPE_GET_DETAIL. It is used for the first
     * load, the refresh icon, results from the pay and cancel screens, countdown expiry and the
     * periodic sync, and it shows no loading dialog.
     */
    public void getOrderDetail(){
        Map<String,Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId",getInfo().getUserId());
        map.put("orderId",this.orderId);

        // The reply arrives in OrderHandler under TYPE_GET_DETAIL, which finishes the page if the
        // reply fails.
        WebServicePool pool = new WebServicePool(TYPE_GET_DETAIL,handler,"json",map2Json(map), "http://api.service.example",YYGYContants.ERRANDS_WS, METHOD_GET_DETAIL);
        pool.doRequest(pool);
    }

    /**
     * The loading dialog shown here is dismissed by the TYPE_COMMENT branch of OrderHandler,
     * whether the request succeeds or fails.
     */
    private void submitComment(int star,String content){
        // Shown before the request is built, so the user cannot tap again while it is in flight.
        loadDialog.show();
        Map<String,Object> map = new HashMap<>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId",getInfo().getUserId());
        map.put("orderId",this.orderId);
        map.put("serviceScore",star);
        map.put("content",content);

        WebServicePool pool = new WebServicePool(TYPE_COMMENT,handler,"json",map2Json(map), "http://api.service.example",YYGYContants.ERRANDS_WS, METHOD_COMMENT);
        pool.doRequest(pool);
    }

    /**
     * Asks the user to confirm, then sends the invoice id chosen on the invoice list screen under
     * TYPE_INVOICE. Choosing no does nothing.
     */
    private void showInvoiceConfirm(String invoiceId){
        DialogTwoBtn.Builder builder = new DialogTwoBtn.Builder(mContext);
        builder.setTitle(R.string.alertTitle);
        builder.setMessage("是否确认开票？");
        // Yes shows the loading dialog and sends the request; the TYPE_INVOICE reply dismisses it.
        builder.setPositiveButton(R.string.alertYES, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadDialog.show();

                Map<String,Object> map = new HashMap<>();
                map.put("appId", HQCHApplication.CLIENT_FLAG);
                map.put("memberId",getInfo().getUserId());
                map.put("orderId",orderId);
                map.put("invoiceId",invoiceId);
                WebServicePool pool = new WebServicePool(TYPE_INVOICE,handler,"json",map2Json(map), "http://api.service.example",YYGYContants.ERRANDS_WS, METHOD_INVOICE);
                pool.doRequest(pool);
            }
        });
        // The negative button only closes the dialog.
        builder.setNegativeButton(R.string.alertNO, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    private final int TYPE_CODE_ONE = 1,TYPE_CODE_TWO = 2,TYPE_CODE_THREE = 3;

    /**
     * Runs on every detail reply. updateStatusView comes first because it may turn an expired
     * unpaid order into a cancelled one, and the photo checks below read that updated status.
     */
    private void bindOrderData(){
        //设置状态内容
        updateStatusView();

        //商品信息
        tv_goodsInfo.setText(orderVo.getTitle());

        //配送地址
        tv_pickAddress.setText(orderVo.getPickAddress());
        // Name and phone are joined with a single space.
        tv_pickContact.setText(orderVo.getPickUserName() + " " + orderVo.getPickUserPhone());
        tv_receiveAddress.setText(orderVo.getReceiveAddress());
        tv_receiveContact.setText(orderVo.getReceiveUserName() + " " + orderVo.getReceiveUserPhone());
        tv_distance.setText(orderVo.getDistance());

        //费用明细
        tv_totalPrice.setText(orderVo.getTotalPrice());
        tv_deliveryPrice.setText("¥" + orderVo.getDeliveryPrice());
        // The tip, coupon and points rows are always visible, and each shows "0" when its value is
        // zero or absent.
        ll_tip.setVisibility(View.VISIBLE);
        // A tip that is zero or missing shows as ¥0 rather than empty.
        if(StringUtil.isNotZero(orderVo.getTipPrice())){
            tv_tipPrice.setText("¥" + orderVo.getTipPrice());
        }else{
            tv_tipPrice.setText("¥0");
        }
        ll_coupon.setVisibility(View.VISIBLE);
        if(StringUtil.isNotZero(orderVo.getCouponPrice())){
            tv_couponPrice.setText("-¥" + orderVo.getCouponPrice());
        }else{
            tv_couponPrice.setText("-¥0");
        }
        ll_point.setVisibility(View.VISIBLE);
        if(StringUtil.isNotZero(orderVo.getJiFenPrice())){
            tv_pointPrice.setText("-¥" + orderVo.getJiFenPrice());
        }else{
            tv_pointPrice.setText("-¥0");
        }
        if(StringUtil.isNotNull(orderVo.getRemark())){
            tv_remark.setText(orderVo.getRemark());
        }else{
            tv_remark.setText("-");
        }

        //订单信息
        tv_number.setText(orderVo.getNumber());
        tv_createTime.setText(orderVo.getCreateTime());

        //支付类型
        switch(orderVo.getPayType()){
            // WeChat code 2 and mobile WeChat code 13 share one label; any code not listed falls
            // back to the generic online payment text.
            case PAY_TYPE_ALIPAY:
                tv_payType.setText("支付宝支付");
                break;
            case PAY_TYPE_WECHAT:       //微信扫码
            case PAY_TYPE_WXMOBILE:     //微信手机
                tv_payType.setText("微信支付");
                break;
            case PAY_TYPE_BALANCE:
                tv_payType.setText("钱包支付");
                break;
            default:
                tv_payType.setText("在线支付");
                break;
        }

        // Each optional section is hidden first and then re-shown only if its data is present, so
        // a refetch without that data removes stale content.
        ll_staff.setVisibility(View.GONE);
        if(StringUtil.isNotNull(orderVo.getStaffName())){
            ll_staff.setVisibility(View.VISIBLE);
            tv_staffName.setText(orderVo.getStaffName());
            FunctionPublic.setImageUrl(this, iv_staffPic, orderVo.getStaffPicUrl(), true, 0);
            tv_staffScore.setText("满意度：" + orderVo.getStaffScore());
        }
        ll_pickPic.setVisibility(View.GONE);
        // The pickup photo appears only during delivery or after completion, and only if at least
        // one photo exists. The first photo is shown, and a tap opens the whole list.
        if((orderVo.getStatus() == STATUS_RIDER_DELIVERY ||orderVo.getStatus() == STATUS_FINISHED) && orderVo.getPickPicList() != null && orderVo.getPickPicList().size()>0) {
            ll_pickPic.setVisibility(View.VISIBLE);
            FunctionPublic.setImageUrl(this, iv_pickPic, orderVo.getPickPicList().get(0), false, PublicUtil.dip2px(8));
        }
        ll_receivePic.setVisibility(View.GONE);
        // The delivery photo appears only for finished orders.
        if(orderVo.getStatus() == STATUS_FINISHED && orderVo.getReachPicList() != null && orderVo.getReachPicList().size()>0) {
            ll_receivePic.setVisibility(View.VISIBLE);
            FunctionPublic.setImageUrl(this, iv_receivePic, orderVo.getReachPicList().get(0), false, PublicUtil.dip2px(8));
        }
        ll_refund.setVisibility(View.GONE);
        // A refund row needs both a non-zero refund price and a refundStatus above 0.
        if(StringUtil.isNotZero(orderVo.getRefundPrice()) && orderVo.getRefundStatus() > 0){
            ll_refund.setVisibility(View.VISIBLE);
            tv_refundPrice.setText("¥" + orderVo.getRefundPrice());
            tv_refundStatus.setText("已退款");
        }
    }

    /**
     * Runs in three steps: it rewrites an expired unpaid order as cancelled, switches between map
     * mode and plain header mode, and then rebuilds the buttons and title for the status.
     */
    private void updateStatusView(){
        //处理订单支付倒计时订单失效的问题
        if(orderVo.getStatus() == STATUS_DISABLE){
            if(orderVo .getRemainingPayTime() <= 0){
                orderVo.setCancelReason("订单超时自动取消");
                orderVo.setStatus(STATUS_CANCEL);
            }
        }

        //处理地图页面内容状态
        if (orderVo.getStatus() == STATUS_FINISHED || orderVo.getStatus() == STATUS_CANCEL) {
            // Finished or cancelled: the map is cleared and hidden, the top image replaces it, the
            // bar is opaque and the scroll resets to the top.
            isOrderFinished = true;
            baiduMap.clear();
            mapView.setVisibility(View.GONE);
            iv_refresh.setVisibility(View.GONE);
            iv_top.setVisibility(View.VISIBLE);
            v_block.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);
            t_topmenu_rel.setAlpha(1);
            mScrollView.scrollTo(0,0);
        } else {
            // The bar starts fully transparent here and is faded in by the scroll listener.
            isOrderFinished = false;
            mapView.setVisibility(View.VISIBLE);
            iv_refresh.setVisibility(View.VISIBLE);
            iv_top.setVisibility(View.GONE);
            v_block.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.VISIBLE);
            t_topmenu_rel.setAlpha(0);
            mScrollView.scrollTo(0,0);
            updateMapMarkers();//地图mark
        }

        //处理按钮状态
        btn_cancel.setVisibility(View.GONE);
        // Every action control is hidden first, and the switch below re-shows only those that
        // apply. A status outside the switch ends up with no buttons and an empty title.
        btn_comment.setVisibility(View.GONE);
        btn_invoice.setVisibility(View.GONE);
        btn_pay.setVisibility(View.GONE);
        btn_more.setVisibility(View.GONE);
        rl_share.setVisibility(View.GONE);
        tv_topStatus.setVisibility(View.GONE);
        tv_receiveCode.setVisibility(View.GONE);
        tv_subTitle.setVisibility(View.GONE);

        CharSequence title = null;
        // Used to color the time or time range inside each title.
        int topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
        switch(orderVo.getStatus()){
            case ErrandsOrderDetailAct.STATUS_DISABLE://待支付
                // Formats as mm:ss. For example, 125 seconds gives minute 2 and seconds 5, shown
                // as "02:05".
                int minute = orderVo.getRemainingPayTime() / 60;
                int seconds = orderVo.getRemainingPayTime() % 60;
                String time = (minute < 10 ? "0" : "") + minute + ":" + (seconds < 10 ? "0" : "") + seconds;
                SpannableString disable = new SpannableString("请在" + time + "内支付，超时将自动取消");
                // The span starts at 2, right after the two-character prefix before the time, and
                // covers the time string's own length.
                disable.setSpan(new ForegroundColorSpan(topColor), 2,time.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title = disable;

                tv_subTitle.setText("现在支付，预计" + orderVo.getExpectReachTime() + "送达");
                tv_subTitle.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
                btn_pay.setVisibility(View.VISIBLE);
                btn_pay.setText("立即支付¥" + orderVo.getTotalPrice());
                // Called on every bind of an unpaid order; later calls only reset remainingSeconds
                // to the fresh server value.
                startCountdown();
                break;
            case ErrandsOrderDetailAct.STATUS_WAIT_RIDER://待骑手
                SpannableString tips0 = new SpannableString("正在为您寻找骑手，预计" + orderVo.getExpectReachTime() + "送达");
                // 11 is the character length of the fixed prefix before the expected time, so the
                // span covers exactly the time text.
                tips0.setSpan(new ForegroundColorSpan(topColor), 11,orderVo.getExpectReachTime().length() + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title = tips0;

                btn_cancel.setVisibility(View.VISIBLE);
                break;
            case ErrandsOrderDetailAct.STATUS_RIDER_ACCEPT://已接单
                // Two times are colored. The prefix before the pickup time is 4 characters, and
                // the text between the two times is 7 characters.
                SpannableString tips1 = new SpannableString("骑手将于" + orderVo.getExpectPickTime() + "上门取件，预计" + orderVo.getExpectReachTime() + "送达");
                tips1.setSpan(new ForegroundColorSpan(topColor), 4,orderVo.getExpectPickTime().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // For example, with a pickup time of "14:30" (5 characters), the first span covers
                // 4 to 9 and the arrival time starts at 5 + 4 + 7 = 16.
                int reachStart = orderVo.getExpectPickTime().length() + 4 + 7;
                tips1.setSpan(new ForegroundColorSpan(topColor), reachStart, reachStart + orderVo.getExpectReachTime().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title = tips1;

                tv_subTitle.setText("请保持电话通畅，准备好待配送物品");
                tv_subTitle.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
                rl_share.setVisibility(View.VISIBLE);
                // Before pickup the receipt code is masked and only announced.
                if(orderVo.getHaveReceiptCode() == 1) {
                    tv_receiveCode.setText("收货码****骑手取件后可查看，用于收件人安全签收");
                    tv_receiveCode.setVisibility(View.VISIBLE);
                }
                break;
            case ErrandsOrderDetailAct.STATUS_RIDER_TRANSPORT://取件中
                SpannableString tips2 = new SpannableString("骑手即将上门取件，预计" + orderVo.getExpectReachTime() + "送达");
                tips2.setSpan(new ForegroundColorSpan(topColor), 11,orderVo.getExpectReachTime().length() + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title = tips2;

                tv_subTitle.setText("请保持电话通畅，准备好待配送物品");
                tv_subTitle.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
                rl_share.setVisibility(View.VISIBLE);
                if(orderVo.getHaveReceiptCode() == 1) {
                    tv_receiveCode.setText("收货码****骑手取件后可查看，用于收件人安全签收");
                    tv_receiveCode.setVisibility(View.VISIBLE);
                }
                break;
            case ErrandsOrderDetailAct.STATUS_RIDER_DELIVERY://配送中
                SpannableString tips3 = new SpannableString("预计" + orderVo.getExpectReachTime() + "送达");
                tips3.setSpan(new ForegroundColorSpan(topColor), 2,orderVo.getExpectReachTime().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title = tips3;

                tv_subTitle.setText("请保持电话通畅，准备好待配送物品");
                tv_subTitle.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
                rl_share.setVisibility(View.VISIBLE);
                // Once the rider has the parcel, the real receipt code is shown. It is enlarged
                // 1.8 times, starting after the 3-character label.
                if(orderVo.getHaveReceiptCode() == 1) {
                    //取件后展示收货码，并放大显示
                    SpannableString receiptCode = new SpannableString("收货码" + orderVo.getReceiptCode() + "，请确认货品无误后再出示给骑手");
                    // The span length comes from the code itself, so codes of any length are
                    // covered.
                    receiptCode.setSpan(new RelativeSizeSpan(1.8f), 3, orderVo.getReceiptCode().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_receiveCode.setText(receiptCode);
                    tv_receiveCode.setVisibility(View.VISIBLE);
                }
                break;
            case ErrandsOrderDetailAct.STATUS_FINISHED://已完成
                SpannableString tips4 = new SpannableString("感谢您的使用");
                title = tips4;

                tv_topStatus.setText("订单已完成");
                tv_topStatus.setVisibility(View.VISIBLE);
                // Invoice and comment buttons show only while the order is not yet invoiced or
                // commented; successful requests hide them in OrderHandler.
                btn_invoice.setVisibility(orderVo.getIsInvoice() == 1?View.GONE:View.VISIBLE);
                btn_comment.setVisibility(orderVo.getIsComment() == 1?View.GONE:View.VISIBLE);
                break;
            case ErrandsOrderDetailAct.STATUS_CANCEL://已取消
                // May be the local timeout reason set at the top of this method instead of the
                // server's reason.
                SpannableString tips5 = new SpannableString(orderVo.getCancelReason());
                title = tips5;
                tv_topStatus.setText("订单已取消");
                tv_topStatus.setVisibility(View.VISIBLE);
                break;
        }

        // Clears any previous title when no case supplied one.
        tv_title.setText(title == null?"":title);
    }

    /**
     * Redraws the pickup and delivery markers, optionally adds a rider marker, and animates the
     * map so all of them fit.
     */
    private void updateMapMarkers(){
        // Location strings hold longitude first, then latitude, separated by a comma. For example,
        // "116.40,39.90" becomes LatLng(39.90, 116.40).
        String[] pick             = orderVo.getPickLocation().split(",");
        // Values are parsed as float and widened to double, so precision is limited to a float's
        // roughly seven significant digits.
        LatLng pickLatLng         = new LatLng(Float.parseFloat(pick[1]),Float.parseFloat(pick[0]));
        String[] deliver          = orderVo.getReceiveLocation().split(",");
        LatLng deliverLatLng      = new LatLng(Float.parseFloat(deliver[1]),Float.parseFloat(deliver[0]));
        baiduMap.clear();
        // The map is cleared just before this, so a refetch redraws the markers instead of
        // stacking duplicates.
        baiduMap.addOverlay(new MarkerOptions().position(pickLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pick)));
        baiduMap.addOverlay(new MarkerOptions().position(deliverLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_deliver)));

        LatLng staffLatLng = null;
        //骑手位置非空且骑手已接单未送达时，显示骑手位置
        if(StringUtil.isNotNull(orderVo.getStaffLocation()) && orderVo.getStatus() >= STATUS_RIDER_ACCEPT && orderVo.getStatus() <= STATUS_RIDER_DELIVERY){
            // A custom marker view is inflated each time, and its location section is swapped for
            // the rider section.
            View view = LayoutInflater.from(mContext).inflate(R.layout.errands_map_marker,null);
            LinearLayout ll_location = (LinearLayout)view.findViewById(R.id.errands_map_marker_ll_location);
            LinearLayout ll_staff = (LinearLayout)view.findViewById(R.id.errands_map_marker_ll_staff);
            LinearLayout ll_distance = (LinearLayout)view.findViewById(R.id.errands_map_marker_ll_distance);

            ll_location.setVisibility(View.GONE);
            ll_staff.setVisibility(View.VISIBLE);

            TextView tv_staffStatus = (TextView)view.findViewById(R.id.errands_map_marker_tv_staff_status);
            ImageView iv_icon = (ImageView)view.findViewById(R.id.errands_map_marker_iv_icon);
            TextView tv_distance = (TextView)view.findViewById(R.id.errands_map_marker_tv_distance);
            TextView tv_distanceDesc = (TextView)view.findViewById(R.id.errands_map_marker_tv_distance_prefix);
            FunctionPublic.setTextColor(tv_distance,HQCHApplication.PERSIONCENTER_TOP_COLOR);

            iv_icon.setBackgroundResource(R.drawable.icon_sender);
            // The distance row depends on the stage: distance to pickup when accepted, hidden
            // while picking up, and distance to the delivery point when delivering.
            switch(orderVo.getStatus()){
                case STATUS_RIDER_ACCEPT:
                    tv_staffStatus.setText("骑手正赶往取件地");
                    tv_distanceDesc.setText("距离取件地");
                    tv_distance.setText(orderVo.getStaffDistance());
                    break;
                case STATUS_RIDER_TRANSPORT:
                    tv_staffStatus.setText("骑手取件中");
                    ll_distance.setVisibility(View.GONE);
                    break;
                case STATUS_RIDER_DELIVERY:
                    tv_staffStatus.setText("骑手正在送件");
                    tv_distanceDesc.setText("距离送件地");
                    tv_distance.setText(orderVo.getStaffDistance());
                    break;
            }
            String[] staff             = orderVo.getStaffLocation().split(",");
            staffLatLng                = new LatLng(Float.parseFloat(staff[1]),Float.parseFloat(staff[0]));
            // fromView turns the inflated layout into the marker bitmap, so text set above is
            // frozen into the image.
            baiduMap.addOverlay(new MarkerOptions().position(staffLatLng).icon(BitmapDescriptorFactory.fromView(view)));
        }

        // staffLatLng is still null when no rider marker was drawn.
        LatLngBounds bounds = new LatLngBounds.Builder().include(pickLatLng).include(deliverLatLng).include(staffLatLng).build();
        // The first animation fits the bounds. The second refits them with padding of 80dp on each
        // side, the status bar plus 100dp on top, and 92dp less the status bar at the bottom, so
        // markers stay clear of the top bar and the page edge.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));

        //留出边距后缩放至包含所有标记
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(bounds,PublicUtil.dip2px(80),statusBarHeight + PublicUtil.dip2px(100),PublicUtil.dip2px(80),PublicUtil.dip2px(92) - statusBarHeight));

    }

    /**
     * The remaining time is reset to the latest server value on every call, but the thread is
     * started only once per activity.
     */
    private void startCountdown(){
        this.remainingSeconds = orderVo.getRemainingPayTime();
        // An existing thread keeps running and now counts down from the refreshed value.
        if(countdownThread != null)return;
        tickCount = 0;
        // The loop sends a tick, sleeps one second and decrements. It exits once the time drops
        // below 0 or the current orderVo is no longer unpaid, and it rereads the orderVo field
        // each pass, so a refetch that changes the status also stops it.
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while(remainingSeconds >= 0 && orderVo.getStatus() == STATUS_DISABLE){
                    try {
                        // The tick is sent before the decrement, and the handler reads the field
                        // when it runs. For example, starting at 3, the ticks show 3, 2, 1 and
                        // then 0, which triggers a refetch before the value reaches -1 and the
                        // loop ends.
                        handler.sendEmptyMessage(MSG_COUNTDOWN);
                        Thread.sleep(1000);
                        remainingSeconds--;
                        tickCount++;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        countdownThread.start();
    }

    /**
     * Request codes 1 (pay), 2 (cancel) and 3 (invoice list) are matched in onActivityResult.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Most branches read orderVo directly, so they depend on the detail having loaded.
        switch(v.getId()){
            case R.id.errands_order_detail_btn_cancel:
                intent = new Intent(this,ErrandsOrderCancelAct.class);
                intent.putExtra("orderId",orderId);
                // Cancel and pay both return here through onActivityResult, which refetches when
                // the result is OK.
                startActivityForResult(intent,2);
                break;
            case R.id.errands_order_detail_btn_copy:
                PublicUtil.copy2Clipboard(mContext,orderVo.getNumber());
                break;
            case R.id.errands_order_detail_btn_more:
                startActivity(new Intent(this, ErrandsOrderingAct.class));
                break;
            case R.id.errands_order_detail_btn_pay:
                intent = new Intent(this,ErrandsOrderPayAct.class);
                intent.putExtra("orderId",orderId);
                startActivityForResult(intent,1);
                break;
            case R.id.errands_order_detail_btn_comment:
                // The dialog is built once with the orderVo of that moment and reused on later
                // taps.
                if(commentDialog == null){
                    commentDialog = new ErrandsOrderCommentDialog(this,R.style.bottomDialog,orderVo);
                    commentDialog.setOnSureListener((star, content) -> {
                        onCommentConfirmed(star, content);
                    });
                }
                commentDialog.show();
                break;
            case R.id.errands_order_detail_btn_invoice:
                Intent billIntent = new Intent(mContext, TakeAwayBillList.class);
                // An empty invoiceId is sent; the list screen returns the chosen id with result
                // code 1.
                billIntent.putExtra("invoiceId", "");
                startActivityForResult(billIntent,3);
                break;
            case R.id.errands_order_detail_iv_staff_phone:   //call staff
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderVo.getStaffPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.errands_order_detail_iv_pick_pic: //show pick pic
                intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, orderVo.getPickPicList());
                intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, 0);
                startActivity(intent);
                break;
            case R.id.errands_order_detail_iv_receive_pic: //show reach pic
                intent = new Intent(mContext, PhotoViewPagerActivity.class);
                intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, orderVo.getReachPicList());
                intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, 0);
                startActivity(intent);
                break;
            case R.id.errands_order_detail_rl_share: //分享骑手位置
                intent = new Intent(mContext, ShareActNew.class);
                Bundle bundle = new Bundle();
                bundle.putString("content","骑手位置");
                try {
                    // The share URL is URL-decoded as UTF-8 before it is passed on. If decoding
                    // throws, targetUrl is simply left out of the bundle.
                    bundle.putString("targetUrl", URLDecoder.decode(orderVo.getShareUrl(),"utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putString("imgpath","");
                bundle.putString("shareType","");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.t_topmenu_btn_left:
            case R.id.errands_order_detail_iv_back:
                finish();
                break;
            // A manual refresh sends the request without showing any loader.
            case R.id.errands_order_detail_iv_refresh:
                getOrderDetail();
                break;
        }
    }

    /**
     * Forwards the rating and text from the comment dialog to submitComment.
     */
    private void onCommentConfirmed(int score, String content){
        submitComment(score, content);
    }

    /**
     * Pay and cancel refetch only on RESULT_OK, and they also mark this activity's own result as
     * OK. The invoice list instead signals a choice with result code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            case 1://支付/取消后重新获取订单详情
            case 2:
                // Any other result code returns early, so setResult is skipped.
                if(resultCode == Activity.RESULT_OK){
                    getOrderDetail();
                }else{
                    return;
                }
                // Lets whatever started this page know the order may have changed.
                setResult(Activity.RESULT_OK);
                break;
            case 3: //pick invoice
                // A missing data intent means no invoice was chosen.
                if(data == null){
                    return;
                }
                String invoiceId = data.getStringExtra("invoiceId");
                // The confirm dialog appears only for result code 1 with a non-empty invoiceId.
                if(resultCode == 1 && !StringUtil.isNull(invoiceId)){
                    showInvoiceConfirm(invoiceId);
                }

                break;
        }
    }

    /**
     * The map view must receive the host's resume, pause and destroy calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Setting -1 fails the countdown loop condition after its current sleep. Any tick that arrives
     * later returns early in the handler without refetching, because it only refetches at exactly
     * 0.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        remainingSeconds = -1;
        // Dropping the reference does not interrupt the thread; the loop ends through
        // remainingSeconds.
        if(countdownThread != null) {
            countdownThread = null;
        }
        if(commentDialog != null){
            commentDialog.dismiss();
            commentDialog = null;
        }
    }

    /**
     * Status codes from the server. Values 1 to 3 form the rider range tested in updateMapMarkers,
     * and no constant is defined for 4.
     */
    public static final int STATUS_DISABLE          = -1;   //待支付
    public static final int STATUS_WAIT_RIDER       = 0;   //待骑手
    public static final int STATUS_RIDER_ACCEPT     = 1;   //已接单
    public static final int STATUS_RIDER_TRANSPORT  = 2;   //取件中
    public static final int STATUS_RIDER_DELIVERY   = 3;   //配送中
    public static final int STATUS_FINISHED         = 5;   //已完成
    public static final int STATUS_CANCEL           = 6;   //已取消

    /**
     * Pay type codes matched in bindOrderData; codes 2 and 13 share the WeChat label.
     */
    public static final int PAY_TYPE_WECHAT = 2;
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WXMOBILE = 13;
    public static final int PAY_TYPE_BALANCE = 7;

    /**
     * Created in onCreate on the main thread, so it handles messages on the main looper, and both
     * request replies and ticks can touch views here.
     */
    class OrderHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply body is read from the "soresult" key; countdown ticks carry no body, so
            // result is null for them.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case TYPE_GET_DETAIL:
                    // A failed detail reply closes the page instead of leaving it half-filled.
                    if (!PublicUtil.checkResult(result,"获取失败")){
                        finish();
                        return;
                    }
                    // A reply that cannot be parsed also closes the page after a toast.
                    ErrandsOrderDetailVo newVo= JsonParserUtil.parseJson2Vo(result,ErrandsOrderDetailVo.class);
                    if(newVo == null){
                        initToast("获取订单信息失败");
                        finish();
                        return;
                    }
                    // When the status differs from the previous fetch, the result is marked OK so
                    // the caller sees the change. On the first load orderVo is null and this step
                    // is skipped.
                    if(orderVo != null && orderVo.getStatus() != newVo.getStatus()){
                        setResult(RESULT_OK);
                    }
                    orderVo = newVo;
                    bindOrderData();
                    // Hides the initial loader. Later refetches call this again after rebinding.
                    load.hidden();
                    break;
                case TYPE_COMMENT:
                    loadDialog.dismiss();
                    if (!PublicUtil.checkResult(result, "评价失败"))
                        return;
                    // On failure the method returns before this line, so the comment dialog stays
                    // open for a retry.
                    commentDialog.dismiss();
                    initToast("评价成功");
                    orderVo.setIsComment(1);
                    btn_comment.setVisibility(View.GONE);
                    break;
                case TYPE_INVOICE:
                    loadDialog.dismiss();
                    if (!PublicUtil.checkResult(result, "开票失败"))
                        return;
                    initToast("开票成功");
                    // The flag is also set on orderVo, so the invoice button stays hidden until
                    // the next refetch replaces it.
                    orderVo.setIsInvoice(1);
                    btn_invoice.setVisibility(View.GONE);
                    break;
                case MSG_COUNTDOWN:
                    // At exactly 0 the page refetches so the server status replaces the countdown.
                    // Negative values, from onDestroy or a late tick, are ignored.
                    if(remainingSeconds <= 0){
                        if(remainingSeconds == 0){
                            //倒计时结束，需要重新刷新页面
                            getOrderDetail();
                        }
                        return;
                    }
                    // About every three minutes the page resyncs with the server. The sync is
                    // skipped when 10 seconds or fewer remain, since the refetch at zero follows
                    // soon after.
                    if(tickCount == 180){
                        //每180次计时（约3分钟）同步一次数据
                        tickCount = 0;
                        if(remainingSeconds > 10){
                            getOrderDetail();
                        }
                    }
                    // Same mm:ss formatting as updateStatusView; for example, 59 seconds shows as
                    // "00:59".
                    int minute = remainingSeconds / 60;
                    int seconds = remainingSeconds % 60;
                    int topColor = FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR);
                    String time = (minute < 10 ? "0" : "") + minute + ":" + (seconds < 10 ? "0" : "") + seconds;
                    SpannableString disable = new SpannableString("请在" + time + "内支付，超时将自动取消");
                    disable.setSpan(new ForegroundColorSpan(topColor), 2,time.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_title.setText(disable);
                    break;
            }
        }
    }
}
