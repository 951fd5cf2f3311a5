/*
 * Shows the details of one virtual order and runs every action on it: cancel, delete, refund,
 * comment, group-buy sharing, map and dial, and payment by Alipay, WeChat, wallet, points or
 * Saobei mini-program pay. The order id comes from the launching intent, and the detail request's
 * reply fills orderVo and orderVoList, which fillOrderData and most click handlers then read.
 * Every network and Alipay reply returns to ResultHandler on the main thread, keyed by the request
 * code given when the call was made. The WeChat pay outcome instead arrives through a broadcast. A
 * confirmed payment, cancel or delete sets result code 1 and closes the screen so the caller can
 * refresh.
 */
package cn.cyrenia.vertify.activity.buy;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.location.Location;
import cn.cyrenia.mcd.util.location.NativeDialog;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyComsuptionCodeVo;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.vo.buy.BuySignVo;
import cn.cyrenia.mcd.vo.buy.BuyWeiXinSignVo;
import cn.cyrenia.mcd.vo.buy.GroupDetailShareVo;
import cn.cyrenia.mcd.vo.buy.JsonParserBuy;
import cn.cyrenia.mcd.vo.buy.PayResult;
import cn.cyrenia.mcd.weibo.WeiXinShareUtil;
import cn.cyrenia.mcd.widget.DialogTwoBtn;
import cn.cyrenia.mcd.widget.DialogWithViewPager;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.share.ShareActNew;
import cn.cyrenia.vertify.network.request.HttpPostRequestPool;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 虚拟订单详情
 */
public class BuyVirtualOrderDetail extends AppBaseAct implements View.OnClickListener {
    /**
     * Text views filled by fillOrderData, except remarkText, which the detail reply handler sets
     * from the reply's "msg" field, and groupNumText, which it shows only for group orders.
     */
    private TextView titleText, numberText, priceText, useCountText, validateText, groupNumText, contactText, addressText, validateTimeText,
            useTimeText, useRuleText, statusText, orderNumText, orderTimeText, orderTotalPriceText, realPriceText, payTypeText, dayUseTimeText, remarkText;
    private RemoteImageView productImage;
    /**
     * consumeCodeRoot receives one inflated row per consumption code; consumeCodeLayout is hidden
     * for unpaid orders (status 1) and status -1; jifenLayout stays hidden unless a points price
     * is present.
     */
    private LinearLayout consumeCodeRoot, productDetailLayout, consumeCodeLayout, jifenLayout;
    private TextView jifenPriceText;
    /**
     * Lists the pay methods the order allows and reports the user's choice into selectedPayType.
     */
    private PayTypeWidget payTypeWidget;
    private LinearLayout bottomLayout;//底部按钮layout

    /**
     * All of these except back, share and group detail start hidden in initViews; fillOrderData
     * shows them according to the order's virtual status.
     */
    private Button payButton, deleteButton, cancelButton, commentButton, receiveButton, refundButton, backButton,
            groupDetailButton, shareButton;//底部按钮

    private ImageView addressIcon, phoneIcon;//地址和电话按钮

    /**
     * Single-object parse of the detail reply; it is null until the first successful detail load,
     * and the payment, refund, share and map handlers all read it.
     */
    private BuyOrderVo orderVo;

    /**
     * List parse of the same detail reply; only its first entry is read, for the product picture,
     * title, quantity, price and group id.
     */
    private ArrayList<BuyOrderVo> orderVoList;
    /**
     * refundStatus comes from the launching intent rather than from the detail reply, and
     * fillOrderData uses it to relabel every consumption code row.
     */
    private String orderId, refundStatus;

    private LoadDataProgress loadProgress;

    /**
     * Created in initViews on the main thread, so every reply posted to it, including those from
     * the Alipay worker threads, is handled on the UI thread.
     */
    private BuyVirtualOrderDetail.ResultHandler handler;

    private RelativeLayout topMenuLayout;

    /**
     * Method names passed to WebServicePool; the reply for each comes back under the request code
     * given with the call, not under the method name.
     */
    private final String orderDetailMethod = "order_sd_virtual",
            cancelOrderMethod = "cancelOrder_sd",
            receiptMethod = "receipt",
            groupShareUrlMethod = "getGroupBuyingShareUrl",//团购分享详情
            walletPayMethod = "productPay_wallet";

    /**
     * Request and message code for wallet payment; handler case payRequestCode receives the wallet
     * pay reply.
     */
    private final int payRequestCode = 13;//钱包支付

    public String METHOD_ZEROORDER_NORMAL = "productPay_jiFen";//全积分支付

    /**
     * Compile-time constants, so they can serve as case labels in ResultHandler: 1 detail, 2
     * cancel, 3 delete, 10 group share. The other codes (5, 6, 7, 8, 9, 16) are written as
     * literals at the call sites.
     */
    private final int
            requestCodeOne = 1, requestCodeTwo = 2, requestCodeThree = 3, requestCodeTen = 10;
    /**
     * Set by the group-share reply (code 10) and read by startShare right after.
     */
    private GroupDetailShareVo groupShareVo;
    /**
     * -1 means no pay method chosen yet; the pay button then shows a "choose a pay method" toast
     * unless the order qualifies as a points-only order.
     */
    private int selectedPayType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buyvirtualorderdetail);
        // Loading dialog shown around cancel, delete, pay and share requests and dismissed by the
        // matching handler case.
        loadDialog = HQCHApplication.createLoadingDialog(this, R.string.loaddata);
        orderId = getIntent().getStringExtra("orderId");

        // The receiver is registered before the null-orderId check, so onDestroy's unregister has
        // a matching registration even when the screen finishes at once.
        registerReceiver(resultReceiver, new IntentFilter("cn.cyrenia.weixinpayresult"));

        refundStatus = getIntent().getStringExtra("refundStatus");//退款状态
        // Without an order id there is nothing to load, so the screen closes before views are
        // bound or any request is sent.
        if (orderId == null) {
            finish();
        } else {
            initViews();
            requestOrderDetail(requestCodeOne);
            setTopMenuViewColor();
        }

    }

    @Override
    public void setTopMenuViewColor() {
        // Recolors the text under the top bar and picks the back-button drawable; it runs after
        // initViews because it needs topMenuLayout and backButton bound.
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        // The handler must exist before requestOrderDetail is called in onCreate, because each
        // request is given this handler to post its reply to.
        handler = new ResultHandler();
        topMenuLayout = (RelativeLayout) findViewById(R.id.buy_rel_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        titleText = (TextView) findViewById(R.id.virtual_order_detail_title);
        numberText = (TextView) findViewById(R.id.virtual_order_detail_number);
        priceText = (TextView) findViewById(R.id.virtual_order_detail_price);
        useCountText = (TextView) findViewById(R.id.virtual_order_detail_usecount);
        validateText = (TextView) findViewById(R.id.virtual_order_detail_validate);
        contactText = (TextView) findViewById(R.id.virtual_order_detail_contact);
        addressText = (TextView) findViewById(R.id.virtual_order_detail_address);
        validateTimeText = (TextView) findViewById(R.id.virtual_order_detail_validate_time);
        useTimeText = (TextView) findViewById(R.id.virtual_order_detail_usetime);
        useRuleText = (TextView) findViewById(R.id.virtual_order_detail_userule);
        orderNumText = (TextView) findViewById(R.id.virtual_order_detail_ordernum);
        ((TextView) findViewById(R.id.virtual_orderdetail_tv_ordercopy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制订单号到粘贴板
                PublicUtil.copy2Clipboard(mContext, orderNumText.getText().toString());
            }
        });
        orderTimeText = (TextView) findViewById(R.id.virtual_order_detail_ordertime);
        orderTotalPriceText = (TextView) findViewById(R.id.virtual_order_detail_order_totalprice);
        realPriceText = (TextView) findViewById(R.id.virtual_order_detail_realprice);
        productImage = (RemoteImageView) findViewById(R.id.virtual_order_detail_img);
        consumeCodeRoot = (LinearLayout) findViewById(R.id.buy_virtual_consume_code_root);
        payTypeText = (TextView) findViewById(R.id.buy_orderdetail_virtual_tv_paytype);
        dayUseTimeText = (TextView) findViewById(R.id.virtual_order_detail_dayusetime);
        addressIcon = (ImageView) findViewById(R.id.virtual_order_detail_iv_address);
        phoneIcon = (ImageView) findViewById(R.id.virtual_order_detail_iv_phone);
        productDetailLayout = (LinearLayout) findViewById(R.id.virtual_order_detail_product_detail);
        consumeCodeLayout = (LinearLayout) findViewById(R.id.buy_virtual_consumecode_ll);
        remarkText = (TextView) findViewById(R.id.virtual_order_detail_remaek);
        groupDetailButton = (Button) findViewById(R.id.buy_virtualorderdetail_btn_groupbuydetail);
        shareButton = (Button) findViewById(R.id.buy_virtualorderdetail_btn_share);
        bottomLayout = (LinearLayout) findViewById(R.id.buy_orderdetail_virtual_ll_bottom);

        statusText = (TextView) findViewById(R.id.buy_orderdetail_tv_status);

        payTypeWidget = (PayTypeWidget) findViewById(R.id.pay_paytype);
        // Only this listener changes selectedPayType; the pay button branches on its last value.
        payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
            @Override
            public void onPaytypeSelect(int payType, String payName) {
                selectedPayType = payType;
            }
        });

        deleteButton = (Button) findViewById(R.id.buy_orderdetail_virtual_btn_delete);
        cancelButton = (Button) findViewById(R.id.buy_orderdetail_virtual_btn_cancel);
        commentButton = (Button) findViewById(R.id.buy_orderdetail_virtual_btn_comment);
        receiveButton = (Button) findViewById(R.id.buy_orderdetail_virtual_btn_surereceive);
        payButton = (Button) findViewById(R.id.buy_orderdetail_virtual_btn_pay);
        refundButton = (Button) findViewById(R.id.buy_orderdetail_virtual_btn_refund);
        backButton = (Button) findViewById(R.id.buy_virtualorderdetail_btn_back);

        groupNumText = (TextView) findViewById(R.id.virtual_order_detail_groupnum);

        jifenLayout = (LinearLayout) findViewById(R.id.virtual_order_detail_order_ll_jifen);
        jifenPriceText = (TextView) findViewById(R.id.virtual_order_detail_order_jifenprice);

        // Action buttons and the points row start hidden so nothing is clickable before the order
        // state is known; fillOrderData shows the right subset.
        jifenLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        commentButton.setVisibility(View.GONE);
        receiveButton.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
        refundButton.setVisibility(View.GONE);
        groupDetailButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        // Press feedback applies to the six action buttons only; group detail and share are left
        // out.
        ButtonColorFilter.setButtonFocusChanged(deleteButton);
        ButtonColorFilter.setButtonFocusChanged(cancelButton);
        ButtonColorFilter.setButtonFocusChanged(commentButton);
        ButtonColorFilter.setButtonFocusChanged(receiveButton);
        ButtonColorFilter.setButtonFocusChanged(payButton);
        ButtonColorFilter.setButtonFocusChanged(refundButton);

        // Every listed view routes to onClick below, which switches on the view id.
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        receiveButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        contactText.setOnClickListener(this);
        addressText.setOnClickListener(this);
        phoneIcon.setOnClickListener(this);
        addressIcon.setOnClickListener(this);
        productDetailLayout.setOnClickListener(this);

        groupDetailButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * Confirming only opens the reason picker under request code 1; the cancel request itself is
     * sent from onActivityResult once the picker returns.
     */
    public void cancel(String cuoshangId, int requestCode) {
        createMsgDialog("温馨提示", "确定取消该订单?", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, BuySelectRemark.class);
                intent.putExtra("operatetype", BuyBaseParam.OPERATE_GET_REASON);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 拼团获取详情分享信息
     */
    private void requestGroupShareUrl(int requestCode) {
        // Uses the loaded order's managerOrderId, so it needs orderVo from a finished detail load;
        // the reply arrives under requestCodeTen.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("managerOrderId", orderVo.getManagerOrderId());
        WebServicePool wsPool = new WebServicePool(requestCode, handler, "json", PublicUtil.map2Json(paramsMap),
                "http://api.service.example", YYGYContants.GROUP_BUYING, groupShareUrlMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 0元订单支付
     */
    private void payZeroOrder(int requestCode, String orderId, String payType) {
        // payType is the selected pay type as a string, for example "-1" when nothing was chosen;
        // the reply arrives under code 16.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);
        paramsMap.put("payType", payType);
        WebServicePool wsPool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://api.service.example",
                YYGYContants.BUY_SUBURL_BUSINESS, METHOD_ZEROORDER_NORMAL);
        wsPool.doRequest(wsPool);
    }

    private void requestCancelOrder(int requestCode, String orderId, String reason) {
        // reason may be null when the picker returned no data; the order travels under "id", not
        // "orderId", and no appId is sent.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("reason", reason);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("id", orderId);
        WebServicePool wsPool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://api.service.example",
                YYGYContants.BUY_SUBURL_BUSINESS, cancelOrderMethod);
        wsPool.doRequest(wsPool);
    }

    private void requestDeleteOrder(int requestCode) {
        // Posts to the delete URL; the reply arrives under requestCodeThree and, on success,
        // closes the screen with result 1.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool mHttpPool = new HttpPostRequestPool(requestCode, YYGYContants.BUY_DEL_ORDER, handler, PublicUtil.map2Json(paramsMap));
        mHttpPool.doRequest(mHttpPool);
    }

    private void requestZfbSign(int requestCode) {
        // Asks the server for the Alipay order string and signature; case 5 in the handler unpacks
        // them and starts payZFB.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool mHttpPool = new HttpPostRequestPool(requestCode, YYGYContants.BUY_GET_SIGN_ZHIFUBAO, handler, PublicUtil.map2Json(paramsMap));
        mHttpPool.doRequest(mHttpPool);
    }

    private void requestWeixinSign(int requestCode) {
        // Same fields as the Alipay sign request, sent to the WeChat sign URL; case 9 hands the
        // parsed sign to the WeChat SDK helper.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool mHttpPool = new HttpPostRequestPool(requestCode, YYGYContants.BUY_GET_SIGN_WEIXIN, handler, PublicUtil.map2Json(paramsMap));
        mHttpPool.doRequest(mHttpPool);
    }

    /**
     * 钱包支付
     */
    private void payWithWallet(int requestCode, String orderId) {
        // Wallet payment is settled by the server alone; case payRequestCode marks the order paid
        // when checkResult passes.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);
        WebServicePool wsPool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://api.service.example",
                YYGYContants.BUY_SUBURL_BUSINESS, walletPayMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 再次验证支付状态
     * 在支付宝返回成功时，再次访问服务器验证
     */
    private void requestOrderState(int requestCode) {
        // Every payment path that does not settle on the server right away (Alipay 9000, the
        // WeChat broadcast, both Saobei dialog answers) ends here with code 6, and case 6 decides
        // whether the order counts as paid.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        HttpPostRequestPool mHttpPool = new HttpPostRequestPool(requestCode, YYGYContants.BUY_GET_SERVER_ORDERSTATE, handler,
                PublicUtil.map2Json(paramsMap));
        mHttpPool.doRequest(mHttpPool);
    }

    private void requestOrderDetail(int requestCode) {
        // Used for the first load, the reload button and the refresh after returning from refund;
        // isNeedPostage is always sent as "1".
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("id", orderId);
        paramsMap.put("isNeedPostage", "1");
        WebServicePool wsPool = new WebServicePool(requestCode, handler, "json", map2Json(paramsMap), "http://api.service.example",
                YYGYContants.BUY_SUBURL_BUSINESS, orderDetailMethod);
        wsPool.doRequest(wsPool);
    }

    /**
     * 调用支付宝支付
     */
    public void payZFB(int requestCode, String orderInfo, String sign) {
        // Spaces in the signature become '+' before the whole value is URL-encoded as UTF-8, so "a
        // b" becomes "a+b" and then "a%2Bb".
        sign = sign.replace(" ", "+");
        try {
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Builds the order string Alipay expects: the server's order info, then the quoted encoded
        // sign and the fixed RSA sign type.
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(BuyVirtualOrderDetail.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                // The raw Alipay result string travels in msg.obj, not in the data bundle, and
                // comes back under the caller's code (7 in this class).
                Message msg = new Message();
                msg.what = requestCode;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 检查支付宝是否可用，结果固定为可用
     */
    public void checkExistZFB(int requestCode) {

        // Runs off the main thread like payZFB and posts true as msg.obj under code 8, whatever
        // requestCode was passed; case 8 then requests the Alipay sign under code 5.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                new PayTask(BuyVirtualOrderDetail.this);
                boolean result = true;
                Message msg = new Message();
                msg.what = 8;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 填充信息
     */
    private void fillOrderData() {
        // Cleared first because refreshAsPaid calls this method again on an already filled screen;
        // without it the code rows would appear twice.
        consumeCodeRoot.removeAllViews();
        if (orderVo.getConsumptionCode() != null && orderVo.getConsumptionCode().size() != 0) {
            for (int i = 0; i < orderVo.getConsumptionCode().size(); i++) {
                // One row per consumption code, inflated without a parent and added to
                // consumeCodeRoot at the end of the loop body.
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View contentView = layoutInflater.inflate(R.layout.consumption_code_cell, null);
                TextView codeNo = (TextView) contentView.findViewById(R.id.consumption_cell_codeNo);
                TextView code = (TextView) contentView.findViewById(R.id.consumption_cell_code);
                TextView use_state = (TextView) contentView.findViewById(R.id.consumption_cell_use_state);
                ImageView iv = (ImageView) contentView.findViewById(R.id.consumption_cell_iv_qrcode);//二维码按钮
                // The loop index is copied into a final local so the click listener shows the QR
                // code of its own row, not the last one.
                final int index = i;
                iv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog receives a one-element list holding only the clicked code, so
                        // each QR button shows exactly one code.
                        ArrayList<BuyComsuptionCodeVo> listTemp = new ArrayList<BuyComsuptionCodeVo>();
                        listTemp.add(orderVo.getConsumptionCode().get(index));
                        DialogWithViewPager dialog = new DialogWithViewPager.Builder(BuyVirtualOrderDetail.this).create();
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.setViewPager(listTemp, "2");
                        dialog.show();
                    }
                });
                // Rows are numbered from 1, so the first code is labeled 编码01:.
                codeNo.setText("编码0" + (i + 1) + ":");
                code.setText(" " + orderVo.getConsumptionCode().get(i).getConsumerCode());
                // isUse "1" shows the code as used, struck through and grey; any other value, null
                // included, shows it as unused in green.
                if ("1".equals(orderVo.getConsumptionCode().get(i).getIsUse())) {
                    use_state.setText("已使用");
                    code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    code.setTextColor(FunctionPublic.convertColor("#999999"));
                } else {
                    use_state.setText("未使用");
                    use_state.setTextColor(FunctionPublic.convertColor("#5BD385"));
                }

                //按退款状态覆盖使用状态
                if ("1".equals(refundStatus) || "2".equals(refundStatus) || "3".equals(refundStatus)) {
                    use_state.setText("申请退款");
                    use_state.setTextColor(FunctionPublic.convertColor("#F85F4F"));
                    code.setTextColor(FunctionPublic.convertColor("#999999"));
                }
                if ("4".equals(refundStatus)) {
                    use_state.setText("已驳回");
                    use_state.setTextColor(FunctionPublic.convertColor("#F85F4F"));
                    code.setTextColor(FunctionPublic.convertColor("#999999"));
                }

                if ("5".equals(refundStatus)) {
                    use_state.setText("已退款");
                    use_state.setTextColor(FunctionPublic.convertColor("#F85F4F"));
                    code.setTextColor(FunctionPublic.convertColor("#999999"));
                }


                consumeCodeRoot.addView(contentView);
            }
        }

        // The first list entry supplies picture, title, quantity and unit price; a quantity of 2
        // shows as "2 x ".
        if (orderVoList.get(0) != null) {
            productImage.setImageUrl(orderVoList.get(0).getPicPath());
            titleText.setText(orderVoList.get(0).getTitle());
            numberText.setText(orderVoList.get(0).getNumber() + " x ");
            priceText.setText(YYGYContants.moneyFlag + orderVoList.get(0).getPrice());
        }
        // Missing shop address or phone shows "无"; the click handlers below still read the raw
        // values from orderVo.
        if (StringUtil.isNotNull(orderVo.getShopAddress())) {
            addressText.setText(orderVo.getShopAddress());
        } else {
            addressText.setText("无");
        }
        if (StringUtil.isNotNull(orderVo.getShopPhone())) {
            contactText.setText(orderVo.getShopPhone());
        } else {
            contactText.setText("无");
        }

        validateTimeText.setText(orderVo.getValidDate());
        useTimeText.setText(orderVo.getUseTime());
        dayUseTimeText.setText(orderVo.getVirtualTimeSlot() + "");
        try {
            // The use rule is stored URL-encoded and decoded here as UTF-8, so "a+b%2Cc" is shown
            // as "a b,c".
            useRuleText.setText(URLDecoder.decode(orderVo.getUseRule(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        orderNumText.setText(orderVo.getOrderNumber());
        orderTimeText.setText(orderVo.getClinchTime());
        orderTotalPriceText.setText(YYGYContants.moneyFlag + orderVo.getOriginalPrice());
        realPriceText.setText(YYGYContants.moneyFlag + orderVo.getTotalPrice());
        validateText.setText("(有效期至" + orderVo.getUsevalidDate() + ")");
        // Shows the points deduction as a negative amount only when the points price is a non-null
        // string; otherwise the row is hidden again.
        if (orderVo != null && StringUtil.isNotNull(orderVo.getJiFenPrice())) {
            jifenLayout.setVisibility(View.VISIBLE);
            jifenPriceText.setText("-" + YYGYContants.moneyFlag + orderVo.getJiFenPrice());
        } else {
            jifenLayout.setVisibility(View.GONE);
        }


        //支付方式
        if (orderVo.getType() == 0) {
            payTypeText.setText(R.string.buy_payoffline);
            payTypeWidget.setVisibility(View.GONE);
        } else {
            payTypeText.setText(R.string.buy_payonline);
            payTypeWidget.setVisibility(View.GONE);
            // Maps the paid-with code to its label and widget entry: 1 Alipay, 2 and 13 WeChat, 7
            // wallet, 20 Saobei; any other code keeps the generic online label.
            int payType = orderVo.getOnlinePaySuccessType();
            switch (payType) {
                case 1:
                    payTypeText.setText("支付宝支付");
                    payTypeWidget.showPayType(1);
                    payTypeWidget.openZFB();
                    break;
                case 2:
                    payTypeText.setText("微信支付");
                    payTypeWidget.showPayType(2);
                    payTypeWidget.openWeiXin();
                    break;
                case 7:
                    payTypeText.setText("余额支付");
                    payTypeWidget.showPayType(7);
                    payTypeWidget.openWallet();
                    break;
                case 13:
                    payTypeText.setText("微信支付");
                    payTypeWidget.showPayType(2);
                    payTypeWidget.openWeiXin();
                    break;
                case 20:
                    payTypeText.setText("扫呗聚合支付");
                    payTypeWidget.showPayType(20);
                    payTypeWidget.openSaobei();
                    break;
            }
        }

        // A non-zero refund status shows the refund button first; the status switch below and the
        // group-failure check can hide it again.
        if (orderVo.getRefundStatus() != 0) {
            refundButton.setVisibility(View.VISIBLE);
        }
        deleteButton.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);

        // The virtual status picks the button set; str2int converts the string, and values
        // matching no case (such as 6 or 7) keep the visibility set above.
        switch (FunctionPublic.str2int(orderVo.getVirtualStatus())) {
            case 1://取消或支付
                cancelButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.VISIBLE);
                commentButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                refundButton.setVisibility(View.GONE);
                receiveButton.setVisibility(View.GONE);
                consumeCodeLayout.setVisibility(View.GONE);
                if (orderVo.getType() == 0) {
                    payTypeText.setText(R.string.buy_payoffline);
                } else {
                    payTypeText.setText(R.string.buy_payonline);
                    payTypeWidget.setVisibility(View.VISIBLE);
                    // Online pay type 3 enables both Alipay and WeChat; 1 enables only Alipay, 2
                    // only WeChat.
                    if (orderVo.getOnlinePayType() == 1 || orderVo.getOnlinePayType() == 3) {
                        payTypeWidget.openZFB();
                    }
                    if (orderVo.getOnlinePayType() == 2 || orderVo.getOnlinePayType() == 3) {
                        payTypeWidget.openWeiXin();
                    }
					// The wallet option is offered only when haveWalletPay is "1"; comparing the
					// wallet balance with the total decides the widget's enough-money flag, and
					// the balance is passed for display.
					String haveWalletPay = orderVo.getHaveWalletPay();
					String totalPrice = orderVo.getTotalPrice();
					String walletPrice = orderVo.getWalletPrice();
					if ("1".equals(haveWalletPay)) {
						payTypeWidget.openWallet();
						boolean wallHaveMoneyEnough = PublicUtil.compareNumber(walletPrice,totalPrice);
						payTypeWidget.setWallHaveMoneyEnough(wallHaveMoneyEnough);
						payTypeWidget.setWalletMoney(walletPrice);
					}

                    String haveSaobei = orderVo.getHaveSaobei();
                    if ("1".equals(haveSaobei)) {
                        payTypeWidget.openSaobei();
                    }
                }
                break;
            // Paid and usable: refund is offered and the count of usable codes is shown, for
            // example "(3张可用)".
            case 2://退款
                refundButton.setVisibility(View.VISIBLE);
                useCountText.setText("(" + orderVo.getUseCount() + "张可用)");
                break;
            case 3://评价,删除
                deleteButton.setVisibility(View.VISIBLE);
                commentButton.setVisibility(View.VISIBLE);
                refundButton.setVisibility(View.GONE);
                break;
            case 4://退款
                refundButton.setVisibility(View.VISIBLE);
                break;
            case 5://删除,退款
                refundButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                break;
            // Group-buy orders show group detail and share instead of refund; for offline (type 0)
            // group orders the whole bottom bar is hidden.
            case 8://拼团的订单
                groupDetailButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                refundButton.setVisibility(View.GONE);
                if (orderVo.getType() == 0) {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            // Status -1 hides the codes and offers only deletion.
            case -1:
                consumeCodeLayout.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                break;
        }

        // A failed group (item group status "3") hides refund whatever the status switch decided.
        if ("3".equals(orderVo.getItem().get(0).getGroupStatus())) {
            refundButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Reused by several cases; the product-detail case uses its own intent1 built from the
        // main activity.
        Intent intent;
        switch (v.getId()) {
            case R.id.buy_orderdetail_virtual_btn_cancel:
                cancel(orderId, requestCodeTwo);
                break;
            case R.id.buy_orderdetail_virtual_btn_delete:
                createMsgDialog("温馨提示", "确认删除该订单?", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadDialog.show();
                        requestDeleteOrder(requestCodeThree);
                    }
                });
                break;
            case R.id.buy_orderdetail_virtual_btn_comment:
                intent = new Intent(this, BuyProCommentList.class);
                startActivity(intent);
                break;
            case R.id.buy_orderdetail_virtual_btn_pay:
                loadDialog.show();
                // An order with a non-zero points price and a zero cash total goes to points-only
                // payment whatever method is selected; for example points "10" and total "0" calls
                // payZeroOrder.
                if ((StringUtil.isNotZero(orderVo.getJiFenPrice())) && StringUtil.isZero(orderVo.getTotalPrice())) {
                    payZeroOrder(16, orderId, selectedPayType + "");
                } else if (selectedPayType == 1) {
                    // Alipay runs as a chain: code 8 (availability), then 5 (sign), then 7 (SDK
                    // result), then 6 (server check).
                    checkExistZFB(8);
                } else if (selectedPayType == 2) {
                    requestWeixinSign(9);
                } else if (selectedPayType == 7) {
                    loadDialog.show();
                    payWithWallet(payRequestCode, orderId);
                } else if (selectedPayType == 20){
                    // Saobei goes through the WeChat mini-program pay with the app id from the
                    // main activity's client settings; the app cannot see its result, so it asks
                    // the user and then checks the server.
                    String appid = HQCHApplication.mainActivity.clientBaseVo.getWeixinAppID();
                    WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(this,appid);
                    weiXinShareUtil.miniPay(orderId,1,20);
                    // Both answers call requestOrderState(6), so the server decides the outcome
                    // whichever button is pressed.
                    new DialogTwoBtn.Builder(this)
                            .setTitle(R.string.alertTitle)
                            .setMessage("是否已支付成功？")
                            .setPositiveButton("否",(dialog2, whichButton2) ->  onPayConfirmNo(dialog2,whichButton2))
                            .setNegativeButton("是",(dialog2, whichButton2) ->  onPayConfirmYes(dialog2, whichButton2))
                            .show();
                } else {
                    // The dialog was shown before branching, so this path must dismiss it again.
                    loadDialog.dismiss();
                    initToast("请选择支付方式", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.buy_orderdetail_virtual_btn_refund:
                intent = new Intent(this, BuyRefundApplyAct.class);
                // The refund screen gets the order with its id set, the first entry's group id and
                // the order id, under request code 2; its return reloads the detail via
                // onActivityResult.
                orderVo.setId(orderId);
                intent.putExtra("groupId", orderVoList.get(0).getGroupId());
                intent.putExtra("orderVo", orderVo);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, 2);
                break;
            case R.id.buy_virtualorderdetail_btn_back:
                finish();
                break;
            case R.id.buy_virtualorderdetail_btn_groupbuydetail:
                intent = new Intent(this, GroupBuyDetail.class);
                intent.putExtra("groupProductId", orderVo.getGroupProductId());
                intent.putExtra("managerOrderId", orderVo.getManagerOrderId());
                intent.putExtra("isOrder", "1");
                startActivity(intent);
                break;
            case R.id.buy_virtualorderdetail_btn_share:
                loadDialog.show();
                requestGroupShareUrl(requestCodeTen);
                break;
            case R.id.virtual_order_detail_address:
            case R.id.virtual_order_detail_iv_address:
                //定位地址
                if (StringUtil.isNotNull(orderVo.getShopLocation()) && YYGYContants.BAIDU_LOCATION != null) {
                    //我的位置经纬度
                    double dLon = Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[1]);
                    double dLat = Double.parseDouble(YYGYContants.BAIDU_LOCATION.split(",")[0]);
                    Location myLoc = new Location(dLon, dLat, "我的位置");

                    //商家经纬度
                    double dsLon = Double.parseDouble(orderVo.getShopLocation().split(",")[1]);
                    double dsLat = Double.parseDouble(orderVo.getShopLocation().split(",")[0]);
                    String dname = "" + orderVo.getShopAddress();
                    Location desLoc = new Location(dsLon, dsLat, dname);
                    NativeDialog customBottomDialog = new NativeDialog(this, myLoc, desLoc);
                    customBottomDialog.show();
                } else {
                    Toast.makeText(this, "商家暂不支持", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.virtual_order_detail_contact:
            case R.id.virtual_order_detail_iv_phone:
                // ACTION_DIAL only opens the dialer with the shop number filled in; nothing is
                // called until the user confirms.
                Uri uri = Uri.parse("tel:" + orderVo.getShopPhone());
                intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;

            case R.id.virtual_order_detail_product_detail:
                // Opens the product page for the virtual product id, using the main activity as
                // context.
                Intent intent1 = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
                intent1.putExtra("id", orderVo.getVirtualProductId());
                startActivity(intent1);
                break;

        }
    }

    /**
     * Either answer to the Saobei prompt re-queries the server under code 6; the button pressed
     * does not change the outcome.
     */
    private void onPayConfirmNo(DialogInterface dialog, int whichButton2) {
        loadDialog.show();
        requestOrderState(6);
    }
    private void onPayConfirmYes(DialogInterface dialog, int whichButton2) {
        loadDialog.show();
        requestOrderState(6);
    }

    /**
     * 页面跳转回来的处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the cancel-reason picker; the cancel request is sent whatever the result
        // code, with a null reason if no data came back.
        if (requestCode == 1) {
            String reason = null;
            if (data != null) {
                reason = data.getStringExtra("remark");
            }
            loadDialog.show();
            requestCancelOrder(requestCodeTwo, orderId, reason);
        } else {
            // Any other return, such as from the refund screen, reloads the order detail so the
            // buttons match the new state.
            requestOrderDetail(requestCodeOne);
        }

    }

    /**
     * Dispatches every reply by msg.what; network replies arrive as a string under the bundle key
     * "soresult".
     */
    @SuppressLint("HandlerLeak")
    class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // For the Alipay messages 7 and 8 the bundle holds no "soresult", so result is null
            // and those cases read msg.obj instead.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case requestCodeOne:
                    // A missing, errored or check-failing reply shows the error view, whose reload
                    // button sends the same detail request again.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {

                            @Override
                            public void reloadData() {
                                requestOrderDetail(requestCodeOne);
                            }
                        });
                    } else {
                        try {
                            // The remark comes from "msg" and is shown as "无" when empty; retFlag
                            // "0" shows retMsg and closes the screen. A JSON parse error is only
                            // logged, and loading continues.
                            JSONObject jo = new JSONObject(result);
                            String retFlag = jo.getString("retFlag");
                            String retMsg = jo.getString("retMsg");
                            String remark = jo.getString("msg");
                            if (remark == null || remark.length() == 0) {
                                remarkText.setText("无");
                            } else {
                                remarkText.setText(remark);
                            }
                            if ("0".equals(retFlag)) {// 加载失败
                                initToast("" + retMsg);
                                finish();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        loadProgress.hidden();

                        // The same reply is parsed twice: as a list for the product entry and as a
                        // single order for everything else.
                        Type type = new TypeToken<ArrayList<BuyOrderVo>>() {
                        }.getType();
                        orderVoList = (ArrayList<BuyOrderVo>) JsonParserBuy.parseJson2List(result, type);
                        orderVo = JsonParserBuy.parseJson2Vo(result, BuyOrderVo.class);
                        if (orderVo != null) {
                            fillOrderData();
                        }

                        // Group status labels: 1 pending, 2 success, 3 failure; failure also hides
                        // refund, and any other value hides the label.
                        if ("1".equals(orderVo.getItem().get(0).getGroupStatus())) {//成团状态（1  待成团、2 成功、3 失败）
                            statusText.setText("待成团");
                            statusText.setVisibility(View.VISIBLE);
                        } else if ("2".equals(orderVo.getGroupStatus())) {
                            statusText.setText("拼团成功");
                            statusText.setVisibility(View.VISIBLE);
                        } else if ("3".equals(orderVo.getGroupStatus())) {
                            statusText.setText("拼团失败");
                            statusText.setVisibility(View.VISIBLE);
                            refundButton.setVisibility(View.GONE);
                        } else {
                            statusText.setVisibility(View.GONE);
                        }

                        // isGroup "1" shows the group size from the first item, for example "3人团".
                        if ("1".equals(orderVo.getIsGroup())) {//判断如果是拼团订单则显示人数
                            groupNumText.setText(orderVo.getItem().get(0).getGroupNum() + "人团");
                            groupNumText.setVisibility(View.VISIBLE);
                        } else {
                            groupNumText.setVisibility(View.GONE);
                        }
                    }


                    break;
                case requestCodeTwo:
                    // Cancel and delete both close the screen with result 1 after checkResult
                    // passes and shows its success text.
                    loadDialog.dismiss();
                    if (checkResult(result, "取消失败,请重试", "取消成功")) {
                        setResult(1);
                        finish();
                    }
                    break;
                case requestCodeThree:
                    loadDialog.dismiss();
                    if (checkResult(result, "删除订单失败,请重试", "删除成功")) {
                        setResult(1);
                        finish();
                    }
                    break;
                // Wallet payment needs no client SDK step, so a passing check marks the order paid
                // at once.
                case payRequestCode: {
                    loadDialog.dismiss();
                    if (checkResult(result, "支付失败", "支付成功")) {
                        refreshAsPaid();
                    }
                    break;
                }
                case 5: {//支付宝签名返回
                    // The loading dialog stays up through signing and the Alipay call; it is
                    // dismissed only when signing fails or when case 7 receives the SDK result.
                    loadDialog.show();
                    BuySignVo buySignVo = JsonParserBuy.parseJson2Vo(result, BuySignVo.class);
                    if (buySignVo != null) {
                        if (buySignVo.getSign() != null) {
                            payZFB(7, buySignVo.getSignStr(), buySignVo.getSign());
                        } else {
                            loadDialog.dismiss();
                            initToast("支付失败，签名为空", Toast.LENGTH_SHORT);
                        }
                    } else {
                        initToast("支付失败，请重试", Toast.LENGTH_SHORT);
                        loadDialog.dismiss();
                    }

                    break;
                }
                //---------------------------------------微信支付-----------------------------------------------------------------------------------------------------
                case 9:
                    loadDialog.dismiss();
                    // The sign is parsed only after checkResult passes; its app id configures the
                    // WeChat helper, and the pay outcome later arrives through resultReceiver.
                    if (checkResult(result, "微信签名获取失败,请重试", "调用微信支付")) {
                        BuyWeiXinSignVo buyWeiXinSignVo = JsonParserBuy.parseJson2Vo(result, BuyWeiXinSignVo.class);
                        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil(BuyVirtualOrderDetail.this, buyWeiXinSignVo.getAppid());
                        weiXinShareUtil.weiXinPay(buyWeiXinSignVo);
                    }
                    break;
                case 16:// 0元订单支付
                    // Points-only orders are settled by the server in one call, so a passing check
                    // marks the order paid.
                    loadDialog.dismiss();
                    if (checkResult(result, "支付失败,请重试", "支付成功")) {
                        refreshAsPaid();
                    }
                    break;
                case 7://支付宝支付返回
                    loadDialog.dismiss();
                    // msg.obj holds the raw Alipay SDK result string posted by payZFB's worker
                    // thread.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        loadDialog.show();
                        // 该笔订单是否真实支付成功，需要再向服务端确认
                        requestOrderState(6);
                    } else if (TextUtils.equals(resultInfo, "8000")) {// 正在处理中，支付结果未知
                        initToast("支付结果确认中", Toast.LENGTH_SHORT);
                    } else {// 支付失败
                        initToast("支付失败", Toast.LENGTH_SHORT);
                    }
                    break;
                case 8://支付宝是否安装的验证
                    // checkExistZFB always posts true, so this case always goes on to request the
                    // Alipay sign.
                    if ((Boolean) msg.obj) {// 存在支付宝，则请求支付签名
                        requestZfbSign(5);
                    } else {
                        loadDialog.dismiss();
                        initToast("支付宝客户端不存在，请检查", Toast.LENGTH_SHORT);
                    }
                    break;
                case 6://服务端支付状态返回
                    // Alipay success, WeChat success and the Saobei prompt all end here; only a
                    // passing server check marks the order paid and closes the screen.
                    loadDialog.dismiss();
                    // The toast texts are passed as failure and success messages in that order;
                    // only a passed check marks the order paid.
                    if (checkResult(result, "支付结果确认中", "支付成功")) {
                        refreshAsPaid();
                    }
                    break;
                case requestCodeTen://拼团分享
                    loadDialog.dismiss();
                    // Sharing starts only when the reply parsed.
                    groupShareVo = JsonParserUtil.parseJson2Vo(result, GroupDetailShareVo.class);
                    if (groupShareVo != null) {
                        startShare();
                    }
                    break;

            }
        }

    }

    /**
     * Receives the WeChat pay outcome broadcast under the action registered in onCreate.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A "msg" extra of 0, or no extra at all, counts as client-side success and
                // triggers the server check; any other value shows a failure toast.
                int responseCode = intent.getIntExtra("msg", 0);
                if (responseCode == 0) {// 支付成功，向服务端确认支付状态
                    loadDialog.show();
                    requestOrderState(6);
                } else {
                    initToast("支付失败,请重试", Toast.LENGTH_SHORT);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; it runs after the superclass teardown.
        unregisterReceiver(resultReceiver);
    }

    /**
     * Marks the local order paid and redraws it before finishing with result 1 so the calling list
     * can refresh.
     */
    private void refreshAsPaid() {
        orderVo.setStatus("1");
        fillOrderData();
        setResult(1);
        finish();
    }

    /**
     * 拼团开始分享信息
     */
    private void startShare() {
        // Dismissed again because startShare is the end of the share request chain; the share
        // screen gets the title, link and group-buy picture, with empty copy text and image path.
        loadDialog.dismiss();
        Intent intent = new Intent(this, ShareActNew.class);
        Bundle bundle = new Bundle();
        bundle.putString("content", groupShareVo.getTitle());
        bundle.putString("copyTxt", "");
        bundle.putString("targetUrl", groupShareVo.getShareUrl());
        bundle.putString("imgpath", "");
        bundle.putString("shareGroupBuyPic", groupShareVo.getMainPicUrl());// 团购分享的图片
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
