/*
 * A bottom-anchored dialog where the user picks a goods type from a grid and a weight from a seek
 * bar, with both limits taken from an ErrandsSettingVo. The seek bar counts kilograms above the
 * minimum weight, so progress 0 means the minimum and the confirmed weight is progress plus that
 * minimum. Selection state lives in checkedPosition and in the checked flag of the setting's goods
 * type items, which the grid adapter reads. Callers use show(position, weight) to preset both
 * values. Confirm reports them to OnSureListener only when a type is chosen.
 */
package cn.cyrenia.vertify.activity.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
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
import cn.cyrenia.mcd.vo.errands.ErrandsSettingVo;
import cn.cyrenia.vertify.activity.errands.adapter.ErrandsGoodsListAdapter;

public class ErrandsGoodSelectDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.errands_goods_select_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.errands_goods_select_iv_close)
    ImageView iv_close;
    @BindView(R.id.errands_goods_select_gv_goods)
    GridView gv_goods;
    @BindView(R.id.errands_goods_select_tv_tips)
    TextView tv_tips;
    @BindView(R.id.errands_goods_select_tv_weight)
    TextView tv_weight;
    @BindView(R.id.errands_goods_select_sb_weight)
    SeekBar sb_weight;
    @BindView(R.id.errands_goods_select_tv_min_weight)
    TextView tv_minWeight;
    @BindView(R.id.errands_goods_select_tv_max_weight)
    TextView tv_maxWeight;
    @BindView(R.id.errands_goods_select_btn_confirm)
    Button btn_confirm;
    private ErrandsSettingVo setting;
    private OnSureListener sureListener;
    /**
     * -1 means no goods type is selected, and confirm is refused while it stays below 0.
     */
    private int checkedPosition = -1;
    private ErrandsGoodsListAdapter goodsAdapter;

    public ErrandsGoodSelectDialog(@NonNull Context context, int themeResId, ErrandsSettingVo setting, OnSureListener sureListener) {
        super(context, themeResId);
        this.setting = setting;
        this.sureListener = sureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.errands_goods_select_dialog);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(layoutParams);
        initViews();

        // Focus is requested on the close icon once the views are set up, so the dialog opens with
        // focus on it rather than on another child.
        iv_close.setFocusable(true);
        iv_close.setFocusableInTouchMode(true);
        iv_close.requestFocus();
    }

    private void initViews() {
        initGoodsGrid();

        //1.设置商品提示语
        tv_tips.setVisibility(setting.getHaveTip() == 1 ? View.VISIBLE : View.GONE);
        if (setting.getHaveTip() == 1) {
            if (StringUtil.isNotNull(setting.getTipContent())) {
                tv_tips.setText(setting.getTipContent());
            }
        }
        //2.设置默认重量
        tv_weight.setText("小于" + setting.getMinGoodsWeight() + "公斤");
        tv_minWeight.setText(setting.getMinGoodsWeight() + "公斤内");
        tv_maxWeight.setText(setting.getMaxGoodsWeight() + "公斤");
        // setProgress(0) runs before setMax, and the max is the span between the two limits; with
        // limits 5 and 30 the bar runs from 0 to 25.
        sb_weight.incrementProgressBy(1);
        sb_weight.setProgress(0);
        sb_weight.setMax(setting.getMaxGoodsWeight() - setting.getMinGoodsWeight());
        sb_weight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 shows the below-minimum label. For progress 3 with minimum 5, i and
                // the minimum are added as ints before the unit is appended, giving 8.
                if (i == 0) {
                    tv_weight.setText("小于" + setting.getMinGoodsWeight() + "公斤");
                } else {
                    tv_weight.setText(i + setting.getMinGoodsWeight() + "公斤");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //3.绑定监听
        FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, btn_confirm);
        ImgUtil.clipViewCornerByDp(btn_confirm, PublicUtil.dip2px(8));
        iv_close.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    private void initGoodsGrid() {
        int count = setting.getGoodsTypeList().size();
        goodsAdapter = new ErrandsGoodsListAdapter(getContext(), setting.getGoodsTypeList());
        gv_goods.setAdapter(goodsAdapter);
        // The height counts complete groups of three items at 44 dp each, plus 36 dp for a partial
        // group; 7 items give 2 full groups, or 88 dp, plus 36 dp for the one leftover item.
        int height = PublicUtil.dip2px(count / 3 * 44) + PublicUtil.dip2px(count % 3 > 0 ? 36 : 0);
        gv_goods.getLayoutParams().height = height;
        gv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectGoodsType(position);
            }
        });
    }

    private void selectGoodsType(int position) {
        // Clears the old item's flag before setting the new one, so at most one item is checked; a
        // negative position clears the selection.
        if (checkedPosition >= 0) {
            setting.getGoodsTypeList().get(checkedPosition).setChecked(false);
        }
        if (position >= 0) {
            setting.getGoodsTypeList().get(position).setChecked(true);
        }
        checkedPosition = position;
        goodsAdapter.notifyDataSetChanged();
    }

    public void show(int goodTypePosition, int weight) {
        // super.show() runs first because it triggers onCreate on the first showing, which binds
        // sb_weight. The seek bar then clamps a weight outside the limits to its range.
        super.show();
        sb_weight.setProgress(weight - setting.getMinGoodsWeight());
        selectGoodsType(goodTypePosition);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.errands_goods_select_iv_close:
                this.dismiss();
                break;
            case R.id.errands_goods_select_btn_confirm:
                if (checkedPosition < 0) {
                    HQCHApplication.instance.initToast("清选择物品类型", Toast.LENGTH_SHORT);
                    return;
                }
                // Converts progress back to kilograms by adding the minimum, the reverse of the
                // subtraction in show.
                sureListener.onConfirm(checkedPosition, sb_weight.getProgress() + setting.getMinGoodsWeight());
                this.dismiss();
                break;
        }
    }

    public interface OnSureListener {
        void onConfirm(int goodsTypePosition, int weight);
    }
}
