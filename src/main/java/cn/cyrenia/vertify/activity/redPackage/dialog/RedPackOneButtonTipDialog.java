/*
 * A tip dialog that shows a title, a message and only a confirm button. onCreate inflates the
 * layout, binds the views, then hides the divider and the cancel button. Only confirm reaches the
 * OnYesOrNoClickListener, as onYesClick. The text setters write a field only when that view is
 * bound and StringUtil.isNotNull accepts the text. As a result, calls made before onCreate, or
 * with text that check rejects, leave the layout's text unchanged.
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
 * 只有确定
 */

public class RedPackOneButtonTipDialog extends Dialog {
    @BindView(R.id.redpack_tip_tv_title)
    TextView tv_title;

    @BindView(R.id.redpack_tip_tv_content)
    TextView tv_content;

    @BindView(R.id.redpack_tip_tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.redpack_tip_tv_sure)
    TextView tv_sure;

    @BindView(R.id.redpack_tip_tv_line)
    View tv_line;

    private OnYesOrNoClickListener yesOrNoClickListener;

    public RedPackOneButtonTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoClickListener) {
        this.yesOrNoClickListener = yesOrNoClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_tip_dialog);
        ButterKnife.bind(this);
        // Hiding both after binding turns the shared two-button layout into a single-button one.
        tv_line.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        bindClickListeners();
    }

    private void bindClickListeners() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOrNoClickListener != null) {
                    yesOrNoClickListener.onYesClick();
                }
            }
        });
        // The cancel button is GONE from onCreate on, so the user cannot fire onNoClick unless
        // code makes the button visible again.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOrNoClickListener != null) {
                    yesOrNoClickListener.onNoClick();
                }
            }
        });
    }

    /**
     * Each part is applied on its own. For example, ("Tip", null, "OK", null) sets the title and
     * confirm text and keeps the layout's message and cancel text.
     */
    public void setContent(String title, String msg, String sureText, String cancelText) {
        setTitle(title);
        setMessage(msg);
        setSureTxt(sureText);
        setCancelTxt(cancelText);
    }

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

    /**
     * This still updates the hidden cancel button's text, which shows only if the button is made
     * visible.
     */
    public void setCancelTxt(String text) {
        if (StringUtil.isNotNull(text) && tv_cancel != null) {
            tv_cancel.setText(text);
        }
    }
}
