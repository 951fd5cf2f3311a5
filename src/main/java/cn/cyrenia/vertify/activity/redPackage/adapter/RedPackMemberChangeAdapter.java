/*
 * Feeds a list view with one row per balance or coin entry, each showing a title, time and amount.
 * The adapterType given at construction picks how the amount is written. Change rows put
 * YYGYContants.moneyFlag before the money value, and coin rows show a signed coin value. getView
 * reuses a recycled row's tagged holder, or inflates a new one, before writing the fields.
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
import cn.cyrenia.mcd.vo.redpack.RedPackMyChangeListVo;

import java.util.ArrayList;

public class RedPackMemberChangeAdapter extends BaseAdapter {
    private ArrayList<RedPackMyChangeListVo> changes;
    private Context context;
    LayoutInflater inflater;
    /**
     * Compared only against ADAPTER_TYPE_CHANGE and ADAPTER_TYPE_COIN; any other value sets no
     * amount text.
     */
    private int adapterType;
    public static final int ADAPTER_TYPE_CHANGE = 1;//零钱列表
    public static final int ADAPTER_TYPE_COIN = 2;//币列表

    public RedPackMemberChangeAdapter(Context context, ArrayList<RedPackMyChangeListVo> changes, int adapterType) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.changes = changes;
        this.adapterType = adapterType;
    }

    @Override
    public int getCount() {
        return changes == null ? 0 : changes.size();
    }

    @Override
    public Object getItem(int position) {
        return changes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_member_change_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_tv_name.setText(changes.get(position).getTitle());
        holder.item_tv_time.setText(changes.get(position).getTime());

        // For a change row with money 12, the text is YYGYContants.moneyFlag followed by 12.
        if (adapterType == ADAPTER_TYPE_CHANGE) {
            holder.item_tv_price.setText(YYGYContants.moneyFlag + changes.get(position).getMoney());
        } else if (adapterType == ADAPTER_TYPE_COIN) {
            // Coin values arrive as text and carry their own minus sign, so a plus is added only
            // to the others: "-5" stays "-5", and "5" becomes "+5".
            if (changes.get(position).getCoin().startsWith("-")) {
                holder.item_tv_price.setText("" + changes.get(position).getCoin());
            } else {
                holder.item_tv_price.setText("+" + changes.get(position).getCoin());
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.redpack_member_change_item_tv_title)
        TextView item_tv_name;//标题
        @BindView(R.id.redpack_member_change_item_tv_money)
        TextView item_tv_price;//金额
        @BindView(R.id.redpack_member_change_item_tv_time)
        TextView item_tv_time;//时间

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
