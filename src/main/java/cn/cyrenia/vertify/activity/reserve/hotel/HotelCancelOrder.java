/*
 * Shows one hotel order's details and lets the member cancel it with a chosen reason and contact
 * details. onCreate reads the order id from the intent, binds the views and sends the order-detail
 * request at once. Both the detail call and the cancel call post their replies to one
 * CancelResultHandler, which tells them apart by request code. A good detail reply fills the page
 * through showOrderInfo; a failed one shows a retry state that resends the request. Tapping the
 * reason row opens a popup whose items set cancelReason, and submit checks reason, contact and
 * phone before sending the cancel call.
 */
package cn.cyrenia.vertify.activity.reserve.hotel;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.HotelOrderVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消订单
 *
 */
public class HotelCancelOrder extends AppBaseAct implements View.OnClickListener {

    /**
     * Taken from the launching intent's "orderId" extra and sent with both the detail request and
     * the cancel request.
     */
    private String orderId;//订单id
    /**
     * Each request carries its code, and the code comes back as Message.what; because these are
     * constant finals, they can serve as case labels in CancelResultHandler.
     */
    private final int cancelRequestCode = 1;
    private final int detailRequestCode = 2;

    /**
     * Web-service method names, passed to WebServicePool together with the hotel base address.
     */
    private final String cancelMethod = "cancelHotelOrder";        //取消订单接口
    private final String detailMethod = "getHotelOrderDetail";    //订单详情接口

    /**
     * One handler receives the replies to both requests; initViews creates it before the first
     * request is sent.
     */
    private CancelResultHandler resultHandler;
    /**
     * Shown only around the cancel call: requestCancelOrder shows it, and the handler's cancel
     * case dismisses it.
     */
    private Dialog loadingDialog;

    /**
     * Reason code "1" to "4", set by the popup items; it stays null until one is picked, and
     * submit refuses to proceed while it is null.
     */
    private String cancelReason;
    private EditText contactEdit;
    private EditText contactPhoneEdit;

    /**
     * Parsed from the detail reply; it is null until then, and showOrderInfo does nothing while it
     * is null.
     */
    private HotelOrderVo orderVo;

    private TextView hotelNameView;
    private TextView roomTypeView;
    private TextView breakfastView;
    private TextView cancelTypeView;
    private TextView timeView;
    private TextView orderNumView;
    private TextView bookTimeView;
    private TextView priceView;
    private TextView reasonView;
    private TextView cancelRulerView;

    private LinearLayout cancelReasonLayout;
    private LinearLayout cancelRulerLayout;
    private LinearLayout rootLayout;
    private Button submitButton;
    private Button backButton;
    /**
     * Covers the page while the details load; it is hidden on success and switched to a retry
     * state on failure.
     */
    private LoadDataProgress loadProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_cancelorder_layout);
        // Read before initViews because initViews ends by sending the detail request that uses it.
        orderId = getIntent().getStringExtra("orderId");
        initViews();

        // Called after initViews because it needs topMenuLayout and backButton, which are assigned
        // there.
        this.setTopMenuViewColor();
    }

    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);

        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private RelativeLayout topMenuLayout;

    private void initViews() {
        hotelNameView = (TextView) findViewById(R.id.hotel_cancelorder_tv_hotelname);
        roomTypeView = (TextView) findViewById(R.id.hotel_cancelorder_tv_roomtype);
        breakfastView = (TextView) findViewById(R.id.hotel_ordercancel_tv_breakfasttype);
        cancelTypeView = (TextView) findViewById(R.id.hotel_ordercancel_tv_canceltype);
        timeView = (TextView) findViewById(R.id.hotel_ordercancel_tv_time);
        orderNumView = (TextView) findViewById(R.id.hotel_ordercancel_tv_ordernum);
        bookTimeView = (TextView) findViewById(R.id.hotel_ordercancel_tv_booktime);
        priceView = (TextView) findViewById(R.id.hotel_ordercancel_tv_price);
        reasonView = (TextView) findViewById(R.id.hotel_ordercancel_tv_reason);
        cancelRulerView = (TextView) findViewById(R.id.hotel_ordercancel_tv_cancelruler);

        cancelReasonLayout = (LinearLayout) findViewById(R.id.hotel_ordercancel_ll_reason);
        cancelRulerLayout = (LinearLayout) findViewById(R.id.hotel_ordercancel_ll_cancelruler);
        rootLayout = (LinearLayout) findViewById(R.id.hotel_cancelorder_ll_root);

        contactEdit = (EditText) findViewById(R.id.hotel_ordercancel_et_contact);
        contactPhoneEdit = (EditText) findViewById(R.id.hotel_ordercancel_et_phone);
        contactPhoneEdit.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));
        contactEdit.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        submitButton = (Button) findViewById(R.id.hotel_cancelorder_btn_submit);
        backButton = (Button) findViewById(R.id.hotel_cancelorder_btn_back);
        topMenuLayout = (RelativeLayout) findViewById(R.id.hotel_cancelorder_rel_topmenu);
        // The top bar gets the app-wide colour here; setTopMenuViewColor adapts the text colours
        // to it afterwards.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);

        // The handler and the dialog must exist before any request goes out, so that replies have
        // a target and the dialog can be shown.
        resultHandler = new CancelResultHandler();
        loadingDialog = this.createLoadingDialog(R.string.loaddata);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // All three listeners go to this activity's onClick, which picks the action by view id.
        cancelReasonLayout.setOnClickListener(this);

        // Sent last, once every view that showOrderInfo and the handler touch has been bound.
        this.requestOrderDetail(detailRequestCode);

    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetail(int requestCode) {
        // The parameters are serialised by map2Json and posted with detailMethod; the reply
        // reaches resultHandler tagged with requestCode.
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("appId", HQCHApplication.CLIENT_FLAG);
        m.put("memberId", this.getInfo().getUserId());
        // The value "1" asks for the order detail in its cancel form.
        m.put("isRefundOrder", "1"); //为取消订单将该参数传为1
        m.put("orderId", orderId);

        WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", map2Json(m),
                "http://ws.service.example", YYGYContants.RESERVE_HOTEL_BASE, detailMethod);
        wsp.doRequest(wsp);
    }

    /**
     * 发送取消订单的请求
     */
    private void requestCancelOrder(int requestCode) {
        // Shown first and dismissed only in the handler's cancel case, so it stays up until a
        // reply with that code arrives.
        loadingDialog.show();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("appId", HQCHApplication.CLIENT_FLAG);
        m.put("memberId", this.getInfo().getUserId());
        m.put("orderId", orderId);
        // Sends the reason code rather than its label; the contact fields are trimmed the same way
        // onClick trimmed them when it validated them.
        m.put("cancelReason", cancelReason);
        m.put("contactPhone", contactPhoneEdit.getText().toString().trim());
        m.put("contactPeople", contactEdit.getText().toString().trim());

        WebServicePool wsp = new WebServicePool(requestCode, resultHandler, "json", map2Json(m),
                "http://ws.service.example", YYGYContants.RESERVE_HOTEL_BASE, cancelMethod);
        wsp.doRequest(wsp);
    }

    /**
     * 显示订单信息
     */
    private void showOrderInfo() {
        if (orderVo != null) {
            hotelNameView.setText(orderVo.getShopName());
            // Appends "-" and the price name only when the price name is present; for example,
            // room "A" with price "B" gives "A-B", and an empty price name gives just "A".
            roomTypeView.setText(orderVo.getRoomTypeName() + (StringUtil.isNotNull(orderVo.getPriceName()) ? "-" + orderVo.getPriceName() : ""));
            // Breakfast codes 0 to 4 map to labels; any other code leaves the text the layout
            // already had.
            if ("0".equals(orderVo.getBreakfastType())) {
                breakfastView.setText("无早");
            } else if ("1".equals(orderVo.getBreakfastType())) {
                breakfastView.setText("双早");
            } else if ("2".equals(orderVo.getBreakfastType())) {
                breakfastView.setText("三早");
            } else if ("3".equals(orderVo.getBreakfastType())) {
                breakfastView.setText("四早");
            } else if ("4".equals(orderVo.getBreakfastType())) {
                breakfastView.setText("单早");
            }

            // Cancel types 1 to 3 map to labels; other values leave the view unchanged.
            if ("1".equals(orderVo.getCancelType())) {
                cancelTypeView.setText("不可取消");
            } else if ("2".equals(orderVo.getCancelType())) {
                cancelTypeView.setText("限时取消");
            } else if ("3".equals(orderVo.getCancelType())) {
                cancelTypeView.setText("免费取消");
            }

            bookTimeView.setText(orderVo.getReserveTime());
            orderNumView.setText(orderVo.getOrderNum());
            priceView.setText(YYGYContants.moneyFlag + orderVo.getRefundPrice());
            // Splits both times on '-' and uses parts 1 and 2, so year-month-day values become
            // "M月D日 -M月D日 | 共N晚"; each time needs at least three dash-separated parts.
            timeView.setText(orderVo.getStartTime().split("-")[1] + "月" + orderVo.getStartTime().split("-")[2] + "日 -"
                    + orderVo.getEndTime().split("-")[1] + "月" + orderVo.getEndTime().split("-")[2] + "日 | 共"
                    + orderVo.getNightNum() + "晚");

            // The whole cancel-rule block is hidden when the order has no rule text.
            if (StringUtil.isNotNull(orderVo.getCancelRuler())) {
                cancelRulerView.setText(orderVo.getCancelRuler());
            } else {
                cancelRulerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built on first use and then kept, so the four reason views and their listeners are set up
     * only once.
     */
    private PopupWindow reasonPopup;//订单取消原因选择
    private TextView reasonTv1;
    private TextView reasonTv2;
    private TextView reasonTv3;
    private TextView reasonTv4;

    private void showReasonPopup() {
        if (reasonPopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.hotel_cancel_pop_item, null);
            // Both -1 values mean match-parent width and height, and true makes the popup
            // focusable so it takes the touches.
            reasonPopup = new PopupWindow(popupView, -1, -1, true);

            reasonTv1 = (TextView) popupView.findViewById(R.id.hotle_cancel_pop_item_tv1);
            reasonTv2 = (TextView) popupView.findViewById(R.id.hotle_cancel_pop_item_tv2);
            reasonTv3 = (TextView) popupView.findViewById(R.id.hotle_cancel_pop_item_tv3);
            reasonTv4 = (TextView) popupView.findViewById(R.id.hotle_cancel_pop_item_tv4);

            reasonTv1.setOnClickListener(this);
            reasonTv2.setOnClickListener(this);
            reasonTv3.setOnClickListener(this);
            reasonTv4.setOnClickListener(this);
            reasonPopup.setContentView(popupView);
            // Anchored to rootLayout's window and placed at the bottom of the screen.
            reasonPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        } else {
            reasonPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 按键
     */
    public void onClick(View v) {
        // Also handles the popup's reason items, because showReasonPopup registered this activity
        // as their listener.
        switch (v.getId()) {
            case R.id.hotel_cancelorder_btn_back://返回键
                finish();
                break;
            case R.id.hotel_ordercancel_ll_reason:  //取消原因
                showReasonPopup();
                break;
            case R.id.hotel_cancelorder_btn_submit://提交
                // The checks run in order: reason, contact, then phone. The first missing one
                // shows a toast and stops, so the cancel request is sent only when all three are
                // present.
                if (StringUtil.isNull(cancelReason)) {
                    this.initToast("请选择取消原因");
                    return;
                }

                if (StringUtil.isNull(contactEdit.getText().toString().trim())) {
                    this.initToast("请填写联系人");
                    return;
                }

                if (StringUtil.isNull(contactPhoneEdit.getText().toString().trim())) {
                    this.initToast("请填写手机号码");
                    return;
                }

                requestCancelOrder(cancelRequestCode);
                break;

            case R.id.hotle_cancel_pop_item_tv1:
                // Each item stores its code, shows its label, and closes the popup; reasonPopup is
                // non-null here because these views exist only after showReasonPopup built it.
                cancelReason = "1";
                reasonView.setText("无法按时到达 ");
                reasonPopup.dismiss();
                break;
            case R.id.hotle_cancel_pop_item_tv2:
                cancelReason = "2";
                reasonView.setText("临时有事取消行程 ");
                reasonPopup.dismiss();
                break;
            case R.id.hotle_cancel_pop_item_tv3:
                cancelReason = "3";
                reasonView.setText("已定其他酒店 ");
                reasonPopup.dismiss();
                break;
            case R.id.hotle_cancel_pop_item_tv4:
                cancelReason = "4";
                reasonView.setText("其他 ");
                reasonPopup.dismiss();
                break;

        }
    }

    /**
     * Created in onCreate without a Looper, so it handles replies on the thread that created it
     * and can update views directly.
     */
    class CancelResultHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // The reply text is read from the "soresult" key and compared against the request
            // layer's no-data and web-error markers.
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case detailRequestCode://订单详情结果
                    // Success needs three things: the result is not the no-data marker, it is not
                    // the web-error marker, and checkResult accepts it.
                    if (!WebServiceRequest.NO_DATA.equals(result) && !WebServiceRequest.WEB_ERROR.equals(result) && YYGYContants.checkResult(result)) {//解析数据
                        loadProgress.hidden();
                        orderVo = JsonParserUtil.parseJson2Vo(result, HotelOrderVo.class);
                        showOrderInfo();
                    } else {
                        // On retry, the callback shows the loading state again and resends with
                        // the same code, so the new reply comes back to this same case.
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                requestOrderDetail(detailRequestCode);
                            }
                        });
                    }
                    break;
                case cancelRequestCode://1取消订单
                    // The dialog closes whatever the outcome; the screen finishes only when
                    // checkResult returns true, otherwise the member stays and can submit again.
                    loadingDialog.dismiss();
                    if (checkResult(result, "取消订单失败", "取消订单成功")) {
                        finish();
                    }
                    break;

                default:
                    break;
            }
        }

    }


}
