/*
 * Shows city search results as letter headers or city names. It uses the same row layout and view
 * ids as DynLocation3013Adapter and binds them the same way. A LocationSearchViewHolder kept as
 * the row's tag caches the two text views across recycling.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.dyn.Dyn3013Vo;

import java.util.ArrayList;

public class DynLocation3013SearchAdapter extends TempBaseAdapter{
	private LayoutInflater inflater;
	private ArrayList<Dyn3013Vo> items;
	
	private Context context;

	public DynLocation3013SearchAdapter(Context context,ArrayList<Dyn3013Vo> items) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The list is kept by reference, so changes to it show after the list view is told the
		// data changed.
		this.items=items;	
		this.context=context;
	}

	@Override
	public int getCount() {		
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {		
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		LocationSearchViewHolder holder;
		if (convertView == null) {
			// The layout is inflated only when no recycled view is given, with a null parent.
			convertView = inflater.inflate(R.layout.dyn_location3013_item, null);

			holder=new LocationSearchViewHolder();
			holder.letterText = (TextView) convertView.findViewById(R.id.dyn_location3013_letter);
			holder.cityNameText = (TextView) convertView.findViewById(R.id.dyn_location3013_cityname);

			convertView.setTag(holder);
		}else{
			holder=(LocationSearchViewHolder)convertView.getTag();
		}
		
		Dyn3013Vo vo=items.get(position);
		if (vo != null) {
			// Each bind sets both visibilities so a recycled row never keeps the other entry
			// type's state.
			if(vo.isLetter()){//是字母
				holder.letterText.setVisibility(View.VISIBLE);
				holder.cityNameText.setVisibility(View.GONE);
			}else{
				holder.letterText.setVisibility(View.GONE);
				holder.cityNameText.setVisibility(View.VISIBLE);
			}
			// Both text views get the same content, and only the visible one matters.
			holder.letterText.setText(vo.getTextContent());
			holder.cityNameText.setText(vo.getTextContent());
		}

		return convertView;
	}


	static class LocationSearchViewHolder {
		TextView letterText;
		TextView cityNameText;
	}
}
