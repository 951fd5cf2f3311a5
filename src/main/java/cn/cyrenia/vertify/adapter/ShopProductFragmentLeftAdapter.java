/*
 * Shows one text row per category in the shop page's left column. The row background follows each
 * item's type: white when the type is "1" and #f4f4f4 otherwise, so changing types and refreshing
 * the adapter changes which rows look highlighted.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyCarsVo;

import java.util.ArrayList;

/**
 * 商城 商品页   左侧列表页 适配器
 */

public class ShopProductFragmentLeftAdapter extends BaseAdapter {

	private ArrayList<BuyCarsVo> categories;

	private LayoutInflater inflater;

	private Context context;

	public ShopProductFragmentLeftAdapter(Context context,
			ArrayList<BuyCarsVo> categories) {
		this.context = context;
		this.categories = categories;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return categories == null ? 0 : categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeftItemViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.shop_product_fragment_left_item, null);
			viewHolder = new LeftItemViewHolder();
			viewHolder.title = (TextView) convertView.findViewById(R.id.shop_fragment_left_item_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LeftItemViewHolder) convertView.getTag();
		}

		viewHolder.title.setText(""+categories.get(position).getName());
		// Both branches set a background, so a recycled row never keeps the previous item's color.
		if ("1".equals(categories.get(position).getType())) {
			viewHolder.title.setBackgroundResource(R.drawable.white);
		}else {
			FunctionPublic.setBackgroundColor("#f4f4f4", viewHolder.title);
		}

		viewHolder.title.setText(""+categories.get(position).getName());

		return convertView;
	}

	static class LeftItemViewHolder {
		private TextView title;
	}

}
