/*
 * Runs the screen where a member confirms and submits a reservation for a live service. It reads
 * the service, shop, spec, plus and price values from the launching intent, then requests order
 * details from the live-service web service. The user picks a date and time slot, sets a quantity,
 * and enters or chooses an address or phone. Each request is handed to WebServicePool with a step
 * code and the shared ResultHandler. The handler switches on that code. The detail step stores
 * orderDetail and redraws the prices and the points (jifen) block. The submit step reads the new
 * order id and either opens payment or, for a free reservation, sends one more request whose step
 * then opens payment. Fields shared across these steps, such as the chosen slot, reserveNum, the
 * contact and address values and useJifen, are what getBumit sends.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.StringAmountCalUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseSubTemplateVo;
import cn.cyrenia.mcd.vo.reserve.liveService.DetailTimesVo;
import cn.cyrenia.mcd.vo.reserve.liveService.ServiceTimesVo;
import cn.cyrenia.mcd.vo.reserve.liveService.getSubmitOrderDetailInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SmsCountryCodeWidget;
import cn.cyrenia.mcd.widget.picker.listener.OnMoreItemPickListener;
import cn.cyrenia.mcd.widget.picker.view.LinkagePicker;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.SmsAreaTypeSelectList;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约下单
 */
public class LiveserviceReservationsSure extends AppBaseAct implements
        View.OnClickListener {

    /**
     * Hidden at start. It shows a load-failure state when a detail response is rejected, and its
     * retry callback sends the detail request again.
     */
    private LoadDataProgress loadDataProgress;
    private RelativeLayout topMenuLayout;
    private View lineView;
    private LinearLayout lineLayout;
    private Button backButton;
    private Button submitButton;

    private RemoteImageView logoImage;
    private TextView nameText;
    private TextView introduceText;
    private TextView priceText;
    private ImageView reduceNumberView;
    private ImageView addNumberView;
    private TextView numberText;
    private ImageView nextView;
    private EditText remarksEdit;
    private TextView moneyText;
    private TextView phoneText;
    private TextView locationText;
    private TextView timeText;
    private TextView timeShowText;
    private Dialog loadingDialog;
    private TextView addressText;
    private LinearLayout addressLayout;
    private TextView noticeText;
    private TextView moneyFlagText;
    private EditText phoneEdit;
    private View line2View;
    private LinearLayout phoneLayout;
    private JifenWidget jifenWidget;
    private TextView originalPriceText;//原价
    private TextView jifenDiscountText;//积分抵扣价
    private LinearLayout jifenPriceLayout;
    private TextView jifenPriceText;//最后需支付的价格

    private LinearLayout plusLayout;
    private TextView plusPriceText;
    private RemoteImageView plusImage;

    /**
     * A ResultHandler passed into every WebServicePool, so each response comes back here tagged
     * with the step code it was sent with.
     */
    private Handler handler;
    private SmsCountryCodeWidget countryCodeWidget;

    /**
     * 请求
     */
    private final String detailAction = "getSubmitOrderDetail";
    /**
     * Method names for the three requests: getBumit uses submitAction, requestFreeReserve uses
     * freeReserveAction and requestOrderDetail uses detailAction.
     */
    private final String submitAction = "submitServiceOrder2";
    private final String freeReserveAction = "freeReserveOrder";
    /**
     * Step codes passed to WebServicePool and read back as Message.what. stepDetail marks the
     * detail request, stepSubmit marks order submission, and stepLoad marks the follow-up
     * free-reservation call.
     */
    private final int stepLoad = 1;
    private final int stepDetail = 2;
    private final int stepSubmit = 3;

    private String serviceId; //服务id
    private String standardId; //规格id
    /**
     * Only "1" is treated as a door service. Any other value hides the address line, shows the
     * phone entry row and uses the to-shop title.
     */
    private String serviceType; //上门服务：1，到店服务：其它
    /**
     * "2" marks a free reservation. It suppresses the points widget, forces the shown total to "0"
     * and adds the extra free-reserve request after submit.
     */
    private String isFree;//2免费

    private int inputNumber = 1;
    /**
     * Unit price from the intent. refreshOrderView multiplies it by reserveNum into totalPrice.
     */
    private String price; //原价,不相乘
    private String regularStr; //公用规格
    private String isPlus; //1为plus
    private String plusPrice; //plus价
    private String plusBg; //plus背景图
    private String shopId;
    private String serviceLocation;

    /**
     * Starts at 1. The reduce button never takes it below 1, and the add button caps it at
     * maxReserveNum. It is sent with both the detail and the submit requests.
     */
    private int reserveNum = 1;//可预约份数(用于请求参数)
    private String totalPrice;//原价总价
    private String plusTotalPrice;//plus总价
    private getSubmitOrderDetailInfoVo orderDetail;
    /**
     * Stays 0 until a time slot is picked. applySelection then sets it from that slot's service
     * sum.
     */
    private int maxReserveNum = 0;//最大预约数量
    /**
     * Replaced by orderDetail.getServiceTimes() after each accepted detail response. The picker
     * positions index straight into this list and into each entry's detail times.
     */
    private ArrayList<ServiceTimesVo> serviceTimes = new ArrayList<ServiceTimesVo>();
    private ArrayList<DetailTimesVo> detailTimes = new ArrayList<DetailTimesVo>();
    private ArrayList<TextView> timeTextViews = new ArrayList<TextView>();
    /**
     * startDate, startTime and endTime are set together by applySelection. getBumit joins the date
     * with each time using a space, so a slot starting at "09:30:00" is sent as the date followed
     * by " 09:30:00".
     */
    private String startDate; //选中的年月日(用于请求参数)
    private String startTime; //选中的开始时间(用于请求参数)
    private String endTime; //选中的结束时间(用于请求参数)
    /**
     * Recomputed for each slot while the second picker column is built: "(可预约)" when the status is
     * "1", otherwise "(已满)".
     */
    private String timeStatusSuffix;//时间可预约状态显示,如(可预约)(已满)
    private ArrayList<InfoReleaseSubTemplateVo> subTemplates = new ArrayList<InfoReleaseSubTemplateVo>();
    /**
     * mapAddress through countryCode are filled from the address screen result. On submit,
     * contactPhone and countryCode are overwritten from the phone row and the country code widget
     * when that row is visible.
     */
    private String mapAddress;
    private String detailAddress;
    private String contactPerson;
    private String contactPhone;
    private String countryCode;

    // 积分部分属性
    private boolean useJifen;//是否使用积分
    /**
     * jifenPriceValue and jifenLaterTolPrice are copied from orderDetail on each refresh where
     * points are shown. jifenLaterTolPrice later decides the zeroOrder flag.
     */
    private String jifenPriceValue; //积分抵扣价
    private String jifenLaterTolPrice; //支付的价格(抵扣后)
    /**
     * Set only on the free path, so that the stepLoad branch can pass it on to the payment screen.
     */
    private String orderId;
    /**
     * 一级列表数据
     */
    private ArrayList<String> firstLevelData = new ArrayList<String>();
    /**
     * 二级列表数据
     */
    private ArrayList<String> secondLevelData = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.liveservice_reservations_sure);
        HQCHApplication.addActivity(this);
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // them.
        Bundle extras = this.getIntent().getExtras();
        serviceId = extras.getString("serviceId");
        shopId = extras.getString("shopId");
        standardId = extras.getString("standardId");
        isPlus = extras.getString("isPlus");
        plusPrice = extras.getString("plusPrice");
        plusBg = extras.getString("plusBg");
        serviceType = extras.getString("serviceType");
        regularStr = extras.getString("regularStr");
        isFree = extras.getString("isFree");
        // totalPrice starts equal to the unit price, which matches the starting quantity of 1
        // before any detail response arrives.
        totalPrice = price = extras.getString("price");

        // initViews also sends the first detail request. The price views are only filled once that
        // response arrives.
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new,
                R.drawable.black_back);
    }

    /**
     * Request code 1 comes from the address screen opened in onClick, and result code 4 means an
     * address was chosen. Request code 101 comes from the country code selector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 4) {
            data.getStringExtra("data");
            // This branch reads data without a null check, so the address screen must return an
            // intent with result 4.
            mapAddress = data.getStringExtra("baiduAddress");
            detailAddress = data.getStringExtra("detailAddress");
            contactPerson = data.getStringExtra("contactPerson");
            contactPhone = data.getStringExtra("contactPhone");
            countryCode = data.getStringExtra("countryCode");
            serviceLocation = data.getStringExtra("location");
            locationText.setText(mapAddress);
            // Name and phone are joined with no separator.
            phoneText.setText(contactPerson + contactPhone);
            // Swaps the empty-address placeholder for the filled address block.
            addressText.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
        } else if (requestCode == 101) {//区号
            // data is null when the user leaves the selector without choosing, and then the
            // current code is kept.
            if (data != null) {
                String code = data.getStringExtra("areatypenumber");
                if (StringUtil.isNotNull(code)) {
                    countryCodeWidget.setCountryCode(code);

                }
            }
        }
    }

    /**
     * 初始化主要使用的视图控件
     */
    private void initViews() {
        countryCodeWidget = (SmsCountryCodeWidget) findViewById(R.id.widgetcountrycode);
        // Choosing a code opens SmsAreaTypeSelectList with request 101, which onActivityResult
        // handles. If the widget cannot obtain a code, the screen closes.
        countryCodeWidget.setOnCountryCodeSelectListener(new SmsCountryCodeWidget.OnCountryCodeSelectListener() {
            @Override
            public void onSelectClick() {
                Intent intent = new Intent(mContext, SmsAreaTypeSelectList.class);
                startActivityForResult(intent, 101);
            }

            @Override
            public void onCountryCodeGetError() {
                finish();
            }
        });
        loadDataProgress = (LoadDataProgress) findViewById(R.id.liveservicereservations_sure_loaddata);
        topMenuLayout =  findViewById(R.id.liveservicereservations_sure_topmenu);
        lineView =  findViewById(R.id.liveservicereservations_sure_view);
        lineLayout =  findViewById(R.id.liveservicereservations_sure_line);
        backButton =  findViewById(R.id.liveservicereservations_sure_btn_back);
        logoImage =  findViewById(R.id.liveservicereservations_sure_logo);
        nameText =  findViewById(R.id.liveservicereservations_sure_name);
        introduceText =  findViewById(R.id.liveservicereservations_sure_introduce);
        priceText =  findViewById(R.id.liveservicereservations_sure_price);
        reduceNumberView =  findViewById(R.id.liveservicereservations_sure_number_reduce);
        addNumberView =  findViewById(R.id.liveservicereservations_sure_number_add);
        numberText = findViewById(R.id.liveservicereservations_sure_number);
        nextView =  findViewById(R.id.liveservicereservations_sure_next);
        remarksEdit =  findViewById(R.id.liveservicereservations_sure_edit_remarks);
        submitButton =  findViewById(R.id.liveservicereservations_sure_submit);
        moneyText =  findViewById(R.id.liveservicereservations_sure_money);
        phoneText =  findViewById(R.id.liveservicereservations_sure_phone);
        locationText =  findViewById(R.id.liveservicereservations_sure_location);
        timeText =  findViewById(R.id.liveservicereservations_sure_time);
        timeShowText =  findViewById(R.id.liveservicereservations_sure_time_show);
        // Created once and reused. It is shown before quantity changes and submit, and the
        // ResultHandler branches dismiss it.
        loadingDialog = createLoadingDialog(R.string.loaddata);
        addressText =  findViewById(R.id.liveservicereservations_sure_tv_address);
        addressLayout =  findViewById(R.id.liveservicereservations_sure_ll_addressroot);
        noticeText =  findViewById(R.id.liveservicereservations_sure_tv_notice);
        moneyFlagText =  findViewById(R.id.liveservicereservations_sure_tv_moneyflag);
        moneyFlagText.setText(YYGYContants.moneyFlag + "");
        phoneLayout =  findViewById(R.id.ll_phone);
        phoneEdit =  findViewById(R.id.et_phone);
        line2View =  findViewById(R.id.liveservicereservations_sure_line2);
        plusLayout =  findViewById(R.id.plus_ll);
        plusPriceText =  findViewById(R.id.plus_price);
        plusImage =  findViewById(R.id.plus_img);
        jifenWidget =  findViewById(R.id.jfwidget);
        jifenPriceLayout =  findViewById(R.id.jfwidget_ll_price);
        jifenDiscountText =  findViewById(R.id.jfwidget_tv_jf_discountprice);
        jifenPriceText =  findViewById(R.id.jfwidget_tv_jf_price);
        originalPriceText =  findViewById(R.id.jfwidget_tv_oriprice);
        // The points widget and its price breakdown stay hidden until refreshOrderView decides
        // from the server flags.
        jifenWidget.setVisibility(View.GONE);
        jifenPriceLayout.setVisibility(View.GONE);

        findViewById(R.id.liveservicereservations_sure_view_address).setOnClickListener(this);
        loadDataProgress.hidden();
        // The handler must exist before requestOrderDetail below, because each WebServicePool is
        // given this field.
        handler = new ResultHandler();
        FunctionPublic.setBackgroundColor(
                HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        FunctionPublic.setBackgroundColor(
                HQCHApplication.PERSIONCENTER_TOP_COLOR, submitButton);

        requestOrderDetail(stepDetail);
        // Any value other than "1" is a to-shop service. Showing phoneLayout here also turns on
        // the phone validation in the submit case, which checks this row's visibility.
        if (!"1".equals(serviceType)) {
            lineLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            line2View.setVisibility(View.VISIBLE);
        }
        addressLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        addressText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nextView.setOnClickListener(this);
        addNumberView.setOnClickListener(this);
        reduceNumberView.setOnClickListener(this);
        timeText.setOnClickListener(this);
    }

    /**
     * Builds the order from the shared fields and sends it with the given step. stepSubmit is the
     * value used, so the reply lands in that handler branch. startDate and startTime must already
     * be set, which the submit click checks.
     */
    protected void getBumit(int action) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("serviceId", serviceId);
        paramsMap.put("standardId", standardId);
        paramsMap.put("reserveNum", reserveNum + "");
        paramsMap.put("serviceManner", serviceType);
        paramsMap.put("serviceLocation", serviceLocation);
        paramsMap.put("serviceAddress", mapAddress);
        paramsMap.put("address", detailAddress);
        paramsMap.put("startTime", startDate + " " + startTime);
        paramsMap.put("endTime", startDate + " " + endTime);
        paramsMap.put("contactPerson", contactPerson);
        paramsMap.put("contactPhone", contactPhone);
        paramsMap.put("countryCode", countryCode);
        paramsMap.put("remark", remarksEdit.getText().toString().trim());
        paramsMap.put("shopId", shopId);
        // Points parameters are added only when the switch is on. Otherwise the server gets
        // neither key.
        if (useJifen) {
            paramsMap.put("isShowJiFen", "1");
            paramsMap.put("jiFenPrice", jifenPriceValue);

        }
        // The step code and handler ride along with the request, so ResultHandler receives the
        // reply with this action as msg.what.
        WebServicePool paramsPool = new WebServicePool(action, handler, "json", map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, submitAction);
        paramsPool.doRequest(paramsPool);
    }

    /**
     * 免费预约
     *
     * @param action
     * @param orderId
     */
    private void requestFreeReserve(int action, String orderId) {
        // Sent only after a successful submit of a free reservation, with the order id read from
        // that reply. Its stepLoad reply then opens the payment screen.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);
        WebServicePool paramsPool = new WebServicePool(action, handler, "json", map2Json(paramsMap), "http://ws.service.example",
                YYGYContants.LIVESERVICE_BASE, freeReserveAction);
        paramsPool.doRequest(paramsPool);
    }

    /**
     * 订单详情
     */
    private void requestOrderDetail(int action) {
        // reserveNum is included so the server can return data for the current quantity. The
        // request is sent on start, on every quantity change and on retry after a failed load.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("serviceId", serviceId);
        params.put("standardId", standardId);
        params.put("shopId", shopId);
        params.put("serviceManner", serviceType);
        params.put("reserveNum", reserveNum + "");
        WebServicePool pp = new WebServicePool(action, handler, "json", map2Json(params),
                "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, detailAction);
        pp.doRequest(pp);
    }

    /**
     * 刷新总价
     */
    private void refreshOrderView() {
        // 计算价格plus和非plus
        if (StringUtil.isNotNull(price)) {
            // Amounts are computed as strings. For example, price "12.5" with reserveNum 3
            // multiplies to "37.5", which is then passed through FourUpSixInto. If price is empty,
            // totalPrice keeps its previous value.
            totalPrice = StringAmountCalUtil.multiply(price, reserveNum + "");
            if (plusPrice != null) plusTotalPrice = StringAmountCalUtil.multiply(plusPrice, reserveNum + "");
            if (totalPrice != null)
                totalPrice = StringAmountCalUtil.FourUpSixInto(totalPrice);
            if (plusTotalPrice != null)
                plusTotalPrice = StringAmountCalUtil.FourUpSixInto(plusTotalPrice);
        }

        // The points block appears only when the server sets isShowJiFen to "1" and the
        // reservation is not free. The switch listener is set again on every refresh.
        if (orderDetail != null && "1".equals(orderDetail.getIsShowJiFen())) {
            if (!"2".equals(isFree)) {//不是免费预约

                jifenWidget.setVisibility(View.VISIBLE);
                jifenWidget.setJifenData(orderDetail.getJiFenStatus(), orderDetail.getJiFenDes(), orderDetail.getJiFenPrice(), orderDetail.getJiFenLaterTolPrice());
                jifenPriceValue = orderDetail.getJiFenPrice();
                jifenLaterTolPrice = orderDetail.getJiFenLaterTolPrice();

                jifenWidget.setOnJifenSwitchBtnClickListener(new JifenWidget.OnJifenSwitchBtnClickListener() {
                    @Override
                    public void onSwitchClick(boolean switchIsOpen, String askStr,
                    String tolorJifenPrice) {
                        // The switch result goes through setJifenUsed, which updates useJifen, the
                        // breakdown and the payable amount together.
                        setJifenUsed(switchIsOpen);
                    }

                    @Override
                    public void onQuestionClick(String askStr) {

                    }
                });
            } else {
                jifenWidget.setVisibility(View.GONE);
                jifenPriceLayout.setVisibility(View.GONE);
            }
        } else {
            jifenWidget.setVisibility(View.GONE);
            jifenPriceLayout.setVisibility(View.GONE);
        }

        // The normal total is shown first. The plus branch below may replace it with the unit plus
        // price.
        priceText.setText(YYGYContants.moneyFlag + totalPrice);//默认显示正常价

        // 隐藏plus价格
        plusPriceText.setVisibility(View.GONE);
        // plus会员处理
        if ("1".equals(isPlus) && "1".equals(orderDetail.getMemberIsPlus())) {
            plusLayout.setVisibility(View.VISIBLE);
            priceText.setText(YYGYContants.moneyFlag + plusPrice);
            plusImage.setImageUrl(plusBg);
        } else {
            plusLayout.setVisibility(View.GONE);
        }

        logoImage.setImageUrl(orderDetail.getPicUrl());
        nameText.setText(orderDetail.getName());
        // With regularStr "Large" and a door service, the spec line reads "规格详情：Large," followed
        // by the access title. When the server gives no titles, the built-in defaults are used.
        String regularTitle = "";
        if (StringUtil.isNotNull(regularStr)) {
            regularTitle = regularStr + ",";
        }
        String onsale_general = (StringUtil.isNotNull(orderDetail.getAccessTitle())) ? orderDetail.getAccessTitle() : "上门服务";
        String onconsumption_general = (StringUtil.isNotNull(orderDetail.getToShopTitle())) ? orderDetail.getToShopTitle() : "到店服务";
        if ("1".equals(serviceType)) {
            introduceText.setText("规格详情：" + regularTitle + onsale_general);
        } else {
            introduceText.setText("规格详情：" + regularTitle + onconsumption_general);
        }
        if (StringUtil.isNotNull(orderDetail.getNotice())) {
            noticeText.setText(orderDetail.getNotice() + "");
        }

        // Re-applies the current points choice, so the payable amount and breakdown follow the
        // totals just recomputed after a quantity change.
        setJifenUsed(useJifen);//设置是否使用了积分

    }

    /**
     * 设置是否使用了积分
     *
     * @param isUsed
     */
    private void setJifenUsed(boolean isUsed) {
        // Points are never applied to a free reservation, even when isUsed is true. The flag is
        // also written onto orderDetail as "1" or null.
        if (isUsed && !"2".equals(isFree)) {//使用了积分而且不是免费预约
            //使用了积分
            orderDetail.setIsUseJifenSiwtchOpen("1");
            useJifen = true;
            jifenPriceLayout.setVisibility(View.VISIBLE);

            //需要判断是否是会员
            if ("1".equals(isPlus) && "1".equals(orderDetail.getMemberIsPlus())) {//plus会员
                // For a plus member, the original-price line shows the unit plusPrice. Other
                // members see totalPrice.
                originalPriceText.setText(plusPrice + "");
            } else {//非plus会员
                originalPriceText.setText(totalPrice + "");
            }
            jifenDiscountText.setText("-" + YYGYContants.moneyFlag + orderDetail.getJiFenPrice());
            jifenPriceText.setText(YYGYContants.moneyFlag + orderDetail.getJiFenLaterTolPrice());
            // With points on, the payable amount is the server's after-points total, not a value
            // computed here.
            moneyText.setText(orderDetail.getJiFenLaterTolPrice());

        } else {
            orderDetail.setIsUseJifenSiwtchOpen(null);
            useJifen = false;
            jifenPriceLayout.setVisibility(View.GONE);
            // Without points, the payable amount is the plus total for plus members and the normal
            // total otherwise. A free reservation then overrides either with "0".
            if ("1".equals(isPlus) && "1".equals(orderDetail.getMemberIsPlus())) {
                moneyText.setText(plusTotalPrice + "");
            } else {
                moneyText.setText("" + totalPrice);
            }
            if ("2".equals(isFree)) {//免费预约
                moneyText.setText("0");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Four views share one action: open the address screen with request code 1.
            case R.id.liveservicereservations_sure_next:
            case R.id.liveservicereservations_sure_tv_address:
            case R.id.liveservicereservations_sure_view_address:
            case R.id.liveservicereservations_sure_ll_addressroot:
                Intent i = new Intent(this,
                        LiveServiceMyAddress.class);
                startActivityForResult(i, 1);
                break;
            case R.id.liveservicereservations_sure_btn_back:
                finish();
                break;
            case R.id.liveservicereservations_sure_number_reduce:
                // The quantity floor is 1. Each change refetches details, and the detail branch of
                // the handler dismisses the loading dialog.
                if (reserveNum <= 1) {
                    initToast("数量不能小于1");
                    return;
                }
                reserveNum--;
                numberText.setText(reserveNum + "");
                loadingDialog.show();
                requestOrderDetail(stepDetail);
                break;
            case R.id.liveservicereservations_sure_number_add:
                // A slot must be picked first, because maxReserveNum comes from it. For example,
                // with a max of 3 and reserveNum at 3, the add is refused. A limitCount of "0"
                // also blocks any quantity above 1.
                if (!StringUtil.isNull(startTime) && !StringUtil.isNull(startDate)) {
                    if (reserveNum >= maxReserveNum) {
                        initToast("超过最大可预约数量");
                        return;
                    }
                    if ("0".equals(orderDetail.getLimitCount())) {
                        initToast("该服务不支持单次预约多个");
                        return;
                    }
                    reserveNum++;
                    numberText.setText(reserveNum + "");
                    loadingDialog.show();
                    requestOrderDetail(stepDetail);
                    break;
                } else {
                    initToast("请先选择服务时间");
                    return;
                }
            case R.id.liveservicereservations_sure_submit:
                // The phone is read only when its row is visible, which happens for to-shop
                // services. After trimming it must be 8 to 15 characters, so "1234567" is
                // rejected. Only then is the widget's country code taken.
                if (phoneLayout.getVisibility() == View.VISIBLE && phoneEdit.getVisibility() == View.VISIBLE) {
                    contactPhone = phoneEdit.getText().toString().trim();
                    if (StringUtil.isNull(contactPhone)|| contactPhone.length() < 8 ||contactPhone.length()>15) {
                        initToast("号码格式不正确！");
                        return;
                    } else {
                        countryCode = countryCodeWidget.getCountryCode();
                    }
                }
                if (!StringUtil.isNull(startTime) && !StringUtil.isNull(startDate)) {
                    loadingDialog.show();
                    // The dialog cannot be cancelled, so it stays up until the handler dismisses
                    // it on the submit or free-reserve reply.
                    loadingDialog.setCancelable(false);
                    getBumit(stepSubmit);
                    break;
                } else {
                    initToast("请先选择服务时间");
                    return;
                }
            case R.id.liveservicereservations_sure_time:
                // The picker opens only when the last detail response returned slots.
                if (serviceTimes != null && serviceTimes.size() > 0) {

                    LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

                        // A two-column date/time picker, which is why provideThirdData returns
                        // null.
                        @Override
                        public boolean isOnlyTwo() {
                            return true;
                        }

                        @Override
                        public List<String> provideFirstData() {
                            firstLevelData.clear();
                            for (int i = 0; i < serviceTimes.size(); i++) {
                                // Dates that are null, or that fail to parse as "yy-MM-dd", are
                                // still listed unformatted, so the indexes of this list stay in
                                // line with serviceTimes, which applySelection indexes directly.
                                if (serviceTimes.get(i).getDate() != null) {
                                    try {
                                        // Parses the date with "yy-MM-dd", reformats it as
                                        // "MM月dd日" and appends a tab and the weekday.
                                        firstLevelData.add(FunctionPublic
                                                .DateToString(FunctionPublic.StringToDate(serviceTimes.get(i).getDate(), "yy-MM-dd"), "MM月dd日") + "\t " + serviceTimes.get(i).getWeekDay());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        firstLevelData.add(serviceTimes.get(i).getDate() + "\t " + serviceTimes.get(i).getWeekDay());
                                    }
                                } else {
                                    firstLevelData.add("\t " + serviceTimes.get(i).getWeekDay());
                                }
                            }
                            return firstLevelData;
                        }

                        @Override
                        public List<String> provideSecondData(int firstLevelPosition) {
                            secondLevelData.clear();
                            // Positions in this list must line up with getDetailTimes() so that
                            // applySelection indexes the same slot. Slots with an empty startTime
                            // are listed with their status only, so later entries do not shift.
                            for (int i = 0; i < serviceTimes.get(firstLevelPosition).getDetailTimes().size(); i++) {
                                if ("1".equals(serviceTimes.get(firstLevelPosition).getDetailTimes().get(i).getStatus())) {
                                    timeStatusSuffix = "(可预约)";

                                } else {
                                    timeStatusSuffix = "(已满)";

                                }
                                if (StringUtil.isNotNull(serviceTimes.get(firstLevelPosition).getDetailTimes().get(i).getStartTime())) {

                                    // When the timeInterval is "-1", each slot is labelled "全天".
                                    // Otherwise the first five characters of the start time are
                                    // used, so "09:30:00" shows as "09:30". This needs a start
                                    // time of at least five characters.
                                    if ("-1".equals(orderDetail.getTimeInterval())) {
                                        secondLevelData.add("全天" + timeStatusSuffix);
                                    } else {
                                        secondLevelData.add(serviceTimes.get(firstLevelPosition).getDetailTimes().get(i).getStartTime().substring(0, 5) + timeStatusSuffix);
                                    }
                                } else {
                                    secondLevelData.add(timeStatusSuffix);
                                }
                            }
                            return secondLevelData;
                        }

                        @Override
                        public List<String> provideThirdData(int firstLevelPosition, int secondLevelPosition) {
                            return null;
                        }
                    };
                    final LinkagePicker picker = new LinkagePicker(this, provider);
                    picker.setCanLoop(false);
                    // Preselects the first date and first slot.
                    picker.setSelectedIndex(0, 0);
                    picker.setOnMoreItemPickListener(new OnMoreItemPickListener() {
                        // A full slot (status "0") only raises a toast. It is still stored as the
                        // selection, along with its date, start and end times and its service sum
                        // as the new maxReserveNum.
                        public void applySelection(Integer first, Integer second, Integer third) {
                            if ("0".equals(serviceTimes.get(first).getDetailTimes().get(second).getStatus())) {
                                initToast("预约已满");
                            }
                            timeText.setText(serviceTimes.get(first).getDate() + " " + serviceTimes.get(first).getDetailTimes().get(second).getStartTime());
                            startDate = serviceTimes.get(first).getDate();
                            startTime = serviceTimes.get(first).getDetailTimes().get(second).getStartTime();
                            endTime = serviceTimes.get(first).getDetailTimes().get(second).getEndTime();
                            // Turns the time label from its placeholder look to the grey "666666"
                            // once a slot is chosen.
                            FunctionPublic.setTextColor(timeText, "666666");
                            maxReserveNum = FunctionPublic.str2int(serviceTimes.get(first).getDetailTimes().get(second).getServiceSum());
                        }

                        @Override
                        public void onItemPicked(Object first, Object second, Object third) {
                            applySelection((Integer) first, (Integer) second, (Integer) third);

                        }
                    });
                    picker.show();
                } else {
                    initToast("没有可预约时间");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every reply carries its body as the "soresult" string in the message bundle. The branch is
     * chosen by the step code the request was sent with.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String soapResult = bundle.getString("soresult");
            switch (msg.what) {
                // This reply comes from the free-reserve request. On success it opens payment with
                // isFree "1" and the orderId stored on the submit branch.
                case stepLoad:
                    loadingDialog.dismiss();
                    if (checkResult(soapResult, "下单失败", "下单成功")) {
                        Intent intent = new Intent(LiveserviceReservationsSure.this, LiveServiceOnlinePayment.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("isFree", "1");
                        startActivity(intent);
                        finish();
                    }
                    break;
                case stepDetail:
                    loadingDialog.dismiss();
                    // The web-service markers for no data and network error are rejected first,
                    // and then YYGYContants.checkResult must accept the body.
                    if (!WebServiceRequest.NO_DATA.equals(soapResult) && !WebServiceRequest.WEB_ERROR.equals(soapResult)
                            && YYGYContants.checkResult(soapResult)) {
                        orderDetail = JsonParserUtil
                                .parseJson2Vo(soapResult, getSubmitOrderDetailInfoVo.class);
                        if (orderDetail != null) {
                            // serviceTimes is replaced only when parsing succeeds. Otherwise the
                            // previous slot list stays in use.
                            serviceTimes = orderDetail.getServiceTimes();
                        }
                        loadDataProgress.hidden();
                        refreshOrderView();
                    } else {
                        loadDataProgress.showError(
                                R.string.loadfail, true, false,
                                "255");
                        // The retry shows the loading state and sends the detail request again
                        // with the current reserveNum.
                        loadDataProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadDataProgress.show(
                                        R.string.loaddata, true, true,
                                        "255");
                                requestOrderDetail(stepDetail);
                            }
                        });
                    }
                    break;
                case stepSubmit:
                    // The order id is read before checkResult runs. A body that is not a JSON
                    // object with an "orderId" key leaves it as "".
                    String submitOrderId;
                    try {
                        JSONObject jb = new JSONObject(soapResult);
                        submitOrderId = jb.getString("orderId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        submitOrderId = "";
                    }
                    if (checkResult(soapResult, "提交订单失败", "提交订单成功")) {
                        // For a free reservation the dialog stays up, because the stepLoad branch
                        // dismisses it after the second request.
                        if ("2".equals(isFree)) {//免费预约
                            orderId = submitOrderId;
                            requestFreeReserve(stepLoad, submitOrderId);
                        } else {//收费预约需要跳转支付
                            loadingDialog.dismiss();
                            Intent intent1 = new Intent(LiveserviceReservationsSure.this, LiveServiceOnlinePayment.class);
                            intent1.putExtra("orderId", submitOrderId);
                            intent1.putExtra("isFree", "0");
                            // When points were used and isNotZero finds the after-points price to
                            // be zero, the payment screen is told this is a zero-amount order.
                            if (useJifen && !StringUtil.isNotZero(jifenLaterTolPrice)) {//使用了积分且抵扣后价格为0，标记为零元订单
                                intent1.putExtra("zeroOrder", "1");
                            }
                            startActivity(intent1);
                            finish();
                        }
                    } else {
                        loadingDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
