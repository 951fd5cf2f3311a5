/*
 * A dialog for entering a WeChat number, with a title and two buttons. Views are bound in
 * onCreate, so the content, the texts and getEditWX work only after the dialog has been created.
 * Button clicks are only passed to the optional listener, which decides whether to read the input
 * and dismiss the dialog.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;

/**
 * 红包--添加微信号对话框
 */
public class AddWXDialog extends Dialog {
    /**标题*/
    @BindView(R.id.redpack_publish_addwx_tv_title)
    TextView tv_title;
    /**微信号*/
    @BindView(R.id.redpack_publish_addwx_et_wx)
    EditText et_wx;
    /**取消按钮*/
    @BindView(R.id.redpack_publish_addwx_tv_cancel)
    TextView tv_cancel;
    /**确定按钮*/
    @BindView(R.id.redpack_publish_addwx_tv_sure)
    TextView tv_sure;

    /**
     * Optional. Clicks made with no listener set have no effect.
     */
    private OnYesOrNoClickListener yesOrNoClickListener;

    public AddWXDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoClickListener) {
        this.yesOrNoClickListener = yesOrNoClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.redpack_publish_addwx_dialog);
        // Must follow setContentView, because binding searches the content that was just set.
        ButterKnife.bind(this);
        setupClickListeners();
    }

    /**设置点击*/
    private void setupClickListeners() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(yesOrNoClickListener != null){
                    yesOrNoClickListener.onYesClick();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(yesOrNoClickListener != null){
                    yesOrNoClickListener.onNoClick();
                }
            }
        });
    }

    /**设置内容*/
    public void setContent(String wx) {
        // Not guarded: call it only after creation, because et_wx is null before onCreate.
        et_wx.setText(wx);
    }

    /**设置标题内容*/
    public void setTitle(String content){
        // Ignores empty text and views that are not yet bound, keeping the layout's default.
        if(StringUtil.isNotNull(content) && tv_title != null){
            tv_title.setText(content);
        }
    }
    /**设置确定按钮文本*/
    public void setSureTxt(String content){
        if(StringUtil.isNotNull(content) && tv_sure != null){
            tv_sure.setText(content);
        }
    }
    /**设置取消按钮文本*/
    public void setCancelTxt(String content){
        if(StringUtil.isNotNull(content) && tv_cancel != null){
            tv_cancel.setText(content);
        }
    }

    /**获取微信输入*/
    public String getEditWX() {
        // Returns null before binding and the current, possibly empty, input after it.
        if(et_wx!=null){
            return et_wx.getText().toString();
        }
        return null;
    }
}
