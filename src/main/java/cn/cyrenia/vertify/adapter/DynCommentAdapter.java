/*
 * Binds a list of comment records to rows inflated from dyn_commentitem. Each row's child views
 * are cached in a CommentViewHolder kept as the view tag, so recycled rows are only rebound. Each
 * bind fills the avatar, name, time, HTML-rendered content, a role badge and a praise count. Taps
 * on the praise area and on the avatar are passed, with the row position, to an optional
 * MyClickGood set through setMyClickGood.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class DynCommentAdapter extends TempBaseAdapter{
	private LayoutInflater inflater;
	private ArrayList<DynCommentReturnVo> comments;
	/**
	 * Null until setMyClickGood is called. The click handlers read this field when tapped, so a
	 * listener set after rows are shown still gets taps; taps are dropped while it is null.
	 */
	private MyClickGood clickListener;

	public DynCommentAdapter(Context context,ArrayList<DynCommentReturnVo> comments) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.comments = comments;
	}
	public int getCount() {
		return comments.size();
	}

	public Object getItem(int position) {
		return comments.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder;
		// A row is inflated only when no recycled view is offered. Its children are looked up once
		// into the holder, and later binds read the holder back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dyn_commentitem, null);
			holder = new CommentViewHolder();	
			holder.root = (LinearLayout) convertView.findViewById(R.id.dyn_commentitem_ll_root);
			holder.image = (RemoteImageView) convertView.findViewById(R.id.dyn_commentitem_img);
			holder.title = (TextView) convertView.findViewById(R.id.dyn_commentitem_tv_title);
			holder.time = (TextView) convertView.findViewById(R.id.dyn_commentitem_tv_time);
			holder.content = (TextView) convertView.findViewById(R.id.dyn_commentitem_tv_content);
			holder.author = (TextView) convertView.findViewById(R.id.dyn_commentitem_tv_author);
			holder.goodNumLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_commentitem_rel_goodnum);
			holder.goodNum = (TextView) convertView.findViewById(R.id.dyn_commentitem_tv_goodnum);
			convertView.setTag(holder); 

		} else {
			holder = (CommentViewHolder)convertView.getTag();
		}
		DynCommentReturnVo temp = comments.get(position);
		// A null entry skips all binding, so the row is returned as inflated or as it was last
		// bound.
		if(temp != null){

			holder.image.setDefaultImage(R.drawable.default_head);
			holder.image.setImageUrl(temp.getPicUrl());
			holder.title.setText(temp.getUserName());
			holder.time.setText(temp.getCreateTime());
			holder.content.setText(Html.fromHtml(temp.getContent()));
			// A type of "1" or "2" shows the badge, each with its own background. Any other value,
			// null included, hides it, which also clears a badge left on a recycled row.
			if("1".equals(temp.getStrType())){
				holder.author.setVisibility(View.VISIBLE);
				holder.author.setBackgroundResource(R.drawable.ico_superadmin);
			}else if("2".equals(temp.getStrType())){
				holder.author.setVisibility(View.VISIBLE);
				holder.author.setBackgroundResource(R.drawable.ico_admin);
			}else{
				holder.author.setVisibility(View.GONE);
			}

			// Zero or a negative count hides the number; a count of 3 is shown as the text "3".
			if(temp.getPraiseCount() > 0){
				holder.goodNum.setText(temp.getPraiseCount()+"");
				holder.goodNum.setVisibility(View.VISIBLE);
			}else{
				holder.goodNum.setVisibility(View.GONE);
			}

			// Listeners are replaced on every bind, so the captured position always matches the
			// item now in this row.
			holder.goodNumLayout.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					if(clickListener != null){
						clickListener.onClickGood(position);
					}
				}
				
			});
			
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(clickListener != null){
						clickListener.onclickHead(position);
					}
				}
			});
		}
		return convertView;
	}

	public void setMyClickGood(MyClickGood clickListener){
		this.clickListener = clickListener;
	}
	
	/**
	 * Both callbacks receive the adapter position of the tapped row, which can be passed to
	 * getItem.
	 */
	public interface MyClickGood{
		public void onClickGood(int position);
		public void onclickHead(int position);


	}



	static class CommentViewHolder{
		LinearLayout root;
		RemoteImageView image;
		TextView title;
		TextView time;
		TextView content;
		TextView author;
		RelativeLayout goodNumLayout;
		TextView goodNum;
	}
}
