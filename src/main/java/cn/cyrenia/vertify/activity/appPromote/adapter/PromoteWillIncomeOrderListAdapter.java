/*
 * Lists orders for expected income. Each row shows the order's total money with the money sign and
 * a status whose code chooses the label, its colour and the prefix of the time text. Codes "1",
 * "2" and "-1" map to 待结算, 已结算 and 已取消, and all three show the same getArriveTime value behind a
 * different prefix. Row views are recycled through a ViewHolder in the view tag.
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
 * 预计收入，到账订单列表
 */
public class PromoteWillIncomeOrderListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<PromoteOrderVo> orders;
	private LayoutInflater inflater;

	public PromoteWillIncomeOrderListAdapter(Context context, ArrayList<PromoteOrderVo> orders)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.orders = orders;
	}

	// 必须实现的方法
	// 返回所要显示item数目
	public int getCount()
	{
		return orders == null ? 0 : orders.size();
	}



	// 必须实现的方法
	// 返回当前索引的item
	public Object getItem(int position)
	{
		return orders.get(position);
	}

	// 必须实现的方法
	// 返回item的id，固定为0
	public long getItemId(int position)
	{
		return 0;
	}

	// 重点：创建每个item要显示的内容
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		ViewHolder mHolder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.promote_willincomeorder_list_item, null);// 根据自定义的Item布局加载布局
			mHolder = new ViewHolder();
			mHolder.price = (TextView) convertView.findViewById(R.id.spread_order_item_tv_orderprice);
			mHolder.time = (TextView) convertView.findViewById(R.id.spread_order_item_tv_time);
			mHolder.status = (TextView) convertView.findViewById(R.id.spread_order_item_tv_status);
			
			convertView.setTag(mHolder); // 绑定ViewHolder对象
		}
		else
		{
			mHolder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
		}

		// Shows the order's total money, not the commission that the other order lists show.
		mHolder.price.setText(YYGYContants.moneyFlag + orders.get(position).getTotalMoney());//消费价格
		// equals is called on the literal, so a null status reaches the last branch instead of
		// throwing.
		if("1".equals(orders.get(position).getOrderStatus()))
		{
			mHolder.status.setText("待结算");
			mHolder.status.setTextColor(Color.GREEN);
			mHolder.time.setText("预计到账时间"+orders.get(position).getArriveTime()); //时间
		}else  if("2".equals(orders.get(position).getOrderStatus()))
		{
			mHolder.status.setText("已结算");
			// Colours for "2" and "-1" come from resources through the stored context, while "1"
			// uses a fixed platform colour.
			mHolder.status.setTextColor(context.getResources().getColor(R.color.azury));
			mHolder.time.setText("到账时间"+orders.get(position).getArriveTime());
		}
		else if("-1".equals(orders.get(position).getOrderStatus()))
		{
			mHolder.status.setText("已取消");
			mHolder.status.setTextColor(context.getResources().getColor(R.color.gray9));
			mHolder.time.setText("取消时间"+orders.get(position).getArriveTime());
		}else
		{
			// Any other status clears only the label; the time text and the colour are not set in
			// this branch.
			mHolder.status.setText("");
		}
		
		return convertView;//返回显示视图
	}

	/**
	 * Caches the three row views found once at inflation.
	 */
	static class ViewHolder
	{
		TextView price; //预计收入
		TextView time;//时间
		TextView status;//状态
	}

}
