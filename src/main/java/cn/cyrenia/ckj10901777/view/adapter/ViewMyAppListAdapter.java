/*
 * Renders the activity's app list and joins each row with the local history row at the same
 * position. From that row it shows the last preview time and copies the times back onto the app
 * object. apps is the activity's own list, held by reference, and setmDataSrouceDb swaps in the
 * history list before each notify. The two lists are paired only by index, not by id.
 */
package cn.cyrenia.ckj10901777.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.ckj10901777.view.ViewMyAppList;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.model.AppListResult;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewMyAppListAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<AppListResult.AppVo> apps;  //来自web的应用列表
	private List<AppListResult.AppVo> dbSource; //本地数据库中的应用列表
	private ViewMyAppList activity;

	public ViewMyAppListAdapter(ViewMyAppList activity, ArrayList<AppListResult.AppVo> apps) {
		this.activity = activity;
		this.apps = apps;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return apps == null ? 0 : apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps == null ? null : apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return  position;
	}

	static class ViewHolder {
		RemoteImageView icon;
		ImageView vipIcon;
		TextView timeText;
		TextView nameText;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.viewmyapplist_item, null);
			holder = new ViewHolder();

			holder.icon = (RemoteImageView) convertView.findViewById(R.id.viewmyapplist_item_img_icon);
			holder.vipIcon = (ImageView) convertView.findViewById(R.id.viewmyapplist_item_img_isvip);
			holder.timeText = (TextView) convertView.findViewById(R.id.viewmyapplist_item_tv_time);
			holder.nameText = (TextView) convertView.findViewById(R.id.viewmyapplist_item_tv_name);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		AppListResult.AppVo item = apps.get(position);

		if (item != null) {
			holder.icon.setImageUrl(item.getIconUrl());
			// The default image is set after the URL is assigned.
			holder.icon.setDefaultImage(R.drawable.view_icon_default);
			// Shows the name followed by the id, for example "Demo (ID:5)".
			holder.nameText.setText(item.getName()+" (ID:"+item.getId()+")");

			AppListResult.AppVo dbItem = null;
			// A missing local row at this position clears the time text, so a recycled
			// view does not keep the previous row's time.
			if (dbSource != null && dbSource.size() > position) {
				dbItem = dbSource.get(position);
			}
			// A history row counts only when its updateTime is non-empty. Otherwise the time text
			// is cleared.
			if(dbItem != null && !StringUtil.isNull(dbItem.getUpdateTime())) {
				//2000年的日期表示无预览记录
				if("2000-00-00 00:00:00.000".equals(dbItem.getClientUpdateTime())) {
					holder.timeText.setText("无预览记录");
				} else {
					// Copies the history times onto the shared app object, so the entry the
					// activity later sends to the download screen carries them.
					item.setClientUpdateTime(dbItem.getClientUpdateTime());
					item.setUpdateTime(dbItem.getUpdateTime());
					holder.timeText.setText(dbItem.getClientUpdateTime());
				}
			} else {
				holder.timeText.setText("");
			}

			// Only VIP_0 hides the badge. Any other value, null included, shows it, because equals
			// is called on the constant.
			if (YYGYContants.VIP_0.equals(item.getIsVip())) {
				holder.vipIcon.setVisibility(View.GONE);
			} else {
				holder.vipIcon.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	/**
	 * 设置本地数据源
	 */
	public void setmDataSrouceDb(List<AppListResult.AppVo> mDataSrouceDb) {
	  // Kept by reference. The activity reads a new history list after each reply and passes it
	  // here before notifying.
	  this.dbSource = mDataSrouceDb;
	}

}
