/*
 * Shows point-of-interest results from the Baidu map search SDK as rows with a name and an
 * address. addObject swaps in a new result list and triggers a redraw, so one adapter instance can
 * serve successive searches.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiSearchAdapter extends BaseAdapter {
	
	private List<PoiInfo> poiList;
	private Context context;
	/**
	 * Kept as a field but reassigned on every getView call, so it only ever refers to the row
	 * currently being bound.
	 */
	private ViewHolder holder ; 
	
	
	

	public PoiSearchAdapter(Context context, List<PoiInfo> poiList) {
		this.context = context;
		this.poiList = poiList;
	}

	@Override
	public int getCount() {
		// The list must be non-null, since its size is read directly.
		return poiList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return poiList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the row id.
		return arg0;
	}
	/**
	 * 刷新内容
	 * @param listdata
	 */
	public void addObject(List<PoiInfo> listdata) {
		   // The caller's list reference is kept as is, so later changes to that same list appear
		   // on the next redraw.
		   poiList = listdata;
		   notifyDataSetChanged();
	}
	
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		if(arg1 == null)
		{
			holder = new ViewHolder();
			arg1 = LayoutInflater.from(context).inflate(R.layout.locationpois_item, null);
			holder.mpoi_name = (TextView)arg1.findViewById(R.id.locationpois_name);
			holder.mpoi_address = (TextView)arg1.findViewById(R.id.locationpois_address);
			holder.iv_icon = (ImageView)arg1.findViewById(R.id.iv_gps);
			arg1.setTag(holder);
		}else{
			holder = (ViewHolder)arg1.getTag();
		}
		
		holder.mpoi_name.setText(poiList.get(arg0).name);
		holder.mpoi_address.setText(poiList.get(arg0).address);
		return arg1;
	}

	public class ViewHolder
	{
        public TextView mpoi_name;
        public TextView mpoi_address;
        public ImageView iv_icon;
	}
}
