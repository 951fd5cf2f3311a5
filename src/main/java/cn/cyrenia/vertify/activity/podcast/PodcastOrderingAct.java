/*
 * Buys a paid podcast program in two web-service calls that share one Handler, told apart by
 * WHAT_INFO and WHAT_SUBMIT. onCreate reads programId and requests the order info, which fills
 * picture, title, balance, peasType and the fee list, and enables pay only when fees exist. Pay
 * sends the fee chosen in the adapter, and the submitting flag keeps one submit in flight at a
 * time. Success returns RESULT_OK and closes; any other result leaves the screen open for another
 * try.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.jsonparse.JsonParserDyn;
import cn.cyrenia.mcd.vo.podcast.PodcastPayFeeVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.activity.podcast.adapter.PodcastPayFeeListAdapter;
import cn.cyrenia.vertify.network.request.WebServicePool;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 购买付费节目：选择价格后用钱包余额购买，是否购买成功以服务端返回为准
 */
public class PodcastOrderingAct extends AppBaseAct implements View.OnClickListener {

    private Button btn_back;
    private LoadDataProgress load;
    private RemoteImageView iv_pic;
    private TextView tv_title;
    private TextView tv_balance;
    private RecyclerView feeListView;
    private Button btn_pay;

    private String programId;
    /**
     * Read from the order info, given to the fee adapter and sent back unchanged with the order.
     */
    private int peasType;
    private ArrayList<PodcastPayFeeVo> feeList = new ArrayList<>();
    private PodcastPayFeeListAdapter feeAdapter;
    private OrderHandler handler;
    private Dialog submitDialog;
    /**
     * True from the moment a submit is sent until its reply arrives; pay taps in between are
     * ignored.
     */
    private boolean submitting = false;

    /**
     * These are the what codes passed to WebServicePool and switched on in OrderHandler.
     */
    private final int WHAT_INFO = 1;
    private final int WHAT_SUBMIT = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_ordering);

        programId = getIntent().getStringExtra("programId");
        handler = new OrderHandler();

        btn_back = (Button) findViewById(R.id.topmenu_btn_back);
        load = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        iv_pic = (RemoteImageView) findViewById(R.id.podcast_ordering_iv_pic);
        tv_title = (TextView) findViewById(R.id.podcast_ordering_tv_title);
        tv_balance = (TextView) findViewById(R.id.podcast_ordering_tv_balance);
        feeListView = (RecyclerView) findViewById(R.id.podcast_ordering_list_view);
        btn_pay = (Button) findViewById(R.id.podcast_ordering_btn_pay);
        feeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        btn_back.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_pay.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        setTopMenuViewColor();

        load.show();
        requestOrderInfo();
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 节目的购买信息：标题、图片、计费方式、价格列表、钱包余额
     */
    private void requestOrderInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("programId", programId);
        WebServicePool pool = new WebServicePool(WHAT_INFO, handler, "json", map2Json(params), "http://ws.service.example",
                YYGYContants.PODCAST_WS, "getPodcastOrderInfo");
        pool.doRequest(pool);
    }

    private void submitOrder() {
        // Also a no-op before the order info has loaded, because feeList stays empty until then.
        if (submitting || feeList.size() == 0) {
            return;
        }
        submitting = true;
        submitDialog = PublicUtil.createLoadingDialog("提交中", this);
        submitDialog.show();
        PodcastPayFeeVo feeVo = feeList.get(feeAdapter.getSelectedIndex());
        Map<String, Object> params = new HashMap<>();
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", getInfo().getUserId());
        params.put("programId", programId);
        params.put("peasType", peasType);
        // Only the chosen fee's days and the peasType go to the server; no price is sent from
        // here.
        params.put("days", feeVo.getDays());
        WebServicePool pool = new WebServicePool(WHAT_SUBMIT, handler, "json", map2Json(params), "http://ws.service.example",
                YYGYContants.PODCAST_WS, "submitPodcastOrder");
        pool.doRequest(pool);
    }

    private void showOrderInfo(String result) {
        FunctionPublic.setImageUrl(this, iv_pic, JsonParserDyn.getStringByNodeName(result, "picUrl"), false, 0);
        tv_title.setText(JsonParserDyn.getStringByNodeName(result, "title"));
        tv_balance.setText("余额：" + JsonParserDyn.getStringByNodeName(result, "walletPeas") + YYGYContants.walletPeasUnitText);
        peasType = JsonParserDyn.parseJsonByNodeNameAsInt(result, "peasType");
        Type type = new TypeToken<ArrayList<PodcastPayFeeVo>>() {
        }.getType();
        ArrayList<PodcastPayFeeVo> list = JsonParserDyn.parseItem2Vo(result, type, "feeList");
        // feeList is refilled in place, and a new adapter is built over it each time the info
        // loads.
        feeList.clear();
        if (list != null) {
            feeList.addAll(list);
        }
        feeAdapter = new PodcastPayFeeListAdapter(this, feeList, peasType);
        feeListView.setAdapter(feeAdapter);
        // Pay stays disabled for an empty fee list, so submitOrder is not reached from the button.
        btn_pay.setEnabled(feeList.size() > 0);
    }

    class OrderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case WHAT_INFO:
                    // A failed info load shows a retryable error; retry shows loading again and
                    // requests the info again.
                    if (!PublicUtil.checkResult(result, null)) {
                        load.showError(R.string.loadfail, true, false, "255");
                        load.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                load.show(R.string.loaddata, true, true, "255");
                                requestOrderInfo();
                            }
                        });
                        return;
                    }
                    load.hidden();
                    showOrderInfo(result);
                    break;
                case WHAT_SUBMIT:
                    // The flag and dialog are reset before the result is checked, so a failed
                    // purchase lets the user tap pay again.
                    submitting = false;
                    if (submitDialog != null) {
                        submitDialog.dismiss();
                    }
                    // 购买结果以服务端为准，失败时显示服务端的提示
                    if (checkResult(result, getString(R.string.loadfail), "1")) {
                        // RESULT_OK tells the caller the server accepted the purchase.
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topmenu_btn_back:
                finish();
                break;
            case R.id.podcast_ordering_btn_pay:
                submitOrder();
                break;
        }
    }
}
