/*
 * Shows the user's topics as list rows with title, source, comment count and a status icon chosen
 * from the status string. Status "1" hides the icon, "2" shows the pending icon with no click
 * action, and "3" shows the rejected icon, whose tap opens a one-button dialog with the rejection
 * reason. Row views are cached in a TopicHolder stored as the view tag.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.tieba.TMyTopicVo;
import cn.cyrenia.mcd.widget.DialogOneBtn;

import java.util.ArrayList;

/**
 * 贴吧我的话题列表
 */
public class TMyTopicAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TMyTopicVo> items;
	
	/**
	 * Holds the most recently created reject-reason dialog and is replaced on each tap of a
	 * rejected icon.
	 */
	DialogOneBtn dialog;
	public TMyTopicAdapter(Context c,ArrayList<TMyTopicVo> items){
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = c;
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
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		final TopicHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.t_mytopic_item, arg2, false);
			holder = new TopicHolder();
			
			holder.titleView = (TextView)convertView.findViewById(R.id.t_mytopic_item_tv_title);
			holder.sourceView = (TextView)convertView.findViewById(R.id.t_mytopic_item_tv_source);
			holder.commentNumView = (TextView)convertView.findViewById(R.id.t_mytopic_item_tv_commentnum);
			holder.statusIcon = (ImageView)convertView.findViewById(R.id.t_mytopic_item_iv_status);
			
			convertView.setTag(holder);
		} else {
			holder = (TopicHolder) convertView.getTag();
		}
		
		
		// Declared final so the click listener for a rejected topic can read its rejection reason
		// when tapped.
		final TMyTopicVo vo = items.get(position);
		if (vo != null) {
			holder.titleView.setText(vo.getTitle());
			holder.sourceView.setText(vo.getTiebaName());
			holder.commentNumView.setText(vo.getCommentNum());
			//状态1显示，2待审核，3审核拒绝
			if ("1".equals(vo.getStatus())) {
				// INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the
				// same for every status.
				holder.statusIcon.setVisibility(View.INVISIBLE);
			}else if ("2".equals(vo.getStatus())) {
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.icon_tieba_audit);
				// Clearing the listener matters because a recycled row may still carry the tap
				// handler of a rejected topic.
				holder.statusIcon.setOnClickListener(null); //此时没有点击事件
			}else if ("3".equals(vo.getStatus())) {
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.icon_tieba_reject);
				//被拒绝的，显示提示框
				holder.statusIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// The dialog is built on each tap, and concatenating with an empty string
						// gives setMessage a string even when the reason is null.
						dialog = new DialogOneBtn.Builder(context).setTitle(R.string.alertTitle2)
								.setMessage(""+vo.getRejectReason()).setPositiveButton("知道了", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).create();
								dialog.show();
					}
				});
			}
		}
		
		return convertView;
	}
	
	static class TopicHolder {
		TextView titleView;
		TextView sourceView;
		TextView commentNumView;
		ImageView statusIcon;
	}

}
