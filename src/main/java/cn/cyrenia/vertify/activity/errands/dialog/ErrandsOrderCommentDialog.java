/*
 * Shows a full-width dialog at the bottom of the screen where the user rates an errand order's
 * staff as liked or not liked and writes a text review. onCreate sets the layout, binds the views
 * through ButterKnife, docks the window to the bottom and fills in the staff name and expected
 * arrival time from the order passed to the constructor. Taps on the two options swap their
 * styling and record the choice in likeFlag. The confirm button checks the text and hands the flag
 * and the trimmed text to the OnSureListener set through setOnSureListener.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderDetailVo;

/**
 * 跑腿订单评价dialog
 */
public class ErrandsOrderCommentDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.errands_order_comment_iv_close)
    ImageView iv_close;
    @BindView(R.id.errands_order_comment_tv_staff_name)
    TextView tv_staffName;
    @BindView(R.id.errands_order_comment_tv_reach_time)
    TextView tv_reachTime;
    @BindView(R.id.errands_order_comment_ll_not_like)
    LinearLayout ll_notLike;
    @BindView(R.id.errands_order_comment_iv_not_like)
    ImageView iv_notLike;
    @BindView(R.id.errands_order_comment_tv_not_like)
    TextView tv_notLike;
    @BindView(R.id.errands_order_comment_ll_like)
    LinearLayout ll_like;
    @BindView(R.id.errands_order_comment_iv_like)
    ImageView iv_like;
    @BindView(R.id.errands_order_comment_tv_like)
    TextView tv_like;
    @BindView(R.id.errands_order_comment_et_content)
    EditText et_content;
    @BindView(R.id.errands_order_comment_btn_sure)
    TextView btn_sure;

    /**
     * May be null; a valid submission then passes the checks but is delivered nowhere.
     */
    private OnSureListener sureListener;
    /**
     * Read by initViews during onCreate, so it must be non-null before the dialog is first shown.
     */
    private ErrandsOrderDetailVo orderDetail;

    /**
     * 1 means liked and 0 means not liked; it starts at 1 because initViews paints the like option
     * in the theme colour as the selected one.
     */
    private int likeFlag =1;
    public ErrandsOrderCommentDialog(Context context, int themeResId,ErrandsOrderDetailVo orderDetail) {
        super(context, themeResId);
        this.orderDetail = orderDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to exist before ButterKnife.bind looks the views up in the dialog's
        // window, and binding must come before initViews, which uses the bound fields.
        setContentView(R.layout.errands_order_comment_dialog);
        ButterKnife.bind(this);
        // MATCH_PARENT width plus BOTTOM gravity makes the dialog span the screen width and sit on
        // its bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initViews();
    }

    private void initViews(){
        //背景设为主题色
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_sure);
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_like);
        //设置圆角，单位dp
        ImgUtil.clipViewCornerByDp(btn_sure, PublicUtil.dip2px(4));
        ImgUtil.clipViewCornerByDp(ll_like, PublicUtil.dip2px(18));
        ImgUtil.clipViewCornerByDp(ll_notLike, PublicUtil.dip2px(18));
        //设置文字和数字
        tv_staffName.setText(orderDetail.getStaffName());
        tv_reachTime.setText(orderDetail.getExpectReachTime() + "送达");

        iv_close.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        ll_notLike.setOnClickListener(this);
        ll_like.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.errands_order_comment_iv_close:
                dismiss();
                break;
            // Selecting "not liked" gives that option the theme colour with a white icon and white
            // text, and resets the like option to the gray frame, gray icon and 666666 text; the
            // like branch below mirrors it. Tapping the option that is already selected just
            // applies the same styles again.
            case R.id.errands_order_comment_ll_not_like:
                likeFlag = 0;
                ll_like.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
                iv_like.setBackgroundResource(R.drawable.icon_like_gray);
                FunctionPublic.setTextColor(tv_like,"666666");
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_notLike);
                iv_notLike.setBackgroundResource(R.drawable.icon_not_like_white);
                FunctionPublic.setTextColor(tv_notLike,"FFFFFF");

                break;
            case R.id.errands_order_comment_ll_like:
                likeFlag = 1;
                ll_notLike.setBackgroundResource(R.drawable.shape_gray_cornor_frame);
                iv_notLike.setBackgroundResource(R.drawable.icon_not_like_gray);
                FunctionPublic.setTextColor(tv_notLike,"666666");
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, ll_like);
                iv_like.setBackgroundResource(R.drawable.icon_like_white);
                FunctionPublic.setTextColor(tv_like,"FFFFFF");
                break;
            case R.id.errands_order_comment_btn_sure:
                // The text is trimmed before both checks, so spaces alone count as empty and never
                // count toward the minimum: "  好评好评  " trims to 4 characters and is rejected by
                // the 8-character rule.
                if(StringUtil.isNull(et_content.getText().toString().trim())){
                    HQCHApplication.instance.initToast("请输入评价内容", Toast.LENGTH_SHORT);
                    return;
                }else if(et_content.getText().toString().trim().length() < 8){
                    HQCHApplication.instance.initToast("至少输入8个字", Toast.LENGTH_SHORT);
                    return;
                }
                // This branch does not dismiss the dialog, and within this class only the close
                // icon calls dismiss, so the dialog stays open after a successful submission.
                if (sureListener != null) {
                    sureListener.onComment(likeFlag,et_content.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.sureListener = onSureListener;
    }

    /**
     * Receives likeFlag (1 or 0) and the trimmed review text, which the checks above guarantee is
     * at least 8 characters long.
     */
    public interface OnSureListener {
        void onComment(int likeFlag,String content);
    }
}
