/*
 * Lets the user report a comment whose id arrives as the "commentId" intent extra. Six reason rows
 * act as a single-choice group, an optional text box explains the report, and the confirm button
 * posts the choice to the podcast web service. onCreate must bind the views and create the handler
 * and loading dialog before setupViews wires the listeners, because clicks reach selectReason and
 * submitReport, which use them. The reply comes back as a Message to ReportResultHandler, which
 * hides the loading dialog and closes the screen only when the result check passes.
 */
package cn.cyrenia.vertify.activity.podcast;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.StatusBarUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

public class PodcastCommentReportAct extends AppBaseAct implements View.OnClickListener {

    @BindView(R.id.topmenu_btn_back)
    Button btn_back;
    @BindView(R.id.podcast_comment_report_ll_reason1)
    LinearLayout ll_reason1;
    @BindView(R.id.podcast_comment_report_iv_reason1)
    ImageView iv_reason1;
    @BindView(R.id.podcast_comment_report_ll_reason2)
    LinearLayout ll_reason2;
    @BindView(R.id.podcast_comment_report_iv_reason2)
    ImageView iv_reason2;
    @BindView(R.id.podcast_comment_report_ll_reason3)
    LinearLayout ll_reason3;
    @BindView(R.id.podcast_comment_report_iv_reason3)
    ImageView iv_reason3;
    @BindView(R.id.podcast_comment_report_ll_reason4)
    LinearLayout ll_reason4;
    @BindView(R.id.podcast_comment_report_iv_reason4)
    ImageView iv_reason4;
    @BindView(R.id.podcast_comment_report_ll_reason5)
    LinearLayout ll_reason5;
    @BindView(R.id.podcast_comment_report_iv_reason5)
    ImageView iv_reason5;
    @BindView(R.id.podcast_comment_report_ll_reason6)
    LinearLayout ll_reason6;
    @BindView(R.id.podcast_comment_report_iv_reason6)
    ImageView iv_reason6;
    @BindView(R.id.podcast_comment_report_et_content)
    EditText et_content;
    @BindView(R.id.podcast_comment_report_tv_size)
    TextView tv_size;
    @BindView(R.id.podcast_comment_report_btn_sure)
    Button btn_sure;

    /**
     * Id of the comment being reported. It is read once from the launching intent and sent
     * unchanged; a missing extra leaves it null.
     */
    private String commentId;
    /**
     * Selected reason, 1 to 6, matching the row whose tick is visible. 6 is the only choice that
     * requires written text.
     */
    private int reasonType = 1; // 默认选择第一个原因
    private ReportResultHandler reportHandler;

    /**
     * Built in onCreate, so replies are delivered on the UI thread. Only what == 1, the code given
     * to WebServicePool, is handled, and the reply text is read from "soresult".
     */
    class ReportResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String result = b.getString("soresult");

            if (msg.what == 1) {
                loadDialog.dismiss();
                // When the check fails, the screen stays open and the user can submit again. Only
                // a passing result finishes the activity.
                if (!PublicUtil.checkResult(result, "举报失败", "举报成功")) {
                    return;
                }
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_comment_report);

        ButterKnife.bind(this);

        commentId = getIntent().getStringExtra("commentId");
        reportHandler = new ReportResultHandler();
        // submitReport shows this dialog and the handler dismisses it, so it must exist before any
        // click can arrive.
        loadDialog = createLoadingDialog(R.string.loaddata);

        setupViews();
    }

    private void setupViews() {
        setTopMenuViewColor();

        // Each tick icon and the confirm button take the same application colour. The button is
        // then clipped to rounded corners of 18dp, converted to pixels.
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reason1);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reason2);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reason3);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reason4);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reason5);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, iv_reason6);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_sure);
        ImgUtil.clipViewCornerByDp(btn_sure, PublicUtil.dip2px(18.0F));

        btn_back.setOnClickListener(this);
        ll_reason1.setOnClickListener(this);
        ll_reason2.setOnClickListener(this);
        ll_reason3.setOnClickListener(this);
        ll_reason4.setOnClickListener(this);
        ll_reason5.setOnClickListener(this);
        ll_reason6.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        // The counter shows the trimmed length over 300, so spaces at the ends are not counted: "
        // hi  " displays 2/300.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence csq, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence csq, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString().trim();
                tv_size.setText(content.length() + "/300");
            }
        });
    }

    @Override
    public void setTopMenuViewColor() {
        StatusBarUtil.setColor(this, FunctionPublic.convertColor("ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Sends app id, user id, comment id, reason number and trimmed text as JSON through
     * WebServicePool. It uses request code 1 and reportHandler, so the reply lands in
     * ReportResultHandler.
     */
    private void submitReport() {
        Map<String, Object> parmas = new HashMap<String, Object>();
        parmas.put("appId", HQCHApplication.CLIENT_FLAG);
        parmas.put("memberId", getInfo().getUserId());
        parmas.put("commentId", commentId);
        parmas.put("reasonType", reasonType);

        String reason = et_content.getText().toString().trim();
        parmas.put("reportReason", reason);

        // Reason 6 is refused with a toast while StringUtil.isNull holds for the trimmed text. The
        // check comes before the dialog and the request, so nothing is sent. Every other reason
        // accepts empty text.
        if (reasonType == 6 && StringUtil.isNull(reason)) {
            initToast("请填写举报理由");
            return;
        }

        loadDialog.show();

        WebServicePool webServicePool = new WebServicePool(1, reportHandler, "json",
                PublicUtil.map2Json(parmas), "http://ws.podcast.example", YYGYContants.PODCAST_WS, "reportPodcastComment");
        webServicePool.doRequest(webServicePool);
    }

    @Override
    public void onClick(View v) {
        // Row n always calls selectReason(n), so rows, numbers and ticks must stay paired here and
        // in selectReason.
        switch (v.getId()) {
            case R.id.topmenu_btn_back:
                finish();
                break;
            case R.id.podcast_comment_report_ll_reason1:
                selectReason(1);
                break;
            case R.id.podcast_comment_report_ll_reason2:
                selectReason(2);
                break;
            case R.id.podcast_comment_report_ll_reason3:
                selectReason(3);
                break;
            case R.id.podcast_comment_report_ll_reason4:
                selectReason(4);
                break;
            case R.id.podcast_comment_report_ll_reason5:
                selectReason(5);
                break;
            case R.id.podcast_comment_report_ll_reason6:
                selectReason(6);
                break;
            case R.id.podcast_comment_report_btn_sure:
                submitReport();
                break;
        }
    }

    /**
     * Hides all six ticks, stores type, then shows only the tick for that type. A type outside 1
     * to 6 would be stored with no tick visible.
     */
    private void selectReason(int type) {
        iv_reason1.setVisibility(View.GONE);
        iv_reason2.setVisibility(View.GONE);
        iv_reason3.setVisibility(View.GONE);
        iv_reason4.setVisibility(View.GONE);
        iv_reason5.setVisibility(View.GONE);
        iv_reason6.setVisibility(View.GONE);

        reasonType = type;
        switch (type) {
            case 1:
                iv_reason1.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_reason2.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_reason3.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_reason4.setVisibility(View.VISIBLE);
                break;
            case 5:
                iv_reason5.setVisibility(View.VISIBLE);
                break;
            case 6:
                iv_reason6.setVisibility(View.VISIBLE);
                break;
        }
    }
}
