/*
 * Shows each BlackListVo's nickname in one xf_blacklist_item row. Recycled rows are reused through
 * a ViewHolder kept in the view tag, so the name view lookup runs once per row view.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.xmpp.BlackListVo;

import java.util.List;

/**
 * 黑名单列新
 */
public class BlackListAdapter extends BaseAdapter{
	
	private Context context;
	private LayoutInflater inflater;
	private List<BlackListVo> blackList;

	public BlackListAdapter(List<BlackListVo> blackList, Context context) {
		super();
		this.blackList = blackList;
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested and getView is not reached for it.
		return blackList == null?0:blackList.size();
	}

	@Override
	public Object getItem(int position) {
		return blackList == null?null:blackList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when none is recycled; otherwise its holder is read back from the
		// tag.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.xf_blacklist_item, parent,false);

			holder.nameText = (TextView) convertView.findViewById(R.id.xf_blacklist_tv_name);

			convertView.setTag(holder);	
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		// The nickname is rebound on every call, because a recycled row still shows the name of
		// its previous position.
		holder.nameText.setText(blackList.get(position).getNickName());

		return convertView;
	}
	class ViewHolder {
		TextView nameText;
	}
}
