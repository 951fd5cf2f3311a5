/*
 * Shows search-history strings one per row, using a shared subcategory row layout whose child
 * views are looked up once and kept in a holder stored as the row's tag.
 */
package cn.cyrenia.vertify.activity.reserve.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

import java.util.ArrayList;

/** 
 * 搜索历史adapter
 * 使用分类的listview，所以命名为并未规范
 */
public class HotelSearchHisAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<String> historyItems;
	 
	/**
	 * Holds the caller's list directly; a null list counts as zero rows.
	 */
	public HotelSearchHisAdapter(Context context,ArrayList<String> historyItems){		
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		this.context = context;
		this.historyItems = historyItems;
	}
	
	@Override
	public int getCount() {
		return historyItems == null?0:historyItems.size();
	}

	@Override
	public Object getItem(int position) {
		return historyItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotelSearchHisViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.info_subcategory_list_item, null);
			holder = new HotelSearchHisViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.info_subcategory_list_item_tv_name);
			holder.iconView = (ImageView) convertView.findViewById(R.id.info_subcategory_list_item_iv);
			convertView.setTag(holder);
		}else{
			holder = (HotelSearchHisViewHolder) convertView.getTag();
		}
		// The shared layout has an icon slot, which is hidden on every bind so history rows show
		// only the text.
		holder.iconView.setVisibility(View.GONE);
		holder.nameView.setText(historyItems.get(position));
		return convertView;
	}

	static class HotelSearchHisViewHolder{
		TextView nameView;
		ImageView iconView;
	}
	
}
