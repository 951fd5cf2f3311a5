/*
 * Binds MsgCenterVo entries to p_msgcenter_item rows for the personal message center, each with a
 * logo from a drawable resource id, a name, content, a time and an unread-count badge. getView
 * inflates a row and caches its five child views in a PersonMsgCenterViewHolder tag on first use,
 * then rebinds them on recycled rows. The list is read by reference on every call.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.base.MsgCenterVo;

import java.util.ArrayList;

/**
 * 个人中心消息中心列表适配器
 */
public class PersonMsgCenterAdapter extends TempBaseAdapter {
	private Context context;
	private LayoutInflater inflater;//视图容器
	private ArrayList<MsgCenterVo> msgList;

	public PersonMsgCenterAdapter(Context context, ArrayList<MsgCenterVo> msgList) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.msgList = msgList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return msgList.size();
	}

	@Override
	public Object getItem(int position) {
		return msgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PersonMsgCenterViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.p_msgcenter_item, null);
			holder = new PersonMsgCenterViewHolder();
			holder.logoImage = (ImageView) convertView.findViewById(R.id.p_msgcenter_item_img_logo);
			holder.nameView = (TextView) convertView.findViewById(R.id.p_msgcenter_item_tv_name);
			holder.contentView = (TextView) convertView.findViewById(R.id.p_msgcenter_item_tv_content);
			holder.msgNumView = (TextView) convertView.findViewById(R.id.p_msgcenter_item_tv_msgnum);
			holder.timeView = (TextView) convertView.findViewById(R.id.p_msgcenter_item_tv_time);

			convertView.setTag(holder);
		} else {
			holder = (PersonMsgCenterViewHolder) convertView.getTag();
		}

		MsgCenterVo vo = msgList.get(position);
		if (vo != null) {
			// getLogoResource is used as a drawable resource id and applied as the view's
			// background, not as its image source.
			holder.logoImage.setBackgroundResource(vo.getLogoResource());
			holder.nameView.setText(vo.getTitle());
			holder.contentView.setText(vo.getContent());
			holder.timeView.setText(vo.getMsgTime());
			// The badge shows only for counts above zero, so 3 shows "3" while zero or a negative
			// count hides it; setting visibility in both branches keeps a recycled row from
			// showing a stale badge.
			if(vo.getMsgNumber()>0){
				holder.msgNumView.setVisibility(View.VISIBLE);
				// Appending "" turns the int into a String; passing the bare int would make
				// setText treat it as a string resource id.
				holder.msgNumView.setText(vo.getMsgNumber()+"");
			}else {
				holder.msgNumView.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	static class PersonMsgCenterViewHolder {
		ImageView logoImage;
		TextView nameView;
		TextView contentView;
		TextView timeView;
		TextView msgNumView;
	}

}
