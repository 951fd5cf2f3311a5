/*
 * Shows the extra user and invoice details attached to a purchase order, in one of two modes
 * chosen from the launching intent. When an order id is passed and StringUtil.isNotZero accepts
 * it, the screen is read-only: the edit fields and the cancel and confirm buttons are hidden, and
 * the details are fetched from the web service. In that case ResultHandler parses the reply and
 * fills the text views. Otherwise the screen is an edit form seeded from a BuyOrderExtraInfoVo in
 * the intent, and confirming validates the required fields and returns the filled vo to the caller
 * as the activity result. The mode field, set in setupViews, decides which set of views fillInfo
 * writes to.
 */
package cn.cyrenia.vertify.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyOrderExtraInfoVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

public class BuyOrderExtraInfoEditAct extends AppBaseAct implements View.OnClickListener {

    /**
     * Message what code that tags the order-info request; ResultHandler switches on it to route
     * the reply.
     */
    public static final int WHAT_GET_ORDER_USER_INFO = 1;
    public static final String METHOD_GET_ORDER_USER_INFO = "getOrderUserInfo";//获取订单中的用户信息

    /**
     * The same key is used to read the incoming vo and to put the vo into the result intent, so
     * the caller reads the result back under this key.
     */
    public static String EXTRA_INFO_VO = "extraInfoVo";
    public static String ORDER_ID = "orderId";
    /**
     * In edit mode this starts as the vo from the intent, which may be null, and saveInfo fills it
     * in; in view mode it is replaced by the parsed server reply.
     */
    private BuyOrderExtraInfoVo orderInfo;  //订单的用户信息vo
    private String orderId;//订单Id

    @BindView(R.id.buy_rel_topmenubg)
    RelativeLayout rel_top;

    //top
    @BindView(R.id.buy_temporder_btn_back)
    Button btn_back;
    @BindView(R.id.buy_update_tv_title)
    TextView tv_title;
    @BindView(R.id.buy_update_btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.buy_update_btn_sure)
    TextView btn_sure;

    @BindView(R.id.wid_loaddata)
    LoadDataProgress load;

    //edit模式下的输入框
    @BindView(R.id.buy_extra_et_userName)
    EditText et_userName;
    @BindView(R.id.buy_extra_et_identityNumber)
    EditText et_identityNumber;
    @BindView(R.id.buy_extra_et_invoiceLookUp)
    EditText et_invoiceLookUp;
    @BindView(R.id.buy_extra_et_invoiceTaxNumber)
    EditText et_invoiceTaxNumber;
    @BindView(R.id.buy_extra_et_companyAddress)
    EditText et_companyAddress;
    @BindView(R.id.buy_extra_et_companyPhone)
    EditText et_companyPhone;
    @BindView(R.id.buy_extra_et_bankName)
    EditText et_bankName;
    @BindView(R.id.buy_extra_et_bankAccount)
    EditText et_bankAccount;
    @BindView(R.id.buy_extra_et_invoiceDetail)
    EditText et_invoiceDetail;

    //text模式下的textView
    @BindView(R.id.buy_extra_tv_userName)
    TextView tv_userName;
    @BindView(R.id.buy_extra_tv_identityNumber)
    TextView tv_identityNumber;
    @BindView(R.id.buy_extra_tv_invoiceLookUp)
    TextView tv_invoiceLookUp;
    @BindView(R.id.buy_extra_tv_invoiceTaxNumber)
    TextView tv_invoiceTaxNumber;
    @BindView(R.id.buy_extra_tv_companyAddress)
    TextView tv_companyAddress;
    @BindView(R.id.buy_extra_tv_companyPhone)
    TextView tv_companyPhone;
    @BindView(R.id.buy_extra_tv_bankName)
    TextView tv_bankName;
    @BindView(R.id.buy_extra_tv_bankAccount)
    TextView tv_bankAccount;
    @BindView(R.id.buy_extra_tv_invoiceDetail)
    TextView tv_invoiceDetail;

    /**
     * Defaults to edit, but both branches of setupViews reassign it before fillInfo can run.
     */
    private int mode = 1;//1：编辑模式，2：产看模式

    private ResultHandler resultHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_order_extra_info_edit);
        ButterKnife.bind(this);

        orderId = getIntent().getStringExtra(ORDER_ID);
        // Null when the caller passed no vo; fillInfo then leaves the fields blank and saveInfo
        // creates a fresh vo.
        orderInfo = (BuyOrderExtraInfoVo) getIntent().getSerializableExtra(EXTRA_INFO_VO);

        // Must exist before setupViews, because in view mode setupViews calls requestOrderInfo,
        // which hands this handler to the request. It is built on the UI thread, so replies are
        // handled there and may touch views.
        resultHandler = new ResultHandler();
        setupViews();
    }

    private void setupViews() {
        setTopMenuViewColor();
        btn_back.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        // A non-zero order id means an existing order is being viewed; anything else opens the
        // edit form.
        if (StringUtil.isNotZero(orderId)) {
            //非0，则是view模式
            mode = 2;
            tv_title.setText("必要信息");
            btn_cancel.setVisibility(View.GONE);
            btn_sure.setVisibility(View.GONE);

            et_userName.setVisibility(View.GONE);
            et_identityNumber.setVisibility(View.GONE);
            et_invoiceLookUp.setVisibility(View.GONE);
            et_invoiceTaxNumber.setVisibility(View.GONE);
            et_companyAddress.setVisibility(View.GONE);
            et_companyPhone.setVisibility(View.GONE);
            et_bankName.setVisibility(View.GONE);
            et_bankAccount.setVisibility(View.GONE);
            et_invoiceDetail.setVisibility(View.GONE);

            // The text views stay empty until the reply reaches ResultHandler, which calls
            // fillInfo.
            requestOrderInfo();
        } else {
            mode = 1;
            // In edit mode the only ways out are cancel and confirm.
            btn_back.setVisibility(View.GONE);

            tv_userName.setVisibility(View.GONE);
            tv_identityNumber.setVisibility(View.GONE);
            tv_invoiceLookUp.setVisibility(View.GONE);
            tv_invoiceTaxNumber.setVisibility(View.GONE);
            tv_companyAddress.setVisibility(View.GONE);
            tv_companyPhone.setVisibility(View.GONE);
            tv_bankName.setVisibility(View.GONE);
            tv_bankAccount.setVisibility(View.GONE);
            tv_invoiceDetail.setVisibility(View.GONE);

            fillInfo();
        }
    }

    /**
     * 设置界面颜色
     */
    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, rel_top);
        FunctionPublic.setTextColorFromRootView(rel_top);

        FunctionPublic.setButtonBg(mContext, btn_back, R.drawable.t_back_new, R.drawable.black_back);
    }

    //填充信息
    private void fillInfo() {
        // With no vo there is nothing to show, and the views keep whatever the layout gave them.
        if (orderInfo == null) return;

        switch (mode) {
            case 1:
                //编辑模式
                et_userName.setText(orderInfo.getUserName());
                et_identityNumber.setText(orderInfo.getIdentityNumber());
                et_invoiceLookUp.setText(orderInfo.getInvoiceLookUp());
                et_invoiceTaxNumber.setText(orderInfo.getInvoiceTaxNumber());
                et_companyAddress.setText(orderInfo.getCompanyAddress());
                et_companyPhone.setText(orderInfo.getCompanyPhone());
                et_bankName.setText(orderInfo.getBankName());
                et_bankAccount.setText(orderInfo.getBankAccount());
                et_invoiceDetail.setText(orderInfo.getInvoiceDetail());
                break;
            case 2:
                //view模式
                tv_userName.setText(orderInfo.getUserName());
                tv_identityNumber.setText(orderInfo.getIdentityNumber());
                tv_invoiceLookUp.setText(orderInfo.getInvoiceLookUp());
                tv_invoiceTaxNumber.setText(orderInfo.getInvoiceTaxNumber());
                tv_companyAddress.setText(orderInfo.getCompanyAddress());
                tv_companyPhone.setText(orderInfo.getCompanyPhone());
                tv_bankName.setText(orderInfo.getBankName());
                tv_bankAccount.setText(orderInfo.getBankAccount());
                tv_invoiceDetail.setText(orderInfo.getInvoiceDetail());
                break;
        }
    }

    //保存信息
    private void saveInfo() {
        // Values are written into the vo before validation, so a rejected save still leaves the
        // typed text in orderInfo.
        if (orderInfo == null) orderInfo = new BuyOrderExtraInfoVo();

        orderInfo.setUserName(et_userName.getText().toString().trim());
        orderInfo.setIdentityNumber(et_identityNumber.getText().toString().trim());
        orderInfo.setInvoiceLookUp(et_invoiceLookUp.getText().toString().trim());
        orderInfo.setInvoiceTaxNumber(et_invoiceTaxNumber.getText().toString().trim());
        orderInfo.setCompanyAddress(et_companyAddress.getText().toString().trim());
        orderInfo.setCompanyPhone(et_companyPhone.getText().toString().trim());
        orderInfo.setBankName(et_bankName.getText().toString().trim());
        orderInfo.setBankAccount(et_bankAccount.getText().toString().trim());
        orderInfo.setInvoiceDetail(et_invoiceDetail.getText().toString().trim());

        // Only name, identity number and phone are required; the invoice and bank fields may stay
        // empty. The checks run in this order, so only the first missing field is reported, and
        // the screen stays open.
        if(StringUtil.isNull(orderInfo.getUserName())){
            initToast("请填写姓名");
            return;
        }
        if(StringUtil.isNull(orderInfo.getIdentityNumber())){
            initToast("请填写身份证号");
            return;
        }
        if(StringUtil.isNull(orderInfo.getCompanyPhone())){
            initToast("请填写联系电话");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_INFO_VO, orderInfo);
        // Result code 1 with the vo under EXTRA_INFO_VO is the only result this screen sets; back
        // and cancel finish without setting one.
        setResult(1, intent);
        finish();
    }

    //获取订单的必要信息，view模式
    private void requestOrderInfo() {
        // The loader stays up until ResultHandler either hides it or replaces it with an error
        // state that offers a retry.
        load.show();
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);

        // The what code and handler route the reply back to ResultHandler, and the parameter map
        // is sent as JSON to the getOrderUserInfo method.
        WebServicePool wsp = new WebServicePool(WHAT_GET_ORDER_USER_INFO, resultHandler, "json", map2Json(paramsMap), "http://ws.appserver.example", YYGYContants.BUY_SUBURL_BUSINESS,
                METHOD_GET_ORDER_USER_INFO);
        wsp.doRequest(wsp);
    }

    @Override
    public void onClick(View v) {
        // Back (view mode) and cancel (edit mode) share the same exit and leave any result unset.
        switch (v.getId()) {
            case R.id.buy_temporder_btn_back: //返回
            case R.id.buy_update_btn_cancel://取消
                finish();
                break;
            case R.id.buy_update_btn_sure://确定
                saveInfo();
                break;
        }
    }

    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The reply text arrives in the message data under the key soresult.
            String result = msg.getData().getString("soresult");


            switch (msg.what) {
                case WHAT_GET_ORDER_USER_INFO:
                    // The two sentinel values are checked first, so checkResult only sees replies
                    // that carry data. Any failure shows the error state, and its reload callback
                    // re-sends the same request.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) ||
                            !checkResult(result, "订单必要信息获取失败")) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                               requestOrderInfo();
                            }
                        });
                    } else {
                        load.hidden();
                        // Only view mode sends this request, so mode is 2 here and fillInfo writes
                        // to the text views.
                        orderInfo = JsonParserUtil.parseJson2Vo(result,BuyOrderExtraInfoVo.class);
                        fillInfo();
                    }
                    break;
            }
        }
    }

}
