/*
 * Lists point history entries, each row showing the operated points, the running total labelled
 * 佣金总额, the creation time and the flow status. A month header is shown above the first entry of
 * each month. Each row decides this by comparing its creation time with the row before it, so
 * entries of one month must sit next to each other for that month's header to appear only once.
 * The sign character at the start of the points text chooses its colour. Row views are recycled
 * through a ViewHolder in the view tag, and the month header's visibility is set in every branch.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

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

/**
 * 积分明细列表
 */
public class PromotePointHistoryAdapter extends BaseAdapter {
    private ArrayList<PointHistoryListVo> pointHistory;
    private LayoutInflater inflater;
    private Context context;

    public PromotePointHistoryAdapter(Context context, ArrayList<PointHistoryListVo> pointHistory) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.pointHistory = pointHistory;
    }

    @Override
    public int getCount() {

        return pointHistory == null ? 0 : pointHistory.size();
    }

    @Override
    public Object getItem(int position) {
        return pointHistory.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_withdraw_history_item, null);
            mHolder = new ViewHolder();

            mHolder.title = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_title);
            mHolder.price = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_price);
            mHolder.time = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_time);
            mHolder.status = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_status);
            mHolder.icon = (ImageView) convertView.findViewById(R.id.spread_withdraw_history_item_iv_msg);
            mHolder.month = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_month);

            convertView.setTag(mHolder); // 绑定ViewHolder对象
        } else {
            mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }

        // The points text is shown as received, sign included, and the same string drives the
        // colour choice below.
        mHolder.price.setText(pointHistory.get(position).getOperaPoints());
        mHolder.status.setText("佣金总额:" + pointHistory.get(position).getTotalPoint());
        mHolder.time.setText(pointHistory.get(position).getCreateTime());
        mHolder.title.setText(pointHistory.get(position).getFlowStatus());

        // The first character is read only after StringUtil.isNotNull passes on the points text. A
        // leading minus and a leading plus each get their own colour; any other first character
        // sets no colour.
        if (StringUtil.isNotNull(pointHistory.get(position).getOperaPoints())) {
            if ("-".equals(pointHistory.get(position).getOperaPoints().substring(0, 1))) { //"+","-"
                FunctionPublic.setTextColor(mHolder.price, "#5BD385");
            } else if ("+".equals(pointHistory.get(position).getOperaPoints().substring(0, 1))) {
                FunctionPublic.setTextColor(mHolder.price, "#F85F4F");
            }
        }

        // Hidden for every row, whatever the entry holds.
        mHolder.icon.setVisibility(View.GONE);     //收支类型图标 暂隐

        // The first row has no row before it, so it always shows the month header.
        if (position == 0) {
            mHolder.month.setVisibility(View.VISIBLE);
            // Characters 5 and 6 of the creation time (substring 5 to 7) are taken as the month
            // and followed by 月. The time string must be at least seven characters long, or
            // substring throws.
            mHolder.month.setText(pointHistory.get(position).getCreateTime().substring(5, 7) + "月"); //月份显示
        } else {
            // Compares the first seven characters with the previous row's creation time: equal
            // prefixes mean the same month, so the header is hidden; otherwise this row's month
            // text is set and the header is shown.
            if (pointHistory.get(position).getCreateTime().substring(0, 7).equals(pointHistory.get(position - 1).getCreateTime().substring(0, 7))) { //TODO 校验是哪种时间格式
                mHolder.month.setVisibility(View.GONE);
            } else {
                mHolder.month.setText(pointHistory.get(position).getCreateTime().substring(5, 7) + "月"); //月份显示
                mHolder.month.setVisibility(View.VISIBLE);
            }

        }

        return convertView;//返回显示视图
    }

    /**
     * Caches the six row views, including the month header, found once at inflation.
     */
    static class ViewHolder {
        TextView title; //标题
        TextView price; //提现金额
        TextView time;  //时间
        TextView status; //状态
        ImageView icon;  //收支类型图标
        TextView month; //月份
    }

}
