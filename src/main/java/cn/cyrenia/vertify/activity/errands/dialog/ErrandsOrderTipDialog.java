/*
 * Shows a full-width dialog anchored to the bottom of the screen, where the user picks an errand
 * tip from six preset amounts or types a custom one, then passes the chosen BigDecimal to an
 * OnSureListener. Every choice ends up in the single tipAmount field. Preset taps set it directly,
 * the text watcher on et_tip rewrites it on every edit, and show() resets it to zero each time the
 * dialog opens. resetTipItems() clears every selection style and hides the custom-input row, so
 * each preset tap calls it before highlightSelectedItem() paints the item that matches tipAmount.
 * Confirming rejects amounts above 200; otherwise it hides the keyboard, reports the amount and
 * dismisses.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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

import java.math.BigDecimal;

/**
 * All of the dialog's clickable controls share this one listener, and onClick dispatches on view
 * id, so a new control must be registered in setupListeners and also given its own case in
 * onClick.
 */
public class ErrandsOrderTipDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept because PublicUtil's keyboard helpers take an Activity, not the dialog, as their first
     * argument.
     */
    private Activity activity;

    @BindView(R.id.errands_order_tip_iv_close)
    ImageView iv_close;

    @BindView(R.id.errands_order_tip_tv_item1)
    TextView tv_item1;

    @BindView(R.id.errands_order_tip_tv_item2)
    TextView tv_item2;

    @BindView(R.id.errands_order_tip_tv_item3)
    TextView tv_item3;

    @BindView(R.id.errands_order_tip_tv_item4)
    TextView tv_item4;

    @BindView(R.id.errands_order_tip_tv_item5)
    TextView tv_item5;

    @BindView(R.id.errands_order_tip_tv_item6)
    TextView tv_item6;

    @BindView(R.id.errands_order_tip_tv_other1)
    TextView tv_other1;

    @BindView(R.id.errands_order_tip_ll_other)
    LinearLayout ll_other;

    @BindView(R.id.errands_order_tip_tv_other2)
    TextView tv_other2;

    @BindView(R.id.errands_order_tip_et_tip)
    EditText et_tip;

    @BindView(R.id.errands_order_tip_tv_tip)
    TextView tv_tip;

    @BindView(R.id.errands_order_tip_btn_confirm)
    Button btn_confirm;

    /**
     * Null until show() first runs; after that every path assigns a non-null value (ZERO, a
     * preset, or a parsed number), which the confirm branch compares and hands to the listener.
     */
    private BigDecimal tipAmount;

    /**
     * Invoked on confirm without a null check, so the listener passed to the constructor must not
     * be null.
     */
    private OnSureListener sureListener;

    public ErrandsOrderTipDialog(Activity activity, int themeResId, OnSureListener sureListener) {
        super(activity, themeResId);
        this.activity = activity;
        this.sureListener = sureListener;
    }

    /**
     * Runs during the first show(), so the bound views exist only from then on; it also widens the
     * window to match the screen and pins it to the bottom edge.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_order_tip_dialog);
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setupListeners();
    }

    /**
     * Besides the listeners, this applies the themed button color, the rounded button corners and
     * the frame of the custom-input row; these are set once because onCreate runs only when the
     * dialog is first created.
     */
    private void setupListeners() {
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_confirm);
        ImgUtil.clipViewCornerByDp(btn_confirm, PublicUtil.dip2px(4.0f));
        ll_other.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
        iv_close.setOnClickListener(this);
        tv_item1.setOnClickListener(this);
        tv_item2.setOnClickListener(this);
        tv_item3.setOnClickListener(this);
        tv_item4.setOnClickListener(this);
        tv_item5.setOnClickListener(this);
        tv_item6.setOnClickListener(this);
        tv_other1.setOnClickListener(this);
        ll_other.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        // Keeps tipAmount in step with the custom field on every edit, including programmatic
        // setText calls, so typing after a preset was chosen replaces the preset value.
        et_tip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input sets tipAmount to zero, so clearing the field
                // does not keep the last value.
                if (StringUtil.isNull(s.toString().trim())) {
                    tipAmount = BigDecimal.ZERO;
                    return;
                }
                // Text the BigDecimal constructor cannot parse (for example "." or "1.2.3") is
                // treated as zero.
                try {
                    tipAmount = new BigDecimal(s.toString().trim());
                } catch (NumberFormatException e) {
                    tipAmount = BigDecimal.ZERO;
                }
            }
        });
    }

    /**
     * 重置小费条目样式
     */
    private void resetTipItems() {
        // Gives all six presets the plain color and gray frame, then switches back to the "other"
        // label with the input row and its hint hidden; callers restyle the chosen item
        // afterwards.
        FunctionPublic.setTextColor(tv_item1, "#666666");
        FunctionPublic.setTextColor(tv_item2, "#666666");
        FunctionPublic.setTextColor(tv_item3, "#666666");
        FunctionPublic.setTextColor(tv_item4, "#666666");
        FunctionPublic.setTextColor(tv_item5, "#666666");
        FunctionPublic.setTextColor(tv_item6, "#666666");
        tv_item1.setBackgroundResource(R.drawable.shape_gray_frame_small);
        tv_item2.setBackgroundResource(R.drawable.shape_gray_frame_small);
        tv_item3.setBackgroundResource(R.drawable.shape_gray_frame_small);
        tv_item4.setBackgroundResource(R.drawable.shape_gray_frame_small);
        tv_item5.setBackgroundResource(R.drawable.shape_gray_frame_small);
        tv_item6.setBackgroundResource(R.drawable.shape_gray_frame_small);
        tv_other1.setVisibility(View.VISIBLE);
        ll_other.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
    }

    /**
     * 高亮显示选中的小费条目
     */
    private void highlightSelectedItem() {
        // Matches on the integer part of tipAmount, so only 0, 5, 10, 15, 20 and 25 select an
        // item; another amount such as 7 falls through and leaves every item plain.
        switch (tipAmount.intValue()) {
            case 0:
                FunctionPublic.setTextColor(tv_item1, "#fc5832");
                tv_item1.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
                break;
            case 5:
                FunctionPublic.setTextColor(tv_item2, "#fc5832");
                tv_item2.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
                break;
            case 10:
                FunctionPublic.setTextColor(tv_item3, "#fc5832");
                tv_item3.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
                break;
            case 15:
                FunctionPublic.setTextColor(tv_item4, "#fc5832");
                tv_item4.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
                break;
            case 20:
                FunctionPublic.setTextColor(tv_item5, "#fc5832");
                tv_item5.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
                break;
            case 25:
                FunctionPublic.setTextColor(tv_item6, "#fc5832");
                tv_item6.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
                break;
        }
    }

    @Override
    public void show() {
        // super.show() comes first because on first use it creates the dialog, running onCreate
        // and binding the views that the reset below touches.
        super.show();
        // Each opening starts from zero with the first preset highlighted, whatever was chosen the
        // previous time.
        tipAmount = BigDecimal.ZERO;
        resetTipItems();
        FunctionPublic.setTextColor(tv_item1, "#fc5832");
        tv_item1.setBackgroundResource(R.drawable.shape_fc5832_4cornor_frame);
        // setText("") goes through the watcher, which sets blank text to zero, so tipAmount stays zero.
        et_tip.setText("");
        // Dropping focus keeps the cursor out of the custom field when the dialog reopens.
        et_tip.clearFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.errands_order_tip_iv_close:
                dismiss();
                break;

            case R.id.errands_order_tip_tv_item1:
                tipAmount = BigDecimal.ZERO;
                resetTipItems();
                highlightSelectedItem();
                break;

            case R.id.errands_order_tip_tv_item2:
                tipAmount = new BigDecimal("5");
                resetTipItems();
                highlightSelectedItem();
                break;

            case R.id.errands_order_tip_tv_item3:
                tipAmount = new BigDecimal("10");
                resetTipItems();
                highlightSelectedItem();
                break;

            case R.id.errands_order_tip_tv_item4:
                tipAmount = new BigDecimal("15");
                resetTipItems();
                highlightSelectedItem();
                break;

            case R.id.errands_order_tip_tv_item5:
                tipAmount = new BigDecimal("20");
                resetTipItems();
                highlightSelectedItem();
                break;

            case R.id.errands_order_tip_tv_item6:
                tipAmount = new BigDecimal("25");
                resetTipItems();
                highlightSelectedItem();
                break;

            // Switches to custom entry. Clearing the text first lets the watcher zero tipAmount,
            // then the preset styles are reset, the input row and its hint replace the "other"
            // label, and the keyboard opens on the field.
            case R.id.errands_order_tip_tv_other1:
                tipAmount = BigDecimal.ZERO;
                et_tip.setText("");
                resetTipItems();
                tv_other1.setVisibility(View.GONE);
                ll_other.setVisibility(View.VISIBLE);
                tv_tip.setVisibility(View.VISIBLE);
                et_tip.requestFocus();
                PublicUtil.openKeyBoardView(activity, et_tip);
                break;

            case R.id.errands_order_tip_btn_confirm:
                // Only the upper bound is checked: because the test is compareTo > 0, exactly 200
                // passes, while 200.01 shows a toast and returns with the dialog still open.
                if (tipAmount.compareTo(new BigDecimal("200")) > 0) {
                    HQCHApplication.instance.initToast("最高200元以内", Toast.LENGTH_SHORT);
                    return;
                }
                // The keyboard is hidden before the listener runs and the dialog closes, so it
                // does not stay up over the screen beneath.
                et_tip.clearFocus();
                PublicUtil.closeKeyBoardView(activity, et_tip);
                sureListener.onConfirm(tipAmount);
                dismiss();
                break;
        }
    }

    /**
     * The confirmed tip; it is zero when the first preset is kept or the custom field is blank or
     * cannot be parsed.
     */
    public interface OnSureListener {
        void onConfirm(BigDecimal amount);
    }
}
