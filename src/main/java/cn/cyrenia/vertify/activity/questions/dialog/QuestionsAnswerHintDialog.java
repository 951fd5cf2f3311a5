/*
 * Shows question-answer hint HTML in a bottom sheet four fifths of the screen tall, with a close
 * icon that dismisses it. The layout, window size and listener are set up once in onCreate, and
 * each show(content) call then renders new content.
 */
package cn.cyrenia.vertify.activity.questions.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.widget.MyWebView4Video;

/**
 * 问问 回答问题提示
 *
 */
public class QuestionsAnswerHintDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.webview)
    MyWebView4Video webView;

    public QuestionsAnswerHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.questions_answer_hint_dialog);
        ButterKnife.bind(this);
        // 让弹窗和手机屏幕同宽
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Division comes before multiplication, so with a screenHeight of 1923 this gives 1923 / 5
        // = 384, then 384 * 4 = 1536 pixels.
        p.height = YYGYContants.screenHeight / 5 * 4;
        p.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(p);
        initListeners();
    }

    private void initListeners() {
        iv_close.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void show(String content) {
        // This must run first because the first show triggers onCreate, which binds webView;
        // setting content before that would hit a null field.
        super.show();
        webView.setDecodeHtmlContent(content);
    }

}
