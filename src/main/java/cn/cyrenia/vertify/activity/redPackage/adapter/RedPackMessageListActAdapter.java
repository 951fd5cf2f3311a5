/*
 * Fills ListView rows from a list of message records, each row showing a name, avatar, content,
 * time and an optional right-hand picture. getView inflates a row only when no recycled view is
 * passed, keeps the bound ViewHolder in the view's tag, and then rewrites every field from the
 * record at that position. The record's type, VIP flag and picture path choose the label, text
 * style, colours and visibility.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.redpack.RedPackMessageVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 消息提醒View
 */
public class RedPackMessageListActAdapter extends BaseAdapter{

	LayoutInflater inflater;
	private Context context;
	/**
	 * The list is kept by reference. A null list gives zero rows, but getItem and getView still
	 * index it directly.
	 */
	private ArrayList<RedPackMessageVo> items;
	
	
	public RedPackMessageListActAdapter(Context context, ArrayList<RedPackMessageVo> items) {
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items == null?0:items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.redpack_message_list_item, null);

			holder = new ViewHolder(convertView);

			// The tag carries the holder, so a recycled view skips the id lookups on later calls.
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.item_tv_name.setText(items.get(position).getNickName());
		holder.item_tv_content.setText(items.get(position).getContent());
		holder.item_tv_time.setText(items.get(position).getTime());
		// A type of "1" labels the row "评论了你" and styles the content at 14 with #666666. Any other
		// type, null included, clears the label and uses 12 with #333333. Both branches write text
		// and style, so a reused row keeps nothing from before.
		if("1".equals(items.get(position).getType())){
			holder.item_tv_action.setText("评论了你");
			FunctionPublic.setTextStyle(holder.item_tv_content, "14", "#666666", "0");
		}else{
			holder.item_tv_action.setText("");
			FunctionPublic.setTextStyle(holder.item_tv_content, "12", "#333333", "0");
		}
		holder.item_img.setRound(true);
		holder.item_img.setImageUrl(items.get(position).getHeadFace());

		// Only a VIP flag of "1" shows the avatar cover and colours the name redpack_FF5620.
		// Otherwise the cover is gone and the name uses redpack_333333.
		if("1".equals(items.get(position).getIsRedPackVip())){
			holder.item_img_cover.setVisibility(View.VISIBLE);
			holder.item_tv_name.setTextColor(context.getResources().getColor(R.color.redpack_FF5620));
		}else{
			holder.item_img_cover.setVisibility(View.GONE);
			holder.item_tv_name.setTextColor(context.getResources().getColor(R.color.redpack_333333));
		}
		// Both branches set the right-hand image visibility, so when the path is empty a recycled
		// row does not show the previous row's right-hand image.
		if(StringUtil.isNotNull(items.get(position).getPicPah())){
			holder.item_img_right.setVisibility(View.VISIBLE);
			holder.item_img_right.setImageUrlCorner(items.get(position).getPicPah(), PublicUtil.dip2px(context, 15));
		}else{
			holder.item_img_right.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
	
	static class ViewHolder {
		@BindView(R.id.redpack_message_list_item_img) RemoteImageView item_img;
		@BindView(R.id.redpack_message_list_item_img_cover) RemoteImageView item_img_cover;
		@BindView(R.id.redpack_member_balance_ll_changerecard) LinearLayout redpack_member_balance_ll_changerecard;
		@BindView(R.id.redpack_message_list_item_tv_name) TextView item_tv_name;
		@BindView(R.id.redpack_message_list_item_tv_action) TextView item_tv_action;
		@BindView(R.id.redpack_message_list_item_tv_content) TextView item_tv_content;
		@BindView(R.id.redpack_message_list_item_tv_time) TextView item_tv_time;
		@BindView(R.id.redpack_message_list_item_img_right) RemoteImageView item_img_right;

		ViewHolder(View view){
			// Fills the annotated fields through the matching _ViewBinding class.
			ButterKnife.bind(this, view);
		}
	}
}
