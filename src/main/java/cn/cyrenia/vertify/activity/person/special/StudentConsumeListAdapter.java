/*
 * Backs the list of a student's recharge or consume records: each row is inflated once, its child
 * views are cached in a ViewHolder stored as the row's tag, and recycled rows are refilled from
 * the record at their position. The consumeType fixed at construction picks the label, the sign
 * and the colour of the amount, and is compared with the two constants declared in
 * StudentConsumeMain.
 */
package cn.cyrenia.vertify.activity.person.special;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.person.StudentConsumeVo;

import java.util.ArrayList;

/**
 * 消费列表adapter
 */
public class StudentConsumeListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<StudentConsumeVo> items;
    /**
     * Matches StudentConsumeMain.CONSUMETYPE_COMSUME (2) or CONSUMETYPE_ADD (1); any other value
     * blanks the name and leaves the price text untouched.
     */
    private int consumeType;//显示类型

    public StudentConsumeListAdapter(Context context, ArrayList<StudentConsumeVo> items, int consumeType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list itself is kept, so getCount and getView see whatever it holds when
        // they run; a null list fails in getCount.
        this.items = items;
        this.consumeType = consumeType;
    }

    @Override
    public int getCount() {
        return items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // views are looked up once; otherwise the cached holder is reused.
        if (convertView == null) {
            // 加载item
            convertView = inflater.inflate(R.layout.studentconsume_list_item, null);
            // 实例化相关对象
            holder = new ViewHolder();
            holder.root = (LinearLayout) convertView.findViewById(R.id.buy_addresslist_item_ll_root);
            holder.nameView = (TextView) convertView.findViewById(R.id.idcard_item_tv_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.idcard_item_tv_time);
            holder.priceView = (TextView) convertView.findViewById(R.id.idcard_item_tv_price);
            holder.balanceView = (TextView) convertView.findViewById(R.id.idcard_item_tv_balance);
            holder.deviceView = (TextView) convertView.findViewById(R.id.idcard_item_tv_device);

            // Storing the holder as the tag is what lets the else branch avoid repeated
            // findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null record skips every setText, so a recycled row keeps the text of the record it
        // last showed.
        StudentConsumeVo item = items.get(position);
        if (item != null) {
            if (consumeType == StudentConsumeMain.CONSUMETYPE_COMSUME) {
                holder.nameView.setText("消费");
                // For an amount of 12.5 this shows "-¥12.5"; the recharge branch would show
                // "+¥12.5" in its own colour.
                holder.priceView.setText("-¥" + item.getAmount());
                FunctionPublic.setTextColor(holder.priceView, "0BB908");
            } else if (consumeType == StudentConsumeMain.CONSUMETYPE_ADD) {
                holder.nameView.setText("充值");
                holder.priceView.setText("+¥" + item.getAmount());
                FunctionPublic.setTextColor(holder.priceView, "FF3323");
            } else {
                // The price view is not written here, so a recycled row keeps its previous amount
                // and colour.
                holder.nameView.setText("");
            }
            holder.timeView.setText("(" + item.getConsumeTime() + ")");
            holder.balanceView.setText("余额:¥" + item.getBalance());
            holder.deviceView.setText("设备号:" + item.getEquipment());
        }

        return convertView;
    }


    /**
     * Holds the row's views for reuse; root is filled in but not read by getView.
     */
    static class ViewHolder {
        LinearLayout root;
        TextView nameView;
        TextView timeView;
        TextView priceView;
        TextView balanceView;
        TextView deviceView;

    }

}
