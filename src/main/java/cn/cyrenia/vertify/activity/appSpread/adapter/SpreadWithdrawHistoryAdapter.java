/*
 * Binds each withdrawal history record to a list row: title, creation time, price prefixed with
 * the currency flag, and status name. Row views are created once, and their children are cached in
 * a holder that is stored as the row's tag, so recycled rows skip the lookups. Records whose
 * status is "4" show an image, and tapping it reports the row position to the optional listener
 * set through setSpreadWithdrawClickListener. The adapter keeps the caller's list rather than a
 * copy, so rows read whatever that list holds when they are bound.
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
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.appSpread.SpreadWithdrawHistoryVo;

import java.util.ArrayList;

public class SpreadWithdrawHistoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<SpreadWithdrawHistoryVo> items;
    /**
     * Null until the setter is called; the image click checks for null, so taps before that do
     * nothing.
     */
    private SpreadWithdrawClickListener clickListener;

    public SpreadWithdrawHistoryAdapter(Context context, ArrayList<SpreadWithdrawHistoryVo> items) {
        super();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    public void setSpreadWithdrawClickListener(SpreadWithdrawClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        SpreadWithdrawHistoryHolder h;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spread_withdraw_history_item, null);
            h = new SpreadWithdrawHistoryHolder();
            h.titleView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_title);
            h.priceView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_price);
            h.monthView = (TextView)convertView.findViewById(R.id.spread_withdraw_history_item_tv_month);
            h.timeView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_time);
            h.statusView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_status);
            h.msgImage = (ImageView) convertView.findViewById(R.id.spread_withdraw_history_item_iv_msg);
            // The holder rides on the row as its tag, so a recycled row goes to the else branch
            // and reuses the cached children.
            convertView.setTag(h);
        } else {
            h = (SpreadWithdrawHistoryHolder) convertView.getTag();
        }
        // The row layout is shared with the point history list, which uses this month header; here
        // it is always hidden.
        h.monthView.setVisibility(View.GONE);
        h.titleView.setText(items.get(position).getTitle());
        h.timeView.setText(items.get(position).getCreateTime());
        h.priceView.setText(YYGYContants.moneyFlag+items.get(position).getWithdrawPrice());
        h.statusView.setText(items.get(position).getStatusName());
        // 状态为 4 时显示帮助图标
        if("4".equals(items.get(position).getStatus())){
            h.msgImage.setVisibility(View.VISIBLE);
        }else{
            h.msgImage.setVisibility(View.GONE);
        }
        // A fresh listener is attached on every bind so the captured position is the row now
        // shown, not the one the view was first created for.
        h.msgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onHelpClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * One instance per inflated row; all fields are filled once in getView and then only read.
     */
    static class SpreadWithdrawHistoryHolder {
        TextView titleView;
        TextView priceView; // 提现金额
        TextView monthView;
        TextView timeView; // 申请提现时间
        TextView statusView; // 提现状态
        ImageView msgImage;
    }

    /**
     * Implemented by the host to react to the help image; the argument is an index into items.
     */
    public interface SpreadWithdrawClickListener {
        void onHelpClick(int position);
    }
}
