/*
 * Shows the progress of one wallet recharge order as a vertical chain of status steps. The order
 * id comes from the intent, and requestPayStatus asks the wallet web service method
 * walletRechargeStatus for that order. ResponseHandler parses the JSON reply into a
 * WalletPayResultVo, and showPayResult turns its charge and refund statuses into a result type.
 * buildResultItems then rebuilds resultItems for that type; the adapter holds the same list, is
 * created on the first reply and only refreshed afterwards. On a failed reply the load view shows
 * an error whose reload repeats the request.
 */
package cn.cyrenia.vertify.activity.person.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.person.WalletPayResultVo;
import cn.cyrenia.mcd.vo.person.WalletPayShowResultVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.person.Adapter.WalletPayResultAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 钱包充值结果
 */
public class WalletPayResult extends AppBaseAct implements View.OnClickListener {

    private RelativeLayout topMenuLayout;
    private Button backButton;
    private ListView listView;

    private WalletPayResultAdapter adapter;

    private ResponseHandler responseHandler;

    private LoadDataProgress loadProgress;

    /**
     * Used only as the request-type argument of WebServicePool; nothing on this screen is paged.
     */
    private final int firstPage = 1;
    private final String methodName = "walletRechargeStatus";

    /**
     * Taken from the intent extra "orderId" and sent unchanged in every status request.
     */
    private String orderId;

    /**
     * The adapter is constructed on this list object, so buildResultItems clears and refills it in
     * place; assigning a new list would leave the adapter showing the old steps.
     */
    private ArrayList<WalletPayShowResultVo> resultItems = new ArrayList<WalletPayShowResultVo>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_pay_result);

        loadDialog = this.createLoadingDialog(R.string.loaddata);
        orderId = getIntent().getStringExtra("orderId");
        initViews();
        requestPayStatus(firstPage);
    }

    private void initViews() {
        this.topMenuLayout = (RelativeLayout) findViewById(R.id.wallet_payresult_topmenubg);
        this.listView = (ListView) findViewById(R.id.wallet_payresult_listview);

        this.backButton = (Button) findViewById(R.id.wallet_payresult_btn_back);
        this.loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        this.responseHandler = new ResponseHandler();

        backButton.setOnClickListener(this);
        requestPayStatus(firstPage);
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    /**
     * 请求订单支付状态列表
     */
    private void requestPayStatus(int requestType) {
        // No paging parameters are sent: the request names a single order by appId, memberId and
        // orderId.
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("orderId", orderId);

        WebServicePool pool = new WebServicePool(requestType, responseHandler, "json", map2Json(paramsMap),
                "http://ws.service.example", YYGYContants.WALLET_WS, methodName);
        pool.doRequest(pool);
    }

    /**
     * 显示充值结果
     */
    private void showPayResult(WalletPayResultVo payVo) {
        // Maps the server statuses to the type used by buildResultItems: charge 1 gives 1 and
        // charge 2 gives 2. Charge 3 with refund 0 gives 5, with refund 1 gives 4, and with refund
        // 2 gives 3. Any other combination stays 0, which yields only the two fixed steps. For
        // example, chargeStatus 3 with refundStatus 1 gives type 4: recharge failed, then an
        // unselected refund step with its notice text.
        int chargeStatus = payVo.getChargeStatus();
        int resultType = 0;
        if (chargeStatus == 1) {
            resultType = 1;
        } else if (payVo.getChargeStatus() == 2) {
            resultType = 2;
        } else if (payVo.getChargeStatus() == 3) {
            if (payVo.getRefundStatus() == 0) {
                resultType = 5;
            } else if (payVo.getRefundStatus() == 1) {
                resultType = 4;
            } else if (payVo.getRefundStatus() == 2) {
                resultType = 3;
            }
        }

        buildResultItems(resultType);
        // The adapter is created on the first reply only; later replies depend on resultItems
        // having been rebuilt in place before notifyDataSetChanged.
        if (adapter == null) {
            adapter = new WalletPayResultAdapter(resultItems, this);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 根据不同的状态,构造不同的支付详情条目
     *
     * @param resultType 结果类型
     */
    private void buildResultItems(int resultType) {
        // Cleared on every call so that a repeated reply replaces the steps instead of stacking
        // them.
        if (resultItems != null) {
            resultItems.clear();
        }

        //第一个条目是支付成功
        WalletPayShowResultVo firstItem = new WalletPayShowResultVo();
        firstItem.setShowTopLine(false); //第一条上半线不显示
        firstItem.setTopLineSelect(false);
        // Both fixed steps are selected whatever the result type, and both keep their bottom line
        // so the chain continues into the type-specific steps below.
        firstItem.setSelect(true);
        firstItem.setTitle("支付成功");
        firstItem.setBottomLineSelect(true);
        firstItem.setShowBottomLine(true);
        resultItems.add(firstItem);

        //第二个条目是努力充值
        WalletPayShowResultVo secondItem = new WalletPayShowResultVo();
        secondItem.setShowTopLine(true);
        secondItem.setTopLineSelect(true);
        secondItem.setSelect(true);
        secondItem.setTitle("努力充值中");
        secondItem.setRemark("预计5分钟内到账,请关注您的钱包余额");
        secondItem.setBottomLineSelect(true);
        secondItem.setShowBottomLine(true);
        resultItems.add(secondItem);

        // Each case appends the closing steps. The last item added in each case hides its bottom
        // line, which ends the chain. In cases 3 to 5 the failure step keeps its bottom line
        // because a refund step follows it.
        switch (resultType) {
            case 1: //充值成功,未选中
                WalletPayShowResultVo thirdVo = new WalletPayShowResultVo();
                thirdVo.setShowTopLine(true);
                thirdVo.setTopLineSelect(false);
                // Type 1 (charge status 1) adds the success step unselected, with its top
                // connector unselected as well.
                thirdVo.setSelect(false);
                thirdVo.setTitle("充值成功");
                thirdVo.setRemark("");
                thirdVo.setBottomLineSelect(false);
                thirdVo.setShowBottomLine(false);
                resultItems.add(thirdVo);
                break;
            case 2: //充值成功,选中
                WalletPayShowResultVo thirdVo1 = new WalletPayShowResultVo();
                // Type 2 (charge status 2) adds the same success step, but selected with a
                // selected top connector.
                thirdVo1.setShowTopLine(true);
                thirdVo1.setTopLineSelect(true);
                thirdVo1.setSelect(true);
                thirdVo1.setTitle("充值成功");
                thirdVo1.setRemark("");
                thirdVo1.setBottomLineSelect(false);
                thirdVo1.setShowBottomLine(false);
                resultItems.add(thirdVo1);
                break;
            case 3: //充值失败与退款成功,选中
                // Type 3 (refund status 2) marks both the failure step and the refund-success step
                // selected; the refund step has no remark.
                WalletPayShowResultVo thirdVo21 = new WalletPayShowResultVo();
                thirdVo21.setShowTopLine(true);
                thirdVo21.setTopLineSelect(true);
                thirdVo21.setSelect(true);
                thirdVo21.setTitle("充值失败");
                thirdVo21.setRemark("已超出充值享受次数,系统自动退款");
                thirdVo21.setBottomLineSelect(true);
                thirdVo21.setShowBottomLine(true);
                resultItems.add(thirdVo21);

                WalletPayShowResultVo thirdVo22 = new WalletPayShowResultVo();
                thirdVo22.setShowTopLine(true);
                thirdVo22.setTopLineSelect(true);
                thirdVo22.setSelect(true);
                thirdVo22.setTitle("退款成功");
                thirdVo22.setRemark("");
                thirdVo22.setBottomLineSelect(false);
                thirdVo22.setShowBottomLine(false);
                resultItems.add(thirdVo22);
                break;
            case 4://充值失败与退款成功,未选中
                WalletPayShowResultVo thirdVo31 = new WalletPayShowResultVo();
                thirdVo31.setShowTopLine(true);
                thirdVo31.setTopLineSelect(true);
                thirdVo31.setSelect(true);
                thirdVo31.setTitle("充值失败");
                thirdVo31.setRemark("已超出充值享受次数,系统自动退款");
                thirdVo31.setBottomLineSelect(true);
                thirdVo31.setShowBottomLine(true);
                resultItems.add(thirdVo31);

                WalletPayShowResultVo thirdVo32 = new WalletPayShowResultVo();
                // In type 4 (refund status 1) only the refund-success step is unselected, and it
                // carries the notice that the money went back by the original route.
                thirdVo32.setShowTopLine(true);
                thirdVo32.setTopLineSelect(false);
                thirdVo32.setSelect(false);
                thirdVo32.setTitle("退款成功");
                thirdVo32.setRemark("退款成功,所有款项已经原路退回,请注意查收");
                thirdVo32.setBottomLineSelect(false);
                thirdVo32.setShowBottomLine(false);
                resultItems.add(thirdVo32);
                break;
            case 5://充值失败与退款失败
                WalletPayShowResultVo thirdVo41 = new WalletPayShowResultVo();
                thirdVo41.setShowTopLine(true);
                thirdVo41.setTopLineSelect(true);
                thirdVo41.setSelect(true);
                thirdVo41.setTitle("充值失败");
                thirdVo41.setRemark("已超出充值享受次数,系统自动退款");
                thirdVo41.setBottomLineSelect(true);
                thirdVo41.setShowBottomLine(true);
                resultItems.add(thirdVo41);

                // Type 5 (refund status 0) ends with a selected refund-failed step that tells the
                // user to seek help.
                WalletPayShowResultVo thirdVo42 = new WalletPayShowResultVo();
                thirdVo42.setShowTopLine(true);
                thirdVo42.setTopLineSelect(true);
                thirdVo42.setSelect(true);
                thirdVo42.setTitle("退款失败");
                thirdVo42.setRemark("退款失败,请联系官方人员寻求协助");
                thirdVo42.setBottomLineSelect(false);
                thirdVo42.setShowBottomLine(false);
                resultItems.add(thirdVo42);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        final int viewID = v.getId();
        if (viewID == R.id.wallet_payresult_btn_back) {
            finish();
        }
    }

    class ResponseHandler extends Handler {
        private ResponseHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            // The reply string is read from the bundle key "soresult", and only messages with what
            // == 1 are handled.
            String res = msg.getData().getString("soresult");
            if (msg.what == 1) {
                if (!WebServiceRequest.NO_DATA.equals(res) && !WebServiceRequest.WEB_ERROR.equals(res)
                        && YYGYContants.checkResult(res)) {
                    loadProgress.hidden();
                    // Parsed into a single object rather than a list; a null result leaves the
                    // steps as they were, with the load view already hidden.
                    WalletPayResultVo payVo = JsonParserDyn.parseJson2Vo(res, WalletPayResultVo.class);
                    if (payVo != null) {
                        showPayResult(payVo);
                    }
                } else {
                    // A no-data reply, a web error or a failed checkResult shows the error view.
                    // Its reload shows the loading state again and repeats the request for the
                    // same orderId.
                    loadProgress.showError(R.string.loadfail, true, false, "255");
                    loadProgress.setInterfaceRef(new IReloadDataProgress() {

                        @Override
                        public void reloadData() {
                            loadProgress.show(R.string.loaddata, true, true, "255");
                            requestPayStatus(firstPage);
                        }
                    });
                }
            }
        }
    }

}
