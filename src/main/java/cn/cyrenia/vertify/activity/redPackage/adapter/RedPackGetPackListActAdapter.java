/*
 * Feeds a list view with one row per received red packet, showing the receiver's avatar, name,
 * amount and time, plus a tip card when the entry is flagged best. getView reuses a row and its
 * tagged holder when the list hands one back, or else inflates a row and tags a new holder. It
 * then rewrites every field for the position. The list is shared with the caller and read again on
 * each call.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.redpack.RedPackGetPacketListVo;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

import java.util.ArrayList;

public class RedPackGetPackListActAdapter extends BaseAdapter {
    private ArrayList<RedPackGetPacketListVo> items;
    private Context context;
    LayoutInflater inflater;

    public RedPackGetPackListActAdapter(Context context, ArrayList<RedPackGetPacketListVo> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_getredpacklist_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_tv_name.setText(items.get(position).getUserName());
        // The amount is joined with the 元 suffix as text; for example, a money value that renders
        // as 1.5 shows as 1.5元.
        holder.item_tv_price.setText(items.get(position).getMoney() + "元");
        holder.item_tv_time.setText(items.get(position).getReceiveTime());

        holder.item_img.setData(items.get(position).getUserHeadUrl(), items.get(position).getIsRedPackVip());

        // Visibility is set on both branches because a recycled row may still show the card from
        // an earlier best entry. GONE also removes the card's space. A null flag counts as not
        // best.
        if ("1".equals(items.get(position).getIsBest())) {
            holder.item_card_best.setVisibility(View.VISIBLE);
        } else {
            holder.item_card_best.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.redpack_getredpacklist_item_img)
        RedPackMemberHeadWidget item_img;
        @BindView(R.id.redpack_getredpacklist_item_tv_name)
        TextView item_tv_name;//名字
        @BindView(R.id.redpack_getredpacklist_item_tv_price)
        TextView item_tv_price;//价格
        @BindView(R.id.redpack_getredpacklist_item_tv_time)
        TextView item_tv_time;//时间
        @BindView(R.id.redpack_getredpacklist_item_cardview_tip)
        CardView item_card_best;//手气最佳提示

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
