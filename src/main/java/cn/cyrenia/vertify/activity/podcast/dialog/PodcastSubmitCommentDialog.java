/*
 * Bottom-sheet dialog for writing a podcast comment and sending it to the submitPodcastComment web
 * service. A caller opens it with show(Map), whose map supplies extra request parameters and an
 * optional "hint" for the empty field. The confirm button trims the text and refuses blank input
 * with a toast; otherwise it shows a loading dialog and sends the extras together with appId,
 * memberId and content. SubmitHandler closes the loading dialog on reply and, only on success,
 * dismisses this dialog, clears the text and calls OnSureListener.
 */
package cn.cyrenia.vertify.activity.podcast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.activity.AppBaseAct;
import cn.cyrenia.vertify.base.ClientPersionInfo;
import cn.cyrenia.vertify.network.request.WebServicePool;

import java.util.HashMap;
import java.util.Map;

/**
 * 发表评论弹窗
 *
 */
public class PodcastSubmitCommentDialog extends Dialog {

    private AppBaseAct activity;
    private Context context;
    @BindView(R.id.podcast_submit_comment_et_content)
    EditText et_content;
    @BindView(R.id.podcast_submit_comment_tv_size)
    TextView tv_size;
    @BindView(R.id.podcast_submit_comment_btn_sure)
    Button btn_sure;

    private Dialog loadingDialog;
    private ClientPersionInfo clientInfo;
    private SubmitHandler submitHandler;
    /**
     * The caller's map, stored as given, is the base of every submit request, so show(Map) must
     * have run before the button can submit.
     */
    private Map<String, Object> extraParams;    // 其他参数

    private OnSureListener sureListener;    // 确定监听

    public PodcastSubmitCommentDialog(AppBaseAct activity, int themeResId, OnSureListener listener) {
        super(activity, themeResId);
        this.activity = activity;
        this.context = activity;
        this.sureListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_comment_submit_dialog);
        ButterKnife.bind(this);

        // 对话框宽度铺满，底部显示
        Window window = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        // Created once per dialog and reused for each submit.
        loadingDialog = PublicUtil.createLoadingDialog("数据提交中", context);
        clientInfo = new ClientPersionInfo(context);
        submitHandler = new SubmitHandler();

        btn_sure.setBackground(PublicUtil.getShapeBg(HQCHApplication.PERSIONCENTER_TOP_COLOR, 4));

        btn_sure.setOnClickListener(view -> onSureClick(view));

        // 评论内容输入
        et_content.setHorizontallyScrolling(false);
        // Lets the field wrap text rather than scroll sideways, and updates the counter on every
        // edit to the text length against 300; 12 typed characters show "12/300".
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_size.setText(s.toString().length() + "/300");
            }
        });

    }

    private void onSureClick(View v) {
        // Surrounding whitespace is trimmed first, so a comment made only of spaces counts as
        // empty.
        submitComment(et_content.getText().toString().trim());
    }

    public void show(Map<String, Object> extraParams) {
        // super.show() comes first because the first show runs onCreate, which binds et_content;
        // setting the hint before that would find no view.
        super.show();
        this.extraParams = extraParams;
        // "hint" is removed from the caller's own map so it is not sent as a request parameter.
        // Without a "hint" entry, a default hint is shown.
        if(this.extraParams.containsKey("hint")) {
            et_content.setHint(this.extraParams.get("hint").toString());
            this.extraParams.remove("hint");
        } else {
            et_content.setHint("说点什么···");
        }
    }

    private void submitComment(String content) {
        if(StringUtil.isNull(content)) {
            HQCHApplication.instance.initToast("请填写评论内容", Toast.LENGTH_SHORT);
            return;
        }

        // Shown before the request is sent; SubmitHandler dismisses it whatever the result.
        loadingDialog.show();

        // The extras are copied first, so appId, memberId and content replace any extra with the
        // same key.
        Map<String, Object> params = new HashMap<>();
        params.putAll(extraParams);
        params.put("appId", HQCHApplication.CLIENT_FLAG);
        params.put("memberId", clientInfo.getUserId());
        params.put("content", content);
        String paramsStr = PublicUtil.map2Json(params);
        WebServicePool wsp = new WebServicePool(1, submitHandler, "json", paramsStr, "http://ws.service.example",
                YYGYContants.PODCAST_WS, "submitPodcastComment");
        wsp.doRequest(wsp);
    }

    // 评论提交处理
    class SubmitHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String result = data.getString("soresult");

            if (msg.what == 1) {
                // The loading dialog is closed before the result check, so it also goes away on
                // failure. On failure this dialog stays open and keeps the typed text.
                loadingDialog.dismiss();
                if (!PublicUtil.checkResult(result, "评论失败", "评论成功")) {
                    return;
                }

                // 关闭对话框
                PodcastSubmitCommentDialog.this.dismiss();
                // The text is cleared only after a successful submit, so the next opening starts
                // empty.
                et_content.setText("");

                if (sureListener != null) {
                    sureListener.onSure();
                }
            }
        }
    }

    /**
     * Called only after the server accepts the comment and this dialog has been dismissed.
     */
    public interface OnSureListener {
        void onSure();
    }

}
