/*
 * Lets a member request a withdrawal of commission points. initViews wires the views and
 * listeners, then asks the server for withdrawal details. SpreadWithdrawHandler routes each reply
 * by its what code, storing the parsed detail and filling in the available points and the current
 * account. The confirm button sends the entered points and accountId once both are present, and a
 * successful reply opens the withdrawal history and closes this screen. Choosing the account opens
 * a binding screen for a result, and a result code of 1 reloads the detail so that accountId
 * follows the new account.
 */
package cn.cyrenia.vertify.activity.appSpread;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.jsonparse.JsonParserUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadWithdrawDetailVo;
import cn.cyrenia.mcd.widget.IReloadDataProgress;
import cn.cyrenia.mcd.widget.LoadDataProgress;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;
import cn.cyrenia.vertify.network.request.WebServiceRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请提现
 */
public class SpreadApplyWithdraw extends AppBaseAct implements View.OnClickListener {
    private RelativeLayout topMenuLayout;
    private Button backButton;
    private TextView canWithdrawText;//可提现金额
    private EditText pointsEdit;//提现金额
    private TextView accountText;//提现账号（点进去，可以提现多个账号、并可绑定）
    private LinearLayout accountLayout;//提现账号布局
    private Button sureButton;//确认提交按钮
    private TextView ruleText; //规则流程
    private LoadDataProgress loadProgress; // 载入条
    private SpreadWithdrawHandler resultHandler;
    /**
     * Codes 1 and 2 tag web replies in the handler's switch; code 3 is an activity request code
     * for the account screen, not a web request.
     */
    private final int detailWhat = 1;
    private final String detailMethod = "withdrawDetail";
    private final int applyWhat = 2;//申请
    private final String applyMethod = "applyWithdraw";
    private final int bindAccountWhat = 3;//绑定账号
    /**
     * Stays null until the detail request succeeds. The text watcher and the account and rule
     * clicks do nothing while it is null.
     */
    private SpreadWithdrawDetailVo detail;
    /**
     * Set from the detail reply in showDetail and sent with the apply request; the confirm button
     * will not submit while StringUtil.isNull reports it empty.
     */
    private String accountId;//账号id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spread_apply_withdraw_layout);

        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuLayout);
        FunctionPublic.setButtonBg(mContext, backButton,
                R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        topMenuLayout = (RelativeLayout) findViewById(R.id.spread_apply_withdraw_topmenubg);
        backButton = (Button) findViewById(R.id.spread_apply_withdraw_btn_back);
        canWithdrawText = (TextView) findViewById(R.id.spread_apply_withdraw_tv_canwithdraw);
        pointsEdit = (EditText) findViewById(R.id.spread_apply_withdraw_et);
        accountText = (TextView) findViewById(R.id.spread_apply_withdraw_tv_account);
        accountLayout = (LinearLayout) findViewById(R.id.spread_apply_withdraw_ll_account);
        sureButton = (Button) findViewById(R.id.spread_apply_withdraw_btn_sure);
        ruleText = (TextView) findViewById(R.id.spread_apply_withdraw_tv_rule);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuLayout);
        loadProgress = (LoadDataProgress) findViewById(R.id.wid_loaddata);
        // Created before loadDetail at the end of initViews, since each request is handed this
        // handler for its reply.
        resultHandler = new SpreadWithdrawHandler();

        accountText.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));
        pointsEdit.setHintTextColor(FunctionPublic.convertColor("#d9d9d9"));
        backButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        ruleText.setOnClickListener(this);

        ButtonColorFilter.setButtonFocusChanged(sureButton);

        pointsEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                //输入输过钱 提示不能超过最大可提取佣金点
                if (detail == null) {
                    return;
                }
                // Example: with 500 points available, typing 600 shows the toast and replaces the
                // text with "500". That setText fires this watcher again, and because 500 is not
                // above 500 it stops there.
                if (FunctionPublic.str2int(arg0.toString()) > detail.getCanWithdrawPoints()) {
                    initToast("不能超过最大可提取佣金点");
                    pointsEdit.setText("" + detail.getCanWithdrawPoints());
                } else {
                    detail.getChangeRatio();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable txt) {

            }
        });

        // The first detail request is the last step, after every view and listener that its reply
        // touches is ready.
        loadDetail(detailWhat);
    }

    /**
     * 取提现详情
     *
     * @param what 请求标识
     */
    private void loadDetail(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());

        //使用网络请求接口
        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", map2Json(map),
                "http://service.example", YYGYContants.APP_SPREAD_BASE, detailMethod);
        wsp.doRequest(wsp);
    }

    /**
     * 申请提现
     *
     * @param what 请求标识
     */
    private void submitApply(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appId", HQCHApplication.CLIENT_FLAG);
        map.put("memberId", getInfo().getUserId());
        // Points are sent as the trimmed text, not as a parsed number.
        map.put("points", pointsEdit.getText().toString().trim());
        map.put("receivablesAccountId", accountId);

        //使用网络请求接口
        WebServicePool wsp = new WebServicePool(what, resultHandler, "json", map2Json(map),
                "http://service.example", YYGYContants.APP_SPREAD_BASE, applyMethod);
        wsp.doRequest(wsp);
    }

    private void showDetail() {
        if (detail != null) {
            // Appending "" turns the number into text, so setText does not treat it as a resource
            // id.
            canWithdrawText.setText(detail.getCanWithdrawPoints() + "");
            // Each detail reply replaces accountId, so a reload after binding changes the account
            // used by the next apply request.
            accountId = detail.getWithdrawAccountId();
            accountText.setText(StringUtil.isNotNull(detail.getWithdrawAccount()) ? detail.getWithdrawAccount() + "" : "");
        }
    }

    class SpreadWithdrawHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            msg.getData();
            String result = msg.getData().getString("soresult");
            switch (msg.what) {
                case detailWhat:
                    // A no-data marker, a network error marker or a result failing checkResult
                    // shows the retry view; detail keeps its earlier value.
                    if (WebServiceRequest.NO_DATA.equals(result) || WebServiceRequest.WEB_ERROR.equals(result) || !YYGYContants.checkResult(result)) {
                        loadProgress.showError(R.string.loadfail, true, false, "255");
                        loadProgress.setInterfaceRef(new IReloadDataProgress() {
                            @Override
                            public void reloadData() {
                                loadProgress.show(R.string.loaddata, true, true, "255");
                                loadDetail(detailWhat);
                            }

                        });
                    } else {
                        loadProgress.hidden();
                        // Maps the whole reply onto SpreadWithdrawDetailVo, which the watcher and
                        // the click handlers then read.
                        detail = JsonParserUtil.parseJson2Vo(result,SpreadWithdrawDetailVo.class);
                        showDetail();
                    }
                    break;
                case applyWhat:
                    // The two strings are the failure and success messages handed to the inherited
                    // checkResult; only a true result leads on to the history screen.
                    if(checkResult(result,"申请提现失败","申请提现成功")){
                        Intent intent=new Intent(SpreadApplyWithdraw.this, SpreadWithdrawHistory.class);
                        startActivity(intent);
                        // Finished after starting the history screen, so going back from history
                        // skips this form.
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the account screen with result code 1 reloads; any other code keeps
        // the current detail and accountId.
        if (requestCode == bindAccountWhat && resultCode == 1) {
            loadDetail(detailWhat);
        }
    }

    @Override
    public void onClick(View arg0) {
        int id = arg0.getId();
        if (id == R.id.spread_apply_withdraw_btn_back) {
            finish();

        } else if (id == R.id.spread_apply_withdraw_btn_sure) {
            // Checks run in order, points first and then the account, and the first missing value
            // shows its toast and stops. The amount cap is enforced only by the text watcher.
            if (StringUtil.isNull(pointsEdit.getText().toString().trim())) {
                initToast("请填写提取点数");
                return;
            } else if (StringUtil.isNull(accountId)) {
                initToast("请填写提现账号");
                return;
            } else {
                submitApply(applyWhat);
            }

        } else if (id == R.id.spread_apply_withdraw_ll_account && detail != null) {
            Intent accountIntent = new Intent(SpreadApplyWithdraw.this, SpreadBindingAccount.class);
            accountIntent.putExtra("phone", detail.getPhone());
            // The account id is passed as a string by concatenation; it is the same id that
            // showDetail stores in accountId.
            accountIntent.putExtra("withdrawAccountId", detail.getWithdrawAccountId() + "");
            startActivityForResult(accountIntent, bindAccountWhat);

        } else if (id == R.id.spread_apply_withdraw_tv_rule && detail != null) {
            Intent intent = new Intent(SpreadApplyWithdraw.this, SpreadWebView.class);
            intent.putExtra("title", "提现规则&流程");
            // The rule page URL comes from the detail reply and opens in SpreadWebView under a
            // fixed title.
            intent.putExtra("url", detail.getRuleUrl());
            startActivity(intent);

        }

    }

}
