/*
 * Runs the screen for cancelling a live-service reservation order. onCreate reads the order id
 * from the launching intent and binds the views. init then requests the order detail. Each web
 * response arrives at ResultHandler, which routes on the request type: a detail reply fills the
 * summary views, and a cancel reply closes the screen when it succeeds. The user picks a refund
 * reason from a lazily built popup, which sets reasonText and reasonCode together. Submitting
 * checks that the reason, contact and phone are all present before it sends the cancel request.
 */
package cn.cyrenia.vertify.activity.reserve.liveService;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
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
import cn.cyrenia.mcd.util.DateUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.LiveServiceOrderDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 取消服务预约订单
 */
public class LiveServiceCancelOrder extends AppBaseAct implements View.OnClickListener {
    /**
     * Tapping this arrow, like tapping whyView, opens the reason popup.
     */
    private ImageView nextImage;// 选择退款原因
    private TextView orderSureView;// 确定取消订单
    private EditText contactsEdit;
    private EditText telephoneEdit;
    /**
     * Receives the results of both web requests. It must be assigned before requestOrderDetail
     * runs, because the request is built with this handler as its callback target.
     */
    private Handler resultHandler;
    private TextView reasonOption1View;
    private TextView reasonOption2View;
    private TextView reasonOption3View;
    private TextView reasonOption4View;

    private TextView serviceNameView;// 服务名称
    private TextView shopNameView;// 商家名称
    private TextView serviceTimeView;// 预约时间
    private TextView specificationView;// 规格详情
    private TextView priceView;// 价格
    private TextView quantityView;// 数量
    private TextView payStateView;// 支付状态

    private String orderId;
    /**
     * Stays null until a detail reply parses. fillOrderDetail skips all its views while this is
     * null.
     */
    private LiveServiceOrderDetailVo orderDetail;
    private TextView orderNumberView;// 订单号
    private TextView reasonSureView;
    private TextView refundView;
    private TextView freeView;

    private View reasonView;
    private PopupWindow reasonPopup;
    private RelativeLayout rootView;
    private LinearLayout closeLayout;
    private RemoteImageView logoImage;
    private TextView whyView;
    /**
     * reasonText is what the submit checks and what whyView shows. reasonCode is what
     * requestCancelOrder sends. The option clicks always set the two as a pair, so a non-empty
     * reasonText means reasonCode is set too.
     */
    private String reasonText;
    private String reasonCode;

    private RelativeLayout topMenuLayout;// 头部菜单layout
    private Button backButton;// 返回
    private RelativeLayout sureLayout;
    private LoadDataProgress loadProgress;
    private Dialog loadingDialog;
    private LinearLayout refundPriceLayout;

    /**
     * These request types travel as the Message what and are matched as case labels in
     * ResultHandler. They must stay final with constant initializers, or those case labels no
     * longer compile.
     */
    private final int orderDetailRequestType = 1;
    private final String orderDetailMethod = "getServiceOrderDetail";
    private final int cancelRequestType = 2;
    private final String cancelMethod = "cancelLiveServiceOrder";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.liveservice_cancel_order_apply);
        // orderId may be null if the intent lacks the extra. It is sent as-is in both requests.
        orderId = getIntent().getStringExtra("orderId");
        init();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor()
    {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        // Picks between the two back-button drawables according to the current top-menu colour
        // scheme.
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back); // 设置返回图标
    }

    private void init() {
        contactsEdit = (EditText) this.findViewById(R.id.liveservice_cancel_ed_contacts);
        telephoneEdit = (EditText) this.findViewById(R.id.liveservice_cancel_ed_telephone);
        quantityView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_number);
        orderNumberView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_ordernumber);
        priceView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_price);
        serviceTimeView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_time);
        specificationView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_specifications);
        logoImage = (RemoteImageView) this.findViewById(R.id.liveservice_cancel_img_logo);
        payStateView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_pay_state);
        whyView = (TextView) this.findViewById(R.id.liveservice_cancel_why);
        rootView = (RelativeLayout) this.findViewById(R.id.liveservice_cancel_rootview);
        serviceNameView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_servicename);
        shopNameView = (TextView) this.findViewById(R.id.liveservice_cancel_tv_shopname);
        nextImage = (ImageView) this.findViewById(R.id.liveservice_cancel_img_next);
        sureLayout = (RelativeLayout) this.findViewById(R.id.liveservice_cancel_order_rel_sure);
        freeView = (TextView) this.findViewById(R.id.liveservice_cancel_detail_tv_free);
        loadingDialog = createLoadingDialog(R.string.loaddata);
        resultHandler = new ResultHandler();
        topMenuLayout = (RelativeLayout) this.findViewById(R.id.liveservice_cancel_topmenu);
        refundView = (TextView) this.findViewById(R.id.liveservice_cancel_refunnd);
        orderSureView = (TextView) this.findViewById(R.id.liveservice_cancel_order_sure);
        backButton = (Button) this.findViewById(R.id.liveservice_cancel_btn_back);
        refundPriceLayout = (LinearLayout) this.findViewById(R.id.liveservice_cancel_ll_refundprice);

        // Tints the header, the submit bar and the pay-state text with the configured theme
        // colour.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,
                topMenuLayout);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR,
                sureLayout);
        FunctionPublic.setTextColor(payStateView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        loadProgress = (LoadDataProgress) this.findViewById(R.id.wid_loaddata);
        // Requests the order detail as soon as the views are bound. The reply fills the screen
        // later through ResultHandler.
        requestOrderDetail(orderDetailRequestType);
        orderSureView.setOnClickListener(this);
        whyView.setOnClickListener(this);
        nextImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * 获取订单详情
     */
    private void requestOrderDetail(final int requestType) {
        // Identifies the app, the logged-in member and the order. The same three keys lead the
        // cancel request.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);

        // 把要传入的参带入到这个类里面
        WebServicePool liveRequest = new WebServicePool(requestType, resultHandler,
                "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, orderDetailMethod);
        // doRequest runs asynchronously. Its result comes back as a Message whose what equals
        // requestType and whose data bundle holds the result under "soresult".
        liveRequest.doRequest(liveRequest);
    }

    /**
     * 提交取消订单申请
     */
    private void requestCancelOrder(final int requestType) {
        // Sends the three order-detail keys plus reasonCode and the trimmed contact fields.
        // onClick has already rejected an empty reason, contact or phone before calling this.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);
        paramsMap.put("refundReason", reasonCode);
        paramsMap.put("contactPerson", contactsEdit.getText().toString().trim());
        paramsMap.put("contactPhone", telephoneEdit.getText().toString().trim());

        // 把要传入的参带入到这个类里面
        WebServicePool liveRequest = new WebServicePool(requestType, resultHandler,
                "json", map2Json(paramsMap), "http://ws.service.example", YYGYContants.LIVESERVICE_BASE, cancelMethod);
        liveRequest.doRequest(liveRequest);
    }

    /**
     * Copies the parsed order detail into the summary views, then switches between the free badge
     * and the refund-amount row.
     */
    private void fillOrderDetail() {
        if (orderDetail != null) {

            logoImage.setImageUrl(orderDetail.getServicePicUrl());
            quantityView.setText("x" + orderDetail.getReserverNum());
            orderNumberView.setText(orderDetail.getOrderNum() + "");
            priceView.setText(YYGYContants.moneyFlag + orderDetail.getTotalPrice());
            serviceNameView.setText(orderDetail.getServeName() + "");
            shopNameView.setText(orderDetail.getShopName() + "");
            specificationView.setText("规格详情：" + orderDetail.getRegular());
            // The refund line shows the total price twice: the amount requested, then the same
            // amount as the maximum that can be refunded.
            refundView.setText(YYGYContants.moneyFlag + orderDetail.getTotalPrice() + "(最多可退"
                    + YYGYContants.moneyFlag + orderDetail.getTotalPrice() + ")");

            // Maps the status string to a label: "-1" gives the unpaid label, and "0" through "4"
            // give paid, awaiting service, in service, completed and cancelled. Any other value
            // leaves the layout's existing text in place.
            if ("-1".equals(orderDetail.getStatus())) {
                payStateView.setText("未付款");
            } else if ("0".equals(orderDetail.getStatus())) {
                payStateView.setText("已付款");
            } else if ("1".equals(orderDetail.getStatus())) {
                payStateView.setText("待服务");
            } else if ("2".equals(orderDetail.getStatus())) {
                payStateView.setText("服务中");
            } else if ("3".equals(orderDetail.getStatus())) {
                payStateView.setText("已完成");
            } else if ("4".equals(orderDetail.getStatus())) {
                payStateView.setText("已取消");
            }

            // Assumes the service time starts with a yyyy-MM-dd date. The first 10 characters are
            // taken as the date, and substring throws if the string is shorter than that.
            String date = orderDetail.getServiceTime().substring(0, 10);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date myDate = null;
            try {
                myDate = sdf.parse(date);
            } catch (ParseException e) {
                // On a parse failure myDate stays null, and that null is passed on to
                // DateUtil.getWeekOfDate.
                e.printStackTrace();
            }
            // Builds the date, then the weekday in parentheses, then everything from index 10
            // onward. For a value like "yyyy-MM-dd HH:mm", the tail " HH:mm" keeps its leading
            // space.
            serviceTimeView.setText("预约时间：" + orderDetail.getServiceTime().substring(0, 10)
                    + "(" + DateUtil.getWeekOfDate(myDate) + ")  "
                    + orderDetail.getServiceTime().substring(10, orderDetail.getServiceTime().length()));
        }

        // An online pay type of "3" shows the free badge and hides the refund-price row. Any other
        // value, or a null detail, does the reverse.
        if(orderDetail != null && "3".equals(orderDetail.getOnlinePayType()))
        {
            freeView.setVisibility(View.VISIBLE);
            // The cast requires freeView's background to be a GradientDrawable. The stroke is
            // redrawn 1 pixel wide in the theme colour.
            GradientDrawable drawable = (GradientDrawable) freeView.getBackground();
            drawable.setStroke(1, FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
            FunctionPublic.setTextColor(freeView, HQCHApplication.PERSIONCENTER_TOP_COLOR);

            refundPriceLayout.setVisibility(View.GONE);
        }
        else
        {
            freeView.setVisibility(View.GONE);
            refundPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the reason popup only on the first call, wiring all its clickable views to this
     * activity, then shows it full screen anchored to the bottom of rootView. Later calls reuse
     * the same popup, so an earlier highlighted option keeps its colour.
     */
    private void showReasonPopup() {
        if (reasonPopup == null) {
            View reasonLayout = LayoutInflater.from(this).inflate(R.layout.liveservice_cancel_reason, null);
            // The true argument makes the popup focusable, so it takes touch and key input while
            // it is shown.
            reasonPopup = new PopupWindow(reasonLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
            reasonPopup.setContentView(reasonLayout);
            reasonView = reasonLayout.findViewById(R.id.liveservice_cancel_reason_view);
            reasonSureView = (TextView) reasonLayout.findViewById(R.id.liveservice_cancel_reason_sure);
            reasonOption1View = (TextView) reasonLayout.findViewById(R.id.liveservice_cancel_reason_reson1);
            reasonOption2View = (TextView) reasonLayout.findViewById(R.id.liveservice_cancel_reason_reson2);
            reasonOption3View = (TextView) reasonLayout.findViewById(R.id.liveservice_cancel_reason_reson3);
            reasonOption4View = (TextView) reasonLayout.findViewById(R.id.liveservice_cancel_reason_reson4);
            closeLayout = (LinearLayout) reasonLayout.findViewById(R.id.liveservice_cancel_reason_ll_close);

            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, closeLayout);
            FunctionPublic.setTextColor(reasonSureView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            reasonOption1View.setOnClickListener(this);
            reasonOption2View.setOnClickListener(this);
            reasonOption3View.setOnClickListener(this);
            reasonOption4View.setOnClickListener(this);
            reasonView.setOnClickListener(this);
            reasonSureView.setOnClickListener(this);
            closeLayout.setOnClickListener(this);
            reasonPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        } else {
            reasonPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Greys all four options so that only the one just chosen keeps the theme colour.
     */
    private void resetReasonColors() {
        FunctionPublic.setTextColor(reasonOption1View, "666666");
        FunctionPublic.setTextColor(reasonOption2View, "666666");
        FunctionPublic.setTextColor(reasonOption3View, "666666");
        FunctionPublic.setTextColor(reasonOption4View, "666666");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liveservice_cancel_order_sure:
                // Checks the fields in order: reason, then contact, then phone. Only the first
                // missing one is reported, and nothing is sent until all three are present.
                if (StringUtil.isNull(reasonText)) {
                    initToast("请选择退款原因");
                    return;
                }

                if (StringUtil.isNull(contactsEdit.getText().toString().trim())) {
                    initToast("请填写联系人");
                    return;
                }

                if (StringUtil.isNull(telephoneEdit.getText().toString().trim())) {
                    initToast("请填写联系电话");
                    return;
                }

                requestCancelOrder(cancelRequestType);
                break;

            // Each option case sets the display text and reason code, re-highlights only this
            // option, shows the text in whyView and dismisses the popup. The popup always exists
            // here, because these views live only inside it.
            case R.id.liveservice_cancel_reason_reson1:
                reasonText = "不符合预期";
                reasonCode = "1";
                resetReasonColors();
                FunctionPublic.setTextColor(reasonOption1View, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                whyView.setText(reasonText);
                reasonPopup.dismiss();
                break;

            case R.id.liveservice_cancel_reason_reson2:
                reasonText = "临时有事取消预约";
                reasonCode = "2";
                resetReasonColors();
                FunctionPublic.setTextColor(reasonOption2View, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                whyView.setText(reasonText);
                reasonPopup.dismiss();
                break;

            case R.id.liveservice_cancel_reason_reson3:
                reasonText = "已预约其他商家";
                reasonCode = "3";
                resetReasonColors();
                FunctionPublic.setTextColor(reasonOption3View, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                whyView.setText(reasonText);
                reasonPopup.dismiss();
                break;

            case R.id.liveservice_cancel_reason_reson4:
                reasonText = "其他原因";
                reasonCode = "4";
                resetReasonColors();
                FunctionPublic.setTextColor(reasonOption4View, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                whyView.setText(reasonText);
                reasonPopup.dismiss();
                break;

            // Taps on the popup backdrop or its close area just dismiss the popup and keep any
            // earlier selection.
            case R.id.liveservice_cancel_reason_view:
            case R.id.liveservice_cancel_reason_close:
            case R.id.liveservice_cancel_reason_ll_close:
                reasonPopup.dismiss();
                break;

            // The confirm button repeats the empty-reason check, since the popup can be confirmed
            // before any option was tapped.
            case R.id.liveservice_cancel_reason_sure:
                if (StringUtil.isNull(reasonText)) {
                    initToast("请选择退款原因");
                    return;
                }

                whyView.setText(reasonText);
                reasonPopup.dismiss();
                break;

            // Both the reason row and its arrow open the same popup.
            case R.id.liveservice_cancel_img_next:
            case R.id.liveservice_cancel_why:
                showReasonPopup();
                break;

            case R.id.liveservice_cancel_btn_back:
                finish();//关闭
                break;
            default:
                break;
        }

    }

    //////////////////	定义Handler/////////////////////////////
    class ResultHandler extends Handler {
        private ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("soresult");
            switch (msg.what) {
                case orderDetailRequestType:
                    // A reply counts as usable only if it is neither the no-data marker nor the
                    // web-error marker and also passes YYGYContants.checkResult. Anything else
                    // goes to the error branch.
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result)
                            && YYGYContants.checkResult(result))//接口请求有返回值
                    {
                        // Hides the loading overlay before parsing, so the screen is revealed even
                        // if parsing yields a null detail.
                        loadProgress.hidden();
                        orderDetail = JsonParserUtil.parseJson2Vo(result, LiveServiceOrderDetailVo.class);
                        fillOrderDetail();
                    } else
                    //网络异常或返回结果无效
                    {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        // Turns the error view into a retry: reloadData shows the loading state
                        // again and re-sends the same detail request. The next reply comes back
                        // through this same case.
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestOrderDetail(orderDetailRequestType);
                            }
                        });
                    }

                    break;
                case cancelRequestType:
                    // checkResult is given the failure and success messages. Only a true result
                    // closes the screen; otherwise the user stays on the form and can submit
                    // again.
                    if(checkResult(result,"取消预约失败","取消预约成功"))//接口请求有返回值
                    {
                        finish();
                    }
                    break;
            }

        }
    }
}
