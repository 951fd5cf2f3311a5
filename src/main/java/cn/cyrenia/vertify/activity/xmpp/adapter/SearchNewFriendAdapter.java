/*
 * Uses the same row layout and binding as the friend search list, but is fed with SearchUserVo
 * results and shows a nickname and avatar. Rows are recycled through a holder stored in the view's
 * tag, and a null list counts as empty.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.xmpp.SearchUserVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.adapter.TempBaseAdapter;

import java.util.ArrayList;

/**
 * 搜索新好友 adapter
 */
public class SearchNewFriendAdapter extends TempBaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Holds the caller's list reference, so entries the caller adds or removes appear in rows
	 * bound afterwards.
	 */
	private ArrayList<SearchUserVo> items = null;
	
	public SearchNewFriendAdapter(Context context, ArrayList<SearchUserVo> items) {
	   inflater = (LayoutInflater) context
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
	   this.items = items;
	}

	@Override
	public int getCount() {
		if(items == null){
			return 0;
		}else{
			return items.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if(items == null){
			return null;
		}else{
			return items.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchNewFriendViewHolder holder = null;
		if (convertView == null) {
			// The row is inflated with a null parent, so the root layout's size attributes are not
			// resolved against the list.
			convertView = inflater.inflate(R.layout.xf_searchfriend_item,
					null);
			holder = new SearchNewFriendViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.xf_search_name);
			holder.headView = (RemoteImageView) convertView
					.findViewById(R.id.xf_search_head);
			convertView.setTag(holder);
		} else {
			holder = (SearchNewFriendViewHolder) convertView.getTag();
		}
		
		// Reached only for positions below getCount, so the list is non-null here.
		SearchUserVo vo = items.get(position);
		holder.nameView.setText(vo.getNickName());
		// The placeholder is reset on every bind before the avatar URL is requested, since the
		// view may be recycled. The value 100 is passed without dp conversion.
		holder.headView.setDefaultImage(R.drawable.p_icon_80);
		holder.headView.setImageUrlRound(vo.getHeadUrl(), 100);
		holder.headView.refreshDrawableState();
		
		return convertView;
	}
	
	class SearchNewFriendViewHolder {
		TextView nameView;
		RemoteImageView headView;
	}
}
