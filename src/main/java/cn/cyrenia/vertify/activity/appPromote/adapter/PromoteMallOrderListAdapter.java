/*
 * Renders shop order rows with the product picture and name, order number, quantity, points,
 * status and creation time. Each row also has one action button whose label and handler depend on
 * the status code. Button taps are forwarded, with the row position, to a MySpreadOrderInterface
 * that the host sets through setSpreadOrderInterface. Rows are recycled through a ViewHolder tag,
 * which is why the button's visibility is reset before the status is examined.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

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
 * 订单列表adapter
 */
public class PromoteMallOrderListAdapter extends BaseAdapter {
    /**
     * Callbacks for the three button actions (confirm receipt, cancel and delete), each receiving
     * the position of the tapped row.
     */
    public interface MySpreadOrderInterface {
        void onSureClick(int position);

        void onCancelClick(int position);

        void onDelClick(int position);
    }

    private Context context;
    private LayoutInflater inflater;

    private ArrayList<SpreadOrderVo> list;

    /**
     * Holds the order currently being bound and is overwritten on every getView call, so the click
     * handlers rely on the captured position rather than this field.
     */
    private SpreadOrderVo currentOrder;

    /**
     * Must be set before any action button is tapped, since the handlers call it without a null
     * check.
     */
    private MySpreadOrderInterface orderInterface;

    public void setSpreadOrderInterface(MySpreadOrderInterface orderInterface) {
        this.orderInterface = orderInterface;
    }

    public PromoteMallOrderListAdapter(Context context,
                                       ArrayList<SpreadOrderVo> list) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (null == list)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_order_list_item, null);
            holder = new ViewHolder();

            holder.title = (TextView) convertView
                    .findViewById(R.id.spread_order_item_tv_title);

            holder.orderNum = (TextView) convertView
                    .findViewById(R.id.spread_order_item_tv_ordernum);

            holder.count = (TextView) convertView
                    .findViewById(R.id.spread_order_item_tv_count);

            holder.points = (TextView) convertView
                    .findViewById(R.id.spread_order_item_tv_points);

            holder.status = (TextView) convertView
                    .findViewById(R.id.spread_order_item_tv_status);

            holder.time = (TextView) convertView
                    .findViewById(R.id.spread_order_item_tv_time);

            holder.actionButton = (Button) convertView
                    .findViewById(R.id.spread_order_item_btn);

            holder.headImage = (RemoteImageView) convertView
                    .findViewById(R.id.spread_order_item_iv_head);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position is final, so each button handler reports the row it was bound to.
        currentOrder = list.get(position);
        holder.orderNum.setText(currentOrder.getNumber());
        holder.count.setText("数量:" + currentOrder.getProductCount());
        // Points text is shown as given with no label, while the count gets its label above.
        holder.points.setText(currentOrder.getPoints());

        // a recycled row may have had its button hidden
        holder.actionButton.setVisibility(View.VISIBLE);
        // Status codes: -1 cancelled or 3 completed lead to delete, 1 to cancel, 2 to confirm
        // receipt, and 0 has no button. Any other code clears the status text and hides the
        // button, so the recycled row's text and action do not stay.
        if ("-1".equals(currentOrder.getStatus())) {
            holder.status.setText("已取消");
            holder.actionButton.setText("删除订单");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderInterface.onDelClick(position);
                }
            });

        } else if ("0".equals(currentOrder.getStatus())) {
            holder.status.setText("等待审核");
            // Status 0 and unknown codes hide the button; the line above makes it visible again
            // for every other row.
            holder.actionButton.setVisibility(View.GONE);
        } else if ("1".equals(currentOrder.getStatus())) {
            holder.status.setText("等待发货");
            holder.actionButton.setText("取消订单");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderInterface.onCancelClick(position);
                }
            });
        } else if ("2".equals(currentOrder.getStatus())) {
            holder.status.setText("已发货");
            holder.actionButton.setText("确认收货");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderInterface.onSureClick(position);
                }
            });
        } else if ("3".equals(currentOrder.getStatus())) {
            holder.status.setText("已完成");
            holder.actionButton.setText("删除订单");
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderInterface.onDelClick(position);
                }
            });
        } else {
            holder.status.setText("");
            holder.actionButton.setOnClickListener(null);
            holder.actionButton.setVisibility(View.GONE);
        }
        // These fields are set after the status branch for every status, including unknown ones.
        holder.time.setText(currentOrder.getCreateTime());
        holder.title.setText(currentOrder.getProductName());
        holder.headImage.setImageUrl(currentOrder.getPicUrl());
        return convertView;
    }

    static class ViewHolder {
        public TextView title;
        public TextView orderNum;
        public TextView count;
        public TextView points;
        public TextView status;
        public TextView time;

        public Button actionButton;
        public RemoteImageView headImage;
    }

}
