/*
 * Adapts a list of TMyHistoryVo posts into rows that each have a full-width left part and a right
 * part of fixed width. getView inflates a row once, caches its views in a HistoryHolder kept as
 * the view tag, then fills title, source and comment count on every bind. Taps on the right part
 * go to the listener set through setOnRightItemClickListener, together with the row position.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.tieba.TMyHistoryVo;

import java.util.ArrayList;

/**
 * 贴吧个人发帖历史
 */
public class TMyHistoryAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TMyHistoryVo> items;
	
	//右边item的宽度
	private int rightItemWidth = 0;
		
	/**
	 * With this constructor rightItemWidth stays 0, so the right part of each row is laid out with
	 * zero width.
	 */
	public TMyHistoryAdapter(Context c,ArrayList<TMyHistoryVo> items){
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = c;
	}
	
	/**
	 * rightItemWidth is in pixels and is applied as the right part's layout width when a row is
	 * first inflated.
	 */
	public TMyHistoryAdapter(Context c,ArrayList<TMyHistoryVo> items,int rightItemWidth){
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = c;
		this.rightItemWidth = rightItemWidth;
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

	/**
	 * Rows are recycled, so the layout params are set only when a row is inflated, but the click
	 * listener and texts are set on every call, so a reused row shows the current item.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		HistoryHolder holder = null;
		if (convertView == null) {
			
			// Passing the parent with attachToRoot false lets the row's root layout params resolve
			// against the list without adding the row to it here.
			convertView = inflater.inflate(R.layout.t_history_item, arg2, false);
			holder = new HistoryHolder();
			
			holder.leftLayout = (RelativeLayout)convertView.findViewById(R.id.item_left);
			holder.rightLayout = (RelativeLayout)convertView.findViewById(R.id.item_right);
			holder.titleView = (TextView)convertView.findViewById(R.id.t_history_item_tv_title);
			holder.sourceView = (TextView)convertView.findViewById(R.id.t_history_item_tv_source);
			holder.commentNumView = (TextView)convertView.findViewById(R.id.t_history_item_tv_commentnum);
			
			// The left part takes the whole row width, and the right part is given rightItemWidth
			// beside it, which is fixed when the row is created.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			holder.leftLayout.setLayoutParams(params);
			
			params = new LinearLayout.LayoutParams(this.rightItemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			holder.rightLayout.setLayoutParams(params);
			
			convertView.setTag(holder);
		} else {
			holder = (HistoryHolder) convertView.getTag();
		}
		
		TMyHistoryVo vo = items.get(position);
		if (vo != null){
			
			// A new listener is set on each bind so the captured position is the one the row shows
			// now, not the one it was first made for.
			holder.rightLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The listener is read when the tap happens, so a listener set after the rows
					// were built is still used, and a tap with none set does nothing.
					if (TMyHistoryAdapter.this.rightItemClickListener != null) {
						rightItemClickListener.onRightItemClick(v, position);
					}
				}
			});
			
			holder.titleView.setText(vo.getTitle());
			// Concatenating with an empty string turns the comment count into text before it is
			// passed to setText.
			holder.commentNumView.setText(vo.getCommentNum()+"");
			holder.sourceView.setText(vo.getTiebaName());
			
		}
		
		return convertView;
	}
	
	/**
	 * Holds the views found in one inflated row so that rebinding avoids repeated findViewById
	 * lookups.
	 */
	static class HistoryHolder {
		TextView titleView;
		TextView sourceView;
		TextView commentNumView;

		RelativeLayout leftLayout;
		RelativeLayout rightLayout;
	}
	
	// 右侧按钮点击事件
	private onRightItemClickListener rightItemClickListener = null;

	/**
	 * Replaces any earlier listener; passing null turns off reactions to taps on the right part.
	 */
	public void setOnRightItemClickListener(
			onRightItemClickListener listener) {
		this.rightItemClickListener = listener;
	}

	/**
	 * Called with the tapped right-part view and the position of its row.
	 */
	public interface onRightItemClickListener {
		void onRightItemClick(View v, int itemPositon);
	}
	
	public interface onRightItem2ClickListener {
		void onRightItem2Click(View v, int itemPositon);
	}

}
