/*
 * Shows a certificate image from a URL in a bottom sheet four fifths of the screen tall, with a
 * close icon and a rounded, themed save button. onCreate lays out the window and wires the buttons
 * once. Each show(imageUrl) call loads a picture. A save tap closes the dialog and then hands
 * control to the registered OnSavePicListener, which does whatever saving happens.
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

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 问问 查看证书
 *
 */
public class QuestionsCertificateDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_saveBtn)
    TextView tv_saveBtn;
    @BindView(R.id.iv_pic_url)
    RemoteImageView iv_picUrl;
    private String imageUrl;
    private OnSavePicListener savePicListener;
    private Context context;

    public QuestionsCertificateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.questions_certificate_dialog);
        ButterKnife.bind(this);
        // 让弹窗和手机屏幕同宽
        WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = FrameLayout.LayoutParams.MATCH_PARENT;
        p.height = YYGYContants.screenHeight / 5 * 4;
        p.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(p);
        initViews();
    }

    private void initViews() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, tv_saveBtn);
        ImgUtil.clipViewCornerByDp(tv_saveBtn, PublicUtil.dip2px(24));

        iv_close.setOnClickListener(this::onCloseClick);
        tv_saveBtn.setOnClickListener(this::onSaveClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSaveClick(View v) {
        confirmSave();
    }

    public void show(String imageUrl) {
        // Showing must come before setImageUrl because the first show runs onCreate, which binds
        // iv_picUrl.
        super.show();
        this.imageUrl = imageUrl;
        iv_picUrl.setImageUrl(imageUrl);
    }

    private void confirmSave() {
        // The dialog closes even when no listener is set. onSave receives no arguments, so a
        // listener that saves must keep its own copy of the URL.
        dismiss();
        if (savePicListener != null) {
            savePicListener.onSave();
        }
    }

    public void setOnSavePicListener(OnSavePicListener savePicListenerListener) {
        this.savePicListener = savePicListenerListener;
    }

    /**
     * Callback for the save button; when none is registered, a save tap only dismisses the dialog.
     */
    public interface OnSavePicListener {
        void onSave();
    }

}
