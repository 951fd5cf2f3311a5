/*
 * Shows a two-button prompt with a title, a message, and confirm and cancel labels. Taps on the
 * confirm label go to onYesClick and taps on the cancel label go to onNoClick of an optional
 * listener. Text can be supplied through setContent or the four individual setters. Each setter
 * changes its view only when the text passes StringUtil.isNotNull and the views have been bound in
 * onCreate; otherwise the layout's existing text stays.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;

/**
 * @Description: 红包两个按钮提示框
 */
public class RedPackTwoButtonTipDialog extends Dialog {

    @BindView(R.id.redpack_tip_tv_title)
    TextView tv_title;
    @BindView(R.id.redpack_tip_tv_content)
    TextView tv_content;
    @BindView(R.id.redpack_tip_tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.redpack_tip_tv_sure)
    TextView tv_sure;

    private OnYesOrNoClickListener yesOrNoListener;

    public RedPackTwoButtonTipDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoListener) {
        this.yesOrNoListener = yesOrNoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_tip_dialog);
        // Views must be bound before setClickListeners attaches handlers to tv_sure and tv_cancel,
        // and before any setter can show text.
        ButterKnife.bind(this);
        setClickListeners();
    }

    private void setClickListeners() {
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener registered, both buttons do nothing; the dialog is not
                // dismissed here.
                if (yesOrNoListener != null) {
                    yesOrNoListener.onYesClick();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (yesOrNoListener != null) {
                    yesOrNoListener.onNoClick();
                }
            }
        });
    }

    /**
     * Applies all four texts in one call; any argument that StringUtil.isNotNull rejects keeps the
     * current text for that view.
     */
    public void setContent(String title, String message, String sure, String cancel) {
        setTitle(title);
        setMessage(message);
        setSureTxt(sure);
        setCancelTxt(cancel);
    }

    /**
     * This setTitle(String) is an overload alongside Dialog's setTitle(CharSequence); a String
     * argument picks this one, which sets tv_title and not the window title.
     */
    public void setTitle(String text) {
        if (StringUtil.isNotNull(text) && tv_title != null) {
            tv_title.setText(text);
        }
    }

    public void setMessage(String text) {
        if (StringUtil.isNotNull(text) && tv_content != null) {
            tv_content.setText(text);
        }
    }

    public void setSureTxt(String text) {
        if (StringUtil.isNotNull(text) && tv_sure != null) {
            tv_sure.setText(text);
        }
    }

    public void setCancelTxt(String text) {
        if (StringUtil.isNotNull(text) && tv_cancel != null) {
            tv_cancel.setText(text);
        }
    }


}
