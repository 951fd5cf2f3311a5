/*
 * Binds posts and their comments into rows of one styled text line plus a delete button. Each line
 * is built by appending spans: the author name, with a host icon when the author is the host user
 * and " : " otherwise, then the content, then the submit time in gray. The delete button is shown
 * only for the current user's own replies that have a reply id, and it passes the reply id and
 * position to the delete listener. A row whose reply id matches highlightReplyId gets a gray
 * background, and all others get white.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.tieba.TReplayVo;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

/**
 * 贴吧帖子和该帖的评论共用的adapter
 *
 */
public class TReplayAdapter extends TempBaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TReplayVo> items;
	private OnReplayDeleteListener deleteListener;
	/**
	 * The user id of the post's host; replies by this user get the host icon after the name.
	 */
	private String hostUserId;
	/**
	 * The current user's id; only replies with this user id can show a delete button.
	 */
	private String myUserId;
	
	//点击消息列表,进入详情，高亮对应的评论,这里是该评论的replyId 否则是null
	private String highlightReplyId;
	
	public TReplayAdapter(Context c,ArrayList<TReplayVo> items,String hostUserId,String myUserId,String highlightReplyId){
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = c;
		this.hostUserId = hostUserId;
		this.myUserId = myUserId;
		
		this.highlightReplyId = highlightReplyId;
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
		final ReplyHolder holder;
		if (convertView == null) {
			// The row is inflated with no parent, so its root layout params are not resolved
			// against the list.
			convertView = inflater.inflate(R.layout.t_commentlist_item, null);
			holder = new ReplyHolder();
			
			holder.contentView = (TextView)convertView.findViewById(R.id.t_commentlist_item_tv_comment);
			holder.deleteButton = (Button)convertView.findViewById(R.id.t_commentlist_item_btn_delete);
			// Done once per inflated row, since the same button is reused by every later bind of
			// that row.
			ButtonColorFilter.setButtonFocusChanged(holder.deleteButton);
			
			convertView.setTag(holder);
		} else {
			holder = (ReplyHolder) convertView.getTag();
		}
		
		
		final TReplayVo vo = items.get(position);
		if (vo != null) {
			// Recycled rows keep their old text, and the line below is built with append, so it
			// must be cleared first.
			holder.contentView.setText(""); //清空
			
			//只有回复人是自己的 才有删除按钮,先判断用户id是否相同，再判断ID是否为null
			if (vo.getUserId() != null && vo.getUserId().equals(myUserId) && vo.getReplyId() != null) {
				holder.deleteButton.setVisibility(View.VISIBLE);
				// A fresh listener is made on each bind so it holds this row's current reply and
				// position.
				holder.deleteButton.setOnClickListener(new DeleteClickListener(vo,position));
			}else {
				holder.deleteButton.setVisibility(View.GONE);
			}

			String content = null;
			// For the host user the name and the host icon form a single span, and content stays
			// null, so no "name : " prefix is added.
			if (vo.getUserId() != null && vo.getUserId().equals(hostUserId)) {
				holder.contentView.append(TBaseParam.getSpanStrEndPic(context,vo.getUserName(), R.drawable.t_floor_host2, context.getResources().getColor(R.color.tb_blue)));
			}else {
				content = vo.getUserName()+" : ";
			}
			
			holder.contentView.append(FunctionPublic.getSpannerStyle(content, context.getResources().getColor(R.color.tb_blue), 14));
			holder.contentView.append(TBaseParam.getSpanStr(context, vo.getContent(), Color.BLACK));
			// The four leading spaces separate the smaller gray time from the content before it.
			holder.contentView.append(FunctionPublic.getSpannerStyle("    "+vo.getSubTime(), context.getResources().getColor(R.color.tb_gray), 12));
			
			
			
			
			//带有replyId的评论，才进行高亮
			if (StringUtil.isNotNull(highlightReplyId) && highlightReplyId.equals(vo.getReplyId())) {
				// Both branches set a background so a recycled row that was highlighted goes back
				// to white.
				holder.contentView.setBackgroundResource(R.drawable.gray2);
			}else {
				holder.contentView.setBackgroundResource(R.drawable.white);
			}
		}
		
		return convertView;
	}
	
	/**
	 * Holds the reply and position of the row at bind time, and reads the delete listener when the
	 * tap happens.
	 */
	class DeleteClickListener implements View.OnClickListener{
		private TReplayVo reply;
		private int position;
		
		public DeleteClickListener(TReplayVo reply,int position){
			this.reply = reply;
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			if (deleteListener != null) {
				// Only the reply id and position are passed; removing the item from the list is
				// left to the listener.
				deleteListener.onDelete(reply.getReplyId(),position);
			}
		}
	}
	
	static class ReplyHolder {
		TextView contentView;
		Button deleteButton;
	}
	
	/////自定义删除监听----
	public void setOnDeleteListener(OnReplayDeleteListener listener){
		this.deleteListener = listener;
	}
	
	/**
	 * Receives the reply id of the tapped row and the position it had when it was bound.
	 */
	public interface OnReplayDeleteListener{
		public void onDelete(String replyId,int position);
	}
	
}
