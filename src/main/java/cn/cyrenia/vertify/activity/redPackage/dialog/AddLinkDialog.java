/*
 * A dialog for entering a link URL and a display name. Its views are bound in onCreate, so
 * setContent, the text setters and the getters only reach them after the dialog has been created,
 * usually by show(). The two buttons only forward to the listener. The dialog neither dismisses
 * nor checks anything itself, so the listener reads getEditUrl and getEditTitle and closes it.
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
 * 红包--添加地址对话框
 */
public class AddLinkDialog extends Dialog {
    /**标题*/
    @BindView(R.id.redpack_publish_addlink_tv_title)
    TextView tv_title;
    /**链接输入框*/
    @BindView(R.id.redpack_publish_addlink_et_url)
    EditText et_url;
    /**别名输入框*/
    @BindView(R.id.redpack_publish_addlink_et_title)
    EditText et_title;
    /**取消按钮*/
    @BindView(R.id.redpack_publish_addlink_tv_cancel)
    TextView tv_cancel;
    /**确定按钮*/
    @BindView(R.id.redpack_publish_addlink_tv_sure)
    TextView tv_sure;

    /**
     * Optional. With no listener set, clicking either button does nothing.
     */
    private OnYesOrNoClickListener yesOrNoClickListener;

    public AddLinkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoClickListener) {
        this.yesOrNoClickListener = yesOrNoClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.redpack_publish_addlink_dialog);
        // Must follow setContentView, because binding looks up the ids in the content that was
        // just set.
        ButterKnife.bind(this);
        // Listeners are attached only after binding, since tv_sure and tv_cancel are null before
        // it.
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
    public void setContent(String showName, String linkurl) {
        // Needs the dialog to be created first. et_title and et_url stay null until onCreate, and
        // this method does not check for that.
        et_title.setText(showName);
        et_url.setText(linkurl);
    }

    /**设置标题内容*/
    public void setTitle(String content){
        // Empty text or a view not yet bound leaves the layout's own text in place. A call made
        // before creation is ignored without error.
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

    /**获取别名输入*/
    public String getEditTitle() {
        if(et_title!=null){
            // Returns null, not an empty string, while the field is unbound, so callers must check
            // for both.
            return et_title.getText().toString();
        }
        return null;
    }
    /**获取链接地址输入*/
    public String getEditUrl() {
        if(et_url!=null){
            return et_url.getText().toString();
        }
        return null;
    }
}
