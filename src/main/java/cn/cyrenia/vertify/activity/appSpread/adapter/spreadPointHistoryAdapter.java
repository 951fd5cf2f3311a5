/*
 * Shows point history records in list rows, reusing the withdrawal history row layout. Each row
 * shows the operation points, a total line, the creation time and the flow status, and colours the
 * points text by its leading "-" or "+". A month header appears on the first row and on any row
 * whose createTime year and month (first seven characters) differ from the previous row's. For
 * this to group rows, records with the same month must be next to each other in the list. Every
 * createTime must have at least seven characters, or the substring calls throw.
 */
package cn.cyrenia.vertify.activity.appSpread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PointHistoryListVo;

import java.util.ArrayList;

public class spreadPointHistoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<PointHistoryListVo> items;

    public spreadPointHistoryAdapter(Context context, ArrayList<PointHistoryListVo> items) {
        super();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is ever bound and getView never reads it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpreadPointHistoryHolder h;
        if (convertView == null) {
            // This layout belongs to the withdrawal history list; here its image is always hidden
            // and its month view drives the grouping.
            convertView = inflater.inflate(R.layout.spread_withdraw_history_item, null);
            h = new SpreadPointHistoryHolder();
            h.titleView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_title);
            h.priceView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_price);
            h.timeView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_time);
            h.statusView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_status);
            h.msgImage = (ImageView) convertView.findViewById(R.id.spread_withdraw_history_item_iv_msg);
            h.monthView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_month);
            // Caching the holder as the tag lets recycled rows take the else branch without new
            // lookups.
            convertView.setTag(h);
        } else {
            h = (SpreadPointHistoryHolder) convertView.getTag();
        }
        h.priceView.setText(items.get(position).getOperaPoints());
        h.statusView.setText("佣金总额:" + items.get(position).getTotalPoint());
        h.timeView.setText(items.get(position).getCreateTime());
        h.titleView.setText(items.get(position).getFlowStatus());
        // The colour is chosen only when the points text is present; a first character other than
        // "-" or "+" leaves the colour unchanged.
        if(StringUtil.isNotNull(items.get(position).getOperaPoints())){
            // substring(0,1) takes the sign, e.g. "-20" gives "-" and "+15" gives "+".
            if("-".equals(items.get(position).getOperaPoints().substring(0,1))){
                FunctionPublic.setTextColor(h.priceView,"#5BD385");
            }else if("+".equals(items.get(position).getOperaPoints().substring(0,1))){
                FunctionPublic.setTextColor(h.priceView,"#F85F4F");
            }
        }

        // This list never shows the image, so it is hidden on every bind, including recycled rows.
        h.msgImage.setVisibility(View.GONE);
        // The first row has no predecessor, so it always opens a month group.
        if (position == 0) {
            h.monthView.setVisibility(View.VISIBLE);
            // Characters 5 to 6 are taken as the month, which fits a value laid out as
            // yyyy-MM-dd..., where they are the MM part.
            h.monthView.setText(items.get(position).getCreateTime().substring(5, 7) + "月");
        } else {
            // Compares the yyyy-MM prefix with the previous row's; an equal prefix means the same
            // group, so the header is hidden.
            if(items.get(position).getCreateTime().substring(0,7).equals(items.get(position - 1).getCreateTime().substring(0,7))){
                // 不是第一个则判断和上一条的月份是否一样
                h.monthView.setVisibility(View.GONE);
            }else{
                h.monthView.setText(items.get(position).getCreateTime().substring(5, 7) + "月");
                // Visibility is set in both branches because a recycled row may still carry the
                // previous row's header state.
                h.monthView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Caches the six child views of one row; filled once per inflated row.
     */
    static class SpreadPointHistoryHolder {
        TextView titleView;
        TextView priceView;
        TextView timeView;
        TextView statusView;
        ImageView msgImage;
        TextView monthView;
    }
}
