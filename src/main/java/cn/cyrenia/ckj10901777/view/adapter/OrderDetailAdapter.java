/*
 * Shows order lines as rows with a remote image, title, unit price and quantity. The orders list
 * is kept by reference, and getCount and getView use it directly, so it has to be non-null.
 */
package cn.cyrenia.ckj10901777.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.model.OrderVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class OrderDetailAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private ArrayList<OrderVo> orders;
	
	public OrderDetailAdapter(Context context, ArrayList<OrderVo> orders) {
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.orders = orders;
	}
	
	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return this.orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the item root gets no layout params from the list.
			// The holder is kept as the tag for recycled views.
			convertView = inflater.inflate(R.layout.vieworderdetail_item, null);
			holder = new ViewHolder();
			holder.image = (RemoteImageView) convertView.findViewById(R.id.vieworderdetail_item_img);
			holder.nameText = (TextView) convertView.findViewById(R.id.vieworderdetail_item_tv_name);
			holder.priceText = (TextView) convertView.findViewById(R.id.vieworderdetail_item_tv_price);
			holder.numberText = (TextView) convertView.findViewById(R.id.vieworderdetail_item_tv_number);
			
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		OrderVo order = orders.get(position);
		if (order != null) {
			holder.image.setImageUrl(order.getPicPath());
			// Quantity and price are appended to fixed labels, with a yuan sign placed before the
			// value from getPrice.
			holder.numberText.setText("数量："+order.getNumber());
			holder.nameText.setText(order.getTitle());
			holder.priceText.setText("单价：￥"+order.getPrice());
		}

		return convertView;
	}
	
	static class ViewHolder {
		RemoteImageView image;
		TextView nameText;
		TextView priceText;
		TextView numberText;
	}

}
