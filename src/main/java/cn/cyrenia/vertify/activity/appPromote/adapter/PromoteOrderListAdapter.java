/*
 * Shows an order list where each row gives the order title, creation time, commission with the
 * money sign, platform order id and a status label. The order's status code string picks both the
 * label text and its colour, so a new status needs a new branch in getView. Row views are recycled
 * through a ViewHolder kept in the view tag, and all five fields are rebound on every call.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.graphics.Color;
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
 * 团长中心，订单列表适配器
 */
public class PromoteOrderListAdapter extends BaseAdapter {
  private Context context;
  private ArrayList<PromoteOrderVo> orders;
  private LayoutInflater inflater;

  public PromoteOrderListAdapter(Context context, ArrayList<PromoteOrderVo> orders) {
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
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.promote_order_listitem, null);// 根据自定义的Item布局加载布局
      mHolder = new ViewHolder();
      mHolder.title = (TextView) convertView.findViewById(R.id.promote_order_item_tv_title);
      mHolder.money = (TextView) convertView.findViewById(R.id.promote_order_item_tv_money);
      mHolder.number = (TextView) convertView.findViewById(R.id.promote_order_item_tv_number);
      mHolder.time = (TextView) convertView.findViewById(R.id.promote_order_item_tv_time);
      mHolder.status = (TextView) convertView.findViewById(R.id.promote_order_item_tv_status);

      convertView.setTag(mHolder); // 绑定ViewHolder对象
    } else {
      mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
    }

    mHolder.title.setText(orders.get(position).getTitle());
    mHolder.time.setText(orders.get(position).getCreateTime());
    mHolder.money.setText(YYGYContants.moneyFlag + orders.get(position).getCommission());
    // The platform order id is shown as given, with no prefix or formatting.
    mHolder.number.setText(orders.get(position).getPlatformOrderId());

    // Status codes are compared as strings, with equals called on the literal, so a null status
    // falls through to the last branch instead of throwing.
    if ("1".equals(orders.get(position).getOrderStatus())) {
      mHolder.status.setText("已支付");
      // "1" gets a fixed platform colour, while "2" and "-1" take their colours from resources
      // through the stored context, which is why the adapter keeps it.
      mHolder.status.setTextColor(Color.GREEN);
    } else if ("2".equals(orders.get(position).getOrderStatus())) {
      mHolder.status.setText("已结算");
      mHolder.status.setTextColor(context.getResources().getColor(R.color.azury));
    } else if ("-1".equals(orders.get(position).getOrderStatus())) {
      mHolder.status.setText("已失效");
      mHolder.status.setTextColor(context.getResources().getColor(R.color.gray9));
    } else {
      // Any other or null status blanks the label text; no colour is set in this branch.
      mHolder.status.setText("");
    }
    return convertView;//返回显示视图
  }

  /**
   * Caches the five row views found at inflation so each rebind avoids findViewById.
   */
  static class ViewHolder {
    TextView title;
    TextView money;
    TextView number;
    TextView time;
    TextView status;
  }

}
