/*
 * A dialog anchored to the bottom of the window that offers report, pin and delete actions for a
 * red packet. onCreate inflates the layout, binds the views, and wires each row to forward its
 * click to the OnButtonClickListener. The host calls showView to choose which rows appear and
 * which pin label to show. Because the view fields are assigned only in onCreate, showView works
 * only after the dialog has been created. The listener may be set at any time, since it is read on
 * each click.
 */
package cn.cyrenia.vertify.activity.redPackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.IconFontTextview;

/**
 * 红包操作框
 */

public class RedPackDetailMoreDialog extends Dialog {
    @BindView(R.id.redpack_more_operate_ll_report)
    LinearLayout ll_report; // 举报

    @BindView(R.id.redpack_more_operate_ll_top)
    LinearLayout ll_top;

    @BindView(R.id.redpack_more_operate_ll_delete)
    LinearLayout ll_delete;

    @BindView(R.id.redpack_more_operate_iconfont_top)
    IconFontTextview iconfont_top;

    @BindView(R.id.redpack_more_operate_tv_top)
    TextView tv_top;
    private OnButtonClickListener clickListener;

    public RedPackDetailMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redpack_detail_more_operate); //布局
        // Binding must come after setContentView, because ButterKnife finds the annotated views in
        // the content that was just set.
        ButterKnife.bind(this);
        this.getWindow().setGravity(Gravity.BOTTOM);
        bindClickListeners();
    }

    private void bindClickListeners() {
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on a row does nothing.
                if (clickListener != null) {
                    clickListener.onReportClick();
                }
            }
        });
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onTopClick();
                }
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onDeleteClick();
                }
            }
        });
    }

    /**
     * Each flag shows its row when true and removes it from the layout when false. For example,
     * (false, true, false, 1) leaves only the pin row, labelled to unpin. The method throws if it
     * is called before onCreate, because the view fields are still null then.
     */
    public void showView(boolean canReport, boolean canTop, boolean canDelete, int topStatus) {
        if (canDelete) {
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            ll_delete.setVisibility(View.GONE);
        }
        if (canReport) {
            ll_report.setVisibility(View.VISIBLE);
        } else {
            ll_report.setVisibility(View.GONE);
        }
        if (canTop) {
            ll_top.setVisibility(View.VISIBLE);
        } else {
            ll_top.setVisibility(View.GONE);
        }
        // 置顶状态：1 取消置顶
        if (topStatus == 1) {
            iconfont_top.setText(R.string.redpack_font_untop);
            tv_top.setText("取消置顶");
        } else {
            iconfont_top.setText(R.string.redpack_font_top);
            tv_top.setText("置顶");
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Host callbacks for the three rows; each is called once per tap, on the UI thread.
     */
    public interface OnButtonClickListener {
        void onReportClick();

        void onTopClick();

        void onDeleteClick();
    }

}
