/*
 * Binds the left category column, where each row shows a category name, a count badge and a
 * background that marks the selected row. changeSelected records the chosen position and triggers
 * a rebind only when the position differs. getView compares each row against that position to pick
 * white for the selected row and f5f5f5 for the others.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.takeaway.TakeawayCategoryVo;

import java.util.ArrayList;

public class LeftAdapter extends BaseAdapter {
	private ArrayList<TakeawayCategoryVo> categories;
	private Context context;
	/**
	 * Starts at 0, so the first row is highlighted before changeSelected is ever called; int
	 * positions compare to it exactly.
	 */
	private double selectedPosition; // 选中项
	
	public LeftAdapter(Context context, ArrayList<TakeawayCategoryVo> categories) {
		this.context = context;
		this.categories = categories;
	}

	public void changeSelected(int position) {
		if (position != selectedPosition) {
			selectedPosition = position;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeftItemViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.takeaway_fragment_left_list_item, null);
			holder = new LeftItemViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.takeaway_fragment_left_list_item_tv_title);
			holder.numText = (TextView) convertView.findViewById(R.id.takeaway_fragment_left_list_item_tv_num);
			holder.titleText.setTag(position);
			convertView.setTag(holder);
		}else {
			holder = (LeftItemViewHolder) convertView.getTag();
		}
		holder.titleText.setText(categories.get(position).getName());
		// Badge rules: "" or "0" hides it; above 99 it shows 99+ at 8sp (e.g. "150"); otherwise
		// the raw text shows at 10sp (e.g. "7").
		if("".equals(categories.get(position).getCategoryNumber()) || "0".equals(categories.get(position).getCategoryNumber())){
			holder.numText.setVisibility(View.GONE);
		}else {
			holder.numText.setVisibility(View.VISIBLE);
			// Integer.valueOf throws NumberFormatException for any other non-numeric value, null
			// included.
			if(Integer.valueOf(categories.get(position).getCategoryNumber())>99){ //所选分类个数是否大于99
				holder.numText.setTextSize(8f);
		        holder.numText.setText("99+"); 
			}else {
				holder.numText.setTextSize(10f);
		        holder.numText.setText(categories.get(position).getCategoryNumber()); 
			}
			
		}
		if(selectedPosition == position){
			FunctionPublic.setBackgroundColor("ffffff", holder.titleText);
		}else {
			FunctionPublic.setBackgroundColor("f5f5f5", holder.titleText);
		}
		
		return convertView;
	}

	static class LeftItemViewHolder {
		private TextView titleText;
		private TextView numText;
	}

}
