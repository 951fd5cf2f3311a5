/*
 * Runs the purchase screen for a paid resource. It loads the available purchase options and shows
 * them in up to three rows, and lets the user pick an option, a time period, whether to use
 * points, and a payment channel. It then commits an order and carries it through Alipay, WeChat,
 * wallet or a points-only payment. Each server call, and each Alipay SDK call, returns through
 * PayResultHandler under its own message number: 1 order detail, 2 commit, 3 wallet, 5 Alipay
 * sign, 6 order state, 7 Alipay result, 8 Alipay check, 9 WeChat sign, 16 points payment. Fields
 * such as sourceId, timeId, price and jifenChecked are shared state, written by bindItems and the
 * click handlers and read when the order is committed. A WeChat result arrives by broadcast and
 * joins the same order-state query that Alipay uses.
 */
package cn.cyrenia.vertify.activity.free.dyn;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.vo.free.OrderIdVo;
import cn.cyrenia.mcd.vo.free.PayReadOrderPayVo;
import cn.cyrenia.mcd.vo.free.PaySourceOrderItemVo;
import cn.cyrenia.mcd.vo.inforelease.InfoPayDayVo;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogShowTxt;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayReadDayPayWidget;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态管理平台pay页面
 *
 */
public class DynPaySourceOrderPay extends AppBaseAct implements View.OnClickListener {

    /**
     * Values of buyType; bindItems uses them to pick which row is checked and which item index is
     * selected.
     */
    public static int PAYSOURCE_BUY_TYPE_SINGLE = 1;
    public static int PAYSOURCE_BUY_TYPE_SORT = 2;
    public static int PAYSOURCE_BUY_TYPE_ALL = 3;
    private RelativeLayout topMenuLayout;
    private LinearLayout descriptionLayout;
    private Button backButton, payButton;
    private PayTypeWidget payTypeWidget;
    private LinearLayout dayLayout;//天
    private ImageView checkIcon1, checkIcon2, checkIcon3;
    private TextView nameView1, nameView2, subtitleView2, nameView3, priceView1, priceView2, priceView3;
    private RemoteImageView plusImage1, plusImage2, plusImage3;
    private LinearLayout itemLayout1, itemLayout2, itemLayout3;
    private View line1, line2;
    private PayReadDayPayWidget payDayWidget;

    /**
     * sourceId and sourceType hold the currently selected item and are sent by commitOrder; timeId
     * is the selected period, sent by both the detail request and the commit.
     */
    private String sourceId, sourceType, timeId;
    private String price;//商品价格
    private String jiFenTotalPrice;//积分兑换总价
    /**
     * -1 means no payment channel picked yet; the handler's commit branch accepts only 1 (Alipay),
     * 2 (WeChat) and 7 (wallet).
     */
    private int payType = -1;
    private String orderId;
    private int isRenew = 0;//是否续费
    /**
     * Sent to the server as "type" in requestOrderDetail; it is the only way the chosen row
     * reaches the detail request.
     */
    private int buyType;//购买类型：1单个，2套餐，3全部

    private Dialog loadingDialog;
    private boolean pendingFlag = false;

    private LinearLayout sortRootLayout;
    private ArrayList<PaySourceOrderItemVo> items;
    private JifenWidget jifenWidget;//积分
    private LinearLayout jifenLayout;//积分view
    private boolean jifenChecked;//是否使用积分
    private PayReadOrderPayVo payInfo;//支付信息
    private String isShowJiFen;//是否显示积分
    private String jiFenPrice;//商品需要积分
    private String jiFenLaterTotalPrice;//使用积分后需要支付总价
    private String sourceIdExtra;
    private String sourceTypeExtra;
    /**
     * Server method used in place of a real payment when points cover the whole price; see handler
     * case 16.
     */
    public String METHOD_ZEROORDER_NORMAL = "payInfoPay_jiFen";//后台支付方法
    private final String orderDetailMethod = "getPayOrderDetail";//获取订单详情方法
    private final String commitOrderMethod = "payReadCommitOrder";//创建订单方法
    private final String walletPayMethod = "payReadPay_wallet";//钱包支付接口
    /**
     * Parsed reply of the commit call; its order id is copied into orderId, which every later
     * payment and state request sends.
     */
    private OrderIdVo orderIdResult;
    private LoadDataProgress loadDataProgress;
    /**
     * Single handler for all asynchronous replies; it is created in initViews, so initViews must
     * run before any request is issued.
     */
    private PayResultHandler handler;

    /**
     * Payment channel codes matched against payType; wallet payment uses the literal 7.
     */
    private final int modeOne = 1, modeTwo = 2, modeThree = 3;//付款方式

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views and the handler must exist before requestOrderDetail, because
        // the reply is delivered to the handler and binds into these views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyn_paysource_orderpay);
        // Receives the WeChat payment outcome; it is unregistered in onDestroy.
        registerReceiver(payResultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));
        initViews();

        sourceIdExtra = getIntent().getStringExtra("sourceId");
        sourceTypeExtra = getIntent().getStringExtra("type");
        // A missing extra reads as 0, which fails the buyType check below.
        buyType = getIntent().getIntExtra("buyType", 0);
        isRenew = getIntent().getIntExtra("isRenew", 0);
        if (buyType <= 0) {
            this.initToast("参数错误");
            this.finish();
        }
        loadingDialog = createLoadingDialog(R.string.loaddata);
        // Loads the options for the intent's source; the reply lands in handler case 1 and then
        // bindItems.
        requestOrderDetail(1);
    }

    private void initViews() {
        // Looks up every view once and wires the click targets; the period row and the points row
        // start hidden until order detail says otherwise.
        payDayWidget = (PayReadDayPayWidget) findViewById(R.id.pay_source_orderpay_daywidget);
        dayLayout = (LinearLayout) findViewById(R.id.pay_source_orderpay_ll_day);
        dayLayout.setVisibility(View.GONE);

        payTypeWidget = (PayTypeWidget) this.findViewById(R.id.pay_paytype);
        // Only records the chosen channel; nothing is sent until the pay button commits the order.
        payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
            @Override
            public void onPaytypeSelect(int payType, String payName) {
                DynPaySourceOrderPay.this.payType = payType;
            }
        });

        jifenWidget = (JifenWidget) findViewById(R.id.jfwidget);
        jifenLayout = (LinearLayout) findViewById(R.id.jfwidget_ll);
        jifenLayout.setVisibility(View.GONE);//默认不显示，后台启动积分才显示

        nameView1 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_name1);
        priceView1 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_price1);
        checkIcon1 = (ImageView) findViewById(R.id.pay_source_orderpay_item_iv_check1);
        plusImage1 = (RemoteImageView) findViewById(R.id.plus_img_1);

        nameView2 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_name2);
        subtitleView2 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_subtitle2);
        priceView2 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_price2);
        checkIcon2 = (ImageView) findViewById(R.id.pay_source_orderpay_item_iv_check2);
        plusImage2 = (RemoteImageView) findViewById(R.id.plus_img_2);

        nameView3 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_name3);
        priceView3 = (TextView) findViewById(R.id.pay_source_orderpay_item_tv_price3);
        checkIcon3 = (ImageView) findViewById(R.id.pay_source_orderpay_item_iv_check3);
        plusImage3 = (RemoteImageView) findViewById(R.id.plus_img_3);

        itemLayout1 = (LinearLayout) findViewById(R.id.pay_source_orderpay_item_ll_1);
        itemLayout2 = (LinearLayout) findViewById(R.id.pay_source_orderpay_item_ll_2);
        itemLayout3 = (LinearLayout) findViewById(R.id.pay_source_orderpay_item_ll_3);

        line1 = findViewById(R.id.pay_source_orderpay_item_line1);
        line2 = findViewById(R.id.pay_source_orderpay_item_line2);

        topMenuLayout = (RelativeLayout) findViewById(R.id.dyn_pay_orderpay_topmenubg);
        descriptionLayout = (LinearLayout) findViewById(R.id.dyn_paysource_orderpay_description);//购买须知
        backButton = (Button) findViewById(R.id.dyn_pay_orderpay_btn_back);
        payButton = (Button) findViewById(R.id.dyn_paysource_btn_pay);

        sortRootLayout = (LinearLayout) findViewById(R.id.dyn_sort_root);//套餐根layout

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        loadDataProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // The three check icons act as row selectors and each triggers a new detail load through
        // onClick.
        loadingDialog = createLoadingDialog(R.string.loaddata);

        descriptionLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        checkIcon1.setOnClickListener(this);
        checkIcon2.setOnClickListener(this);
        checkIcon3.setOnClickListener(this);

        // Created here rather than in onCreate, so every request built later finds a non-null
        // handler.
        handler = new PayResultHandler();
        this.setTopMenuViewColor();
    }

    //设置menu颜色
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    //钱包支付
    private void queryPayResult(int mode, String orderId) {
        // Pays an existing order from the wallet balance; the reply is handled under the given
        // mode, which is 3 when called from the commit branch.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", getInfo().getUserId());
        maps.put("orderId", orderId);
        WebServicePool wsp = new WebServicePool(mode, handler, "json", map2Json(maps), "http://ws.shop.example",
                YYGYContants.PAY_READ_BASE, "payReadPay_wallet");
        wsp.doRequest(wsp);
    }

    /**
     * description：根据sourceId，sourceType，timeId获取订单信息
     *
     * @param mode
     */
    private void requestOrderDetail(int mode) {
        // Sends the intent's source id and type, not the row picked in onClick; the server chooses
        // items by buyType, timeId and isRenew. When this is called from a period change, timeId
        // is the new period; reloadOrderDetail sends it as null.
        if (loadingDialog != null)
            loadingDialog.show();
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", getInfo().getUserId());
        maps.put("sourceId", sourceIdExtra);
        maps.put("sourceType", sourceTypeExtra);
        maps.put("timeId", timeId);
        maps.put("type", buyType);
        maps.put("isRenew", isRenew);
        WebServicePool wsp = new WebServicePool(mode, handler, "json", map2Json(maps), "http://ws.shop.example",
                YYGYContants.PAY_READ_BASE, orderDetailMethod);
        wsp.doRequest(wsp);
    }

    /**
     * description：提交订单
     *
     * @param mode
     */
    private void commitOrder(int mode) {
        // Creates the order on the server from the selected item and period; handler case 2 then
        // reads the order id and routes to the chosen payment channel.
        loadingDialog.show();
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", getInfo().getUserId());
        maps.put("sourceId", sourceId);
        maps.put("type", sourceType);
        maps.put("timeId", timeId);
        // Points fields are added only when the switch is on and StringUtil.isNotNull accepts the
        // points price set by bindJiFen.
        if (jifenChecked) {
            if(StringUtil.isNotNull(jiFenPrice)) {
                maps.put("isShowJiFen", "1");
                maps.put("jiFenPrice", jiFenPrice);
            }
        }
        WebServicePool wsp = new WebServicePool(mode, handler, "json", map2Json(maps), "http://ws.shop.example",
                YYGYContants.PAY_READ_BASE, commitOrderMethod);
        wsp.doRequest(wsp);
    }

    /**
     * description：请求微信或者其他支付接口
     *
     * @param mode
     * @param method 方法名
     */
    private void requestPayOrder(int mode, String orderId, String payType, String method) {
        // Generic payment call by server method name; the commit branch uses it with mode 16 and
        // METHOD_ZEROORDER_NORMAL for points-only payment.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        maps.put("memberId", getInfo().getUserId());
        maps.put("orderId", orderId);
        maps.put("payType", payType);
        WebServicePool wsp = new WebServicePool(mode, handler, "json", map2Json(maps), "http://ws.shop.example",
                YYGYContants.PAY_READ_BASE, method);
        wsp.doRequest(wsp);
    }

    /**
     * Asks the server to sign the Alipay order; case 5 reads the sign string and signature from
     * the reply.
     */
    private void requestPaySign(int mode) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("orderId", orderId);
        maps.put("memberId", getInfo().getUserId());
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool hprp;
        hprp = new HttpPostRequestPool(mode, YYGYContants.PAY_READ_GET_SIGN, handler, PublicUtil.map2Json(maps));
        hprp.doRequest(hprp);
    }

    /**
     * Asks the server for WeChat payment parameters; case 9 uses them to start WeChat.
     */
    private void requestWeixinSign(int mode) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("orderId", orderId);
        maps.put("memberId", getInfo().getUserId());
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool hprp;
        hprp = new HttpPostRequestPool(mode, YYGYContants.PAY_READ_GET_SIGN_WEIXIN, handler, PublicUtil.map2Json(maps));
        hprp.doRequest(hprp);
    }

    /**
     * 请求订单支付状态（支付宝支付完后调用）
     */
    private void requestOrderState(int mode) {
        // Confirms payment with the server after Alipay reports success or the WeChat broadcast
        // arrives; case 6 closes the screen on success.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("orderId", orderId);
        maps.put("memberId", getInfo().getUserId());
        maps.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool hprp;
        hprp = new HttpPostRequestPool(mode, YYGYContants.PAY_READ_SERVER_ORDERSTATE_PAYREAD, handler, PublicUtil.map2Json(maps));
        hprp.doRequest(hprp);
    }

    /**
     * 开始支付宝支付
     *
     * @param mode
     * @param result
     * @param sign
     */
    public void payZFB(final int mode, String result, final String sign) {
        // Spaces are turned back into '+' before URL-encoding, so each one ends up as %2B; for
        // example "a b" becomes "a+b" and then "a%2Bb". If the encoding throws, the unencoded
        // value is used.
        String payInfo = sign.replace(" ", "+");
        try {
            payInfo = URLEncoder.encode(payInfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Builds the order string that PayTask expects: the signed content followed by sign="…"
        // and sign_type="RSA".
        final String signedInfo = result + "&sign=\"" + payInfo + "\"&sign_type=\"" + "RSA" + "\"";
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a worker thread. The result
        // string is posted to the handler as msg.obj under the given mode, which the caller sets
        // to 7.
        Runnable ThreadPayZFB = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(DynPaySourceOrderPay.this);
                String result = payTask.pay(signedInfo, true);
                Message msg = new Message();
                msg.what = mode;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThreadZFB = new Thread(ThreadPayZFB);
        payThreadZFB.start();
    }

    /***
     * 判断是否安装支付宝钱包，结果总以8号消息返回
     * @param mode
     */
    public void checkExistZFB(final int mode) {
        // Posts Boolean true as msg.obj under message 8 whatever mode is passed; case 8 then
        // requests the Alipay signature.
        Runnable ThreadPayZFB = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(DynPaySourceOrderPay.this);
                boolean shouldPay = true;
                Message msg = new Message();
                msg.what = 8;
                msg.obj = shouldPay;
                handler.sendMessage(msg);
            }
        };
        Thread payThreadZFB = new Thread(ThreadPayZFB);
        payThreadZFB.start();
    }

    /**
     * description：绑定数据
     *
     * @param sorts
     */
    private void bindItems(ArrayList<PaySourceOrderItemVo> sorts) {
        // Index into sorts of the item to preselect; it follows the row layout of
        // refreshItemViews, where fewer items fill the lower rows first.
        int checkPos = 0;//默认选取的项目
        if (payInfo != null) {
            // The period selector and the payment channels are configured only when the detail
            // reply parsed into payInfo.
            if (payInfo.getTimeList() != null && payInfo.getTimeList().size() > 0) {//如果有day选择，则显示day
                dayLayout.setVisibility(View.VISIBLE);
                payDayWidget.initTypeCell(Color.RED, payInfo.getTimeList());
                // Choosing another period stores its id and reloads the detail; the next bindItems
                // call then keeps that period selected.
                payDayWidget.setOnInfoDayTypeChangeListener(new PayReadDayPayWidget.OnInfoDayTypeChangeListener() {

                    @Override
                    public void onDayTypeChange(InfoPayDayVo item) {
                        timeId = item.getId();
                        requestOrderDetail(1);
                    }
                });

                // Keeps an earlier choice after a reload. If the new list is [a, b, c] and timeId
                // is b, position 1 stays selected; if b is gone, the code falls back to a at
                // position 0.
                if (timeId != null) {//之前选择过，查看id是否变化
                    boolean isFind = false;//默认没有找到
                    for (int i = 0; i < payInfo.getTimeList().size(); i++) {
                        if (timeId.equals(payInfo.getTimeList().get(i).getId())) {
                            payDayWidget.setSelectPos(i);
                            timeId = payInfo.getTimeList().get(i).getId();
                            isFind = true;
                            break;
                        }
                    }
                    if (!isFind) {//没找到则选择默认的第一项目
                        timeId = payInfo.getTimeList().get(0).getId();
                        payDayWidget.setSelectPos(0);
                    }
                } else {//没有选择过则选择第一项
                    timeId = payInfo.getTimeList().get(0).getId();
                    payDayWidget.setSelectPos(0);
                }

            } else {//隐藏
                dayLayout.setVisibility(View.GONE);
            }

            // The tip dialog shows getPayTip, and the tip row is shown or hidden by getPayTip.
            if(payInfo.getPayTip()!=null){//显示购买须知
                descriptionLayout.setVisibility(View.VISIBLE);
            }
            else{
                descriptionLayout.setVisibility(View.GONE);
            }

            // Each channel is enabled only when its flag is exactly "1"; the wallet also gets the
            // balance shown by the widget.
            if ("1".equals(payInfo.getHaveWeixin()))//显示微信支付
                payTypeWidget.openWeiXin();
            if ("1".equals(payInfo.getHaveZhifubao()))//显示支付宝支付
                payTypeWidget.openZFB();
            if ("1".equals(payInfo.getHaveWalletPay())) {//显示钱包支付
                payTypeWidget.openWallet();
                payTypeWidget.setWalletMoney(payInfo.getWalletPrice());
            }
        }

        // Redraws names and prices before the checkboxes are reset, so the rows show the current
        // points state.
        refreshItemViews();

        checkIcon3.setImageResource(R.drawable.checkbox_false);
        checkIcon2.setImageResource(R.drawable.checkbox_false);
        checkIcon1.setImageResource(R.drawable.checkbox_false);
        // Maps buyType to an index. For example, with 2 items and buyType 3, checkPos is 1, the
        // item shown in row 3. For package or all with a list size that no branch covers, checkPos
        // stays 0.
        if (buyType == PAYSOURCE_BUY_TYPE_SINGLE) {
            checkPos = 0;
            checkIcon1.setImageResource(R.drawable.checkbox_checked);
        } else if (buyType == PAYSOURCE_BUY_TYPE_SORT) {
            checkIcon2.setImageResource(R.drawable.checkbox_checked);
            if (sorts.size() == 3) {
                checkPos = 1;
            } else if (sorts.size() == 2) {
                checkPos = 0;
            }
        } else if (buyType == PAYSOURCE_BUY_TYPE_ALL) {
            checkIcon3.setImageResource(R.drawable.checkbox_checked);
            if (sorts.size() == 3) {
                checkPos = 2;
            } else if (sorts.size() == 2) {
                checkPos = 1;
            } else if (sorts.size() == 1) {
                checkPos = 0;
            }
        }

        //显示积分
        if ("1".equals(isShowJiFen)) {
            // Points are bound for the preselected item only when the server sent isShowJiFen "1";
            // bindJiFen also resets the wallet check to that item's price.
            jifenLayout.setVisibility(View.VISIBLE);
            updateWalletEnough(price);
            bindJiFen(sorts.get(checkPos));
        } else {//不显示积分
            jifenLayout.setVisibility(View.GONE);
        }

        // Overwrites any selection made in onClick with the item the reply preselects, so the
        // commit always uses the server's list.
        sourceId = sorts.get(checkPos).getId();
        sourceType = sorts.get(checkPos).getSourceType();
        price = sorts.get(checkPos).getPrice();
        jiFenTotalPrice = sorts.get(checkPos).getJiFenPrice();
    }

    /**
     * description：更新钱包钱是否足够
     *
     * @param walletUsePrice
     */
    private void updateWalletEnough(String walletUsePrice) {
        // Tells the pay-type widget whether the wallet balance covers the given amount, using
        // PublicUtil.compareNumber on the two strings.
        payTypeWidget.setWallHaveMoneyEnough(PublicUtil.compareNumber(payInfo.getWalletPrice(), walletUsePrice));//钱是否足够
    }

    /**
     * description：绑定积分
     *
     * @param item
     */
    private void bindJiFen(final PaySourceOrderItemVo item) {
        // Shows the points switch for one item and keeps the points fields in step with it. Those
        // fields decide both the commit payload and the points-only branch in case 2.
        if ("1".equals(isShowJiFen)) {
            jifenWidget.setJifenData(item.getJiFenStatus(), item.getJiFenDes(), item.getJiFenPrice(),item.getJiFenLaterTolPrice());

            // Stored for commitOrder and for the zero-total check in handler case 2.
            jiFenPrice = item.getJiFenPrice();
            jiFenLaterTotalPrice = item.getJiFenLaterTolPrice();

            // The wallet check uses the after-points total while points are on and the plain price
            // otherwise.
            if (jifenChecked) {//使用积分
                this.jiFenTotalPrice = item.getJiFenLaterTolPrice();
                updateWalletEnough(jiFenTotalPrice);
            } else {//未使用积分
                this.price = item.getPrice();
                updateWalletEnough(price);
            }
            // Toggling the switch recomputes the wallet check and redraws every row. The listener
            // is replaced each time bindJiFen runs, so it always refers to the latest bound item.
            jifenWidget.setOnJifenSwitchBtnClickListener(new JifenWidget.OnJifenSwitchBtnClickListener() {
                @Override
                public void onSwitchClick(boolean isON, String jiFenStatus, String jiFenDes) {
                    if (isON)//开启
                        jifenChecked = true;
                    else
                        jifenChecked = false;

                    if (jifenChecked) {
                        jiFenTotalPrice = item.getJiFenLaterTolPrice();
                        updateWalletEnough(jiFenTotalPrice);
                    } else {//非积分兑换
                        price = item.getPrice();
                        updateWalletEnough(price);
                    }
                    refreshItemViews();
                }

                @Override
                public void onQuestionClick(String message) {

                }
            });
        } else {
            jifenWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the rows from items by count: 3 items use rows 1 to 3; 2 items hide row 1 and use rows
     * 2 and 3; 1 item uses only row 3. Other counts leave the rows as they are.
     */
    private void refreshItemViews() {
        if (items.size() == 3) {
            nameView1.setText(items.get(0).getName() + "");
            // A row shows the after-points total only when points are on and that item's points
            // status is "3"; otherwise it shows the regular price.
            if(jifenChecked && "3".equals(items.get(0).getJiFenStatus()))//可以使用积分
                priceView1.setText(YYGYContants.moneyFlag+items.get(0).getJiFenLaterTolPrice());
            else
                priceView1.setText(YYGYContants.moneyFlag+items.get(0).getPrice());
            // An isPlus value of "1" shows the item's price-tag image and restyles the price at
            // size 14 in black; any other value hides the image.
            if("1".equals(items.get(0).getIsPlus())){
                priceView1.setTextSize(14);
                priceView1.setTextColor(Color.BLACK);
                plusImage1.setVisibility(View.VISIBLE);
                plusImage1.setImageUrl(items.get(0).getPriceTagUrl());
            }
            else
                plusImage1.setVisibility(View.GONE);

            nameView2.setText("" + items.get(1).getName());
            subtitleView2.setText(items.get(1).getSubtitle());
            if(jifenChecked && "3".equals(items.get(1).getJiFenStatus()))//可以使用积分
                priceView2.setText(YYGYContants.moneyFlag+items.get(1).getJiFenLaterTolPrice());
            else
                priceView2.setText(YYGYContants.moneyFlag+items.get(1).getPrice());
            if("1".equals(items.get(1).getIsPlus())){
                priceView2.setTextSize(14);
                priceView2.setTextColor(Color.BLACK);
                plusImage2.setVisibility(View.VISIBLE);
                plusImage2.setImageUrl(items.get(1).getPriceTagUrl());
            }
            else
                plusImage2.setVisibility(View.GONE);

            nameView3.setText("" + items.get(2).getName());
            if(jifenChecked && "3".equals(items.get(2).getJiFenStatus()))//可以使用积分
                priceView3.setText(YYGYContants.moneyFlag+items.get(2).getJiFenLaterTolPrice());
            else
                priceView3.setText(YYGYContants.moneyFlag+items.get(2).getPrice());
            if("1".equals(items.get(2).getIsPlus())){
                priceView3.setTextSize(14);
                priceView3.setTextColor(Color.BLACK);
                plusImage3.setVisibility(View.VISIBLE);
                plusImage3.setImageUrl(items.get(2).getPriceTagUrl());
            }
            else
                plusImage3.setVisibility(View.GONE);

        } else if (items.size() == 2) {
            // Rows are only hidden here and never shown again, so a later reload with more items
            // keeps these rows gone.
            itemLayout1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);

            nameView2.setText("" + items.get(0).getName());
            subtitleView2.setText(items.get(0).getSubtitle());
            if(jifenChecked && "3".equals(items.get(0).getJiFenStatus()))//可以使用积分
                priceView2.setText(YYGYContants.moneyFlag+items.get(0).getJiFenLaterTolPrice());
            else
                priceView2.setText(YYGYContants.moneyFlag+items.get(0).getPrice());
            if("1".equals(items.get(0).getIsPlus())){
                priceView2.setTextSize(14);
                priceView2.setTextColor(Color.BLACK);
                plusImage2.setVisibility(View.VISIBLE);
                plusImage2.setImageUrl(items.get(0).getPriceTagUrl());
            }
            else
                plusImage2.setVisibility(View.GONE);

            nameView3.setText("" + items.get(1).getName());
            if(jifenChecked && "3".equals(items.get(1).getJiFenStatus()))//可以使用积分
                priceView3.setText(YYGYContants.moneyFlag+items.get(1).getJiFenLaterTolPrice());
            else
                priceView3.setText(YYGYContants.moneyFlag+items.get(1).getPrice());
            if("1".equals(items.get(1).getIsPlus())){
                priceView3.setTextSize(14);
                priceView3.setTextColor(Color.BLACK);
                plusImage3.setVisibility(View.VISIBLE);
                plusImage3.setImageUrl(items.get(1).getPriceTagUrl());
            }
            else
                plusImage3.setVisibility(View.GONE);

        } else if (items.size() == 1) {
            // With a single item, only row 3 and its check icon remain, which matches checkPos 0
            // for the "all" type.
            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            nameView3.setText("" + items.get(0).getName());
            if(jifenChecked && "3".equals(items.get(0).getJiFenStatus()))//可以使用积分
                priceView3.setText(YYGYContants.moneyFlag+items.get(0).getJiFenLaterTolPrice());
            else
                priceView3.setText(YYGYContants.moneyFlag+items.get(0).getPrice());
            if("1".equals(items.get(0).getIsPlus())){
                priceView3.setTextSize(14);
                priceView3.setTextColor(Color.BLACK);
                plusImage3.setVisibility(View.VISIBLE);
                plusImage3.setImageUrl(items.get(0).getPriceTagUrl());
            }
            else
                plusImage3.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Row clicks set buyType and the selected item, then reload the detail; the pay button
        // commits whatever bindItems last selected.
        int id = v.getId();
        switch (id) {
            case R.id.dyn_pay_orderpay_btn_back:
                this.finish();
                break;
            case R.id.dyn_paysource_orderpay_description://购买须知
                DialogShowTxt.Builder builder1 = new DialogShowTxt.Builder(DynPaySourceOrderPay.this);
                // Builds the purchase-notes dialog from payInfo, which is set once a detail reply
                // has been parsed.
                builder1.setTitle("购买须知").setMessage("" + payInfo.getPayTip());
                builder1.setPositiveButton(R.string.aboutOK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
                builder1.create().show();
                break;
            case R.id.dyn_paysource_btn_pay:
                // Both fields are set by bindItems, so paying is possible only after a detail
                // reply has been bound.
                if (sourceId != null && sourceType != null) {
                    commitOrder(modeTwo);
                } else {
                    this.initToast("请选择购买项目", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.pay_source_orderpay_item_iv_check1://选择单个商品
                checkIcon1.setImageResource(R.drawable.checkbox_checked);
                checkIcon2.setImageResource(R.drawable.checkbox_bg);
                checkIcon3.setImageResource(R.drawable.checkbox_bg);
                // Row 1 exists only in the three-item layout, so index 0 is always the single item
                // here.
                sourceId = items.get(0).getId();
                sourceType = items.get(0).getSourceType();
                buyType = PAYSOURCE_BUY_TYPE_SINGLE;
                // Clears the period so the reloaded detail falls back to the first period of the
                // new item.
                reloadOrderDetail();
                break;
            case R.id.pay_source_orderpay_item_iv_check2://选择套餐
                checkIcon2.setImageResource(R.drawable.checkbox_checked);
                checkIcon1.setImageResource(R.drawable.checkbox_bg);
                checkIcon3.setImageResource(R.drawable.checkbox_bg);
                buyType = PAYSOURCE_BUY_TYPE_SORT;
                // The package row is the middle item with 3 items and the first with 2; with 1
                // item, sourceId is left as it was.
                if (items.size() == 3) {
                    sourceId = items.get(1).getId();
                    sourceType = items.get(1).getSourceType();
                } else if (items.size() == 2) {
                    sourceId = items.get(0).getId();
                    sourceType = items.get(0).getSourceType();
                }
                reloadOrderDetail();
                break;
            case R.id.pay_source_orderpay_item_iv_check3://选择全部
                checkIcon3.setImageResource(R.drawable.checkbox_checked);
                checkIcon1.setImageResource(R.drawable.checkbox_bg);
                checkIcon2.setImageResource(R.drawable.checkbox_bg);
                buyType = PAYSOURCE_BUY_TYPE_ALL;
                if (items.size() == 3) {
                    sourceId = items.get(2).getId();
                    sourceType = items.get(2).getSourceType();
                } else if (items.size() == 2) {
                    sourceId = items.get(1).getId();
                    sourceType = items.get(1).getSourceType();
                } else if (items.size() == 1) {
                    sourceId = items.get(0).getId();
                    sourceType = items.get(0).getSourceType();
                }
                reloadOrderDetail();
                break;
            default:
                break;
        }
    }

    /**
     * description：清空timeId后重新获取订单信息
     */
    private void reloadOrderDetail() {
        // Forces bindItems to take the branch that selects the first period, because the previous
        // period id may not apply to the new item.
        timeId = null;
        requestOrderDetail(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; leaving it out would leak the receiver after
        // the screen closes.
        this.unregisterReceiver(payResultReceiver);
    }

    //微信支付接收广播
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                // A value of 0 means success, and an intent without the extra also reads as 0. The
                // server is queried only if an order was created; any other value shows a failure
                // toast.
                int mode = intent.getIntExtra("msg", 0);
                if (mode == 0) {//成功，查询服务器后台订单状态
                    if (orderId != null) {
                        loadingDialog.show();
                        requestOrderState(6);
                    }
                } else {//失败
                    DynPaySourceOrderPay.this.initToast("支付失败,请重试",Toast.LENGTH_SHORT);
                }
            }
        }
    };

    /**
     * Runs every reply on the thread that created it. Network replies carry their text under
     * "soresult"; Alipay messages 7 and 8 carry their value in msg.obj instead.
     */
    class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle b = msg.getData();
            // Null for messages 7 and 8, which use msg.obj.
            String result = msg.getData().getString("soresult");

            switch (msg.what) {
                case 1:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    loadDataProgress.hidden();
                    // On a failed load the progress widget shows an error with a retry that
                    // repeats the same detail request.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadDataProgress.showError(R.string.loadfail, true, false, "255");
                        loadDataProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                loadDataProgress.show(R.string.loaddata, true, true, "255");
                                requestOrderDetail(1);
                            }
                        });
                    } else {
                        loadDataProgress.hidden();
                        Type type = new TypeToken<ArrayList<PaySourceOrderItemVo>>() {
                        }.getType();
                        // The same reply is parsed three ways: the "payItem" array becomes the
                        // rows, the whole object becomes payInfo, and the "isShowJiFen" node sets
                        // the points flag.
                        items = JsonParserDyn.parseItem2Vo(result, type, "payItem");
                        payInfo = JsonParserUtil.parseJson2Vo(result, PayReadOrderPayVo.class);
                        isShowJiFen = JsonParserDyn.parseJsonByNodeName(result, "isShowJiFen");

                        bindItems(items);

                    }
                    break;
                case 2:
                    loadingDialog.dismiss();
                    // The order id is read only if checkResult accepts the reply; checkResult
                    // shows the failure or success text given here.
                    if (checkResult(result, "提交订单失败，请重试", "提交订单成功")) {
                        orderIdResult = JsonParserUtil.parseJson2Vo(result, OrderIdVo.class);
                        orderId = orderIdResult.getOrderId();
                        // The channel is checked only after the order exists; a payType still at
                        // -1 just shows a toast.
                        if (payType == modeOne || payType == modeTwo || payType == 7) {
                            // Points-only payment takes priority over the chosen channel when the
                            // after-points total is zero according to StringUtil.isNotZero, for
                            // example "0".
                            if (jifenChecked && !StringUtil.isNotZero(jiFenLaterTotalPrice))//积分全抵
                            {
                                DynPaySourceOrderPay.this.loadingDialog.show();
                                requestPayOrder(16, orderId, payType + "", METHOD_ZEROORDER_NORMAL);
                            } else if (payType == modeOne) {//支付宝支付
                                // Alipay starts with the client check; its message 8 leads to the
                                // signature request and then to payZFB.
                                checkExistZFB(8);
                            } else if (payType == modeTwo) {//微信支付
                                // WeChat does not report back through this handler; its result
                                // comes through payResultReceiver.
                                requestWeixinSign(9);
                            } else if (payType == 7) {//钱包支付
                                DynPaySourceOrderPay.this.loadingDialog.show();
                                // The dialog stays up until case 3 dismisses it.
                                queryPayResult(3, orderId);
                            }
                        } else {
                            DynPaySourceOrderPay.this.initToast("请选择支付方式", Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                case 3://钱包支付
                    loadingDialog.dismiss();
                    if (checkResult(result, "支付失败", "支付成功")) {
                        // Result code 1 tells the calling screen the purchase went through; cases
                        // 6 and 16 do the same.
                        DynPaySourceOrderPay.this.setResult(1);
                        DynPaySourceOrderPay.this.finish();
                    }
                    break;
                case 5:// 获取支付宝签名返回结果
                    DynPaySourceOrderPay.this.loadingDialog.show();
                    // Keeps the dialog showing while the Alipay SDK runs; case 7 dismisses it.
                    BuySignVo buyVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
                    if (buyVo != null) {
                        // A reply without a signature cannot be paid, so the flow stops here with
                        // a toast.
                        if (buyVo.getSign() == null) {
                            DynPaySourceOrderPay.this.loadingDialog.dismiss();
                            DynPaySourceOrderPay.this.initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
                        } else
                            payZFB(7, buyVo.getSignStr(), buyVo.getSign());
                    } else {
                        DynPaySourceOrderPay.this.initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                        DynPaySourceOrderPay.this.loadingDialog.dismiss();
                    }
                    break;
                case 6:// 状态回传
                    DynPaySourceOrderPay.this.loadingDialog.dismiss();
                    if (checkResult(result, "支付失败", "支付成功")) {
                        DynPaySourceOrderPay.this.setResult(1);
                        DynPaySourceOrderPay.this.finish();
                    }
                    break;
                case 7:// 支付宝返回
                    loadingDialog.dismiss();
                    // PayResult extracts the resultStatus field from the string that PayTask
                    // returned in payZFB.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // resultStatus为“9000”表示支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 支付宝返回支付成功后，查询服务器后台订单状态
                        loadingDialog.show();
                        // Success is confirmed against the server order state before the screen
                        // closes in case 6.
                        requestOrderState(6);
                    } else {
                        // “8000”表示支付结果确认中
                        if (TextUtils.equals(resultInfo, "8000")) {
                            DynPaySourceOrderPay.this.initToast("支付结果确认中", Toast.LENGTH_SHORT);
                        } else {
                            DynPaySourceOrderPay.this.initToast("支付失败", Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                case 8://支付宝是否存在
                    // Message 8 always carries a Boolean, posted by checkExistZFB.
                    boolean status = (Boolean) msg.obj;
                    if (status) {
                        // Signing needs orderId, which was set in case 2 before checkExistZFB ran.
                        requestPaySign(5);
                    } else {
                        loadingDialog.dismiss();
                        DynPaySourceOrderPay.this.initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
                    }
                    break;
                case 9://获取微信签名返回结果
                    loadingDialog.dismiss();
                    if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
                        BuyWeiXinSignVo vo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
                        // WeChat is opened with the appid from the signed reply; the outcome
                        // returns later as a broadcast.
                        WeiXinShareUtil shareUtil = new WeiXinShareUtil(DynPaySourceOrderPay.this, vo.getAppid());
                        shareUtil.weiXinPay(vo);
                    }
                    break;
                case 16://积分抵消支付
                    loadingDialog.dismiss();
                    if (checkResult(result, "支付失败,请重试", "支付成功")) {
                        // Points-only payment ends like the other channels, with result 1 and the
                        // screen closed.
                        setResult(1);
                        DynPaySourceOrderPay.this.finish();
                    }
                    break;
            }
        }

    }

}
