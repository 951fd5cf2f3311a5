/*
 * Shows a list of delivery coupons in one of two styles fixed at construction. In the plain list
 * style each row shows a use label, and tapping the row opens the ordering screen. In the
 * selection style the row instead shows a check image that follows the coupon's checked flag, and
 * unavailable coupons get a different icon and an overlay. Both styles show name, face value,
 * expiry and minimum spend, and rows are recycled through a holder kept in the view's tag.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsCouponVo;
import cn.cyrenia.vertify.activity.errands.ErrandsOrderingAct;

import java.util.ArrayList;

/**
 * 代送优惠券列表adapter
 */
public class ErrandsCouponListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ErrandsCouponVo> coupons;
    /**
     * Any value other than STYLE_TYPE_SELECTED, not just STYLE_TYPE_LIST, takes the plain list
     * branch in getView.
     */
    private int styleType;
    public static final int STYLE_TYPE_LIST = 1;
    public static final int STYLE_TYPE_SELECTED = 2;

    public ErrandsCouponListAdapter(Context context, ArrayList<ErrandsCouponVo> data, int styleType) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.coupons = data;
        this.styleType = styleType;
    }


    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.errands_coupon_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder,convertView);
            convertView.setTag(holder);
            // Corner clipping, with a radius converted from 4dp, is set once when a row is
            // inflated, because a recycled row keeps the clipping it was given then.
            ImgUtil.clipViewCornerByDp(convertView, PublicUtil.dip2px(4.0F));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ErrandsCouponVo vo = coupons.get(position);
        holder.tv_title.setText(vo.getName());
        holder.tv_price.setText(vo.getDenomination());
        holder.tv_time.setText("有效期至" + vo.getExpireTime());
        // For example, a minimum-spend amount that prints as 20 reads 满¥20可用.
        holder.tv_conditions.setText("满¥" + vo.getUseConditionsAmount() + "可用");
        if (styleType == STYLE_TYPE_SELECTED) {
            // In selection style any nonzero unavailable flag picks the unavailable icon and shows
            // the overlay. The check image only reads isChecked, so selection changes appear once
            // the caller changes the flag and the list is redrawn.
            holder.iv_icon.setBackgroundResource(vo.getIsUnavailable()!=0?R.drawable.icon_coupon_unavailable:R.drawable.icon_coupon);
            holder.tv_use.setVisibility(View.GONE);
            holder.rl_check.setVisibility(View.VISIBLE);
            holder.iv_check.setBackgroundResource(vo.isChecked()?R.drawable.icon_click_check:R.drawable.bg_checkbox);
            holder.iv_overlay.setVisibility(vo.getIsUnavailable()==0?View.GONE:View.VISIBLE);
        } else {
            holder.iv_icon.setBackgroundResource(R.drawable.icon_coupon);
            holder.tv_use.setVisibility(View.VISIBLE);
            holder.rl_check.setVisibility(View.GONE);
            holder.iv_overlay.setVisibility(View.GONE);
            // Only the list style sets a row click listener. It starts ErrandsOrderingAct with no
            // extras, so every row opens the same screen whichever coupon it shows.
            convertView.setOnClickListener(view -> startOrdering(view));
        }
        return convertView;
    }

    private void startOrdering(View view) {
        Intent intent = new Intent(context, ErrandsOrderingAct.class);
        context.startActivity(intent);
    }

    class ViewHolder {
        @BindView(R.id.errands_coupon_item_iv_icon)
        ImageView iv_icon;
        @BindView(R.id.errands_coupon_item_tv_title)
        TextView tv_title;
        @BindView(R.id.errands_coupon_item_tv_price)
        TextView tv_price;
        @BindView(R.id.errands_coupon_item_tv_time)
        TextView tv_time;
        @BindView(R.id.errands_coupon_item_tv_conditions)
        TextView tv_conditions;
        @BindView(R.id.errands_coupon_item_rl_check)
        RelativeLayout rl_check;
        @BindView(R.id.errands_coupon_item_iv_check)
        ImageView iv_check;
        @BindView(R.id.errands_coupon_item_tv_use)
        TextView tv_use;
        @BindView(R.id.errands_coupon_item_iv_overlay)
        ImageView iv_overlay;
    }
}
