/*
 * Shows a full-width dialog at the bottom of the screen that lists the price items of an errand
 * order, with a link to the pricing rules and a confirm button. onCreate lays out and binds the
 * views and creates the list adapter. Callers then use show(priceList), which shows the dialog,
 * loads the items into the adapter and sizes the window to the number of rows. Tapping the rule
 * text opens PublicWebView for the URL given to the constructor.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderPriceVo;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsOrderFeeAdapter;
import cn.cyrenia.vertify.base.PublicWebView;

import java.util.List;

/**
 * 费用
 */
public class ErrandsOrderFeeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.errands_order_fee_iv_close)
    ImageView iv_close;
    @BindView(R.id.errands_order_fee_list_view)
    ListView listView;
    @BindView(R.id.errands_order_fee_tv_rule)
    TextView tv_rule;
    @BindView(R.id.errands_order_fee_btn_sure)
    Button btn_sure;

    private String ruleUrl;
    /**
     * Kept as an Activity rather than a plain Context because the rule link starts another
     * activity from it.
     */
    private Activity activity;
    private ErrandsOrderFeeAdapter feeAdapter;
    public ErrandsOrderFeeDialog(Activity activity, int themeResId,String ruleUrl) {
        super(activity, themeResId);
        this.activity = activity;
        this.ruleUrl = ruleUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_order_fee_dialog);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initViews();
    }

    private void initViews(){
        //背景设为主题色
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_sure);
        //设置圆角，单位dp
        ImgUtil.clipViewCornerByDp(btn_sure, PublicUtil.dip2px(4));

        // The adapter exists only after onCreate, which is why show(List) calls super.show()
        // before touching it.
        feeAdapter = new ErrandsOrderFeeAdapter(getContext());
        listView.setAdapter(feeAdapter);

        iv_close.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
    }

    /**
     * Callers should use this overload; the inherited show() never sets a price list or the window
     * height.
     */
    public void show(List<ErrandsOrderPriceVo> priceList){
        // On the first call super.show() runs onCreate, which creates feeAdapter and binds
        // listView before they are used below.
        super.show();
        feeAdapter.setPriceList(priceList);
        //重设dialog高度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Each row is budgeted 48.5dp and 180dp is added for the rest of the window: 3 items give
        // 48.5×3+180 = 325.5dp before conversion to pixels. An empty list yields just the 180dp,
        // and a null list throws on size().
        layoutParams.height = PublicUtil.dip2px((48.5f * priceList.size() + 180) );
        getWindow().setAttributes(layoutParams);

        ViewGroup.LayoutParams lp = listView.getLayoutParams();
        // The list's own height gets only the row part, 145.5dp for the same 3 items; the existing
        // params object is changed in place.
        lp.height = PublicUtil.dip2px((48.5f * priceList.size()) );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.errands_order_fee_iv_close:
                dismiss();
                break;
            // Confirm only closes the dialog, the same as the close icon.
            case R.id.errands_order_fee_btn_sure:
                dismiss();
                break;
            case R.id.errands_order_fee_tv_rule:
                // The extras use the keys "title" and "urlStr", which must match the keys
                // PublicWebView reads.
                Intent intent = new Intent(activity, PublicWebView.class);
                intent.putExtra("title","计价规则");
                intent.putExtra("urlStr",ruleUrl);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
