/*
 * Shows a list of member orders, one row per order, with the earning type as title, the date-time
 * text, and the commission prefixed by YYGYContants.moneyFlag. The constructor keeps the caller's
 * list itself rather than a copy, so every call reads that same list and changes to it show when
 * the list view redraws. Row views are recycled through a ViewHolder stored in each view's tag, so
 * the three findViewById lookups run only when a row is first inflated.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.appSpread.PromoteOrderVo;

import java.util.ArrayList;

/**
 * 推广中心，我的会员，推广用户列表适配器
 */
public class PromoteMyMemberOrderListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Assigned directly from the constructor argument; a null list makes getCount return zero.
     */
    private ArrayList<PromoteOrderVo> orders;
    private LayoutInflater inflater;

    public PromoteMyMemberOrderListAdapter(Context context, ArrayList<PromoteOrderVo> orders) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.orders = orders;
    }

    // 必须实现的方法
    // 返回所要显示item数目
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }


    // 必须实现的方法
    // 返回当前索引的item
    public Object getItem(int position) {
        return orders.get(position);
    }

    // 必须实现的方法
    // 返回item的id，固定为0
    public long getItemId(int position) {
        return 0;
    }

    // 重点：创建每个item要显示的内容
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        // A null convertView means no recycled row is on hand, so the layout is inflated and its
        // child views are cached once in a new holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_mymember_order_listitem, null);// 根据自定义的Item布局加载布局
            mHolder = new ViewHolder();
            mHolder.title = (TextView) convertView.findViewById(R.id.promote_mymember_order_item_tv_title);
            mHolder.money = (TextView) convertView.findViewById(R.id.promote_mymember_order_item_tv_money);
            mHolder.time = (TextView) convertView.findViewById(R.id.promote_mymember_order_item_tv_time);
            convertView.setTag(mHolder); // 绑定ViewHolder对象
        } else {
            mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
        }

        // Every text is set again on each call because a recycled view still shows the values of
        // the row it last displayed.
        mHolder.title.setText(orders.get(position).getEarningType());
        mHolder.time.setText(orders.get(position).getDateTime());
        mHolder.money.setText(YYGYContants.moneyFlag + orders.get(position).getCommission());
        return convertView;//返回显示视图
    }

    /**
     * Holds the three row views found at inflation so that rebinding a recycled row skips the id
     * lookups.
     */
    static class ViewHolder {
        TextView title;
        TextView money;
        TextView time;

    }

}
