/*
 * A dialog with one text input and two buttons. It uses the redpack_publish_addnum_dialog layout
 * but the same view ids as the WeChat-number dialog. Views are bound in onCreate, so the setters
 * act, and getEditWX returns text, only after creation. Button clicks go to the optional listener,
 * which decides whether to read the input and dismiss the dialog.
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
 * 红包--AddPersonNumberDialog对话框
 */
public class AddPersonNumberDialog extends Dialog {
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
     * Optional. Clicks made with no listener set are dropped.
     */
    private OnYesOrNoClickListener yesOrNoClickListener;

    public AddPersonNumberDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoClickListener) {
        this.yesOrNoClickListener = yesOrNoClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.redpack_publish_addnum_dialog);
        // Must follow setContentView, or the required views cannot be found and binding fails.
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



    /**设置文案内容*/
    public void setContent(String title,String content,String sure,String concal) {
        // The title and button texts each pass through a guarded setter, so an empty value keeps
        // the layout's default text.
        setTitle(title);
        setSureTxt(sure);
        setCancelTxt(concal);
    }

    /**设置标题*/
    public void setTitle(String content){
        // Skips empty text and views that are not yet bound.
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
        // Null until onCreate has bound the field. Afterwards it returns the current input, which
        // may be empty.
        if(et_wx!=null){
            return et_wx.getText().toString();
        }
        return null;
    }
}
