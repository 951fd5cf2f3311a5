/*
 * Shows red-packet withdrawal records as a list, one row per item, with title, amount, time and a
 * status label. getView reuses rows through a holder stored in each row's tag. It rebuilds every
 * field on each call, so a recycled row keeps nothing from its previous record. The list passed in
 * is kept as given, not copied, so changes to it appear once the caller notifies the adapter.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.redpack.RedPackWithDrawVo;

import java.util.ArrayList;

public class RedPackWithDrawListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RedPackWithDrawVo> items;

    /**
     * The same context as context; used only to resolve the status colors.
     */
    private Context themeContext;

    LayoutInflater inflater;

    public RedPackWithDrawListAdapter(Context context, ArrayList<RedPackWithDrawVo> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;

        this.themeContext = context;
    }

    @Override
    public int getCount() {
        // A null list makes the view show zero rows rather than throw.
        return items == null?0:items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the ListView attaches the returned row itself.
            convertView = inflater.inflate(R.layout.redpack_member_withdraw_item, null);
            // Binding happens once per inflated row. Reused rows take their holder from the tag
            // instead of looking their views up again.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_tv_title.setText(items.get(position).getTitle());
        // The amount is shown as YYGYContants.moneyFlag followed by the value from getMoney.
        holder.item_tv_price.setText(YYGYContants.moneyFlag + items.get(position).getMoney());
        holder.item_tv_time.setText(items.get(position).getTime());
        // Color and tip visibility are reset before the status branch. A row recycled from a
        // rejected record would otherwise keep the red color and the visible tip.
        holder.item_tv_status.setTextColor(themeContext.getResources().getColor(R.color.redpack_FFC233));
        holder.item_tv_status_tip.setVisibility(View.GONE);
        // Status codes are compared as strings, so a null status falls through to an empty label.
        // For example, "-1" gives red 已驳回 (rejected) with the tip shown, "3" gives 已发放 (paid out)
        // in the default color, and "0" gives empty text.
        if ("-1".equals(items.get(position).getStatus())){
            holder.item_tv_status.setTextColor(themeContext.getResources().getColor(R.color.redpack_FF5620));
            holder.item_tv_status.setText("已驳回");
            holder.item_tv_status_tip.setVisibility(View.VISIBLE);
        }else if ("1".equals(items.get(position).getStatus())){
            holder.item_tv_status.setText("待审核");
        }else if ("2".equals(items.get(position).getStatus())){
            holder.item_tv_status.setText("待发放");
        }else if ("3".equals(items.get(position).getStatus())){
            holder.item_tv_status.setText("已发放");
        }else {
            holder.item_tv_status.setText("");

        }

        return convertView;
    }

    /**
     * Holds a row's five text views. It is bound once per inflated row and kept in that row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.redpack_member_withdraw_item_tv_title)
        TextView item_tv_title;
        @BindView(R.id.redpack_member_withdraw_item_tv_money)
        TextView item_tv_price;
        @BindView(R.id.redpack_member_withdraw_item_tv_time)
        TextView item_tv_time;
        @BindView(R.id.redpack_member_withdraw_item_tv_status)
        TextView item_tv_status;
        @BindView(R.id.redpack_member_withdraw_item_tv_status_tip)
        TextView item_tv_status_tip;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
