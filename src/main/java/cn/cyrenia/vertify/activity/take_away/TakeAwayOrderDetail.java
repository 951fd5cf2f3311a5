/*
 * Shows one takeaway order, found by the orderId in the launching Intent, and re-renders the
 * screen for each order status and order type. It also drives payment, cancellation, deletion and
 * refund navigation from that screen. Every server call (detail, cancel, delete, wallet pay and
 * the PayUtil payment steps) reports back through the single OrderHandler under an integer what
 * code. The handler parses detail replies into the shared orderDetail field and calls
 * showOrderDetail, which picks layout, texts and button listeners per status, then lets
 * updateShopInfo fill prices, address and products and showMapOverlay redraw the map. The order is
 * re-fetched on every onResume and by a self-rescheduling 60-second refresh. For the two waiting
 * states, a countdown also polls about every five seconds and forces a full refresh when the
 * status changes.
 */
package cn.cyrenia.vertify.activity.take_away;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.GetCenterPointFromListOfCoordinates;
import cn.cyrenia.mcd.util.PayUtil;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.takeaway.GeoCoordinate;
import cn.cyrenia.mcd.vo.takeaway.TakewayOrderDetailVo;
import cn.cyrenia.mcd.vo.xmpp.ServerInfoVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.CircleTransform;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.xmpp.XChatAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for a single order's detail. It is the click listener for the back button, the
 * product-list toggle and the pay-popup confirm button, while status-specific buttons get their
 * own listeners inside showOrderDetail. Methods that read orderDetail assume at least one
 * successful refresh has already filled it.
 */
public class TakeAwayOrderDetail extends AppBaseAct implements View.OnClickListener {

    /**
     * Constructed in initViews on the main thread, so it runs on that looper and every branch may
     * touch views directly. The what code says which request answered: the named constants for
     * detail, poll, cancel, delete and wallet pay, and the bare numbers 2 and 5 to 9 for the
     * countdown tick and the payment steps. As a non-static inner class it keeps the activity
     * reachable while posted work is pending.
     */
    class OrderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // getData never returns null on Android, so for bare messages such as the countdown's
            // sendEmptyMessage(2) the bundle is empty and result is null. The branches that read
            // result are the ones answering a web request.
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            switch (msg.what) {
                // Full refresh. It is the only branch that replaces the cached orderStatus and
                // riderTitle and re-renders the whole screen. It is reached from onResume,
                // swipe-to-refresh, the 60-second runnable, a detected status change, and after
                // cancel, payment or refund results.
                case requestRefresh:
                    // A reply can arrive after onDestroy. Dropping it avoids rendering into a
                    // finished activity and avoids re-posting refreshRunnable, which would restart
                    // the 60-second loop.
                    if (destroyed) {
                        break;
                    }

                    // Three failure shapes land here: the pool's NO_DATA or WEB_ERROR markers, or
                    // a body that checkResult rejects. orderDetail keeps its previous value and no
                    // new timed refresh is posted, so periodic refreshing stops until the user
                    // taps reload, swipes, or the activity resumes.
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)
                            || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false,
                                "255");
                        // The reload callback repeats the same request under requestRefresh, so a
                        // later success goes through the normal path below and restarts the timed
                        // loop.
                        loadProgress
                                .setInterfaceRef(new IReloadDataProgress() {
                                    @Override
                                    public void reloadData() {
                                        loadProgress.show(R.string.loaddata,
                                                true, true, "255");
                                        requestOrderDetail(requestRefresh);
                                    }
                                });

                        break;
                    }

                    // Both the loading overlay and the pull-to-refresh spinner are cleared,
                    // because either may have started this request.
                    loadProgress.hidden();
                    swipeRefresh.setRefreshing(false);
                    // The status is copied out of the parsed object so the poll branch can compare
                    // later replies with what is on screen. That copy changes only here, never in
                    // the poll branch.
                    orderDetail = JsonParserUtil.parseJson2Vo(result,
                            TakewayOrderDetailVo.class);

                    //缓存参数
                    orderStatus = orderDetail.getOrderStatus();
                    riderTitle = orderDetail.getRiderTitle();
                    // An empty rider title falls back to a default label, because riderTitle is
                    // concatenated into status titles and map captions.
                    if (StringUtil.isNull(riderTitle)) {
                        riderTitle = "骑手";
                    }

                    showOrderDetail();
                    //定时刷新，只保留一个待执行的刷新任务
                    resultHandler.removeCallbacks(refreshRunnable);
                    // removeCallbacks before postDelayed keeps at most one pending refresh,
                    // however many refreshes (swipe, resume, status change) succeed in between.
                    // Without it each success would start another 60-second chain.
                    resultHandler.postDelayed(refreshRunnable, 60000);

                    break;
                // Countdown tick, sent by the timer about every five seconds and once after it
                // ends. It issues the same detail request as a refresh but under requestPoll, so
                // the reply is only compared, not rendered.
                case 2:
                    //倒计时触发状态轮询
                    requestOrderDetail(requestPoll);
                    break;
                // Poll reply. The body is parsed directly and a null parse result is ignored, so a
                // failed poll leaves the screen untouched.
                case requestPoll: {

                    TakewayOrderDetailVo lastOrderDetail = JsonParserUtil
                            .parseJson2Vo(result,
                                    TakewayOrderDetailVo.class);

                    if (lastOrderDetail != null) {
                        // orderDetail is replaced even when the status is unchanged. Click
                        // handlers that read it at click time (phone, navigation, refund)
                        // therefore see the newest data before the screen re-renders.
                        orderDetail = lastOrderDetail;

                        // Compared with the status cached at the last full refresh, which is
                        // always set because the countdown only starts after a refresh. Example: a
                        // screen rendered at status -1 polls and gets 0. The timer stops, the
                        // loading overlay appears, a full refresh re-renders the waiting-for-shop
                        // layout with its own 5-minute countdown, and a toast announces the
                        // change.
                        if (!orderStatus.equals(orderDetail.getOrderStatus())) {

                            // Stopping the timer keeps further ticks from firing polls while the
                            // full refresh is outstanding. The refresh starts a new timer if the
                            // new status needs one.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }

                            loadProgress.show(R.string.loaddata, true,
                                    true, "255");
                            requestOrderDetail(requestRefresh);

                            Toast.makeText(TakeAwayOrderDetail.this, "订单状态改变啦", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }

                break;
                // Cancel reply. The loading dialog shown by the cancel button is closed first.
                // checkResult from the base activity is given both messages, and only a true
                // result triggers the refresh that shows the cancelled state.
                case requestCancel:
                    loadDialog.dismiss();
                    if (checkResult(result, "取消失败", "取消成功")) {
                        TakeAwayOrderDetail.this
                                .requestOrderDetail(requestRefresh);
                    }

                    break;

                // Delete reply. On success the activity closes, because the order is gone; on
                // failure the screen stays and a toast is shown. The dialog is dismissed in both
                // cases.
                case requestDelete:
                    loadDialog.dismiss();

                    if (YYGYContants.checkResult(result)) {

                        finish();

                    } else {
                        initToast("订单删除失败");
                    }

                    break;

                // 请求支付
                case 5: {

                    loadDialog.show();

                    // Second step of the ZFB flow; case 8 is the first. The dialog stays up during
                    // the external payment. It is dismissed by case 7 on return, or here when the
                    // sign reply cannot be parsed or carries no sign.
                    BuySignVo signVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
                    if (signVo == null) {
                        initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                        loadDialog.dismiss();
                    } else if (signVo.getSign() == null) {
                        loadDialog.dismiss();
                        initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
                    } else {
                        // Hands the signed order to PayUtil. The outcome returns through
                        // resultHandler as what 7, with the raw result string in msg.obj.
                        new PayUtil().payZFB(TakeAwayOrderDetail.this, 7, signVo.getSignStr(), signVo.getSign(), resultHandler);
                    }

                }

                break;

                // First step of the ZFB flow, answering checkExistZFB from the pay popup; msg.obj
                // must be a non-null Boolean. When it is true, the sign is requested with orderId,
                // memberId and appId and arrives as what 5.
                case 8: {
                    if ((Boolean) msg.obj) {
                        Map<String, Object> signRespParams = new HashMap<String, Object>();
                        signRespParams.put("orderId", orderId);
                        signRespParams.put("memberId", getInfo().getUserId());
                        signRespParams.put("appId", HQCHApplication.CLIENT_FLAG);
                        new PayUtil().getZFBSign(5, signRespParams, resultHandler);
                    } else {
                        loadDialog.dismiss();
                        initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
                    }
                }

                break;

                case 7: {

                    loadDialog.dismiss();
                    // PayResult parses the string returned by payZFB; only its resultStatus is
                    // used here.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // A client-side success is confirmed with the server through
                        // getZFBServiceState (reply as what 6) before the order is refreshed. Any
                        // other status only shows a toast, and the order is left to later polls or
                        // refreshes.
                        loadDialog.show();

                        Map<String, Object> signRespParams = new HashMap<String, Object>();
                        signRespParams.put("orderId", orderId);
                        signRespParams.put("memberId", getInfo().getUserId());
                        signRespParams.put("appId", HQCHApplication.CLIENT_FLAG);
                        new PayUtil().getZFBServiceState(6, signRespParams, resultHandler);

                    } else {
                        // resultStatus 为"8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            initToast("支付结果确认中", Toast.LENGTH_SHORT);

                        } else {
                            initToast("支付失败", Toast.LENGTH_SHORT);
                        }
                    }
                }

                break;

                // Server confirmation of a ZFB payment. A true checkResult refreshes, so the paid
                // order leaves the waiting-for-payment layout and its countdown.
                case 6: {

                    loadDialog.dismiss();
                    if (checkResult(result, "支付失败", "支付成功")) {
                        TakeAwayOrderDetail.this.requestOrderDetail(requestRefresh);
                    }

                }

                break;

                // WeiXin sign reply. Only after checkResult accepts the body is it parsed again
                // into BuyWeiXinSignVo, whose appid and fields launch the payment. No direct
                // payment result comes back here, so the new state appears on the refresh made
                // when this activity resumes.
                case 9:

                    loadDialog.dismiss();
                    if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
                        BuyWeiXinSignVo weiXinSignVo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
                        WeiXinShareUtil weiXinUtil = new WeiXinShareUtil(TakeAwayOrderDetail.this, weiXinSignVo.getAppid());
                        weiXinUtil.weiXinPay(weiXinSignVo);
                    }
                    break;

                // Reply to requestWalletPay. It follows the same pattern as the other payment
                // results: dismiss the dialog, check the result, and refresh only on success.
                case requestWalletPay:
                    loadDialog.dismiss();
                    if (checkResult(result, "支付失败", "支付成功")) {
                        TakeAwayOrderDetail.this.requestOrderDetail(requestRefresh);
                    }
                    break;

                default:
                    break;
            }
        }

    }


    private LinearLayout llChatOnline, llAddRoot, llExpand, llTitle1, llTitle2, llCountdown2, llDescribe, llPhone, llFirst, llSendFee, llNumberEat, llMark;
    private Button btnBack;
    private TextView tvStatusTitle, tvCountdown, tvBtnLeft, tvBtnCenter, tvBtnRight, tvName, tvDescribe, tvSatisfy, tvShopName, tvPacketFee, tvSendFee, tvReducePrice, tvCouponPrice, tvPacketFeeName, tvOldFree, tvTotal, tvExpectTime, tvExpectTimeContent, tvAddress, tvContactPerson, tvAddressContent, tvOrderNumContent, tvOrderTimeContent, tvPayTypeContent, tvMore, tvStatusTitle2, tvLocation2, tvDistance2, tvNavigation2, tvBtnLeft2, tvBtnRight2, tvBtnCenter2, tvLastTime, tvFirst, tvNumberEat, tvMark;
    private LinearLayout llPoint;
    private TextView tvPoint;
    private PopupWindow popupWindow;
    private ImageView ivPhone, ivExpand, ivDescribe, ivHead;
    protected RemoteImageView iv_level;
    FrameLayout flHead;
    protected TextView tv_head_level;
    private View chatOnlineLine;
    private RelativeLayout topMenuBg;
    private RelativeLayout rlPerson;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout llReducePrice, llCouponPrice;

    /**
     * These ids double as Handler what codes. They must stay distinct from the literal codes 2 and
     * 5 to 9 used for the countdown and payment steps, or replies would land in the wrong branch.
     */
    private final int requestRefresh = 1, requestPoll = 3, requestCancel = 4;
    /**
     * Method names passed to WebServicePool together with YYGYContants.TAKE_AWAY. The poll reuses
     * orderDetailApi, the same method as a refresh.
     */
    private final String orderDetailApi = "takeawayOrderDetail", cancelOrderApi = "takeawayCancelOrder";

    /**
     * Set from the launching Intent in onCreate and sent with every request. It becomes null if
     * the Intent lacks the extra.
     */
    private String orderId = "";
    private final int requestDelete = 12;
    private final String deleteOrderApi = "takeawayDeleteOrder";

    private final String walletPayApi = "takeawayPay_wallet";
    private final int requestWalletPay = 18;
    /**
     * Last choice reported by PayTypeWidget. It stays 0 until the user picks a method, and onClick
     * starts no payment for 0 or any code it does not handle.
     */
    private int selectedPayType = 0;

    /**
     * Most recent parsed reply. Both the refresh and poll branches write it, and many click
     * listeners read it at click time.
     */
    private TakewayOrderDetailVo orderDetail;
    private PayTypeWidget payTypeWidget;
    /**
     * Display label for the rider. Each refresh fills it, and it is never empty after one.
     */
    private String riderTitle;

    /**
     * Callback used by showMarkerByStatus to hand back a rendered marker view with two coordinate
     * values. showMapOverlay implements it to place the marker.
     */
    public interface ResultListener {
        void onReturnResult(View v, Double latitude,
                            Double longitude);
    }

    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;

    private ScrollView scrollView;

    /**
     * Posted with a 60-second delay after each successful refresh. Because run issues another
     * refresh, the posting repeats as a loop. The loop stops only through removeCallbacks in
     * onDestroy or a failed refresh.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            requestOrderDetail(requestRefresh);
        }
    };

    /**
     * orderId is read here, but the first request is sent in onResume, which always runs after
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takeaway_orderdetail_layout);
        orderId = getIntent().getStringExtra("orderId");
        //初始化网络请求中的dialog
        loadDialog = createLoadingDialog(R.string.loaddata);
        // initViews also creates resultHandler and loadProgress, and onResume depends on both.
        initViews();

    }


    /**
     * 初始化相关控件
     */
    private void initViews() {
        topMenuBg = (RelativeLayout) findViewById(R.id.takeaway_orderdetail_topmenubg);
        btnBack = (Button) findViewById(R.id.takeaway_orderdetail_btn_back);
        tvStatusTitle = (TextView) findViewById(R.id.takeaway_orderdetail_tv_statustitle);
        tvStatusTitle2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_statustitle2);
        tvCountdown = (TextView) findViewById(R.id.takeaway_orderdetail_tv_countdown);

        tvLocation2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_location2);
        tvDistance2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_distance2);
        tvNavigation2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_navigation2);

        tvBtnLeft = (TextView) findViewById(R.id.takeaway_orderdetail_tv_btnleft);
        tvBtnRight = (TextView) findViewById(R.id.takeaway_orderdetail_tv_btnright);
        tvBtnLeft2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_btnleft2);
        tvBtnRight2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_btnright2);

        tvBtnCenter = (TextView) findViewById(R.id.takeaway_orderdetail_tv_btncenter);
        tvBtnCenter2 = (TextView) findViewById(R.id.takeaway_orderdetail_tv_btncenter2);
        ivHead = (ImageView) findViewById(R.id.takeaway_orderdetail_iv_head);
        tvName = (TextView) findViewById(R.id.takeaway_orderdetail_tv_name);
        iv_level = (RemoteImageView) findViewById(R.id.takeaway_shopdetail_iv_head_level);
        tv_head_level = (TextView) findViewById(R.id.takeaway_shopdetail_tv_head_level);

        flHead = (FrameLayout) findViewById(R.id.takeaway_shopdetail_fl_head);
        flHead.setVisibility(View.GONE);
        tvSatisfy = (TextView) findViewById(R.id.takeaway_orderdetail_tv_satisfy);
        ivPhone = (ImageView) findViewById(R.id.takeaway_orderdetail_iv_phone);
        tvPacketFee = (TextView) findViewById(R.id.takeaway_orderdetail_packet_fee);
        tvSendFee = (TextView) findViewById(R.id.takeaway_orderdetail_send_fee);
        rlPerson = (RelativeLayout) findViewById(R.id.takeaway_orderdetail_rel_person);

        llReducePrice = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_reduceprice);
        tvReducePrice = (TextView) findViewById(R.id.takeaway_orderdetail_tv_reduceprice);
        llCouponPrice = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_couponprice);
        tvCouponPrice = (TextView) findViewById(R.id.takeaway_orderdetail_tv_couponprice);
        tvOldFree = (TextView) findViewById(R.id.takeaway_orderdetail_tv_oldfree);

        tvTotal = (TextView) findViewById(R.id.takeaway_orderdetail_tv_total);
        llChatOnline = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_chatonline);

        chatOnlineLine = findViewById(R.id.takeaway_orderdetail_v_chatonline);
        tvExpectTime = (TextView) findViewById(R.id.takeaway_orderdetail_tv_expecttime);
        tvExpectTimeContent = (TextView) findViewById(R.id.takeaway_orderdetail_tv_expecttime_content);
        tvAddress = (TextView) findViewById(R.id.takeaway_orderdetail_tv_address);
        tvContactPerson = (TextView) findViewById(R.id.takeaway_orderdetail_tv_address_contactperson);
        tvAddressContent = (TextView) findViewById(R.id.takeaway_orderdetail_tv_address_content);
        tvOrderNumContent = (TextView) findViewById(R.id.takeaway_orderdetail_tv_ordernum_content);

        TextView orderCopy = (TextView) findViewById(R.id.orderdetail_tv_ordercopy);
        orderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicUtil.copy2Clipboard(mContext, tvOrderNumContent.getText().toString());
            }
        });

        tvOrderTimeContent = (TextView) findViewById(R.id.takeaway_orderdetail_tv_ordertime_content);
        tvPayTypeContent = (TextView) findViewById(R.id.takeaway_orderdetail_tv_paytype_content);
        llAddRoot = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_addroot);
        llExpand = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_expand);
        tvMore = (TextView) findViewById(R.id.takeaway_orderdetail_tv_more);
        ivExpand = (ImageView) findViewById(R.id.takeaway_orderdetail_iv_expand);
        llTitle1 = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_title1);
        llTitle2 = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_title2);
        llCountdown2 = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_countdown2);
        llDescribe = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_describe);
        tvDescribe = (TextView) findViewById(R.id.takeaway_orderdetail_tv_describe);
        ivDescribe = (ImageView) findViewById(R.id.takeaway_orderdetail_iv_describe);
        llPhone = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_phone);
        tvShopName = (TextView) findViewById(R.id.takeaway_orderdetail_tv_shopname);
        tvLastTime = (TextView) findViewById(R.id.takeaway_orderdetail_tv_lasttime);
        llFirst = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_first);
        tvFirst = (TextView) findViewById(R.id.takeaway_orderdetail_tv_first);

        llSendFee = (LinearLayout) findViewById(R.id.ll_takeaway_orderdetail_send_fee);

        llNumberEat = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_number_eat);
        llMark = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_mark);
        tvNumberEat = (TextView) findViewById(R.id.takeaway_orderdetail_tv_number_eat);
        tvMark = (TextView) findViewById(R.id.takeaway_orderdetail_tv_mark);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.takeaway_orderdetail_swipeRefreshLayout);

        tvPacketFeeName = (TextView) findViewById(R.id.takeaway_orderdetail_packet_feename);

        llPoint = (LinearLayout) findViewById(R.id.takeaway_orderdetail_ll_point);
        tvPoint = (TextView) findViewById(R.id.takeaway_orderdetail_tv_point);

        llPoint.setVisibility(View.GONE);

        //百度地图
        mMapView = (TextureMapView) findViewById(R.id.mapview);
        scrollView = (ScrollView) findViewById(R.id.scrollview);

        mBaiduMap = mMapView.getMap();

        // Must exist before onResume sends the first request, since every WebServicePool and
        // PayUtil call is given this handler.
        resultHandler = new OrderHandler();

        loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);

        //触摸地图时禁止外层滚动和下拉刷新
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                // Every event except ACTION_UP, such as down or move, tells the ScrollView and
                // SwipeRefreshLayout not to intercept and turns refresh off. Dragging the map then
                // pans it instead of scrolling the page or starting a refresh, and lifting the
                // finger hands control back.
                if (action == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    swipeRefresh.requestDisallowInterceptTouchEvent(false);
                    swipeRefresh.setEnabled(true);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    swipeRefresh.requestDisallowInterceptTouchEvent(true);
                    swipeRefresh.setEnabled(false);
                }
                // Returning false leaves the event unconsumed, so the map still receives it and
                // can pan and zoom.
                return false;
            }
        });


        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        // The cast requires a GradientDrawable (shape) background on these buttons. Recolouring
        // that drawable keeps its shape while matching the theme colour used by the top bar.
        GradientDrawable myGrad = (GradientDrawable) tvBtnRight
                .getBackground();
        myGrad.setColor(FunctionPublic
                .convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

        GradientDrawable myGrad2 = (GradientDrawable) tvBtnRight2
                .getBackground();
        myGrad2.setColor(FunctionPublic
                .convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));


        //设置监听
        tvBtnRight.setOnClickListener(this);
        // Until showOrderDetail installs button-specific listeners, clicks on these bottom buttons
        // reach onClick. None of their ids matches there, so they do nothing.
        tvBtnRight2.setOnClickListener(this);
        tvBtnCenter.setOnClickListener(this);
        tvBtnCenter2.setOnClickListener(this);

        tvBtnLeft.setOnClickListener(this);
        tvBtnLeft2.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        swipeRefresh.setEnabled(true);
        // A pull issues a normal refresh. The spinner is stopped in the handler's success branch,
        // not here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestOrderDetail(requestRefresh);
            }
        });

        setTopMenuViewColor();
    }

    /**
     * 顶部菜单颜色联动设置
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext, btnBack,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 请求订单详情接口
     *
     * @param what
     */
    private void requestOrderDetail(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);


        map.put("memberId", getInfo().getUserId());
        map.put("orderId", orderId);


        // Refresh and poll send the same request; only the what code differs. The handler uses
        // that code to decide whether to render the reply or just compare it.
        WebServicePool webServicePool = new WebServicePool(what, resultHandler, "json", map2Json(map), "http://ws.takeaway.example", YYGYContants.TAKE_AWAY, orderDetailApi);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * 展示订单详情
     */
    private void showOrderDetail() {
        // Both fields are parsed with Integer.valueOf, so a missing or non-numeric status or type
        // throws here. Throughout this method, type 1 selects the delivery layout and type 2 the
        // self-pickup layout.
        int status = Integer.valueOf(orderDetail.getOrderStatus()).intValue();
        int type = Integer.valueOf(orderDetail.getType()).intValue();

        // Cleared first because several branches never set this text, and the previous status's
        // message would otherwise stay on screen.
        tvDescribe.setText("");

        //是否有积分
        if (StringUtil.isNotNull(orderDetail.getJiFenPrice())) {
            // The deduction row appears only when the reply carries a JiFen price. Otherwise it is
            // hidden again, so a row shown for an earlier reply does not linger.
            tvPoint.setText("-" + YYGYContants.moneyFlag + orderDetail.getJiFenPrice());
            llPoint.setVisibility(View.VISIBLE);
        } else {
            llPoint.setVisibility(View.GONE);
        }

        // When no name is sent, the label keeps whatever text it already has.
        if (StringUtil.isNotNull(orderDetail.getShowPackName())){
            tvPacketFeeName.setText(orderDetail.getShowPackName());
        }

        //状态 -1:等待支付 0:等待商家接单 1:商家已接单，准备中 2:备货中 3:配送中 4:待取货 5:订单已完成 6:订单已取消 7:骑手店内取货
        switch (status) {
            case -1:
                //等待支付
                mMapView.setVisibility(View.GONE);
                // Both order types show the 15-minute payment countdown and hide every first-row
                // button, then showPayButtons turns on pay and cancel. Only the time and address
                // labels differ between the two types.
                if (type == 1) {
                    //外卖单
                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.VISIBLE);
                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    tvStatusTitle.setText("等待支付");
                    tvCountdown.setText("14:59");
                    // The preset 14:59 stays if orderTime is missing, because startCountdown then
                    // creates no timer. Otherwise the first tick overwrites it with the time
                    // actually left.
                    startCountdown(tvCountdown, 15);
                    ivDescribe.setImageResource(R.drawable.icon_time_yel);
                    tvDescribe.setText("15分钟内不支付，将自动取消");
                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);


                } else {
                    //自提单
                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.VISIBLE);
                    tvExpectTime.setText("自取时间");
                    tvAddress.setText("自取地址");
                    tvStatusTitle.setText("等待支付");
                    tvCountdown.setText("14:59");
                    startCountdown(tvCountdown, 15);
                    ivDescribe.setImageResource(R.drawable.icon_time_yel);
                    tvDescribe.setText("15分钟内不支付，将自动取消");
                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.GONE);

                }

                // Runs after the three buttons are hidden so it can re-show the right and center
                // ones; this order of calls matters.
                showPayButtons();
                updateShopInfo();
                break;
            case 0:
                //等待商家接单
                mMapView.setVisibility(View.GONE);
                if (type == 1) {
                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                } else {
                    tvExpectTime.setText("自取时间");
                    tvAddress.setText("自取地址");
                }

                rlPerson.setVisibility(View.GONE);
                tvCountdown.setVisibility(View.VISIBLE);
                tvDescribe.setText("5分钟内商家未接单，将自动取消");
                tvStatusTitle.setText("支付成功，等待商家接单");
                tvCountdown.setText("04:59");
                // A 5-minute window counted from orderTime. Its ticks poll, so the screen switches
                // soon after the shop accepts or the order is cancelled.
                startCountdown(tvCountdown, 5);
                llTitle1.setVisibility(View.VISIBLE);
                llTitle2.setVisibility(View.GONE);

                tvBtnLeft.setVisibility(View.GONE);
                tvBtnCenter.setVisibility(View.GONE);
                tvBtnRight.setVisibility(View.GONE);

                // Sets the left button to a refund request or refund detail, depending on
                // refundStatus.
                showPrimaryRefundButton();

                updateShopInfo();

                break;
            case 1:
                //商家已接单，准备中
                mMapView.setVisibility(View.VISIBLE);
                // Shows the map with the shop marker and its preparing caption; statuses 1 and 2
                // share this overlay. For pickup orders the map is hidden again at the end of the
                // method.
                showMapOverlay(1);

                if (type == 1) {
                    //配送单
                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.GONE);
                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    tvStatusTitle.setText("商家已接单，准备中");
                    ivDescribe.setImageResource(R.drawable.icon_time_yel);
                    tvDescribe.setVisibility(View.VISIBLE);
                    tvDescribe.setText("预计送达 " + orderDetail.getReachTime());
                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.GONE);

                    showPrimaryRefundButton();

                } else {
                    //自提单
                    llTitle1.setVisibility(View.GONE);
                    llTitle2.setVisibility(View.VISIBLE);
                    rlPerson.setVisibility(View.GONE);

                    tvExpectTime.setText("自取时间");
                    tvAddress.setText("自取地址");
                    tvStatusTitle2.setText("商家已接单，准备中");
                    tvLocation2.setText("商家地址," + orderDetail.getShopAddress());
                    // The distance is rounded half-up to one decimal before the km suffix; for
                    // example, 3.75 becomes 3.8. A null distance shows a dash instead, and a
                    // non-numeric one throws in Double.valueOf.
                    tvDistance2.setText(orderDetail.getDistance() != null ? "商家距离当前位置 " + new BigDecimal(Double.valueOf(orderDetail.getDistance())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "km" : "商家距离当前位置-km");
                    tvLastTime.setText("请最晚在" + orderDetail.getLatestTakeTime() + "前取走商品，如有问题请提前与商家沟通");

                    tvBtnLeft2.setVisibility(View.GONE);
                    tvBtnCenter2.setVisibility(View.GONE);
                    tvBtnRight2.setVisibility(View.GONE);

                    showSecondaryRefundButton();

                }
                updateShopInfo();
                break;
            case 2:
                //备货中
                //显示地图
                mMapView.setVisibility(View.VISIBLE);
                // Uses the same preparing overlay as status 1. For type 2, showStatusText hides
                // the map again.
                showMapOverlay(2);

                if (type == 1) {
                    //配送单
                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.GONE);
                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    tvStatusTitle.setText("备货中");
                    ivDescribe.setImageResource(R.drawable.icon_time_yel);
                    tvDescribe.setText("预计送达 " + orderDetail.getReachTime());
                    tvName.setText(orderDetail.getDeliveryName());
                    tvSatisfy.setText("满意度：" + orderDetail.getDeliveryStar());
                    // The listener is replaced on every render and reads the phone number at click
                    // time. It therefore dials the number from the latest reply, including one
                    // received by a poll.
                    ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shopPhone = orderDetail.getDeliveryPhone();
                            //调用系统拨号功能
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + shopPhone));
                            startActivity(intent);
                        }
                    });

                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.GONE);

                    showPrimaryRefundButton();

                } else if (type == 2) {
                    //自提单
                    showStatusText("店内取货");
                }

                updateShopInfo();
                break;
            case 3:
                //配送中
                mMapView.setVisibility(View.GONE);

                if (type == 1) {
                    //配送
                    mMapView.setVisibility(View.VISIBLE);
                    // The map is hidden before the type check, so non-delivery orders end without
                    // a map; for delivery it is shown and an overlay chosen below. Each
                    // showMapOverlay call begins with mBaiduMap.clear(), so only the overlay from
                    // the later call in the branch remains.
                    showMapOverlay(3);

                    // isMerchantDelivery "1" selects overlay 6, which draws the customer and the
                    // shop with a dashed line between them. Any other value selects overlay 3,
                    // which draws the rider's position.
                    if ("1".equals(orderDetail.getIsMerchantDelivery()))
                    {
                        //商家自送
                        tvStatusTitle.setText("商家自送中");

                        mMapView.setVisibility(View.VISIBLE);
                        showMapOverlay(6);

                    } else
                    {
                        //系统配送
                        tvStatusTitle.setText(riderTitle + "正在配送中");

                        mMapView.setVisibility(View.VISIBLE);
                        showMapOverlay(3);
                    }


                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    // rlPerson is shown here, but updateRiderVisibility at the end of the case
                    // hides it again for pickup orders or merchant delivery.
                    rlPerson.setVisibility(View.VISIBLE);
                    tvCountdown.setVisibility(View.GONE);

                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    ivDescribe.setImageResource(R.drawable.icon_time_yel);
                    tvDescribe.setText("预计送达 " + orderDetail.getReachTime());
                    tvName.setText(orderDetail.getDeliveryName());
                    tvSatisfy.setText("满意度：" + orderDetail.getDeliveryStar());
                    ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shopPhone = orderDetail.getDeliveryPhone();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + shopPhone));
                            startActivity(intent);
                        }
                    });

                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.GONE);

                    showPrimaryRefundButton();

                }

                // Called for every type in this status. getIsMerchantDelivery must therefore parse
                // as an integer whenever type is not "2".
                updateRiderVisibility();
                updateShopInfo();
                break;

            case 4:

                mMapView.setVisibility(View.VISIBLE);

                // Type 2 reuses the pickup layout with an accepted-and-preparing title; any other
                // type shows the rider heading to the shop.
                if (type == 2) {
                    //自取单
                    showStatusText("商家已接单，准备中");
                } else {
                    //待取货
                    showMapOverlay(4);


                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.VISIBLE);
                    tvCountdown.setVisibility(View.GONE);

                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    tvStatusTitle.setText("待取货（" + riderTitle + "正在赶往商家）");
                    ivDescribe.setImageResource(R.drawable.icon_time_yel);
                    tvDescribe.setText("预计送达 " + orderDetail.getReachTime());
                    tvName.setText(orderDetail.getDeliveryName());
                    tvSatisfy.setText("满意度：" + orderDetail.getDeliveryStar());
                    ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shopPhone = orderDetail.getDeliveryPhone();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + shopPhone));
                            startActivity(intent);
                        }
                    });

                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.GONE);

                    showPrimaryRefundButton();

                    updateRiderVisibility();
                }

                updateShopInfo();

                break;
            case 5:

                mMapView.setVisibility(View.GONE);

                if (type == 1) {
                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.VISIBLE);
                    tvCountdown.setVisibility(View.GONE);
                    updateRiderVisibility();

                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    tvStatusTitle.setText("订单已完成");
                    ivDescribe.setImageResource(R.drawable.icon_smi_yel);
                    tvDescribe.setText("订单已送达，期待您下次光临。");
                    tvName.setText(orderDetail.getDeliveryName());
                    tvSatisfy.setText("满意度：" + orderDetail.getDeliveryStar());
                    ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String shopPhone = orderDetail.getDeliveryPhone();
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + shopPhone));
                            startActivity(intent);
                        }
                    });

                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.VISIBLE);
                    // Right-button visibility follows isShowComment, while its text and target
                    // follow isComm. isComm 0 opens the evaluation screen with the order's rider,
                    // products and shop; any other value opens the existing review. isComm must be
                    // numeric because of Integer.valueOf.
                    if ("1".equals(orderDetail.getIsShowComment()))
                    {
                        tvBtnRight.setVisibility(View.VISIBLE);
                    } else
                    {
                        tvBtnRight.setVisibility(View.GONE);
                    }
                    if (Integer.valueOf(orderDetail.getIsComm()).intValue() == 0) {
                        tvBtnRight.setText("评价");
                        tvBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeAwayEvaluate.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("deliveryName", orderDetail.getDeliveryName());
                                intent.putExtra("arrivalsTimes", orderDetail.getReachTime());
                                intent.putExtra("deliveryPicUrl", orderDetail.getDeliveryPicUrl());
                                intent.putExtra("productList", orderDetail.getProductList());
                                intent.putExtra("shopName", orderDetail.getShopName());

                                intent.putExtra("type", orderDetail.getType());
                                intent.putExtra("isMerchantDelivery", orderDetail.getIsMerchantDelivery());


                                startActivity(intent);

                            }
                        });
                    } else {
                        tvBtnRight.setText("查看评论");
                        tvBtnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayChcekSingleEvaluate.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            }
                        });
                    }

                    // Refund state sets the left and center buttons. "1" shows progress plus
                    // reorder, and "2" or "5" shows detail plus reorder. "3" or "4" shows detail
                    // plus either a new refund request (when canRefund is "1") or reorder. Any
                    // other value shows reorder on the left, with a refund request in the center
                    // only when canRefund is "1".
                    tvBtnLeft.setVisibility(View.VISIBLE);
                    if ("1".equals(orderDetail.getRefundStatus())) {
                        //退单处理中
                        tvBtnLeft.setText("退单进度");
                        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });
                        tvBtnCenter.setText("再来一单");
                        tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                startActivity(intent);
                            }
                        });
                    } else if ("2".equals(orderDetail.getRefundStatus()) || "5".equals(orderDetail.getRefundStatus())) {
                        //退单成功 或者 已撤单
                        tvBtnLeft.setText("退单详情");
                        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });
                        tvBtnCenter.setText("再来一单");
                        tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                startActivity(intent);
                            }
                        });

                    } else if ("3".equals(orderDetail.getRefundStatus()) || "4".equals(orderDetail.getRefundStatus())) {
                        //退单已驳回
                        tvBtnLeft.setText("退单详情");
                        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });

                        if ("1".equals(orderDetail.getCanRefund()))
                        {
                            tvBtnCenter.setVisibility(View.VISIBLE);

                            tvBtnCenter.setText("申请退单");
                            tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openRefundApply();
                                }
                            });

                        } else
                        {
                            tvBtnCenter.setText("再来一单");
                            tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                    intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                    startActivity(intent);
                                }
                            });
                        }

                    } else {

                        tvBtnLeft.setVisibility(View.VISIBLE);
                        tvBtnLeft.setText("再来一单");
                        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                startActivity(intent);
                            }
                        });

                        if ("1".equals(orderDetail.getCanRefund()))
                        {
                            tvBtnCenter.setVisibility(View.VISIBLE);
                            tvBtnCenter.setText("申请退单");
                            tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openRefundApply();
                                }
                            });

                        } else
                        {
                            tvBtnCenter.setVisibility(View.GONE);
                        }
                    }

                } else {
                    //自取
                    llTitle1.setVisibility(View.GONE);
                    llTitle2.setVisibility(View.VISIBLE);
                    rlPerson.setVisibility(View.GONE);

                    tvExpectTime.setText("自取时间");
                    tvAddress.setText("自取地址");
                    tvLocation2.setText("商家地址," + orderDetail.getShopAddress());
                    tvDistance2.setText(orderDetail.getDistance() != null ? "商家距离当前位置  " + new BigDecimal(Double.valueOf(orderDetail.getDistance())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "km" : "商家距离当前位置-km");
                    tvLastTime.setText("请最晚在" + orderDetail.getLatestTakeTime() + "前取走商品，如有问题请提前与商家沟通");
                    tvBtnLeft2.setVisibility(View.GONE);
                    // Pickup completion uses the second button row. The title reflects whether a
                    // review is expected, and it is overwritten with a completed title when isComm
                    // is not 0.
                    tvBtnCenter2.setVisibility(View.VISIBLE);
                    if ("1".equals(orderDetail.getIsShowComment()))
                    {
                        tvBtnRight2.setVisibility(View.VISIBLE);
                        tvStatusTitle2.setText("已取货，订单待评价");
                    } else
                    {
                        tvBtnRight2.setVisibility(View.GONE);
                        tvStatusTitle2.setText("已取货");
                    }
                    if (Integer.valueOf(orderDetail.getIsComm()).intValue() == 0) {
                        tvBtnRight2.setText("评价");
                        tvBtnRight2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeAwayEvaluate.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("deliveryName", orderDetail.getDeliveryName());
                                intent.putExtra("arrivalsTimes", orderDetail.getReachTime());
                                intent.putExtra("deliveryPicUrl", orderDetail.getDeliveryPicUrl());
                                intent.putExtra("productList", orderDetail.getProductList());
                                intent.putExtra("shopName", orderDetail.getShopName());
                                intent.putExtra("type", orderDetail.getType());
                                intent.putExtra("isMerchantDelivery", orderDetail.getIsMerchantDelivery());

                                startActivity(intent);

                            }
                        });
                    } else {
                        tvStatusTitle2.setText("订单完成");
                        tvBtnRight2.setText("查看评论");
                        tvBtnRight2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayChcekSingleEvaluate.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            }
                        });
                    }
                    // Attached only in pickup layouts. It opens the navigation dialog only when
                    // both a shop location and a stored device location exist; otherwise it shows
                    // a toast.
                    tvNavigation2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (StringUtil.isNotNull(orderDetail.getShopLocation()) && YYGYContants.BAIDU_LOCATION != null) {
                                // Both strings are comma-separated pairs whose second field is
                                // passed to Location first. Each must hold a comma and two
                                // numbers, or parsing throws. The device position, labelled 我的位置,
                                // is built first and the shop second, and NativeDialog receives
                                // them in that order.
                                Location shopLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
                                Location userLocation = new Location(Double.parseDouble(orderDetail.getShopLocation().split(",")[1]), Double.parseDouble(orderDetail.getShopLocation().split(",")[0]), orderDetail.getShopName() + "");
                                NativeDialog nativeDialog = new NativeDialog(TakeAwayOrderDetail.this, shopLocation, userLocation);
                                nativeDialog.show();
                            } else {
                                Toast.makeText(TakeAwayOrderDetail.this, "该服务商不支持定位", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    tvBtnLeft2.setVisibility(View.VISIBLE);
                    if ("1".equals(orderDetail.getRefundStatus())) {
                        //退单处理中
                        tvBtnLeft2.setText("退单进度");
                        tvBtnLeft2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });
                        tvBtnCenter2.setText("再来一单");
                        tvBtnCenter2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                startActivity(intent);
                            }
                        });
                    } else if ("2".equals(orderDetail.getRefundStatus()) || "5".equals(orderDetail.getRefundStatus())) {
                        //退单成功 或者 已撤单
                        tvBtnLeft2.setText("退单详情");
                        tvBtnLeft2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });
                        tvBtnCenter2.setText("再来一单");
                        tvBtnCenter2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                startActivity(intent);
                            }
                        });

                    } else if ("3".equals(orderDetail.getRefundStatus()) || "4".equals(orderDetail.getRefundStatus())) {

                        //退单已驳回
                        tvBtnLeft2.setText("退单详情");
                        tvBtnLeft2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });

                        if ("1".equals(orderDetail.getCanRefund()))
                        {
                            tvBtnCenter2.setVisibility(View.VISIBLE);

                            tvBtnCenter2.setText("申请退单");
                            tvBtnCenter2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openRefundApply();
                                }
                            });

                        } else
                        {
                            tvBtnCenter2.setText("再来一单");
                            tvBtnCenter2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                    intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                    startActivity(intent);
                                }
                            });
                        }

                    }else {

                        tvBtnLeft2.setVisibility(View.VISIBLE);

                        tvBtnLeft2.setText("再来一单");
                        tvBtnLeft2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                                intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                                startActivity(intent);
                            }
                        });

                        if ("1".equals(orderDetail.getCanRefund()))
                        {
                            tvBtnCenter2.setVisibility(View.VISIBLE);

                            tvBtnCenter2.setText("申请退单");
                            tvBtnCenter2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openRefundApply();
                                }
                            });

                        } else
                        {
                            tvBtnCenter2.setVisibility(View.GONE);
                        }
                    }

                }

                updateShopInfo();
                break;
            case 6:

                mMapView.setVisibility(View.GONE);

                if (type == 1) {
                    llTitle1.setVisibility(View.VISIBLE);
                    llTitle2.setVisibility(View.GONE);
                    rlPerson.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.GONE);

                    tvExpectTime.setText("期望时间");
                    tvAddress.setText("配送地址");
                    ivDescribe.setImageResource(R.drawable.icon_ref_yel);
                    tvStatusTitle.setText("订单已取消");
                    // The first matching rule picks the text: pay timeout, then unrefunded orders
                    // with pay type 1 or 2, then refundStatus "2", then onlinePayType "4", then a
                    // default. Example: isPayTimeout "0", refundStatus "0", payType "7" and
                    // onlinePayType "4" skip the first three rules and show the
                    // cancelled-after-refund text. onlinePayType must be non-null whenever that
                    // rule is reached.
                    if ("1".equals(orderDetail.getIsPayTimeout()))
                    {
                        tvDescribe.setText("超时后付款,系统以及自动帮您提交退款申请");
                    } else
                    if ("0".equals(orderDetail.getRefundStatus()) && ("1".equals(orderDetail.getPayType())
                            || "2".equals(orderDetail.getPayType()))) {
                        tvDescribe.setText("您的订单已取消");
                    } else if ("2".equals(orderDetail.getRefundStatus())) {
                        tvDescribe.setText("退单申请成功，退款将在7个工作日内到账");
                    } else if (orderDetail.getOnlinePayType().equals("4")) {
                        tvDescribe.setText("退单申请成功，订单已取消");
                    } else {
                        tvDescribe.setText("商家未接单，退款将在7个工作日内到账");
                    }
                    tvBtnLeft.setVisibility(View.GONE);
                    tvBtnCenter.setVisibility(View.GONE);
                    tvBtnRight.setVisibility(View.VISIBLE);
                    tvBtnRight.setText("再来一单");
                    tvBtnRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                            intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                            startActivity(intent);
                        }
                    });

                    // The center button follows the same first two rules. A pay timeout shows
                    // refund detail, and an unrefunded order with pay type 1 or 2 can be deleted.
                    // Anything else goes to showPrimaryRefundButton, which uses the left button
                    // instead.
                    if ("1".equals(orderDetail.getIsPayTimeout()))
                    {
                        //超时后付款的
                        tvBtnCenter.setVisibility(View.VISIBLE);
                        tvBtnCenter.setText("退单详情");
                        tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openRefundSchedule();
                            }
                        });
                    } else
                    if ("0".equals(orderDetail.getRefundStatus()) && ("1".equals(orderDetail.getPayType())
                            || "2".equals(orderDetail.getPayType())))
                            {
                            //未申请退款的支付宝/微信订单，可以删除
                            tvBtnCenter.setVisibility(View.VISIBLE);
                            tvBtnCenter.setText("删除订单");
                            tvBtnCenter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is shown before the request. The handler's delete
                                    // branch dismisses it and finishes the activity on success.
                                    loadDialog.show();
                                    requestDeleteOrder(requestDelete, orderId);
                                }
                            });

                        } else {

                        showPrimaryRefundButton();

                    }

                } else {
                    //自取单
                    llTitle1.setVisibility(View.GONE);
                    llTitle2.setVisibility(View.VISIBLE);
                    rlPerson.setVisibility(View.GONE);

                    tvExpectTime.setText("自取时间");
                    tvAddress.setText("自取地址");
                    tvStatusTitle2.setText("订单已取消");
                    tvLocation2.setText("商家地址," + orderDetail.getShopAddress());
                    tvDistance2.setText(orderDetail.getDistance() != null ? "商家距离当前位置  " + new BigDecimal(Double.valueOf(orderDetail.getDistance())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "km" : "商家距离当前位置-km");
                    tvLastTime.setText("请最晚在" + orderDetail.getLatestTakeTime() + "前取走商品，如有问题请提前与商家沟通");
                    tvBtnRight2.setVisibility(View.VISIBLE);
                    tvBtnLeft2.setVisibility(View.GONE);
                    tvBtnRight2.setText("再来一单");
                    tvBtnCenter2.setVisibility(View.GONE);
                    tvBtnRight2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TakeAwayOrderDetail.this, TakeawayShopDetail.class);
                            intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
                            startActivity(intent);
                        }
                    });
                    tvNavigation2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (StringUtil.isNotNull(orderDetail.getShopLocation()) && YYGYContants.BAIDU_LOCATION != null) {
                                Location shopLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
                                Location userLocation = new Location(Double.parseDouble(orderDetail.getShopLocation().split(",")[1]), Double.parseDouble(orderDetail.getShopLocation().split(",")[0]), orderDetail.getShopName() + "");
                                NativeDialog nativeDialog = new NativeDialog(TakeAwayOrderDetail.this, shopLocation, userLocation);
                                nativeDialog.show();
                            } else {
                                Toast.makeText(TakeAwayOrderDetail.this, "该服务商不支持定位", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                updateShopInfo();

                break;
            case 7:

                // Status 7 does not check type. The map is shown here and hidden again at the end
                // of the method only for type 2.
                mMapView.setVisibility(View.VISIBLE);

                //查看定位去取货
                showMapOverlay(7);


                llTitle1.setVisibility(View.VISIBLE);
                llTitle2.setVisibility(View.GONE);
                rlPerson.setVisibility(View.VISIBLE);
                tvCountdown.setVisibility(View.GONE);
                tvExpectTime.setText("期望时间");
                tvAddress.setText("配送地址");
                tvStatusTitle.setText(riderTitle + "正在店内取货");
                ivDescribe.setImageResource(R.drawable.icon_time_yel);
                tvDescribe.setText("预计送达 " + orderDetail.getReachTime());
                tvName.setText(orderDetail.getDeliveryName());
                tvSatisfy.setText("满意度：" + orderDetail.getDeliveryStar());
                ivPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String shopPhone = orderDetail.getDeliveryPhone();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + shopPhone));
                        startActivity(intent);
                    }
                });

                tvBtnLeft.setVisibility(View.GONE);
                tvBtnCenter.setVisibility(View.GONE);
                tvBtnRight.setVisibility(View.GONE);

                showPrimaryRefundButton();

                updateRiderVisibility();
                updateShopInfo();

                break;

            default:
                break;
        }

        // Runs after every branch, so no status can leave the map visible for a pickup order.
        if (type == 2) {
            //隐藏地图
            mMapView.setVisibility(View.GONE);
        }
    }

    /**
     * Shared pickup layout for statuses 2 and 4 of type 2. It switches to the second title row,
     * hides the map and rider row, and fills shop address, rounded distance and latest pickup
     * time. It then resets the second-row buttons before showSecondaryRefundButton re-shows the
     * left one.
     */
    private void showStatusText(String title) {
        mMapView.setVisibility(View.GONE);

        llTitle1.setVisibility(View.GONE);
        llTitle2.setVisibility(View.VISIBLE);
        rlPerson.setVisibility(View.GONE);

        tvExpectTime.setText("自取时间");
        tvAddress.setText("自取地址");
        tvStatusTitle2.setText(title);
        tvLocation2.setText("商家地址," + orderDetail.getShopAddress());
        if (orderDetail.getDistance() != null) {
            tvDistance2.setText("商家距离当前位置  " + new BigDecimal(Double.valueOf(orderDetail.getDistance())).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");

        } else {
            tvDistance2.setText("商家距离当前位置-km");
        }
        tvLastTime.setText("请最晚在" + orderDetail.getLatestTakeTime() + "前取走商品，如有问题请提前与商家沟通");
        tvBtnLeft2.setVisibility(View.GONE);
        tvBtnCenter2.setVisibility(View.GONE);
        tvBtnRight2.setVisibility(View.GONE);
        showSecondaryRefundButton();

        tvNavigation2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(orderDetail.getShopLocation()) && YYGYContants.BAIDU_LOCATION != null) {
                    Location shopLocation = new Location(Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]), Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]), "我的位置");
                    Location userLocation = new Location(Double.parseDouble(orderDetail.getShopLocation().split(",")[1]), Double.parseDouble(orderDetail.getShopLocation().split(",")[0]), orderDetail.getShopName() + "");
                    NativeDialog nativeDialog = new NativeDialog(TakeAwayOrderDetail.this, shopLocation, userLocation);
                    nativeDialog.show();
                } else {
                    Toast.makeText(TakeAwayOrderDetail.this, "该服务商不支持定位", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 更新商家信息
     */
    private void updateShopInfo() {

        //显示头衔信息
        if ("1".equals(orderDetail.getIsShopLevelOpen()))
        {
            // The level badge is sized to fit its text: the text width measured at size 10 plus
            // dip2px(6) of padding.
            int width = (int) FunctionPublic.getTextWidth(mContext, orderDetail.getShopLevelName(), 10) + PublicUtil.dip2px(6);
            flHead.setVisibility(View.VISIBLE);
            flHead.getLayoutParams().width = width;

            iv_level.setImageUrlWithConer(orderDetail.getShopLevelPicUrl(), PublicUtil.dip2px(2), RoundCornerTransform.HalfType.ALL);
            tv_head_level.setText(orderDetail.getShopLevelName());

            if (StringUtil.isNotNull(orderDetail.getShopLevelNameColor()))
            {
                tv_head_level.setTextColor(FunctionPublic.convertColor(orderDetail.getShopLevelNameColor()));
            }

        } else
        {
            flHead.setVisibility(View.GONE);
        }

        tvShopName.setText(orderDetail.getShopName());
        tvPacketFee.setText("¥" + orderDetail.getPackageFee());
        tvSendFee.setText("¥" + orderDetail.getDeliveryPrice());

        // Only the exact strings "" and "0" hide this row; any other text, such as "0.00", is
        // shown as a deduction.
        if (!("".equals(orderDetail.getReducePrice())) && !("0".equals(orderDetail.getReducePrice()))) {
            llReducePrice.setVisibility(View.VISIBLE);
            tvReducePrice.setText("-¥" + orderDetail.getReducePrice());
        } else {
            llReducePrice.setVisibility(View.GONE);
        }

        // The new-user reduction takes precedence. When it is shown the coupon row is hidden even
        // if a coupon price exists, so at most one of the two rows appears. getCouponPrice is
        // trimmed, so it must be non-null whenever the new-user reduction is empty.
        if (!("".equals(orderDetail.getNewUserReduce())) && !("0".equals(orderDetail.getNewUserReduce()))) {
            llFirst.setVisibility(View.VISIBLE);
            tvFirst.setText("-¥" + orderDetail.getNewUserReduce());
            llCouponPrice.setVisibility(View.GONE);
        } else {
            llFirst.setVisibility(View.GONE);

            if (!("".equals(orderDetail.getCouponPrice().trim())) && !("0".equals(orderDetail.getCouponPrice()))) {
                llCouponPrice.setVisibility(View.VISIBLE);
                tvCouponPrice.setText("-¥" + orderDetail.getCouponPrice());
            } else {
                llCouponPrice.setVisibility(View.GONE);
            }

        }
        // The tableware count is shown only above one; for example, "3" shows 3份 while "1" hides
        // the row. A non-numeric value throws in Integer.valueOf.
        if (StringUtil.isNull(orderDetail.getTablewareNum())){
            llNumberEat.setVisibility(View.GONE);
        } else {
            int number = Integer.valueOf(orderDetail.getTablewareNum());
            if (number > 1) {
                llNumberEat.setVisibility(View.VISIBLE);
                tvNumberEat.setText(number + "份");
            } else {
                llNumberEat.setVisibility(View.GONE);
            }
        }

        // Picasso loads the rider photo with a circle crop and falls back to a default image on
        // error. An empty URL leaves ivHead as it was.
        if (!("").equals(orderDetail.getDeliveryPicUrl())) {
            Picasso.with(this)
                    .load(orderDetail.getDeliveryPicUrl())
                    .transform(new CircleTransform())
                    .error(R.drawable.sender_hand)
                    .into(ivHead);
        }
        if (StringUtil.isNull(orderDetail.getRemark())){
            llMark.setVisibility(View.GONE);
        } else {
            llMark.setVisibility(View.VISIBLE);
            tvMark.setText(orderDetail.getRemark());
        }

        // The value is converted to a string first, so the check works whatever type
        // getTotalPreferential returns. Only "" and "0" hide the savings line.
        if (("").equals(String.valueOf(orderDetail.getTotalPreferential())) || ("0").equals(String.valueOf(orderDetail.getTotalPreferential()))) {
            tvOldFree.setVisibility(View.GONE);
        } else {
            tvOldFree.setVisibility(View.VISIBLE);
            tvOldFree.setText("已优惠 ¥" + orderDetail.getTotalPreferential());
        }
        tvTotal.setText("¥" + orderDetail.getTotalPrice());

        // The chat entry appears only when serviceOpenState is "1". Its listener builds a
        // ServerInfoVo from the order's service fields and opens XChatAct with it.
        if ("1".equals(orderDetail.getServiceOpenState())) {
            llChatOnline.setVisibility(View.VISIBLE);
            chatOnlineLine.setVisibility(View.VISIBLE);
            llChatOnline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TakeAwayOrderDetail.this, XChatAct.class);
                    ServerInfoVo serverInfoVo = new ServerInfoVo();
                    serverInfoVo.setId(orderDetail.getServiceId());
                    serverInfoVo.setServiceHeadFace(orderDetail.getServiceHeadFace());
                    serverInfoVo.setServerJid(orderDetail.getServiceJIDUserName());
                    serverInfoVo.setServiceName(orderDetail.getServiceUserNickName());
                    intent.putExtra(XChatAct.REQUEST_FROM_PARAM, XChatAct.REQUEST_FORM_PAGE);
                    intent.putExtra(XChatAct.SERVER_INFO_PARAM, serverInfoVo);
                    startActivity(intent);
                }
            });
        } else {
            //不显示咨询客服
            llChatOnline.setVisibility(View.GONE);
            chatOnlineLine.setVisibility(View.GONE);
        }

        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shopPhone = orderDetail.getShopPhone();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + shopPhone));
                startActivity(intent);
            }
        });
        // Depends on call order: the status branch must already have set tvAddress. The pickup
        // label selects the shop address, and any other label the delivery address.
        if (tvAddress.getText().toString().equals("自取地址")) {
            tvAddressContent.setText(orderDetail.getShopAddress());
        } else {
            tvAddressContent.setText(orderDetail.getDeliveryAddress());
        }

        // Pickup orders hide the delivery fee row and the contact line; both types show the reach
        // time.
        if ("2".equals(orderDetail.getType())) {
            llSendFee.setVisibility(View.GONE);
            tvContactPerson.setVisibility(View.GONE);
            tvExpectTimeContent.setText(orderDetail.getReachTime());
        } else {
            llSendFee.setVisibility(View.VISIBLE);
            tvContactPerson.setVisibility(View.VISIBLE);
            // A sex value of "1" renders as 先生 and anything else as 女士; for example, 2 gives
            // Name(女士)Phone.
            tvContactPerson.setText(orderDetail.getContactPerson() + "(" + ("1".equals(String.valueOf(orderDetail.getSex())) ? "先生" : "女士") + ")" + orderDetail.getContactPhone());
            tvExpectTimeContent.setText(orderDetail.getReachTime());
        }
        tvOrderNumContent.setText(orderDetail.getOrderNumber());
        tvOrderTimeContent.setText(orderDetail.getCreateTime());
        // Pay type codes 1, 2 or 13, 3, 7 and 20 each have their own label. Every other code, null
        // included, falls through to the last label.
        String payTypeStr = "1".equals(orderDetail.getPayType()) ? "支付宝" : ("2".equals(orderDetail.getPayType()) || "13".equals(orderDetail.getPayType()) ? "微信" : ("3".equals(orderDetail.getPayType()) ? "到店付款" : ("7".equals(orderDetail.getPayType()) ? "余额支付" : ("20".equals(orderDetail.getPayType()) ? "扫呗聚合支付" : "货到付款"))));
        tvPayTypeContent.setText(payTypeStr);

        // More than three products clamps the list to 212 dp and shows the expand row. onClick
        // compares the height with that same 212 dp value to decide which way to toggle.
        if (orderDetail.getProductList().size() > 3) {
            llExpand.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = llAddRoot.getLayoutParams();
            ((LinearLayout.LayoutParams) lp).height = PublicUtil.dip2px(212);
            llAddRoot.setLayoutParams(lp);
        } else {
            llExpand.setVisibility(View.GONE);
        }
        // Rows are rebuilt from scratch on each render, so repeated refreshes do not add
        // duplicates.
        llAddRoot.removeAllViews();
        for (int i = 0; i < orderDetail.getProductList().size(); i++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View productView = inflater.inflate(R.layout.takeaway_shoppingcart_dynitem_layout, null);
            TextView tvName = (TextView) productView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_name);
            TextView tvStandard = (TextView) productView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_standard);
            TextView tvCount = (TextView) productView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_count);
            TextView tvPrice = (TextView) productView.findViewById(R.id.takeaway_shoppingcart_dynitem_tv_price);
            ImageView ivHead = (ImageView) productView.findViewById(R.id.takeaway_shoppingcart_dynitem_iv_head);
            View line = productView.findViewById(R.id.takeaway_shoppingcart_dynitem_line);
            RelativeLayout rel = (RelativeLayout) productView.findViewById(R.id.takeaway_shoppingcart_dynitem_rel_root);

            LinearLayout llPlus = (LinearLayout) productView.findViewById(R.id.plus_ll);
            TextView plusPrice = (TextView) productView.findViewById(R.id.plus_price);
            RemoteImageView plusImg = (RemoteImageView) productView.findViewById(R.id.plus_img);

            // The plus-price row appears only for items flagged isPlus "1". It shows the price
            // with the currency flag and a tag image.
            if ("1".equals(orderDetail.getProductList().get(i).getIsPlus())) {
                llPlus.setVisibility(View.VISIBLE);
                plusPrice.setText(YYGYContants.moneyFlag + orderDetail.getProductList().get(i).getPlusPrice());
                plusImg.setImageUrl(orderDetail.getProductList().get(i).getPriceTagUrl());
            } else {
                llPlus.setVisibility(View.GONE);
            }

            // The first row hides its divider, so no line appears above the first item.
            if (i == 0) {
                line.setVisibility(View.GONE);
            }
            tvName.setText(orderDetail.getProductList().get(i).getProductName());
            tvCount.setText("x" + orderDetail.getProductList().get(i).getCount());
            tvPrice.setText(YYGYContants.moneyFlag + orderDetail.getProductList().get(i).getProductPrice());
            tvStandard.setText(orderDetail.getProductList().get(i).getStandardStr());
            Picasso.with(this)
                    .load(orderDetail.getProductList().get(i).getProductPic())
                    .error(R.drawable.def_images_100)
                    .into(ivHead);
            llAddRoot.addView(productView);


            rel.setTag(Integer.valueOf(i));
            rel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Integer index = (Integer) v.getTag();

                    return false;
                }
            });

        }
    }

    /**
     * Handles the pay popup's confirm button, the back button and the product-list toggle. Every
     * other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The popup is dismissed first, then selectedPayType picks the flow. 1 checks for the ZFB
        // client (reply what 8), 2 requests a WeiXin sign (what 9), 7 calls wallet pay, and 20
        // calls miniPay. Any other value, including the initial 0, only closes the popup.
        if (id == R.id.takeaway_commitorder_pop_tv_sure) {
            popupWindow.dismiss();
            //支付

            if (selectedPayType == 1) {
                //支付宝
                new PayUtil().checkExistZFB(this, resultHandler, 8);
            } else if (selectedPayType == 2) {
                //微信
                Map<String, Object> signRespParams = new HashMap<String, Object>();
                signRespParams.put("orderId", orderId);
                signRespParams.put("memberId", getInfo().getUserId());
                signRespParams.put("appId", HQCHApplication.CLIENT_FLAG);
                new PayUtil().getWeiXinSign(9, signRespParams, resultHandler);
            } else if (selectedPayType == 7) {
                //余额
                loadDialog.show();
                requestWalletPay(requestWalletPay, orderId);
            } else if (selectedPayType == 20) {
                //调用微信小程序
                Main main = HQCHApplication.mainActivity;
                // miniPay sends no reply through resultHandler, so a dialog asks the user instead.
                // Both answers just refresh, since the server's order status decides what the
                // screen shows.
                String appId = Main.clientBaseVo.getWeixinAppID();
                WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(this, appId);
                weiXinShareUtil.miniPay(orderId, 6, 20);

                //询问用户是否已完成支付
                new DialogTwoBtn.Builder(this)
                        .setTitle(R.string.alertTitle)
                        .setMessage("是否已支付成功？")
                        .setPositiveButton("否", (dialog, which) -> {
                            //重新获取状态
                            requestOrderDetail(requestRefresh);
                        })
                        .setNegativeButton("是", (dialog, which) -> {
                            //重新获取状态
                            requestOrderDetail(requestRefresh);
                        })
                        .show();
            }
        } else if (id == R.id.takeaway_orderdetail_btn_back) {
            // Sets RESULT_OK for a caller that started this screen for a result, then closes.
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.takeaway_orderdetail_tv_more) {
            ViewGroup.LayoutParams lp = llAddRoot.getLayoutParams();
            // A height equal to 212 dp means collapsed, so the toggle expands to wrap content; any
            // other height collapses back to 212 dp.
            if (((LinearLayout.LayoutParams) lp).height == PublicUtil.dip2px(212)) {
                ((LinearLayout.LayoutParams) lp).height = LinearLayout.LayoutParams.WRAP_CONTENT;
                llAddRoot.setLayoutParams(lp);
                tvMore.setText("收起");
                ivExpand.setBackgroundResource(R.drawable.icon_tab_up);
            } else {
                ((LinearLayout.LayoutParams) lp).height = PublicUtil.dip2px(212);
                llAddRoot.setLayoutParams(lp);
                tvMore.setText("查看更多");
                ivExpand.setBackgroundResource(R.drawable.liveservice_address_alldown);
            }
        }
    }

    //根据退单状态设置左侧按钮
    private void showPrimaryRefundButton() {
        // Refund status 0 offers a new refund request, except on a completed order whose canRefund
        // is "0", where the button is hidden. Any other refund status links to the refund progress
        // screen. refundStatus must be numeric.
        tvBtnLeft.setVisibility(View.VISIBLE);
        if (Integer.valueOf(orderDetail.getRefundStatus()).intValue() == 0) {
            tvBtnLeft.setText("申请退单");
            tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRefundApply();
                }
            });


            if ("5".equals(orderDetail.getOrderStatus()) && "0".equals(orderDetail.getCanRefund()))
            {
                tvBtnLeft.setVisibility(View.GONE);
            }

        } else {
            tvBtnLeft.setText("退单详情");
            tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRefundSchedule();
                }
            });
        }
    }

    /**
     * Applies the same rules as showPrimaryRefundButton to the second-row button used by pickup
     * layouts.
     */
    private void showSecondaryRefundButton() {
        tvBtnLeft2.setVisibility(View.VISIBLE);
        if (Integer.valueOf(orderDetail.getRefundStatus()).intValue() == 0) {
            tvBtnLeft2.setText("申请退单");
            tvBtnLeft2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRefundApply();
                }
            });


            if ("5".equals(orderDetail.getOrderStatus()) && "0".equals(orderDetail.getCanRefund()))
            {
                tvBtnLeft2.setVisibility(View.GONE);
            }

        } else {
            tvBtnLeft2.setText("退单详情");
            tvBtnLeft2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRefundSchedule();
                }
            });
        }
    }

    //等待支付状态显示支付和取消订单按钮
    private void showPayButtons() {
        // Pay opens the payment popup. Cancel shows the loading dialog first, and the handler's
        // cancel branch dismisses it.
        tvBtnRight.setVisibility(View.VISIBLE);
        tvBtnRight.setText("立即支付");
        tvBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayDialog();
            }
        });

        tvBtnCenter.setVisibility(View.VISIBLE);
        tvBtnCenter.setText("取消订单");
        tvBtnCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog.show();
                cancelOrderRequest();
            }
        });
    }

    private void openRefundApply() {
        Intent intent = new Intent(this, TakeawayRefundApply.class);
        intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
        intent.putExtra("orderId", orderId);
        intent.putExtra("payType", orderDetail.getPayType());
        intent.putExtra("orderStatus", orderDetail.getOrderStatus());
        // Request code 2 makes onActivityResult refresh the order when the refund form closes,
        // whatever its result code.
        startActivityForResult(intent, 2);
    }

    /**
     * 调用取消订单接口
     */
    private void cancelOrderRequest() {
        // Sends appId, memberId and orderId as JSON to the cancel method; the reply returns as
        // requestCancel.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);


        map.put("memberId", getInfo().getUserId());
        map.put("orderId", orderId);


        WebServicePool webServicePool = new WebServicePool(requestCancel,
                resultHandler, "json",
                map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKE_AWAY, cancelOrderApi);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Sends the same three parameters to the wallet-pay method; the reply returns under the given
     * what code.
     */
    private void requestWalletPay(int what, String orderId) {
        Map<String, Object> parMap = new HashMap<String, Object>();
        parMap.put("appId", HQCHApplication.CLIENT_FLAG);


        parMap.put("memberId", getInfo().getUserId());
        parMap.put("orderId", orderId);

        WebServicePool servicePool = new WebServicePool(what, resultHandler,
                "json", map2Json(parMap),
                "http://ws.takeaway.example", YYGYContants.TAKE_AWAY, walletPayApi);
        servicePool.doRequest(servicePool);
    }

    /**
     * Delete request. The handler's requestDelete branch finishes the activity when the server
     * accepts it.
     */
    private void requestDeleteOrder(int what, String orderId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);


        map.put("memberId", getInfo().getUserId());
        map.put("orderId", orderId);


        WebServicePool webServicePool = new WebServicePool(what,
                resultHandler, "json",
                map2Json(map), "http://ws.takeaway.example",
                YYGYContants.TAKE_AWAY, deleteOrderApi);
        webServicePool.doRequest(webServicePool);
    }

    /**
     * Opens the refund progress screen without asking for a result. Any change made there shows on
     * the refresh from onResume.
     */
    private void openRefundSchedule() {
        Intent intent = new Intent(this, TakeawayRefundSchedule.class);
        intent.putExtra("shopId", String.valueOf(orderDetail.getShopId()));
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    private void updateRiderVisibility() {

        // Pickup orders never show the rider row. For other types, isMerchantDelivery 1 hides it
        // and any other number shows it; a null or non-numeric value throws in Integer.valueOf.
        if (orderDetail.getType().equals("2"))
        {
            //自提单，不需要负责人
            rlPerson.setVisibility(View.GONE);
        } else
        {
            //等于1 商家自送，不显示骑手信息

            if (Integer.valueOf(orderDetail.getIsMerchantDelivery()) == 1)
            {
                rlPerson.setVisibility(View.GONE);
            } else
            {
                rlPerson.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 (refund apply) refreshes here. onResume runs right after and
        // refreshes as well, so the order is requested twice in that case.
        if (requestCode == 2) {
            requestOrderDetail(requestRefresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on first start and on every return to this screen, including from payment apps and
        // sub-screens, so the order is re-fetched each time.
        loadProgress.show(R.string.loaddata, true,
                true, "255");
        requestOrderDetail(requestRefresh);


    }

    @Override
    public void onPause() {
        super.onPause();

        // Only the countdown stops. The 60-second refresh posted on resultHandler stays pending
        // while paused, and the next successful refresh replaces it through removeCallbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


    }

    /**
     * The active countdown; there is at most one, because startCountdown cancels the previous
     * timer before creating another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Status shown by the last full refresh; the poll branch compares new replies with it.
     */
    private String orderStatus;
    private LoadDataProgress loadProgress;
    private Handler resultHandler;
    /**
     * Set in onDestroy so that a late refresh reply is dropped.
     */
    private boolean destroyed = false;

    /**
     * countTime is the window in minutes, counted from orderTime. With no orderTime no timer is
     * created, and the countdown text keeps its preset value.
     */
    private void startCountdown(TextView tvContent, int countTime) {

        if (StringUtil.isNotNull(orderDetail.getOrderTime())) {
            long startTime = Long.valueOf(orderDetail.getOrderTime()).longValue();//服务器返回的时间刻度
            // Remaining seconds are the window minus the elapsed time. Example: a 15-minute window
            // and an order placed 100 000 ms ago give 900 - 100 = 800 s, so the timer runs 800 000
            // ms. If the window has passed, the span is zero or negative, the platform timer calls
            // onFinish at once, and one poll is still sent.
            long offTime = countTime * 60 - (long) Math.ceil((System.currentTimeMillis() - startTime) / 1000);
            long MaxTime = offTime * 1000;
            // Cancelled and dropped first because each full refresh re-renders and calls this
            // method again. Without it, timers would stack and poll several times over.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimer(MaxTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // millisUntilFinished is cut to whole seconds and split into minutes and
                    // seconds, each padded to two digits. Example: 754 300 ms gives 754 s, which
                    // is 12 minutes and 34 seconds, shown as 12:34; 65 000 ms shows as 01:05.
                    long secondsLeft = millisUntilFinished / 1000;
                    long totalSeconds = (long) Math.ceil(secondsLeft);
                    long minute = totalSeconds / 60;
                    long second = totalSeconds - minute * 60;
                    String timeStr = minute >= 10 ? "" + minute + ":" + (String.valueOf(second).length() > 1 ? second : "0" + second) : "0" + minute + ":" + (String.valueOf(second).length() > 1 ? second : "0" + second);
                    tvCountdown.setText(timeStr);
                    // A poll is sent whenever the seconds value ends in 0 or 5, about every five
                    // seconds; for example, at 12:30, 12:25 and 12:20, but not at 12:34.
                    if (String.valueOf(second).endsWith("0") || String.valueOf(second).endsWith("5")) {
                        resultHandler.sendEmptyMessage(2);
                    }

                }

                @Override
                public void onFinish() {
                    // One last poll is sent 1.5 s after the window ends, and the countdown text is
                    // hidden at once.
                    resultHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultHandler.sendEmptyMessage(2);
                        }
                    }, 1500);

                    tvCountdown.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * Stops the countdown, marks the activity destroyed so late refresh replies are dropped, and
     * removes the pending 60-second refresh. Other messages already queued still reach the
     * handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        destroyed = true;
        if (resultHandler != null){
            resultHandler.removeCallbacks(refreshRunnable);
        }


    }

    /**
     * Updates the map's location layer with the two values and animates the camera to them at zoom
     * 17. It then adds a marker with the given icon at zIndex 15, raised to the top. Every call
     * moves the camera, so with several markers the last call decides the view unless the caller
     * animates again afterwards.
     */
    public void putDataToMarkerOptions(
            BitmapDescriptor bitmapDescriptor, Double lon, Double lat) {
        // 设置定位数据
        MyLocationData locData = new MyLocationData.Builder().latitude(lat)
                .longitude(lon).build();
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(lon, lat);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(17.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));

        LatLng llA = new LatLng(lon, lat);

        MarkerOptions option = new MarkerOptions().position(llA).icon(bitmapDescriptor).zIndex(15).draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        //获取添加的点，并更新
        Marker marker = (Marker) mBaiduMap
                .addOverlay(option);
        Bundle bundle = new Bundle();
        marker.setExtraInfo(bundle);
        marker.setToTop();

    }


    /**
     * Clears every overlay first, so each render shows only the markers for the current overlay
     * code. The parameter hides the orderStatus field; it is an overlay code (1, 2, 3, 4, 6 or 7)
     * chosen by showOrderDetail.
     */
    private void showMapOverlay(int orderStatus) {
        mBaiduMap.clear();

        showMarkerByStatus(new ResultListener() {
            @Override
            public void onReturnResult(View v, Double lon, Double lat) {

                // fromView turns the view into a bitmap as it looks at this moment. Later changes
                // to the shared marker view therefore do not alter markers already placed, and
                // code 6 relies on this to draw different icons from one view.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);

                putDataToMarkerOptions(bitmap, lon, lat);

            }

        }, orderStatus);

    }

    /**
     * Inflates one marker view, themes its icons, shows one of three sections (preparing, sending,
     * icon) and reports positions to the listener. Location strings must be comma-separated pairs
     * with two numeric fields. For codes 1 to 4 and 7 a missing location is skipped, so no marker
     * is added.
     */
    private void showMarkerByStatus(ResultListener listener, int orderStatus) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.avator_view, null);

        ImageView iv_shopprepare = (ImageView) view.findViewById(R.id.iv_shopprepare);
        ImageView iv_rider = (ImageView) view.findViewById(R.id.iv_rider);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_shopprepare);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_rider);
        TextView tv_shopprepare = (TextView) view.findViewById(R.id.tv_shopprepare);
        TextView tv_rider_msg = (TextView) view.findViewById(R.id.tv_rider_msg);
        TextView tv_rider_distancetype = (TextView) view.findViewById(R.id.tv_rider_distancetype);
        TextView tv_rider_distance = (TextView) view.findViewById(R.id.tv_rider_distance);
        LinearLayout ll_prepare = (LinearLayout) view.findViewById(R.id.ll_prepare);
        LinearLayout ll_sending = (LinearLayout) view.findViewById(R.id.ll_sending);
        LinearLayout ll_icon = (LinearLayout) view.findViewById(R.id.ll_icon);
        ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);

        // Codes 1 and 2 place the shop location with the preparing caption.
        if (orderStatus == 1 || orderStatus == 2) {

            ll_prepare.setVisibility(View.VISIBLE);
            ll_sending.setVisibility(View.GONE);
            ll_icon.setVisibility(View.GONE);
            iv_shopprepare.setImageResource(R.drawable.icon_shop_location);
            if (StringUtil.isNotNull(orderDetail.getShopLocation())) {
                listener.onReturnResult(view, Double.parseDouble(orderDetail.getShopLocation().split(",")[1]), Double.parseDouble(orderDetail.getShopLocation().split(",")[0]));
            }

            tv_shopprepare.setText("商家正在备货中...");

        } else if (orderStatus == 3) {

            // Codes 3, 4 and 7 place the rider. They differ only in caption and distance label,
            // and the distance text is shown exactly as the server sends it.
            ll_prepare.setVisibility(View.GONE);
            ll_sending.setVisibility(View.VISIBLE);
            ll_icon.setVisibility(View.GONE);

            tv_rider_msg.setText(riderTitle+"已取货");
            tv_rider_distancetype.setText("距离您");
            tv_rider_distance.setText(orderDetail.getRiderDistance());

            if (StringUtil.isNotNull(orderDetail.getRiderLocation())) {
                listener.onReturnResult(view, Double.parseDouble(orderDetail.getRiderLocation().split(",")[1]), Double.parseDouble(orderDetail.getRiderLocation().split(",")[0]));
            }
        } else if (orderStatus == 4) {

            ll_prepare.setVisibility(View.GONE);
            ll_icon.setVisibility(View.GONE);
            ll_sending.setVisibility(View.VISIBLE);
            tv_rider_msg.setText(riderTitle+"正在赶往商家");
            tv_rider_distancetype.setText("距离商家");
            tv_rider_distance.setText(orderDetail.getRiderDistance());
            if (StringUtil.isNotNull(orderDetail.getRiderLocation())) {
                listener.onReturnResult(view, Double.parseDouble(orderDetail.getRiderLocation().split(",")[1]), Double.parseDouble(orderDetail.getRiderLocation().split(",")[0]));
            }

        } else if (orderStatus == 6) {
            //商家自送开始配送
            if (StringUtil.isNull(orderDetail.getUserLocation())) {
                // Code 6 needs both the customer and shop positions. If either is missing the
                // method returns, and the map stays empty after clear().
                return;
            }

            if (StringUtil.isNull(orderDetail.getShopLocation()))
            {
                return;
            }

            ll_prepare.setVisibility(View.GONE);
            ll_sending.setVisibility(View.GONE);
            ll_icon.setVisibility(View.VISIBLE);
            iv_head.setImageResource(R.drawable.icon_takeaway_head);
            // Requires a GradientDrawable background on iv_head; it is recoloured with the theme
            // colour before the first snapshot.
            GradientDrawable gradientDrawable = (GradientDrawable) iv_head.getBackground();
            gradientDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
            iv_head.setBackground(gradientDrawable);

            //用户位置
            if (StringUtil.isNotNull(orderDetail.getUserLocation())) {
                // First marker: the customer's position, drawn with the head icon.
                listener.onReturnResult(view, Double.parseDouble(orderDetail.getUserLocation().split(",")[1]), Double.parseDouble(orderDetail.getUserLocation().split(",")[0]));
            }

            // The icon is swapped before the next snapshot, so the shop marker shows the shop icon
            // while the customer marker keeps the head.
            iv_head.setImageResource(R.drawable.icon_shop_locationtran);


            //商家位置
            if (StringUtil.isNotNull(orderDetail.getShopLocation())) {
                listener.onReturnResult(view, Double.parseDouble(orderDetail.getShopLocation().split(",")[1]), Double.parseDouble(orderDetail.getShopLocation().split(",")[0]));
            }

            // The view switches to the preparing section with the merchant-delivery caption; this
            // version is snapshotted at the midpoint below.
            ll_prepare.setVisibility(View.VISIBLE);
            ll_sending.setVisibility(View.GONE);
            ll_icon.setVisibility(View.GONE);
            iv_shopprepare.setImageResource(R.drawable.icon_rider_sys);
            tv_shopprepare.setText("商家自送，待送达");


            ArrayList<GeoCoordinate> markers = new ArrayList<GeoCoordinate>();
            GeoCoordinate coordinateShop = new GeoCoordinate(Double.parseDouble(orderDetail.getShopLocation().split(",")[1]),
                    Double.parseDouble(orderDetail.getShopLocation().split(",")[0]));
            GeoCoordinate userLocation = new GeoCoordinate(Double.parseDouble(orderDetail.getUserLocation().split(",")[1]),
                    Double.parseDouble(orderDetail.getUserLocation().split(",")[0]));

            markers.add(coordinateShop);
            markers.add(userLocation);
            // Midpoint of the shop and the customer, computed from the two coordinates. It becomes
            // both a captioned marker and the camera target.
            GeoCoordinate center = GetCenterPointFromListOfCoordinates.getCenterPoint(markers);

            //设置中心地址
            listener.onReturnResult(view, center.getLatitude(), center.getLongitude());
            com.baidu.mapapi.model.LatLng p1 = new com.baidu.mapapi.model.LatLng(Double.parseDouble(orderDetail.getShopLocation().split(",")[1]),
                    Double.parseDouble(orderDetail.getShopLocation().split(",")[0]));
            com.baidu.mapapi.model.LatLng p2 = new com.baidu.mapapi.model.LatLng(Double.parseDouble(orderDetail.getUserLocation().split(",")[1]),
                    Double.parseDouble(orderDetail.getUserLocation().split(",")[0]));
            com.baidu.mapapi.model.LatLng latLngCentet = new com.baidu.mapapi.model.LatLng(center.getLatitude(), center.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();

            // Each threshold the distance reaches replaces the base zoom of 14.5, so the largest
            // threshold met wins. Example: a distance of 1500 passes 100, 200, 500 and 1000 and
            // ends at zoom 15; below 100 the zoom stays 14.5.
            builder.target(latLngCentet).zoom(14.5f);
            Double distance = DistanceUtil.getDistance(p1, p2);


            //距离大于100
            if (distance >= 100) {
                builder.zoom(18.0f);
            }
            //距离大于200
            if (distance >= 200) {
                builder.zoom(17.0f);
            }
            //距离大于500
            if (distance >= 500) {
                builder.zoom(16.0f);
            }
            //距离大于1000
            if (distance >= 1000) {
                builder.zoom(15.0f);
            }
            //距离大于2000
            if (distance >= 2000) {
                builder.zoom(14.0f);
            }

            //距离大于5000
            if (distance >= 5000) {
                builder.zoom(13.0f);
            }
            //距离大于10000
            if (distance >= 10000) {
                builder.zoom(12.0f);
            }
            //距离大于20000
            if (distance >= 20000) {
                builder.zoom(11.0f);
            }
            //距离大于50000
            if (distance >= 50000) {
                builder.zoom(10.0f);
            }

            // Issued after the three marker placements, so it overrides the zoom-17 camera move
            // each of them made.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));

            com.baidu.mapapi.model.LatLng p4 = new com.baidu.mapapi.model.LatLng(center.getLongitude(), center.getLatitude());

            List<com.baidu.mapapi.model.LatLng> points = new ArrayList<com.baidu.mapapi.model.LatLng>();
            points.add(p1);
            points.add(p2);
            // A dashed line of width 3 in a fixed blue joins the shop and the customer, drawn
            // after the markers.
            PolylineOptions polylineOptions = new PolylineOptions().width(3).color(FunctionPublic.convertColor("#2C8EFF")).points(points);

            //添加虚线
            Polyline polyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
            polyline.setDottedLine(true);

        } else if (orderStatus == 7) {

            //店内取货，骑手到商家

            ll_prepare.setVisibility(View.GONE);
            ll_sending.setVisibility(View.VISIBLE);
            ll_icon.setVisibility(View.GONE);

            tv_rider_msg.setText(riderTitle+"已到店");
            tv_rider_distancetype.setText("距离您");
            tv_rider_distance.setText(orderDetail.getRiderDistance());

            if (StringUtil.isNotNull(orderDetail.getRiderLocation())) {
                listener.onReturnResult(view, Double.parseDouble(orderDetail.getRiderLocation().split(",")[1]), Double.parseDouble(orderDetail.getRiderLocation().split(",")[0]));
            }
        }

    }

    /**
     * 显示选择支付dialog
     */
    private void showPayDialog() {

        // The popup and its widget are built once and reused, so selectedPayType and the widget's
        // options carry over between openings. The confirm button routes to onClick.
        if (popupWindow == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.takeaway_commitorder_poplayout, null);
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            View empty = view.findViewById(R.id.takeaway_commitorder_pop_empty_view);
            ImageView ivClose = (ImageView) view.findViewById(R.id.takeaway_commitorder_pop_iv_close);
            TextView tvSure = (TextView) view.findViewById(R.id.takeaway_commitorder_pop_tv_sure);
            tvSure.setVisibility(View.VISIBLE);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tvSure);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            tvSure.setOnClickListener(this);

            payTypeWidget = (PayTypeWidget) view.findViewById(R.id.pay_paytype);
            // Records the chosen pay type; no payment starts until the confirm button is pressed.
            payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
                @Override
                public void onPaytypeSelect(int paytype, String paytypeStr) {
                    selectedPayType = paytype;
                }
            });
        }

        // Options are opened from the order's have* flags on every show; only flags equal to "1"
        // open an option.
        popupWindow.showAtLocation(swipeRefresh, Gravity.BOTTOM, 0, 0);
        if ("1".equals(orderDetail.getHaveWexinPay())) {
            payTypeWidget.openWeiXin();
        }
        if ("1".equals(orderDetail.getHaveAlipay())) {
            payTypeWidget.openZFB();
        }
        if ("1".equals(orderDetail.getHaveCod())) {
            payTypeWidget.openOffline();
        }

        // The wallet balance is passed to the widget, and checkWalletEnough tells it whether that
        // balance covers the total.
        if ("1".equals(orderDetail.getHaveWalletPay())) {
            //可以余额支付
            payTypeWidget.openWallet();
            payTypeWidget.setWalletMoney(orderDetail.getWalletPrice());
            checkWalletEnough();
        }

        if ("1".equals(orderDetail.getHaveSaobei())) {
            //可以使用扫呗
            payTypeWidget.openSaobei();
        }

    }

    /**
     * 检查余额是否充足
     */
    private boolean checkWalletEnough() {

        // compareNumber compares the wallet balance with the order total from the latest reply.
        // The result marks the widget and is also returned.
        String totalMoney = orderDetail.getTotalPrice();
        boolean walletEnough = PublicUtil.compareNumber(orderDetail.getWalletPrice(), totalMoney);

        payTypeWidget.setWallHaveMoneyEnough(walletEnough);

        return walletEnough;
    }
}
