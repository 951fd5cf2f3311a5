/*
 * Shows an order's operation history, one row per entry, with operator, time, note and a status
 * label mapped from the status code. The items list is kept by reference, and a null list gives an
 * empty view.
 */
package cn.cyrenia.ckj10901777.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.model.OperatorHistoryVo;

import java.util.ArrayList;
import java.util.List;

public class ViewOperateHistoryAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private List<OperatorHistoryVo> items;
	private Context context;
	
	public ViewOperateHistoryAdapter(Context context, ArrayList<OperatorHistoryVo> items) {
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return items == null?0:items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null?null:items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent. The holder is kept as the tag so recycled rows skip the
			// view lookups.
			convertView = inflater.inflate(R.layout.viewoperate_history_item, null);
			holder = new ViewHolder();
			holder.operatorText = (TextView) convertView.findViewById(R.id.viewoperate_item_tv_operator);
			holder.timeText = (TextView) convertView.findViewById(R.id.viewoperate_item_tv_operatetime);
			holder.stateText = (TextView) convertView.findViewById(R.id.viewoperate_item_tv_state);
			holder.noteText = (TextView) convertView.findViewById(R.id.viewoperate_item_tv_note);
			
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		OperatorHistoryVo order = items.get(position);
		if (order != null) {
			holder.operatorText.setText("操  作  者："+order.getUserName());
			holder.timeText.setText("操作时间："+order.getCreate());
			holder.noteText.setText("备        注："+order.getNote());
			// The status text is set through setOrderStatus, which may also hide the view.
			setOrderStatus(holder.stateText, order.getOrdersStatus());
		}

		return convertView;
	}
	
	static class ViewHolder {
		TextView operatorText;
		TextView timeText;
		TextView stateText;
		TextView noteText;
	}

	/**
	 * Maps the codes "-1" to "4" to cancelled, unconfirmed, confirmed, shipped, completed and
	 * unpaid. Any other value, null included, hides the view. Visibility is reset to VISIBLE
	 * first, because a recycled row may have been hidden by an earlier unknown status.
	 */
	private void setOrderStatus(TextView tv,String status) {
		tv.setVisibility(View.VISIBLE);
		if("-1".equals(status)) {
			tv.setText("订单状态：订单已取消");
		} else if("0".equals(status)) {
			tv.setText("订单状态：订单未确定");
		} else if("1".equals(status)) {
			tv.setText("订单状态：订单已确定");
		} else if("2".equals(status)) {
			tv.setText("订单状态：订单已发货");
		} else if("3".equals(status)) {
			tv.setText("订单状态：订单已完成");
		} else if("4".equals(status)) {
			tv.setText("订单状态：订单未付款");
		} else {
			tv.setVisibility(View.GONE);
		}
	}
}
