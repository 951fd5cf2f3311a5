/*
 * Dialog that shows who sent a red packet, with its title and tip, and reports open or close taps
 * to an OnYesOrNoClickListener. initData must run after onCreate has bound the views. The red
 * packet id it stores is read back through getRedPackId when the caller handles the open tap.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.redpack.RedPackInfoVo;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

/**
 * 开红包
 */
public class OpenRedPackDialog extends Dialog {
    @BindView(R.id.redpack_map_openpack_view_open)
    ImageView view_open;
    @BindView(R.id.redpack_map_openpack_view_close)
    View text_cancel;
    @BindView(R.id.redpack_map_openpack_tv_name)
    TextView tv_name;
    @BindView(R.id.redpack_map_openpack_tv_title)
    TextView tv_title;
    @BindView(R.id.redpack_map_openpack_tv_tip)
    TextView tv_tip;
    @BindView(R.id.redpack_map_openpack_img_head)
    RedPackMemberHeadWidget img;

    /**
     * Null until initData runs with bound views.
     */
    private String redPackId;

    private OnYesOrNoClickListener yesOrNoListener;

    public OpenRedPackDialog(Context context, int theme) {
        super(context, theme);

    }

    /**
     * 设置监听
     *
     * @param yesOrNoListener
     */
    public void setOnYesOrNoClickListener(OnYesOrNoClickListener yesOrNoListener) {
        this.yesOrNoListener = yesOrNoListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.redpack_map_openpack_dialog);
        ButterKnife.bind(this);
        bindClickListeners();
    }

    /**
     * 加载数据
     */
    public void initData(RedPackInfoVo item) {
        // img doubles as the check that views are bound: before onCreate nothing is set, including
        // redPackId, and once views exist item must be non-null.
        if (img != null) {
            img.setData(item.getUserHeadUrl(), item.getIsRedPackVip(), R.drawable.redpack_avatar_vip32);
            tv_name.setText(item.getUserName());
            tv_title.setText(item.getRedPackTitle());
            tv_tip.setText(item.getRedPackTip());
            redPackId = item.getRedPackId();
        }
    }


    private void bindClickListeners() {
        // The open button's background must be an animation drawable in the layout or the cast
        // throws; the animation starts before the listener is told.
        view_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //抽红包动画
                AnimationDrawable anim = (AnimationDrawable) view_open.getBackground();
                anim.start();
                if (yesOrNoListener != null) {
                    yesOrNoListener.onYesClick();
                }

            }
        });
        // Close only notifies the listener; dismissing is left to it.
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOrNoListener != null) {
                    yesOrNoListener.onNoClick();
                }
            }
        });
    }


    public String getRedPackId() {
        return redPackId;
    }

}
