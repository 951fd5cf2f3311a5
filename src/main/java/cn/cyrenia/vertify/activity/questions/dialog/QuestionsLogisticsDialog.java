/*
 * Shows a certificate item's delivery details in a bottom sheet four fifths of the screen tall:
 * the address, the contact name with phone, and a web view loading the item's logistics URL. The
 * views and the close listener are set up once in onCreate, and show(vo) refills them on every
 * call.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.questions.QuestionsCertificateItemVo;
import cn.cyrenia.mcd.widget.MyWebView4Video;

/**
 * 问问 物流信息
 *
 */
public class QuestionsLogisticsDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.webview)
    MyWebView4Video webView;

    public QuestionsLogisticsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.questions_logistics_dialog);
        ButterKnife.bind(this);
        // 让弹窗和手机屏幕同宽
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = FrameLayout.LayoutParams.MATCH_PARENT;
        p.height = YYGYContants.screenHeight / 5 * 4;
        p.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(p);

        iv_close.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void show(QuestionsCertificateItemVo vo) {
        // Showing first ensures onCreate has bound the views. vo must be non-null, since its
        // getters are called directly.
        super.show();
        tv_address.setText(vo.getAddress());
        // Name and phone are joined by two spaces, so "A" and "123" display as "A  123"; a null
        // part shows as the text null.
        tv_contact.setText(vo.getContactUserName() + "  " + vo.getContactPhone());
        webView.loadUrl(vo.getLogisticUrl());
    }

}
