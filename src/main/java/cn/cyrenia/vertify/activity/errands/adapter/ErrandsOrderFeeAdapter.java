/*
 * Lists the fee lines of a delivery order, each with a title, an optional subtitle and a signed
 * amount. It starts empty, and setPriceList replaces the whole list and refreshes it. getView
 * shows charges plainly and shows discounts with a minus sign in the other colour.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsOrderPriceVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 代送物品价格项目Adapter
 */
public class ErrandsOrderFeeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ErrandsOrderPriceVo> priceList;

    public ErrandsOrderFeeAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting from an empty list lets the view show no rows, rather than fail on a null list,
        // before setPriceList is first called.
        this.priceList = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return priceList.size();
    }

    @Override
    public Object getItem(int position) {
        return priceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.errands_order_fee_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ErrandsOrderPriceVo vo = priceList.get(position);
        holder.tv_title.setText(vo.getTitle());
        // The subtitle is hidden when StringUtil.isNotNull rejects it. Visibility is set in both
        // branches because rows are recycled.
        if (StringUtil.isNotNull(vo.getSubTitle())) {
            holder.tv_subTitle.setVisibility(View.VISIBLE);
            holder.tv_subTitle.setText(vo.getSubTitle());
        } else {
            holder.tv_subTitle.setVisibility(View.GONE);
        }

        // A price of zero or more counts as a charge, and a negative price is a discount shown by
        // its absolute value. stripTrailingZeros drops extra decimals and toPlainString avoids
        // exponent form; e.g. 12.50 shows ¥12.5, 10.00 shows ¥10 and -3.00 shows -¥3.
        if (vo.getPrice().compareTo(BigDecimal.ZERO) >= 0) {
            FunctionPublic.setTextColor(holder.tv_price, "#333333");
            holder.tv_price.setText("¥" + vo.getPrice().stripTrailingZeros().toPlainString());
        } else {
            FunctionPublic.setTextColor(holder.tv_price, "#fc5832");
            holder.tv_price.setText("-¥" + vo.getPrice().abs().stripTrailingZeros().toPlainString());
        }
        return convertView;
    }

    public void setPriceList(List<ErrandsOrderPriceVo> priceList) {
        // The list passed in is kept by reference, so later changes to it appear only after
        // another refresh.
        this.priceList = priceList;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.errands_order_fee_item_tv_title)
        TextView tv_title;
        @BindView(R.id.errands_order_fee_item_tv_sub_title)
        TextView tv_subTitle;
        @BindView(R.id.errands_order_fee_item_tv_price)
        TextView tv_price;
    }
}
