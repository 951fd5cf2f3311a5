/*
 * Binds a list of AreaTypeVo entries to list rows, each showing the entry's getZhName value and
 * its country code. The adapter keeps the caller's list by reference, so getCount and getView
 * follow later changes to it once the owning view refreshes. getView reuses recycled rows through
 * a holder stored as the view's tag, so the two text views are looked up only once per row.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.person.AreaTypeVo;

import java.util.ArrayList;

public class AreaTypeSelectListAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	private ArrayList<AreaTypeVo> areaTypes;
	
	public AreaTypeSelectListAdapter(Context context,ArrayList<AreaTypeVo> areaTypes) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.areaTypes = areaTypes;
	}
	
	public int getCount() {
		return areaTypes.size();
	}

	public Object getItem(int position) {
		return areaTypes.get(position);
	}

	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart; callers needing identity should
		// use the position or getItem.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AreaTypeItemHolder areaTypeItemHolder;
		// A null convertView means no recycled row is available, so one is inflated and its text
		// views are cached in a new holder; otherwise the holder saved on the recycled row is
		// reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.areatype_list_item, null);
			
			areaTypeItemHolder = new AreaTypeItemHolder();

			areaTypeItemHolder.nameText = (TextView) convertView.findViewById(R.id.areatype_item_tv_name); 
			areaTypeItemHolder.numberText = (TextView) convertView.findViewById(R.id.areatype_item_tv_number);
			
			convertView.setTag(areaTypeItemHolder);
		}else {
			areaTypeItemHolder = (AreaTypeItemHolder) convertView.getTag();
		}
		AreaTypeVo areaTypeVo = areaTypes.get(position);
		// A null entry leaves the row untouched, so a recycled row would keep the texts of
		// whatever entry it showed before.
		if(areaTypeVo != null)
		{
			areaTypeItemHolder.nameText.setText(areaTypeVo.getZhName());
			areaTypeItemHolder.numberText.setText(areaTypeVo.getCountryCode());
		}
		return convertView;
	}
	
	static class AreaTypeItemHolder {
		TextView nameText;
		TextView numberText;
	}
}
