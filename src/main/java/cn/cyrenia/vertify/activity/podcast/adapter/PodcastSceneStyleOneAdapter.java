/*
 * Shows a list of scene groups, each as one card with a header and up to three album slots laid
 * side by side. onCreateViewHolder inflates the card and narrows it relative to the screen.
 * ViewHolder binds the views through ButterKnife and rounds the three covers. onBindViewHolder
 * copies one group's title, subtitle and first three albums into the card. Taps go to the private
 * open methods: one starts the album list screen with the group's sourceId, the others start the
 * album detail screen with an albumId. The group list is held by reference, set by the constructor
 * and by setItemList, and getItemCount reads its size directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.vo.podcast.PodcastSceneGroupVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumDetailAct;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumListAct;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 场景专辑列表:样式一（三合一横向展示,一行内容，对齐排列）
 */
public class PodcastSceneStyleOneAdapter extends RecyclerView.Adapter {
	private ArrayList<PodcastSceneGroupVo> sceneGroups;			// 场景专辑数据
	/**
	 * Used both to load cover images and to start the list and detail activities.
	 */
	private Context context;
	/**
	 * Built once from the context and reused for every row that is inflated.
	 */
	private LayoutInflater inflater;

	/**
	 * The list is stored as given, not copied, so later edits made by the caller show up on the
	 * next bind.
	 */
	public PodcastSceneStyleOneAdapter(Context context, ArrayList<PodcastSceneGroupVo> sceneGroups) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.sceneGroups = sceneGroups;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Passing parent with attachToRoot false gives the root view layout params generated by
		// the parent, without adding it yet. That is why getLayoutParams below returns params
		// whose width can be set.
		View itemView = inflater.inflate(R.layout.podcast_scene_item_style1, parent, false);
		ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
		// The card is narrower than the screen by 62dp. For example, a screenWidth of 1080 with
		// dip2px(62) returning 186 gives a width of 894 px.
		layoutParams.width = YYGYContants.screenWidth - PublicUtil.dip2px(62);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder holder_real = (ViewHolder) holder;

		// position is supplied by RecyclerView and lies between 0 and getItemCount() - 1.
		final PodcastSceneGroupVo itemInfo = sceneGroups.get(position);

		// ===基本信息===
		holder_real.tv_title.setText(itemInfo.getTitle());

		// GONE also removes the subtitle's space. The else branch must set VISIBLE again, because
		// a recycled holder may still carry GONE from an earlier group.
		if (StringUtil.isNull(itemInfo.getSubTitle())) {
			holder_real.tv_subTitle.setVisibility(View.GONE);
		} else {
			holder_real.tv_subTitle.setVisibility(View.VISIBLE);
			holder_real.tv_subTitle.setText(itemInfo.getSubTitle());
		}

		// 专辑数据
		holder_real.ll_more.setOnClickListener(v -> openSceneAlbumList(itemInfo, v));
		// The "more" listener is set before the early returns, so it works even for a group with
		// no albums. All three slots are hidden first because holders are recycled. Each slot is
		// shown again only if its album exists, so a short group never shows an earlier group's
		// leftovers.
		holder_real.ll_firstAlbum.setVisibility(View.GONE);
		holder_real.ll_twoAlbum.setVisibility(View.GONE);
		holder_real.ll_threeAlbum.setVisibility(View.GONE);
		// With a null or empty album list, only the header stays visible.
		if (itemInfo.getAlbumList() == null || itemInfo.getAlbumList().size() == 0) {
			return;
		}
		// 只显示三条数据
		final PodcastAlbumVo firstAlbum = itemInfo.getAlbumList().get(0);
		holder_real.ll_firstAlbum.setVisibility(View.VISIBLE);
		FunctionPublic.setImageUrl(context, holder_real.iv_firstPic, firstAlbum.getPicUrl(), false, 0);
		holder_real.tv_firstTitle.setText(firstAlbum.getTitle());
		holder_real.tv_firstSubTitle.setText(firstAlbum.getSubTitle());
		holder_real.tv_firstPlayCount.setText(StringUtil.formatNumberByMusic(firstAlbum.getPlayCount()));
		// The episode count is the number followed by 集; for example, 12 gives "12集". Play and
		// comment counts go through formatNumberByMusic instead.
		holder_real.tv_firstMusicCount.setText(firstAlbum.getMusicCount() + "集");
		holder_real.tv_firstCommentCount.setText(StringUtil.formatNumberByMusic(firstAlbum.getCommentCount()));
		// Visibility of this slot's pay and VIP tags is left entirely to
		// PodcastFeeType.setShowFeeTag, based on feeType.
		PodcastFeeType.setShowFeeTag(firstAlbum.getFeeType(), holder_real.iv_firstPayTag, holder_real.iv_firstVipTag);
		// The lambda captures this album object, so a tap opens whichever album was bound into the
		// slot most recently.
		holder_real.ll_firstAlbum.setOnClickListener(v -> openFirstAlbumDetail(firstAlbum, v));

		// With 2 albums, this check passes and the method returns after the second slot. With 5
		// albums, all three slots are filled and albums from index 3 onward are never shown.
		if (itemInfo.getAlbumList().size() == 1) {
			return;
		}
		// 第二条数据
		final PodcastAlbumVo twoAlbum = itemInfo.getAlbumList().get(1);
		holder_real.ll_twoAlbum.setVisibility(View.VISIBLE);
		FunctionPublic.setImageUrl(context, holder_real.iv_twoPic, twoAlbum.getPicUrl(), false, 0);
		holder_real.tv_twoTitle.setText(twoAlbum.getTitle());
		holder_real.tv_twoSubTitle.setText(twoAlbum.getSubTitle());
		holder_real.tv_twoPlayCount.setText(StringUtil.formatNumberByMusic(twoAlbum.getPlayCount()));
		holder_real.tv_twoMusicCount.setText(twoAlbum.getMusicCount() + "集");
		holder_real.tv_twoCommentCount.setText(StringUtil.formatNumberByMusic(twoAlbum.getCommentCount()));
		PodcastFeeType.setShowFeeTag(twoAlbum.getFeeType(), holder_real.iv_twoPayTag, holder_real.iv_twoVipTag);
		holder_real.ll_twoAlbum.setOnClickListener(v -> openSecondAlbumDetail(twoAlbum, v));

		if (itemInfo.getAlbumList().size() == 2) {
			return;
		}
		// 第三条数据
		final PodcastAlbumVo threeAlbum = itemInfo.getAlbumList().get(2);
		holder_real.ll_threeAlbum.setVisibility(View.VISIBLE);
		FunctionPublic.setImageUrl(context, holder_real.iv_threePic, threeAlbum.getPicUrl(), false, 0);
		holder_real.tv_threeTitle.setText(threeAlbum.getTitle());
		holder_real.tv_threeSubTitle.setText(threeAlbum.getSubTitle());
		holder_real.tv_threePlayCount.setText(StringUtil.formatNumberByMusic(threeAlbum.getPlayCount()));
		holder_real.tv_threeMusicCount.setText(threeAlbum.getMusicCount() + "集");
		holder_real.tv_threeCommentCount.setText(StringUtil.formatNumberByMusic(threeAlbum.getCommentCount()));
		PodcastFeeType.setShowFeeTag(threeAlbum.getFeeType(), holder_real.iv_threePayTag, holder_real.iv_threeVipTag);
		holder_real.ll_threeAlbum.setOnClickListener(v -> openThirdAlbumDetail(threeAlbum, v));

	}

	/**
	 * 打开场景专辑列表
	 * @param sceneGroup
	 * @param view
	 */
	private void openSceneAlbumList(PodcastSceneGroupVo sceneGroup, View view) {
		// Opens the scene's album list, passing the group's sourceId under the extra key
		// "sceneId".
		Intent intent = new Intent(context, PodcastAlbumListAct.class);
		intent.putExtra("sceneId", sceneGroup.getSourceId());
		context.startActivity(intent);
	}

	/**
	 * 打开第一条专辑详情
	 * @param albumVo
	 * @param view
	 */
	private void openFirstAlbumDetail(PodcastAlbumVo albumVo, View view) {
		// The three detail openers are identical: each passes the album's getAlbumId() under
		// "albumId" to PodcastAlbumDetailAct. A change to that extra has to be made in all three.
		Intent intent = new Intent(context, PodcastAlbumDetailAct.class);
		intent.putExtra("albumId", albumVo.getAlbumId());
		context.startActivity(intent);
	}

	/**
	 * * 打开第二条专辑详情
	 * @param albumVo
	 * @param view
	 */
	private void openSecondAlbumDetail(PodcastAlbumVo albumVo, View view) {
		Intent intent = new Intent(context, PodcastAlbumDetailAct.class);
		intent.putExtra("albumId", albumVo.getAlbumId());
		context.startActivity(intent);
	}

	/**
	 * * 打开第三条专辑详情
	 * @param albumVo
	 * @param view
	 */
	private void openThirdAlbumDetail(PodcastAlbumVo albumVo, View view) {
		Intent intent = new Intent(context, PodcastAlbumDetailAct.class);
		intent.putExtra("albumId", albumVo.getAlbumId());
		context.startActivity(intent);
	}

	/**
	 * The fields are package-private because the generated binding class in the same package
	 * assigns them directly. Making them private would break that binding.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.podcast_album_item_ll_title)
		LinearLayout ll_title;
		@BindView(R.id.podcast_album_item_tv_title)			// 标题
		TextView tv_title;
		@BindView(R.id.podcast_album_item_tv_sub_title)		// 副标题描述
		TextView tv_subTitle;
		@BindView(R.id.podcast_album_item_ll_more)			// 了解更多文案
		LinearLayout ll_more;

		@BindView(R.id.podcast_album_item_ll_first_program)	// 第一条专辑数据
		LinearLayout ll_firstAlbum;
		@BindView(R.id.podcast_album_item_iv_first_pic)
		RemoteImageView iv_firstPic;
		@BindView(R.id.podcast_album_item_tv_first_title)
		TextView tv_firstTitle;
		@BindView(R.id.podcast_album_item_iv_first_vip_tag)
		ImageView iv_firstVipTag;								// vip标签
		@BindView(R.id.podcast_album_item_iv_first_pay_tag)
		ImageView iv_firstPayTag;								// 付费标签
		@BindView(R.id.podcast_album_item_tv_first_sub_title)	// 副标题描述
		TextView tv_firstSubTitle;
		@BindView(R.id.podcast_album_item_tv_first_play_count)
		TextView tv_firstPlayCount;
		@BindView(R.id.podcast_album_item_tv_first_music_count)
		TextView tv_firstMusicCount;
		@BindView(R.id.podcast_album_item_tv_first_comment_count)
		TextView tv_firstCommentCount;

		@BindView(R.id.podcast_album_item_ll_two_program)	// 第二条专辑数据
		LinearLayout ll_twoAlbum;
		@BindView(R.id.podcast_album_item_iv_two_pic)
		RemoteImageView iv_twoPic;
		@BindView(R.id.podcast_album_item_tv_two_title)
		TextView tv_twoTitle;
		@BindView(R.id.podcast_album_item_iv_two_vip_tag)
		ImageView iv_twoVipTag;								// vip标签
		@BindView(R.id.podcast_album_item_iv_two_pay_tag)
		ImageView iv_twoPayTag;								// 付费标签
		@BindView(R.id.podcast_album_item_tv_two_sub_title)	// 副标题描述
		TextView tv_twoSubTitle;
		@BindView(R.id.podcast_album_item_tv_two_play_count)
		TextView tv_twoPlayCount;
		@BindView(R.id.podcast_album_item_tv_two_music_count)
		TextView tv_twoMusicCount;
		@BindView(R.id.podcast_album_item_tv_two_comment_count)
		TextView tv_twoCommentCount;

		@BindView(R.id.podcast_album_item_ll_three_program)	// 第三条专辑数据
		LinearLayout ll_threeAlbum;
		@BindView(R.id.podcast_album_item_iv_three_pic)
		RemoteImageView iv_threePic;
		@BindView(R.id.podcast_album_item_tv_three_title)
		TextView tv_threeTitle;
		@BindView(R.id.podcast_album_item_iv_three_vip_tag)
		ImageView iv_threeVipTag;								// vip标签
		@BindView(R.id.podcast_album_item_iv_three_pay_tag)
		ImageView iv_threePayTag;								// 付费标签
		@BindView(R.id.podcast_album_item_tv_three_sub_title)	// 副标题描述
		TextView tv_threeSubTitle;
		@BindView(R.id.podcast_album_item_tv_three_play_count)
		TextView tv_threePlayCount;
		@BindView(R.id.podcast_album_item_tv_three_music_count)
		TextView tv_threeMusicCount;
		@BindView(R.id.podcast_album_item_tv_three_comment_count)
		TextView tv_threeCommentCount;

		/**
		 * ButterKnife.bind must come first, because the image fields are null until it runs. After
		 * binding, the corners of all three covers are clipped with the radius dip2px(8).
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			ImgUtil.clipViewCornerByDp(iv_firstPic, PublicUtil.dip2px(8));
			ImgUtil.clipViewCornerByDp(iv_twoPic, PublicUtil.dip2px(8));
			ImgUtil.clipViewCornerByDp(iv_threePic, PublicUtil.dip2px(8));
		}
	}

	@Override
	public int getItemCount() {
		// Requires sceneGroups to be non-null; each group becomes one card.
		return sceneGroups.size();
	}

	/**
	 * Only swaps the reference, with no notify call here. The caller must notify the adapter, for
	 * example with notifyDataSetChanged, before the list redraws with the new groups.
	 */
	public void setItemList(ArrayList<PodcastSceneGroupVo> sceneGroups) {
		this.sceneGroups = sceneGroups;
	}
}
