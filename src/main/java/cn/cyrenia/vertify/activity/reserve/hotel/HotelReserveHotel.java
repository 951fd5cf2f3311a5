/*
 * Runs the hotel room booking form: it reads the stay parameters from the launching intent,
 * fetches a price breakdown for the current room count and fills the form from the reply. Picking
 * a room count in the popup sets roomNum and fetches prices again, and the points switch chooses
 * which total is shown and whether a deduction is sent. Submitting checks the guest name and
 * phone, posts the order, then opens HotelOrderPay directly when payType is "1", or first calls
 * the pay-at-hotel service for any other payType. Every service reply comes back through
 * ReserveHandler, keyed by message code. The handlers share priceDetailVo, useJifen, jifenPrice,
 * laterTotalPrice and orderId with the request and display methods.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.OrderIdVo;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelPriceDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.SmsAreaTypeSelectList;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for its own views and for the views inside both popups, so onClick
 * must tell them apart by view id.
 */
public class HotelReserveHotel extends AppBaseAct implements View.OnClickListener {
    private Button backButton;

    private TextView hotelNameText;// 酒店名称
    private TextView timeText;// 时间段显示
    private TextView roomTypeText;// 房间类型
    private TextView breakfastText;// 早点信息
    private TextView cancelRuleText;// 取消规则
    private TextView roomNumText;// 预订房间数
    private TextView cancelTypeText;// 取消类型
    private TextView priceText;// 房间价格
    private TextView popupTotalText;// 弹出框内费用总金额
    private TextView popupNightText;// 弹出晚数
    /**
     * Shows the currency sign taken from YYGYContants.moneyFlag.
     */
    private TextView moneyFlagText;

    private ImageView roomPopupCloseImage;// 房间数量选择弹出关闭图标
    private ImageView pricePopupCloseImage;// 价格弹出框关闭图标
    private EditText livePeopleEdit;// 住人
    private EditText telephoneEdit;// 手机号

    private TextView roomNumOption1;// 房间数量1
    private TextView roomNumOption2;// 房间数量2
    private TextView roomNumOption3;// 房间数量3
    private TextView roomNumOption4;// 房间数量4
    private TextView roomNumOption5;// 房间数量5

    private String hotelId;// 酒店ID
    private String timeRange;// 时间段
    private String roomTypeId;// 房间类型ID
    private String priceTemplateId;// 房间类型对应的价格模板ID
    /**
     * Only shown as text in the price popup and never parsed. A missing extra stays null.
     */
    private String nightNum;// 入住天数
    /**
     * A value of "2" only relabels the pay button. After submit, "1" leads to online payment and
     * any other value leads to the pay-at-hotel request.
     */
    private String payType;// 支付类型

    private ReserveHandler handler;
    private LoadDataProgress loadProgress;
    /**
     * Stays null until the first successful price reply. showHotelData and showPriceDetailPopup
     * both read it without a null check.
     */
    private HotelPriceDetailVo priceDetailVo;// 费用明细完整返回数据
    private OrderIdVo orderIdVo;// 订单返回
    /**
     * Set from the submit reply. It is sent by requestShopPay and passed on to HotelOrderPay.
     */
    private String orderId;// 订单id
    private JifenWidget jifenWidget;// 积分控件
    private LinearLayout jifenPriceLayout;// 积分金额展示
    /**
     * Set only by the points switch and cleared when a price reply offers no points. It decides
     * which total is shown and whether the order carries a deduction.
     */
    private boolean useJifen;// 标识是否使用积分
    /**
     * Both are copied from the latest reply that offers points. They are left unchanged when a
     * reply does not offer points.
     */
    private String jifenPrice;
    private String laterTotalPrice;

    private SmsCountryCodeWidget countryCodeWidget;// 国家区号选择

    /**
     * 控件开始
     */
    private LinearLayout roomNumLayout;
    private LinearLayout roomPopupPhoneLayout;// 电话
    private LinearLayout cancelRuleLayout;// 取消规则工具条
    private LinearLayout priceDetailLayout;// 查看费用明细工具条
    private LinearLayout priceDetailContainer;// 费用明细附加添加布局

    private RelativeLayout topMenuView;
    private RelativeLayout rootView;

    /**
     * roomNumPopup is built once and reused, so the highlighted option persists. priceDetailPopup
     * keeps one instance but gets fresh content on every show.
     */
    private PopupWindow roomNumPopup;// 房间数量选择
    private PopupWindow priceDetailPopup;// 价格明细

    private Button payButton;
    /**
     * 通讯开始
     */
    private final int MSG_PRICE_DETAIL = 1;// 费用明细
    private final int MSG_SUBMIT_ORDER = 2;// 提交订单
    private final int MSG_SHOP_PAY = 3;// 到店支付
    /**
     * Remote method names, passed to WebServicePool together with YYGYContants.RESERVE_HOTEL_BASE.
     */
    private final String PRICE_DETAIL_METHOD = "getHotelOrderPriceDetail";
    private final String SUBMIT_ORDER_METHOD = "reserveHotelOrder";
    private final String SHOP_PAY_METHOD = "reserveHotelToShopPay";

    /**
     * Only the popup options change it, to a value from 1 to 5. Both the price request and the
     * order request send it.
     */
    private int roomNum = 1;// 房间数量默认为1

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_reserve_hotel_layout);

        // A missing extra gives null, which is sent as-is in every request.
        timeRange = getIntent().getStringExtra("timeRange");
        roomTypeId = getIntent().getStringExtra("roomTypeId");
        priceTemplateId = getIntent().getStringExtra("priceId");
        hotelId = getIntent().getStringExtra("hotelId");
        nightNum = getIntent().getStringExtra("nightNum");
        payType = getIntent().getStringExtra("payType");

        // initViews must run first because it assigns topMenuView and backButton, which
        // setTopMenuViewColor reads.
        initViews();
        setTopMenuViewColor();

    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuView);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        // 国家区号控件
        countryCodeWidget = (SmsCountryCodeWidget) this
                .findViewById(R.id.widgetcountrycode);

        // The select callback opens the area list with request code 101, which onActivityResult
        // handles. A failure to get a country code closes the screen.
        countryCodeWidget
                .setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {
                    @Override
                    public void onSelectClick() {
                        Intent intent = new Intent(mContext,
                                SmsAreaTypeSelectList.class);
                        startActivityForResult(intent, 101);
                    }

                    @Override
                    public void onCountryCodeGetError() {
                        finish();
                    }
                });

        // 正在读取
        loadDialog = createLoadingDialog(R.string.loaddata);
        // Stays up until the first price reply arrives, because the MSG_PRICE_DETAIL case
        // dismisses it.
        loadDialog.show();

        // 获取view句柄开始
        roomNumLayout = (LinearLayout) this.findViewById(R.id.reserve_hotel_reserve_roomnum);// 选择房间数量
        topMenuView = (RelativeLayout) this
                .findViewById(R.id.reserve_hotel_reserve_topmenu);
        rootView = (RelativeLayout) this
                .findViewById(R.id.reserve_hotel_reserve_rl_rootview);// 根布局

        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuView);

        hotelNameText = (TextView) this
                .findViewById(R.id.reserve_hotel_reserve_tv_hotelname);// 酒店名称
        timeText = (TextView) this.findViewById(R.id.reserve_hotel_reserve_tv_time);// 时间段
        roomTypeText = (TextView) this
                .findViewById(R.id.reserve_hotel_reserve_tv_roomtype);// 房间类型
        breakfastText = (TextView) this
                .findViewById(R.id.reserve_hotel_reserve_tv_breakfasttype);// 早点信息
        cancelTypeText = (TextView) this
                .findViewById(R.id.reserve_hotel_reserve_tv_canceltype);// 取消类型
        roomNumText = (TextView) this.findViewById(R.id.reserve_hotel_reserve_tv_roomnum);// 房间数量选择
        livePeopleEdit = (EditText) this
                .findViewById(R.id.reserve_hotel_reserve_et_livepeople);// 入住人

        telephoneEdit = (EditText) this
                .findViewById(R.id.reserve_hotel_reserve_et_telphone);// 手机号
        cancelRuleText = (TextView) this
                .findViewById(R.id.reserve_hotel_reserve_tv_cancelrule);// 取消规则
        priceText = (TextView) this.findViewById(R.id.reserve_hotel_reserve_tv_price);// 房间费用
        loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);// 正在读取
        cancelRuleLayout = (LinearLayout) this
                .findViewById(R.id.reserve_hotel_reserve_ll_cancelrule);// 取消规则布局
        priceDetailLayout = (LinearLayout) this
                .findViewById(R.id.reserve_hotel_reserve_ll_pricedetail);// 查看费用明细布局

        backButton = (Button)this.findViewById(R.id.reserve_hotel_reserve_btn_back);//返回
        moneyFlagText = (TextView) this.findViewById(R.id.reserve_hotel_reserve_tv_moneyflag);
        // 获取view句柄结束
        handler = new ReserveHandler();

        // 积分使用逻辑开始
        jifenWidget = (JifenWidget) this.findViewById(R.id.jfwidget);
        jifenPriceLayout = (LinearLayout) this
                .findViewById(R.id.jfwidget_ll_jf_price);// 积分金额显示

        // Stays hidden until a price reply with isShowJiFen "1" makes it visible.
        jifenPriceLayout.setVisibility(View.GONE);// 默认隐藏积分展示
        // 积分使用逻辑结束

        // 设置输入框提示文字颜色
        livePeopleEdit.setHintTextColor(FunctionPublic
                .convertColor("#d9d9d9"));
        telephoneEdit.setHintTextColor(FunctionPublic
                .convertColor("#d9d9d9"));

        roomNumLayout.setOnClickListener(this);

        payButton = (Button) this.findViewById(R.id.reserve_hotel_reserve_btn_pay);// 支付
        payButton.setOnClickListener(this);

        priceDetailLayout.setOnClickListener(this);// 查看费用明细
        backButton.setOnClickListener(this);// 返回

        moneyFlagText.setText(YYGYContants.moneyFlag + "");

        ButtonColorFilter.setButtonFocusChanged(payButton);

        //控制显示
        if("2".equals(payType)){
            payButton.setText("提交订单");
        }


        // Opens the first price request with the default roomNum of 1.
        requestPriceDetail(MSG_PRICE_DETAIL);// 请求费用明细
    }

    /**
     * Builds the price query from the intent values and the current roomNum, then sends it. The
     * reply reaches ReserveHandler under the given what, and every caller passes MSG_PRICE_DETAIL.
     */
    private void requestPriceDetail(int what) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("shopId", hotelId);
        paramsMap.put("timeRange", timeRange);
        paramsMap.put("roomTypeId", roomTypeId);
        paramsMap.put("priceTemplateId", priceTemplateId);
        paramsMap.put("roomNum", roomNum);

        // map2Json turns the map into the JSON body. The namespace, base address and method name
        // choose the remote call.
        WebServicePool wsPool = new WebServicePool(what, handler, "json",
                map2Json(paramsMap), "http://ws.service.example",
                YYGYContants.RESERVE_HOTEL_BASE, PRICE_DETAIL_METHOD);
        wsPool.doRequest(wsPool);
    }

    /**
     * 提交订单
     *
     * @param what
     */
    private void requestSubmitOrder(int what) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("shopId", hotelId);
        paramsMap.put("timeRange", timeRange);
        paramsMap.put("roomTypeId", roomTypeId);
        paramsMap.put("priceTemplateId", priceTemplateId);
        paramsMap.put("roomNum", roomNum);
        paramsMap.put("livePeople", livePeopleEdit.getText().toString().trim());
        paramsMap.put("telPhone", telephoneEdit.getText().toString().trim());
        paramsMap.put("countryCode", countryCodeWidget.getCountryCode());

        // The deduction is added only when the switch is on and a deduction amount came with the
        // last reply. Otherwise the server gets no points fields.
        if (useJifen && StringUtil.isNotNull(jifenPrice)) {
            paramsMap.put("isShowJiFen", "1");// 使用积分抵扣
            paramsMap.put("jiFenPrice", jifenPrice);// 积分抵扣金额
        }

        WebServicePool wsPool = new WebServicePool(what, handler, "json",
                map2Json(paramsMap), "http://ws.service.example",
                YYGYContants.RESERVE_HOTEL_BASE, SUBMIT_ORDER_METHOD);
        wsPool.doRequest(wsPool);
    }

    /**
     * 到店支付
     */
    private void requestShopPay(int what) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);

        WebServicePool wsPool = new WebServicePool(what, handler, "json",
                map2Json(paramsMap), "http://ws.service.example",
                YYGYContants.RESERVE_HOTEL_BASE, SHOP_PAY_METHOD);
        wsPool.doRequest(wsPool);
    }

    /**
     * 根据酒店获取的费用明细展示数据
     */
    private void showHotelData() {

        // When the reply offers points, the widget gets the status, description, deduction and
        // reduced total, and the two prices are kept for the order and the popup.
        if ("1".equals(priceDetailVo.getIsShowJiFen())) {
            jifenPriceLayout.setVisibility(View.VISIBLE);
            jifenWidget.setJifenData(priceDetailVo.getJiFenStatus(),
                    priceDetailVo.getJiFenDes(), priceDetailVo.getJiFenPrice(),
                    priceDetailVo.getJiFenLaterTolPrice());
            jifenPrice = priceDetailVo.getJiFenPrice();
            laterTotalPrice = priceDetailVo.getJiFenLaterTolPrice();

            // The listener is set again on each reply. The switch writes its state into the VO
            // flag and useJifen, then shows either the reduced total or the full total.
            jifenWidget
                    .setOnJifenSwitchBtnClickListener(new JifenWidget.OnJifenSwitchBtnClickListener() {
                        @Override
                        public void onSwitchClick(boolean isOpen, String msg,
                                                  String jifenNum) {
                            if (isOpen) {// 积分抵扣开关开启
                                priceDetailVo.setIsUseJifenSiwtchOpen("1");// 开启

                                useJifen = true;
                                priceText.setText(""
                                        + priceDetailVo.getJiFenLaterTolPrice());
                            } else {// 积分抵扣开关关闭
                                priceDetailVo.setIsUseJifenSiwtchOpen(null);
                                useJifen = false;
                                priceText.setText(""
                                        + priceDetailVo.getTotalPrice());
                            }
                        }

                        @Override
                        public void onQuestionClick(String url) {
                        }
                    });
        } else {
            jifenPriceLayout.setVisibility(View.GONE);
            // A reply without points clears the switch state, so the next order carries no
            // deduction and the full total is shown.
            useJifen = false;
        }

        // useJifen stays set from an earlier switch tap after a room-count change re-fetches
        // prices, unless the new reply no longer offers points. While set, the shown total is the
        // new points-reduced total.
        if (useJifen) {
            // Example: with the switch on, picking 2 rooms re-fetches prices, and the new reduced
            // total from that reply is shown here.
            priceText.setText("" + laterTotalPrice);
        } else {
            priceText.setText("" + priceDetailVo.getTotalPrice());
        }

        // Maps the breakfast code from "0" to "4" onto a label. Any other code leaves the text it
        // had before.
        if ("0".equals(priceDetailVo.getBreakfastType())) {
            breakfastText.setText("无早");
        } else if ("1".equals(priceDetailVo.getBreakfastType())) {
            breakfastText.setText("双早");
        } else if ("2".equals(priceDetailVo.getBreakfastType())) {
            breakfastText.setText("三早");
        } else if ("3".equals(priceDetailVo.getBreakfastType())) {
            breakfastText.setText("四早");
        } else if ("4".equals(priceDetailVo.getBreakfastType())) {
            breakfastText.setText("单早");
        }

        // Only type "2" shows the cancel rule bar with its text. An unknown type leaves both the
        // label and the bar as they were.
        if ("1".equals(priceDetailVo.getCancelType())) {
            cancelTypeText.setText("不可取消");
            cancelRuleLayout.setVisibility(View.GONE);
        } else if ("2".equals(priceDetailVo.getCancelType())) {
            cancelTypeText.setText("限时取消");
            cancelRuleLayout.setVisibility(View.VISIBLE);
            cancelRuleText.setText(priceDetailVo.getCancelRuler());
        } else if ("3".equals(priceDetailVo.getCancelType())) {
            cancelTypeText.setText("免费取消");
            cancelRuleLayout.setVisibility(View.GONE);
        }

        timeText.setText(timeRange);
        hotelNameText.setText(priceDetailVo.getHotelName());
        // Shows the room type as name, a dash, then price name.
        roomTypeText.setText(priceDetailVo.getName() + "-"
                + priceDetailVo.getPriceName());
    }

    /**
     * 显示房间数量选择
     */
    private void showRoomNumPopup() {
        if (roomNumPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(
                    R.layout.hotel_reserve_select_roomnum, null);
            roomNumPopup = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            roomPopupCloseImage = (ImageView) contentView
                    .findViewById(R.id.hotel_select_room_iv_close);// 关闭
            roomNumOption1 = (TextView) contentView
                    .findViewById(R.id.hotel_select_room_tv1);// 1间
            roomNumOption2 = (TextView) contentView
                    .findViewById(R.id.hotel_select_room_tv2);// 2间
            roomNumOption3 = (TextView) contentView
                    .findViewById(R.id.hotel_select_room_tv3);// 3间
            roomNumOption4 = (TextView) contentView
                    .findViewById(R.id.hotel_select_room_tv4);// 4间
            roomNumOption5 = (TextView) contentView
                    .findViewById(R.id.hotel_select_room_tv5);// 5间
            roomPopupPhoneLayout = (LinearLayout) contentView
                    .findViewById(R.id.hotel_select_room_phone);// 电话
            ((LinearLayout) contentView
                    .findViewById(R.id.hotel_select_room_ll_blank))
                    .setOnClickListener(this);

            roomPopupPhoneLayout.setOnClickListener(this);
            roomNumOption1.setOnClickListener(this);
            roomNumOption2.setOnClickListener(this);
            roomNumOption3.setOnClickListener(this);
            roomNumOption4.setOnClickListener(this);
            roomNumOption5.setOnClickListener(this);
            roomPopupCloseImage.setOnClickListener(this);

            roomNumPopup.setContentView(contentView);
            // Shows the popup anchored to the bottom of the root view and raised by 100 dp.
            roomNumPopup.showAtLocation(rootView, Gravity.BOTTOM, 0,
                    PublicUtil.dip2px(100.0F));
        } else {
            roomNumPopup.showAtLocation(rootView, Gravity.BOTTOM, 0,
                    PublicUtil.dip2px(100.0F));
        }

    }

    /**
     * 显示费用明细弹出框
     */
    private void showPriceDetailPopup() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.hotel_reserve_price_detail, null);

        LinearLayout jifenPopJifenLayout = (LinearLayout) contentView
                .findViewById(R.id.jfwidget_ll_pop_price);// 弹出框积分支付
        TextView jifenPopupPrice = (TextView) contentView
                .findViewById(R.id.jfwidget_pop_jf_price);

        pricePopupCloseImage = (ImageView) contentView
                .findViewById(R.id.hotel_reserve_price_detail_iv_close);
        popupTotalText = (TextView) contentView
                .findViewById(R.id.hotel_reserve_price_detail_tv_total);// 费用明细底部总信息内容
        priceDetailContainer = (LinearLayout) contentView
                .findViewById(R.id.hotel_reserve_price_detail_ll_dyn_add);// 费用明细添加
        // Clears any children the layout defines, so only the rows added below appear.
        priceDetailContainer.removeAllViews();
        popupNightText = (TextView) contentView
                .findViewById(R.id.hotel_reserve_price_detail_tv_night);

        LinearLayout hotelPricePayLayout = (LinearLayout) contentView
                .findViewById(R.id.hotel_reserve_price_detail_ll_pay);// 弹出的框支付
        // The pay row in the popup closes it and then runs the same checks as the main pay button.
        hotelPricePayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceDetailPopup.dismiss();
                checkAndSubmit();
            }
        });

        // 1.填充费用明细item，有几个填充几个
        for (int i = 0; i < priceDetailVo.getPriceDetail().size(); i++) {
            View priceItem = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.hotel_pricedetail_dyn_item, null);
            TextView timeText = (TextView) priceItem
                    .findViewById(R.id.hotel_pricedetail_dyn_item_time);
            TextView typeText = (TextView) priceItem
                    .findViewById(R.id.hotel_pricedetail_dyn_item_type);
            TextView priceText = (TextView) priceItem
                    .findViewById(R.id.hotel_pricedetail_dyn_item_price);

            RemoteImageView img = (RemoteImageView)priceItem.findViewById(R.id.plus_img);
            // An entry with isPlus "1" shows its tag image loaded from the URL. Any other entry
            // hides the image.
            if("1".equals(priceDetailVo.getPriceDetail().get(i).getIsPlus())){
                img.setVisibility(View.VISIBLE);
                img.setImageUrl( priceDetailVo.getPriceDetail().get(i).getPriceTagUrl());
            }else{
                img.setVisibility(View.GONE);
            }

            timeText.setText(priceDetailVo.getPriceDetail().get(i)
                    .getLiveTime() + "");

            if ("0".equals(priceDetailVo.getPriceDetail().get(i)
                    .getBreakfastType())) {
                typeText.setText("无早");
            } else if ("1".equals(priceDetailVo.getPriceDetail().get(i)
                    .getBreakfastType())) {
                typeText.setText("双早");
            } else if ("2".equals(priceDetailVo.getPriceDetail().get(i)
                    .getBreakfastType())) {
                typeText.setText("三早");
            } else if ("3".equals(priceDetailVo.getPriceDetail().get(i)
                    .getBreakfastType())) {
                typeText.setText("四早");
            } else if ("4".equals(priceDetailVo.getPriceDetail().get(i)
                    .getBreakfastType())) {
                typeText.setText("单早");
            }

            priceText.setText(YYGYContants.moneyFlag
                    + priceDetailVo.getPriceDetail().get(i).getPrice());
            priceDetailContainer.addView(priceItem);
        }

        // The popup total follows the same switch as the main price. With points on it shows the
        // deduction as a negative amount and the reduced total.
        if (useJifen) {
            jifenPopJifenLayout.setVisibility(View.VISIBLE);
            jifenPopupPrice.setText("-" + YYGYContants.moneyFlag + jifenPrice);// 积分抵扣的钱
            popupTotalText.setText(YYGYContants.moneyFlag + laterTotalPrice);// 积分总价
        } else {
            jifenPopJifenLayout.setVisibility(View.GONE);
            popupTotalText.setText(YYGYContants.moneyFlag
                    + priceDetailVo.getTotalPrice());
        }

        popupNightText.setText("共计: " + nightNum + "晚");
        pricePopupCloseImage.setOnClickListener(this);

        // The window is created once. setContentView below swaps in the newly built content on
        // every show.
        if (priceDetailPopup == null) {
            priceDetailPopup = new PopupWindow(contentView,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);
        }

        priceDetailPopup.setContentView(contentView);
        priceDetailPopup.showAtLocation(rootView, Gravity.LEFT | Gravity.BOTTOM,
                0, 0);
    }

    @Override
    public void onClick(View v) {
        // Ids from both popups and the main form are checked in one chain. Only the back and pay
        // buttons reach the switch at the end.
        int i = v.getId();
        if (i == R.id.hotel_reserve_price_detail_iv_close) {
            priceDetailPopup.dismiss();

        } else if (i == R.id.hotel_select_room_iv_close) {
            roomNumPopup.dismiss();

        } else if (i == R.id.reserve_hotel_reserve_ll_pricedetail) {
            showPriceDetailPopup();

        } else if (i == R.id.reserve_hotel_reserve_roomnum) {
            showRoomNumPopup();
        } else if (i == R.id.hotel_select_room_phone) {
            // 点击电话区域不做处理

        } else if (i == R.id.hotel_select_room_tv1) {
            // Each option clears all highlights, marks itself, stores its count and relabels the
            // row. It then re-fetches prices and closes the popup. Example: tapping option 3 sets
            // roomNum to 3, shows "3间" and sends a price request with roomNum 3.
            resetRoomNumOptions();
            roomNumOption1.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            roomNumOption1.setTextColor(FunctionPublic
                    .convertColor("ffffff"));
            roomNum = 1;
            roomNumText.setText(roomNum + "间");
            requestPriceDetail(MSG_PRICE_DETAIL);// 根据房间数重新请求费用明细计算
            roomNumPopup.dismiss();

        } else if (i == R.id.hotel_select_room_tv2) {
            resetRoomNumOptions();
            roomNumOption2.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            roomNumOption2.setTextColor(FunctionPublic
                    .convertColor("ffffff"));
            roomNum = 2;
            roomNumText.setText(roomNum + "间");
            requestPriceDetail(MSG_PRICE_DETAIL);// 根据房间数重新请求费用明细计算
            roomNumPopup.dismiss();

        } else if (i == R.id.hotel_select_room_tv3) {
            resetRoomNumOptions();
            roomNumOption3.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            roomNumOption3.setTextColor(FunctionPublic
                    .convertColor("ffffff"));
            roomNum = 3;
            roomNumText.setText(roomNum + "间");
            requestPriceDetail(MSG_PRICE_DETAIL);// 根据房间数重新请求费用明细计算
            roomNumPopup.dismiss();

        } else if (i == R.id.hotel_select_room_tv4) {
            resetRoomNumOptions();
            roomNumOption4.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            roomNumOption4.setTextColor(FunctionPublic
                    .convertColor("ffffff"));
            roomNum = 4;
            roomNumText.setText(roomNum + "间");
            requestPriceDetail(MSG_PRICE_DETAIL);// 根据房间数重新请求费用明细计算
            roomNumPopup.dismiss();

        } else if (i == R.id.hotel_select_room_tv5) {
            resetRoomNumOptions();
            roomNumOption5.setBackgroundResource(R.drawable.red_cornor_shape_btnbg);
            roomNumOption5.setTextColor(FunctionPublic
                    .convertColor("ffffff"));
            roomNum = 5;
            roomNumText.setText(roomNum + "间");
            requestPriceDetail(MSG_PRICE_DETAIL);// 根据房间数重新请求费用明细计算
            roomNumPopup.dismiss();

        } else {
            switch (v.getId()) {
                case R.id.reserve_hotel_reserve_btn_back:// 返回按钮
                    finish();
                    break;
                case R.id.reserve_hotel_reserve_btn_pay://提交或支付
                    checkAndSubmit();
                    break;
            }
        }
    }

    /**
     * Checks the name first and then the phone, and shows a toast for the first empty one only. A
     * submit request goes out only when both are filled.
     */
    private void checkAndSubmit() {
        if (StringUtil.isNull(livePeopleEdit.getText().toString().trim())) {
            initToast("请填写入住人");
        } else if (StringUtil.isNull(telephoneEdit.getText().toString().trim())) {
            initToast("请填写手机号码");
        } else {

            // The dialog is dismissed in the MSG_SUBMIT_ORDER case.
            loadDialog.show();
            requestSubmitOrder(MSG_SUBMIT_ORDER);
        }
    }

    /**
     * 重置房间数量选择状态
     */
    private void resetRoomNumOptions() {
        roomNumOption1
                .setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
        roomNumOption2
                .setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
        roomNumOption3
                .setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
        roomNumOption4
                .setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);
        roomNumOption5
                .setBackgroundResource(R.drawable.gray_cornor_shape_btnbg);

        roomNumOption1.setTextColor(FunctionPublic.convertColor("#666666"));
        roomNumOption2.setTextColor(FunctionPublic.convertColor("#666666"));
        roomNumOption3.setTextColor(FunctionPublic.convertColor("#666666"));
        roomNumOption4.setTextColor(FunctionPublic.convertColor("#666666"));
        roomNumOption5.setTextColor(FunctionPublic.convertColor("#666666"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the code used when opening the area list. A missing intent or empty code
        // keeps the current country code.
        if (requestCode == 101) {// 区号选择
            if (data != null) {
                String code = data.getStringExtra("areatypenumber");
                if(StringUtil.isNotNull(code)){
                    countryCodeWidget.setCountryCode(code);
                }
            }
        }
    }

    /**
     * Created on the UI thread in initViews, so the default Handler constructor binds it to that
     * thread's looper. Replies can therefore update views directly. The reply text is read from
     * the "soresult" key of the message bundle.
     */
    class ReserveHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                // A transport failure, no data, or a result rejected by YYGYContants.checkResult
                // all show the load error with a retry. Only a passing result is parsed and shown.
                case MSG_PRICE_DETAIL:
                    loadDialog.dismiss();
                    if (WebServiceRequest.NO_DATA.equals(result)
                            || WebServiceRequest.WEB_ERROR.equals(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        // The retry sends the price request again with the current roomNum.
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestPriceDetail(MSG_PRICE_DETAIL);
                            }
                        });
                    } else if (!YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestPriceDetail(MSG_PRICE_DETAIL);
                            }
                        });
                    } else {// 读取成功
                        loadProgress.hidden();
                        // Replaces priceDetailVo entirely, so showHotelData always reads the
                        // newest reply.
                        priceDetailVo = JsonParserUtil
                                .parseJson2Vo(result, HotelPriceDetailVo.class);
                        showHotelData();
                    }

                    break;
                case MSG_SUBMIT_ORDER:// 提交订单之后
                    loadDialog.dismiss();
                    // 根据orderId 进行支付
                    boolean checkResult = checkResult(result, "订单提交失败，请重试", "订单提交成功");
                    if (checkResult) {
                        orderIdVo = JsonParserUtil.parseJson2Vo(result,OrderIdVo.class);
                        orderId = orderIdVo.getOrderId();
                        // Online payment passes orderId and payType on. zeroOrder is set to "1"
                        // when points are on and StringUtil.isZero holds for the reduced total.
                        if ("1".equals(payType)) {// 在线支付
                            Intent intent = new Intent(HotelReserveHotel.this,
                                    HotelOrderPay.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("payType", payType);
                            if(useJifen&&StringUtil.isZero(laterTotalPrice)){
                                intent.putExtra("zeroOrder", "1");
                            }
                            startActivity(intent);

                            // Closes this form after starting the payment screen, so going back
                            // does not return to it.
                            finish();
                        } else {// 到店支付
                            // Any payType other than "1" keeps the dialog up and confirms
                            // pay-at-hotel with the new orderId.
                            loadDialog.show();
                            requestShopPay(MSG_SHOP_PAY);
                        }
                    }

                    break;

                case MSG_SHOP_PAY:// 到店支付
                    loadDialog.dismiss();
                    boolean shopPayFlag = checkResult(result, "到店支付失败",
                            "到店支付成功");

                    // On success it opens HotelOrderPay with the same orderId and payType, without
                    // the zeroOrder flag, and closes this form.
                    if (shopPayFlag) {
                        Intent intent = new Intent(HotelReserveHotel.this,
                                HotelOrderPay.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("payType", payType);
                        startActivity(intent);
                        finish();
                    }
                    break;

                default:
                    break;
            }
        }

    }

}
