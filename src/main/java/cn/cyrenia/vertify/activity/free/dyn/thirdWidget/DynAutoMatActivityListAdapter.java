/*
 * Binds each activity list item to a row that shows its title and a remotely loaded picture. It
 * reads the very list it was given, so the owner changes rows by editing that list and calling
 * notifyDataSetChanged. Rows are recycled through a ViewHolder stored in the view tag.
 */
package cn.cyrenia.vertify.activity.free.dyn.thirdWidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.function.AutomatActivityListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 微活动列表 适配器
 *
 */
public class DynAutoMatActivityListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList<AutomatActivityListVo> dataList;
	private Context context;

	public DynAutoMatActivityListAdapter(Context context,ArrayList<AutomatActivityListVo> list){
		inflater = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		// Keeps the caller's list itself rather than a copy, so getCount and getView always
		// reflect the owner's current contents.
		this.dataList = list;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			// Inflating with the parent and false applies the parent's layout params without
			// attaching the row; the list attaches it itself.
			convertView = inflater.inflate(R.layout.automat_activitylist_item, parent, false);
			holder  = new ViewHolder();

			holder.titleView = (TextView) convertView.findViewById(R.id.automat_activitylist_item_tv_title);
			holder.picView = (RemoteImageView) convertView.findViewById(R.id.automat_activitylist_item_img);
			// The picture height is set through getConvertValue(182) only when a row is first
			// inflated; recycled rows keep it.
			LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,FunctionPublic.getConvertValue(182));
			holder.picView.setLayoutParams(mlp);

			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		AutomatActivityListVo vo = dataList.get(position);
		// A null item leaves a recycled row showing whatever it last displayed.
		if(vo != null){
			holder.titleView.setText(vo.getTitle());
			holder.picView.setImageUrl(vo.getPicUrl());
		}
		
		return convertView;
	}

	static class ViewHolder{
		TextView titleView;
		RemoteImageView picView;
	}
}
