/*
 * Shows podcast albums as RecyclerView rows and opens an album's detail screen on tap.
 * onCreateViewHolder inflates one row layout, and its ViewHolder binds the views and rounds the
 * cover. onBindViewHolder then fills those views from the album at the given position in
 * albumList. The same list backs getItemCount, so it must be non-null before the adapter is
 * attached.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumDetailAct;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

public class PodcastAlbumStyleTwoAdapter extends RecyclerView.Adapter {

	private ArrayList<PodcastAlbumVo> albumList;
	private LayoutInflater inflater;
	private Context context;
	
	public PodcastAlbumStyleTwoAdapter(Context context,ArrayList<PodcastAlbumVo> albumList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.albumList = albumList;
	}
	
	/**
	 * Only swaps the list reference; nothing here tells the RecyclerView to redraw, so the rows
	 * already shown stay as they were until a notify call is made on the adapter.
	 */
	public void setItemList(ArrayList<PodcastAlbumVo> albumList){
		this.albumList = albumList;
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.podcast_album_item_style2, parent, false);
        return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder viewHolder = (ViewHolder)holder;
		PodcastAlbumVo vo = albumList.get(position);
		// The listener is set on every bind and captures this row's vo, so a recycled row opens
		// the album it now shows rather than the one it held before.
		holder.itemView.setOnClickListener((View view) -> {
			openAlbumDetail(vo, view);
		});
		
		FunctionPublic.setImageUrl(context, viewHolder.iv_pic, vo.getPicUrl(), false, 0);
		viewHolder.tv_title.setText(vo.getTitle());
		viewHolder.tv_subTitle.setText(vo.getSubTitle());
		// The play count is formatted by StringUtil and followed by a fixed label, while the
		// episode line wraps getMusicCount in fixed text.
		viewHolder.tv_playCount.setText(StringUtil.formatNumberByMusic(vo.getPlayCount()) + "次播放");
		viewHolder.tv_musicCount.setText("更新至·第" + vo.getMusicCount() + "集");
		// PodcastFeeType chooses which of the pay and VIP tags to show from the album's fee type.
		PodcastFeeType.setShowFeeTag(vo.getFeeType(), viewHolder.iv_payTag, viewHolder.iv_vipTag);
	}

	private void openAlbumDetail(PodcastAlbumVo vo , View view) {
		Intent it = new Intent(context, PodcastAlbumDetailAct.class);
		// Only the album id travels to the detail screen, under the "albumId" key.
		it.putExtra("albumId",vo.getAlbumId());
		context.startActivity(it);
	}

	@Override
	public int getItemCount() {
		return albumList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.podcast_album_item_iv_pic)
		RemoteImageView iv_pic;
		@BindView(R.id.podcast_album_item_iv_pay_tag)
		ImageView iv_payTag;
		@BindView(R.id.podcast_album_item_iv_vip_tag)
		ImageView iv_vipTag;
		@BindView(R.id.podcast_album_item_tv_title)
		TextView tv_title;
		@BindView(R.id.podcast_album_item_tv_sub_title)
		TextView tv_subTitle;
		@BindView(R.id.podcast_album_item_tv_play_count)
		TextView tv_playCount;
		@BindView(R.id.podcast_album_item_tv_music_count)
		TextView tv_musicCount;

		public ViewHolder(View view) {
			super(view);
			// Binding must come before the corner clip, since iv_pic is null until ButterKnife
			// fills it.
			ButterKnife.bind(this, view);
			ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(8));
		}
	}
}
