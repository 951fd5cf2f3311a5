/*
 * Binds TMyMsgVo message entries into rows of R.layout.t_msg_item, showing the sender's head
 * image, name, their comment and the user's own comment, the board name and the time. getView
 * inflates a row and caches its children in a ViewHolder tag only when no recycled view is passed,
 * then rebinds the fields on every call. Both comment texts are styled in black through
 * TBaseParam.getSpanStr, and no click handling is set up here.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.tieba.TMyMsgVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

public class TMsgAdapter extends TempBaseAdapter {

	private Context context;
	private LayoutInflater inflater;

	/**
	 * The caller's list reference is stored without copying, so getCount and getItem follow later
	 * changes to it.
	 */
	private ArrayList<TMyMsgVo> items;


	public TMsgAdapter(Context context, ArrayList<TMyMsgVo> items){
		super();
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;		

		// A new row is inflated and its children looked up once; a recycled row reuses the holder
		// saved in its tag.
		if (view == null) {
			view = inflater.inflate(R.layout.t_msg_item, null);
			holder = new ViewHolder();			
			holder.headImage = (RemoteImageView) view.findViewById(R.id.t_msg_item_img_head);
			holder.nameText = (TextView) view.findViewById(R.id.t_msg_item_tv_name);
			holder.commentText = (TextView) view.findViewById(R.id.t_msg_item_tv_comment);
			holder.myCommentText = (TextView) view.findViewById(R.id.t_msg_item_tv_mycomment);
			holder.tiebaNameText = (TextView) view.findViewById(R.id.t_msg_item_tv_tbname);
			holder.timeText = (TextView) view.findViewById(R.id.t_msg_item_tv_time);
			holder.commentNumText = (TextView) view.findViewById(R.id.t_msg_item_tv_commentnum);

			view.setTag(holder);
		}else{
			holder = (ViewHolder) view.getTag();
		}		

		final TMyMsgVo itemData = items.get(position);		
		// A null entry skips binding, so a recycled row keeps the previous message's content.
		if (itemData != null) {
			holder.headImage.setImageUrl(itemData.getHeadUrl());
			holder.nameText.setText(itemData.getUserName());
			// Content goes to getSpanStr as it is, with no carriage-return replacement, unlike the
			// post adapters.
			holder.commentText.setText(TBaseParam.getSpanStr(context, itemData.getContent(), Color.BLACK));
			holder.myCommentText.setText(TBaseParam.getSpanStr(context,itemData.getMyContent(),Color.BLACK));
			holder.tiebaNameText.setText(itemData.getTiebaName());
			holder.timeText.setText(itemData.getSubTime());
		}
		return view;
	}


	static class ViewHolder {
		RemoteImageView headImage;
		TextView nameText;
		TextView commentText;
		TextView myCommentText;
		TextView tiebaNameText;
		TextView timeText;
		TextView commentNumText;
	}
}
