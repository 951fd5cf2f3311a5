/*
 * Fills list rows with the member's spread orders, each showing number, quantity, points, status,
 * creation time, product name and picture. getView maps the order's status code to a status text
 * and to the label and action of a single button. Button taps do not act here: they pass the row
 * position to the MySpreadOrderInterface set through setSpreadOrderInterface, which decides what
 * delete, cancel or confirm-receipt does. That listener must be set before any button is tapped,
 * because the click handlers call it directly.
 */
package cn.cyrenia.vertify.activity.appSpread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.SpreadOrderVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 我的推推订单
 */
public class SpreadOrderListAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private Context context;
    private ArrayList<SpreadOrderVo> items;

    /**
     * Receives the row position for the delete, cancel and confirm-receipt buttons.
     */
    private MySpreadOrderInterface listener;// 取消/删除

    public void setSpreadOrderInterface(MySpreadOrderInterface listener) {
        this.listener = listener;
    }

    public SpreadOrderListAdapter(Context context, ArrayList<SpreadOrderVo> items) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null order list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Holds the order bound by the most recent getView call; click handlers capture position
     * instead, so they refer to their own row.
     */
    private SpreadOrderVo currentItem;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpreadOrderViewHolder holder = null;
        if (convertView == null) {
            // A row and its eight child views are set up only once; recycled rows reuse the holder
            // from their tag.
            convertView = inflater.inflate(R.layout.spread_order_list_item, null);
            holder = new SpreadOrderViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.spread_order_item_tv_title);
            holder.numberText = (TextView) convertView.findViewById(R.id.spread_order_item_tv_ordernum);
            holder.countText = (TextView) convertView.findViewById(R.id.spread_order_item_tv_count);
            holder.pointsText = (TextView) convertView.findViewById(R.id.spread_order_item_tv_points);
            holder.statusText = (TextView) convertView.findViewById(R.id.spread_order_item_tv_status);
            holder.timeText = (TextView) convertView.findViewById(R.id.spread_order_item_tv_time);
            holder.actionButton = (Button) convertView.findViewById(R.id.spread_order_item_btn);
            holder.picImage = (RemoteImageView) convertView.findViewById(R.id.spread_order_item_iv_head);
            convertView.setTag(holder);
        } else {
            holder = (SpreadOrderViewHolder) convertView.getTag();
        }

        currentItem = items.get(position);
        holder.numberText.setText(currentItem.getNumber());
        holder.countText.setText("数量:" + currentItem.getProductCount());
        holder.pointsText.setText(currentItem.getPoints());
        // Reset to visible first, because a recycled row may have had the button hidden by the "0"
        // or unknown-status branch.
        holder.actionButton.setVisibility(View.VISIBLE);
        // Status "-1" shows the cancelled text with a delete button.
        if ("-1".equals(currentItem.getStatus())) {
            holder.statusText.setText("已取消");
            holder.actionButton.setText("删除订单");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelClick(position);
                }
            });
        } else if ("0".equals(currentItem.getStatus())) {
            holder.statusText.setText("等待审核");
            holder.actionButton.setVisibility(View.GONE);
        } else if ("1".equals(currentItem.getStatus())) {
            holder.statusText.setText("等待发货");
            holder.actionButton.setText("取消订单");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancelClick(position);
                }
            });
        } else if ("2".equals(currentItem.getStatus())) {
            holder.statusText.setText("已发货");
            holder.actionButton.setText("确认收货");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSureClick(position);
                }
            });
        } else if ("3".equals(currentItem.getStatus())) {
            holder.statusText.setText("已完成");
            holder.actionButton.setText("删除订单");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelClick(position);
                }
            });
        } else {
            holder.statusText.setText("");
            holder.actionButton.setOnClickListener(null);
            holder.actionButton.setVisibility(View.GONE);
        }

        // Time, title and picture are set for every status after the branch.
        holder.timeText.setText(currentItem.getCreateTime());
        holder.titleText.setText(currentItem.getProductName());
        holder.picImage.setImageUrl(currentItem.getPicUrl());
        return convertView;
    }

    static class SpreadOrderViewHolder {
        TextView titleText;
        TextView numberText;
        TextView countText;
        TextView pointsText;
        TextView statusText;
        TextView timeText;
        Button actionButton;
        RemoteImageView picImage;
    }

    /**
     * Each callback receives the adapter position of the tapped row; delete is raised for both the
     * cancelled and completed states.
     */
    public interface MySpreadOrderInterface {
        void onDelClick(int pos);

        void onCancelClick(int pos);

        void onSureClick(int pos);
    }

}
