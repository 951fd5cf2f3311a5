/*
 * Builds each row of a topic's comment list. A row holds the avatar, the name, a badge when the
 * commenter is the topic host, the time, and the styled content. Below these come image thumbnails
 * and replies, both rebuilt on every bind. Own comments show a delete button and own replies
 * become tappable. Both of these, and avatar taps, are reported through `OnDeleteListener`. Image
 * taps go to `OnPicClickListener` and the more button goes to `OnMoreBtnClickListener`.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.tieba.ImgVo;
import cn.cyrenia.mcd.vo.tieba.TCommentVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

/**
 * 帖子详情的评论列表adapter，每条评论带图片和二级评论
 */
public class TCommnetAdapter extends TempBaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TCommentVo> items;
	private String topicId;
	/**
	 * Compared with each comment's user id to show the host badge.
	 */
	private String hostUserId; //楼主
	private String myUserId;
	/**
	 * Only the exact string "1" shows the more button. Any other value, including null, hides it.
	 */
	private String isShowShieldBlack; //"1"显示更多按钮（屏蔽、举报）

	private OnDeleteListener deleteListener;
	private OnPicClickListener picClickListener;
	private OnMoreBtnClickListener moreBtnClickListener;

	public TCommnetAdapter(Context context, ArrayList<TCommentVo> items, String topicId, String hostUserId, String myUserId, String isShowShieldBlack) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.topicId = topicId;
		this.hostUserId = hostUserId;
		this.myUserId = myUserId;
		this.isShowShieldBlack = isShowShieldBlack;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CommentHolder holder;
		// A new row is inflated only when none is recycled. Its views are looked up once and kept
		// in the holder tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.t_topic_comment_item, null);
			holder = new CommentHolder();
			holder.headImage = (RemoteImageView) convertView.findViewById(R.id.t_topic_comment_item_img_head);
			holder.nameText = (TextView) convertView.findViewById(R.id.t_topic_comment_item_tv_name);
			holder.hostImage = (ImageView) convertView.findViewById(R.id.t_topic_comment_item_img_host);
			holder.timeText = (TextView) convertView.findViewById(R.id.t_topic_comment_item_tv_time);
			holder.contentText = (TextView) convertView.findViewById(R.id.t_topic_comment_item_tv_content);
			holder.picLayout = (LinearLayout) convertView.findViewById(R.id.t_topic_comment_item_ll_pic);
			holder.sonLayout = (LinearLayout) convertView.findViewById(R.id.t_topic_comment_item_ll_son);
			holder.deleteText = (TextView) convertView.findViewById(R.id.t_topic_comment_item_tv_delete);
			holder.moreImage = (ImageView) convertView.findViewById(R.id.t_topic_comment_item_img_more);
			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}

		final TCommentVo vo = items.get(position);
		holder.headImage.setImageUrl(vo.getHeadUrl());
		// Avatar taps go through the delete listener's `onClickHead`, so without that listener
		// they do nothing.
		holder.headImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deleteListener != null) {
					deleteListener.onClickHead(position);
				}
			}
		});
		holder.nameText.setText(vo.getUserName());
		// The badge shows only when the comment's user id is non-null and equal to `hostUserId`.
		holder.hostImage.setVisibility(vo.getUserId() != null && vo.getUserId().equals(hostUserId) ? View.VISIBLE : View.GONE);
		holder.timeText.setText(vo.getSubTime());
		holder.contentText.setText(TBaseParam.getSpanStr(context, vo.getContent(), Color.BLACK));

		//自己的评论可删除
		final boolean mine = vo.getUserId() != null && vo.getUserId().equals(myUserId);
		holder.deleteText.setVisibility(mine ? View.VISIBLE : View.GONE);
		holder.deleteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deleteListener != null) {
					// A top-level delete passes a null reply id, -1 as the reply index and false
					// for `isSon`.
					deleteListener.onDelete(vo.getCommentId(), null, position, -1, false);
				}
			}
		});

		holder.moreImage.setVisibility("1".equals(isShowShieldBlack) ? View.VISIBLE : View.GONE);
		// The click is set even when the button is hidden, and it has effect only when the button
		// is visible.
		holder.moreImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (moreBtnClickListener != null) {
					moreBtnClickListener.onMoreBtnClick(vo, position);
				}
			}
		});

		bindPics(holder.picLayout, vo.getImgUrlItem());
		bindSons(holder.sonLayout, vo, position);
		return convertView;
	}

	/**
	 * 评论的图片，点击看大图
	 */
	private void bindPics(LinearLayout picLayout, ArrayList<ImgVo> imgs) {
		// Recycled rows still hold the previous comment's images, so the container is emptied
		// first.
		picLayout.removeAllViews();
		if (imgs == null || imgs.size() == 0) {
			picLayout.setVisibility(View.GONE);
			return;
		}
		picLayout.setVisibility(View.VISIBLE);
		// Thumbnails are square, sized by `FunctionPublic.getConvertValue(200)`, with a right
		// margin from `getConvertValue(10)`.
		int size = FunctionPublic.getConvertValue(200);
		for (int i = 0; i < imgs.size(); i++) {
			// The URL is copied into a final local for each image, so each click reports its own
			// image.
			final String url = imgs.get(i).getImgUrl();
			RemoteImageView imageView = new RemoteImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setImageUrl(url);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.rightMargin = FunctionPublic.getConvertValue(10);
			picLayout.addView(imageView, params);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (picClickListener != null) {
						picClickListener.onPicClick(url);
					}
				}
			});
		}
	}

	/**
	 * 二级评论，自己发的点击可删除
	 */
	private void bindSons(LinearLayout sonLayout, final TCommentVo parentVo, final int position) {
		// Reply views from a recycled row are dropped before the current comment's replies are
		// added.
		sonLayout.removeAllViews();
		ArrayList<TCommentVo> sons = parentVo.getSonItem();
		if (sons == null || sons.size() == 0) {
			sonLayout.setVisibility(View.GONE);
			return;
		}
		sonLayout.setVisibility(View.VISIBLE);
		for (int i = 0; i < sons.size(); i++) {
			final TCommentVo son = sons.get(i);
			final int sonPosition = i;
			TextView sonText = new TextView(context);
			// Each reply reads as the name followed by " : " in blue at size 14, then the content
			// styled by `TBaseParam`.
			sonText.append(FunctionPublic.getSpannerStyle(son.getUserName() + " : ", context.getResources().getColor(R.color.tb_blue), 14));
			sonText.append(TBaseParam.getSpanStr(context, son.getContent(), Color.BLACK));
			sonLayout.addView(sonText);
			// Only replies whose user id equals `myUserId` get a click. Other replies are plain
			// text.
			if (son.getUserId() != null && son.getUserId().equals(myUserId)) {
				sonText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (deleteListener != null) {
							// Passes the parent comment id, the reply id, the row position and the
							// reply's index within that row, with `isSon` set to true.
							deleteListener.onDelete(parentVo.getCommentId(), son.getCommentId(), position, sonPosition, true);
						}
					}
				});
			}
		}
	}

	static class CommentHolder {
		RemoteImageView headImage;
		TextView nameText;
		ImageView hostImage;
		TextView timeText;
		TextView contentText;
		LinearLayout picLayout;
		LinearLayout sonLayout;
		TextView deleteText;
		ImageView moreImage;
	}

	public void setOnDeleteListener(OnDeleteListener listener) {
		this.deleteListener = listener;
	}

	public void setOnPicClickListener(OnPicClickListener listener) {
		this.picClickListener = listener;
	}

	public void setOnMoreBtnClickListener(OnMoreBtnClickListener listener) {
		this.moreBtnClickListener = listener;
	}

	public interface OnDeleteListener {
		/**
		 * isSon为true时删除的是二级评论sonCommentId
		 */
		void onDelete(String commentId, String sonCommentId, int delPosition, int delSonPosition, boolean isSon);

		void onClickHead(int position);
	}

	public interface OnPicClickListener {
		void onPicClick(String url);
	}

	public interface OnMoreBtnClickListener {
		void onMoreBtnClick(TCommentVo comment, int position);
	}
}
