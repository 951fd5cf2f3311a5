/*
 * Lets the member submit a complaint, with a written reason, about one published info item whose
 * id and title arrive as the intent extras "infoReleaseId" and "title". Pressing submit trims the
 * reason and rejects an empty one with a toast. Otherwise it shows the loading dialog and posts
 * the complaint under the "infoComplain" method. ComplainHandler dismisses the dialog and closes
 * the page only when checkResult reports success.
 */
package cn.cyrenia.vertify.activity.infoRelease;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息发布-信息申诉页
 */
public class InfoReleaseComplain extends AppBaseAct implements View.OnClickListener {
    private RelativeLayout topMenuBg;
    private Button backButton;
    private TextView titleTextView;
    private EditText reasonEditText;
    private Button submitButton;

    private Dialog loadingDialog;
    private ComplainHandler handler;
    /**
     * Message code passed to the pool and matched as a case label in ComplainHandler, so it must
     * remain a final constant.
     */
    private final int submitWhat = 1;

    private String infoReleaseId;//当前信息ID
    /**
     * Filled from the text field in onClick just before submitComplain reads it.
     */
    private String reason;//申请原因
    private String releaseTitle;//信息标题

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_complain_layout);
        // Both extras are null if the caller omits them; the title is only displayed, while the id
        // is sent as received.
        infoReleaseId = getIntent().getStringExtra("infoReleaseId");
        releaseTitle = getIntent().getStringExtra("title");
        initViews();
        setTopMenuViewColor();
    }

    @Override
    public void setTopMenuViewColor() {
        FunctionPublic.setTextColorFromRootView(topMenuBg);
        FunctionPublic.setButtonBg(mContext,
                backButton, R.drawable.t_back_new, R.drawable.black_back);
    }

    private void initViews() {
        topMenuBg = (RelativeLayout) findViewById(R.id.info_complain_topmenubg);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, topMenuBg);
        backButton = (Button) findViewById(R.id.info_complain_btn_back);
        titleTextView = (TextView) findViewById(R.id.info_complain_tv);
        reasonEditText = (EditText) findViewById(R.id.info_complain_et);
        submitButton = (Button) findViewById(R.id.info_complain_btn_submit);
        titleTextView.setText(releaseTitle);

        loadingDialog = createLoadingDialog(R.string.loaddata);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Must be assigned before any submit, since submitComplain passes this.handler to the
        // pool.
        handler = new ComplainHandler();
    }

    /**
     * 提交申诉
     */
    private void submitComplain(int what) {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("appId", HQCHApplication.CLIENT_FLAG);
        paramsMap.put("memberId", getInfo().getUserId());
        paramsMap.put("infoReleaseId", infoReleaseId);
        paramsMap.put("reason", reason);

        WebServicePool er = new WebServicePool(
                what, this.handler, "json", this.map2Json(paramsMap), "http://ws.example",
                YYGYContants.INFO_RELEASE_BASE, "infoComplain");
        er.doRequest(er);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_complain_btn_back:
                this.finish();

                break;

            case R.id.info_complain_btn_submit: {
                // Trimmed so that a reason of only spaces counts as empty and is rejected below.
                reason = reasonEditText.getText().toString().trim();

                if (StringUtil.isNull(reason)) {
                    this.initToast("请填写原因");
                } else {
                    loadingDialog.show();
                    submitComplain(submitWhat);
                }

                break;
            }

            default:
                break;
        }

    }

    class ComplainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");
            int what = msg.what;
            switch (what) {
                case submitWhat: {
                    loadingDialog.dismiss();
                    // On failure the page stays open with the typed reason, so the member can
                    // submit again.
                    if (checkResult(result, "提交申诉失败", "提交申诉成功")) {
                        finish();
                    }

                    break;
                }

                default:
                    break;
            }
        }

    }


}
