/*
 * Binds a list of CommListInfoVo comments to rows, reusing inflated rows through a ViewHolder kept
 * in each row's tag. Each bind fills the author's head image, name, time, score, comment text and
 * optional shop reply, then rebuilds a grid of remote pictures, three per row and at most three
 * rows, inside the row's picture container. Every picture gets a PicClickListener holding the
 * comment position and the picture's index. A tap copies all of that comment's picture URLs into
 * the shared picUrls list and starts PhotoViewPagerActivity on the tapped picture.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.reserve.hotel.PicListVo;
import cn.cyrenia.mcd.vo.reserve.liveService.CommListInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.PhotoViewPagerActivity;

import java.util.ArrayList;

public class CommListDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Holds the caller's list itself, because the constructor replaces this empty initial list by
	 * reference. A null list gives a count of zero, but getView and the click listener index the
	 * list directly.
	 */
	private ArrayList<CommListInfoVo> comments = new ArrayList<CommListInfoVo>();
	private Context context;
	/**
	 * Scratch list shared by every PicClickListener of this adapter; each tap clears and refills
	 * it before handing it to the photo viewer.
	 */
	private ArrayList<String> picUrls = new ArrayList<String>();

	public CommListDetailAdapter(Context context,
			ArrayList<CommListInfoVo> commentList) {
		this.inflater = LayoutInflater.from(context);
		this.comments = commentList;
		this.context = context;
	}

	public int getCount() {
		return this.comments == null ? 0 : comments.size();
	}

	public Object getItem(int position) {
		return comments.get(position);
	}

	/**
	 * Every row reports id 0, so row ids carry no identity here.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its child views are looked up once; a recycled row gets its
		// ViewHolder back from the tag set below, so the lookups happen only when a row is
		// created.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.item_liveservice_comm_list, null);
			holder = new ViewHolder();
			holder.headImage = (RemoteImageView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_head);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_tv_content);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_tv_name);
			holder.scoreText = (TextView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_tv_score);
			holder.replyText = (TextView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_tv_reply);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_tv_time);
			holder.picContainer = (LinearLayout) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_dyn_add_root);
			holder.scoreImage = (ImageView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_iv_score);
			holder.likeText = (TextView) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_tv_like);
			holder.goodBadLayout = (LinearLayout) convertView
					.findViewById(R.id.reserve_liveservice_comm_item_ll_goodandbad);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The like text and the good/bad block are hidden on every bind, so no row shows them
		// whatever the comment holds.
		holder.likeText.setVisibility(View.GONE);
		FunctionPublic.setBackgroundColor(
				HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.scoreImage);
		CommListInfoVo commListVo = comments.get(position);

		// Recycled rows still hold the picture rows of the comment they showed before, so the
		// container is emptied before new pictures are added. getPicList() must not be null, as
		// its size is read without a check.
		holder.picContainer.removeAllViews();
		// Pictures fill up to three horizontal rows of three: indexes 0–2, 3–5 and 6–8. A comment
		// with 7 pictures gets rows of 3, 3 and 1; pictures from index 9 on get no thumbnail but
		// still open in the viewer.
		if (commListVo.getPicList().size() > 0) {
			LinearLayout picLayout = new LinearLayout(context);
			picLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			// The loop walks the whole list, but only indexes below 3 add a view; the later blocks
			// filter the same way for 3–5 and 6–8.
			for (int i = 0; i < commListVo.getPicList().size(); i++) {
				if (i < 3) {
					RemoteImageView imageView = new RemoteImageView(context);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
							android.view.ViewGroup.LayoutParams.FILL_PARENT);
					// Each thumbnail is a fixed 80dp square, overriding the WRAP_CONTENT and
					// FILL_PARENT values passed to the constructor.
					layoutParams.width = PublicUtil.dip2px(80);
					layoutParams.height = PublicUtil.dip2px(80);
					imageView.setImageUrl(commListVo.getPicList().get(i)
							.getPicUrl());
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					picLayout.addView(imageView, layoutParams);
					// The 4dp margins are set on the params attached by addView, which still works
					// because layout has not run yet.
					LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) imageView
							.getLayoutParams();

					lp.setMargins(PublicUtil.dip2px(4),
							PublicUtil.dip2px(4), PublicUtil.dip2px(4),
							PublicUtil.dip2px(4));

					// The comment position and picture index are captured per view, because the
					// listener reads the comments list only when tapped.
					imageView.setOnClickListener(new PicClickListener(position,
							i));
				}
			}
			// Each picture row spans the container's width and wraps its height.
			holder.picContainer.addView(picLayout, cParams);
		}

		/**
		 * 动态添加第二层图片的布局
		 */
		if (commListVo.getPicList().size() > 3) {
			LinearLayout picLayout = new LinearLayout(context);
			picLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			for (int i = 0; i < commListVo.getPicList().size(); i++) {
				if (i >= 3 && i < 6) {
					RemoteImageView imageView = new RemoteImageView(context);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
							android.view.ViewGroup.LayoutParams.FILL_PARENT);
					layoutParams.width = PublicUtil.dip2px(80);
					layoutParams.height = PublicUtil.dip2px(80);
					imageView.setImageUrl(commListVo.getPicList().get(i)
							.getPicUrl());
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					picLayout.addView(imageView, layoutParams);
					LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) imageView
							.getLayoutParams();

					lp.setMargins(PublicUtil.dip2px(4),
							PublicUtil.dip2px(4), PublicUtil.dip2px(4),
							PublicUtil.dip2px(4));

					imageView.setOnClickListener(new PicClickListener(position,
							i));
				}
			}
			holder.picContainer.addView(picLayout, cParams);
		}

		/**
		 * 动态添加第三层图片的布局
		 */
		if (commListVo.getPicList().size() > 6) {
			LinearLayout picLayout = new LinearLayout(context);
			picLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			for (int i = 0; i < commListVo.getPicList().size(); i++) {
				if (i >= 6 && i < 9) {
					RemoteImageView imageView = new RemoteImageView(context);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
							android.view.ViewGroup.LayoutParams.FILL_PARENT);
					layoutParams.width = PublicUtil.dip2px(80);
					layoutParams.height = PublicUtil.dip2px(80);
					imageView.setImageUrl(commListVo.getPicList().get(i)
							.getPicUrl());
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					picLayout.addView(imageView, layoutParams);
					LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) imageView
							.getLayoutParams();

					lp.setMargins(PublicUtil.dip2px(4),
							PublicUtil.dip2px(4), PublicUtil.dip2px(4),
							PublicUtil.dip2px(4));

					imageView.setOnClickListener(new PicClickListener(position,
							i));
				}
			}
			holder.picContainer.addView(picLayout, cParams);
		}

		holder.headImage.setImageUrlRound(commListVo.getMemberHeadUrl(), PublicUtil.dip2px(12));
		holder.nameText.setText(commListVo.getMemberName());
		// The comment time and getRegular() share one text view, separated by a tab character.
		holder.timeText.setText(commListVo.getCommTime() + "\t"
				+ commListVo.getRegular());
		holder.scoreText.setText(commListVo.getTotalScore());

		holder.contentText.setText(commListVo.getCommContent());

		// The reply appears only when StringUtil.isNotNull accepts it, prefixed with "商家回复：".
		// Otherwise it is set GONE, so a recycled row does not keep an earlier comment's reply.
		if (StringUtil.isNotNull(commListVo.getReplyContent())) {
			holder.replyText.setVisibility(View.VISIBLE);
			holder.replyText.setText("商家回复："+commListVo.getReplyContent());
		} else {
			holder.replyText.setVisibility(View.GONE);
		}

		holder.goodBadLayout.setVisibility(View.GONE);

		return convertView;
	}

	/**
	 * Views of one inflated row, stored in the row's tag; getView fills every field before the
	 * holder is first used.
	 */
	static class ViewHolder {
		RemoteImageView headImage;
		TextView nameText;
		TextView scoreText;
		TextView contentText;
		TextView timeText;
		TextView replyText;
		TextView likeText;
		LinearLayout picContainer;
		ImageView scoreImage;
		LinearLayout goodBadLayout;
	}

	/**
	 * 点击图片监听器
	 */
	class PicClickListener implements View.OnClickListener {
		/**
		 * Position of the comment in the adapter's list, and the tapped picture's index within
		 * that comment's full picture list.
		 */
		int commIndex;
		int picIndex;

		public PicClickListener(int commIndex, int picIndex) {
			this.commIndex = commIndex;
			this.picIndex = picIndex;
		}

		@Override
		public void onClick(View v) {
			// picUrls is shared, so it is cleared first; without that, each tap would append to
			// earlier taps' URLs and the start index would point at the wrong picture. For
			// example, tapping the second picture of a 5-picture comment sends a 5-URL list opened
			// at index 1.
			picUrls.clear();
			for (int i = 0; i < comments.get(commIndex).getPicList().size(); i++) {
				// This check runs only after comments.get(commIndex) has already been called in the loop
				// condition, so it has no effect on a null list.
				if (comments != null && comments.get(commIndex).getPicList().size() > 0) {
					picUrls.add(comments.get(commIndex).getPicList().get(i).getPicUrl());
				}
			}
			Intent intent = new Intent(context, PhotoViewPagerActivity.class);
			intent.putExtra(PhotoViewPagerActivity.PARAM_PICURLS, picUrls);
			// The viewer opens on the tapped picture. picIndex is an index into the full picture list,
			// so it also matches for pictures in the second and third rows.
			intent.putExtra(PhotoViewPagerActivity.PARAM_INITPOSITION, picIndex);
			context.startActivity(intent);
		}

	}
}
