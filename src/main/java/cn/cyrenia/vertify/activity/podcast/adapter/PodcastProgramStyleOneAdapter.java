/*
 * Binds podcast programs to recycler rows showing picture, title, subtitle, fee tags, a
 * style-dependent third line and a play button. Tapping a row opens the program detail screen,
 * passing the program id. The play button's icon, background and action come from the
 * application-wide playback record: the row of the podcast program currently playing gets a pause
 * action, and every other row gets a play action that starts that program and redraws the list.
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

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramDetailAct;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 播客节目列表，样式1
 */
public class PodcastProgramStyleOneAdapter extends RecyclerView.Adapter {

	public static final int STYLE_TYPE_HOME = 1;//播客首页使用的样式
	public static final int STYLE_TYPE_RECOMMEND = 2;//推荐列表使用的样式

	/**
	 * Only the two constants above are handled in onBindViewHolder; any other value sets no anchor
	 * text, so a recycled row keeps the text it showed before.
	 */
	private int styleType = STYLE_TYPE_HOME;

	private Context context;
	private LayoutInflater inflater;

	private ArrayList<PodcastProgramVo> programs;

	public PodcastProgramStyleOneAdapter(Context context, ArrayList<PodcastProgramVo> programs){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.programs = programs;
	}

	public PodcastProgramStyleOneAdapter(Context context, ArrayList<PodcastProgramVo> podcastProgramVos, int styleType) {
		this(context, podcastProgramVos);
		this.styleType = styleType;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = inflater.inflate(R.layout.podcast_program_item_style1,viewGroup,false);
		// The whole row's corners are clipped to 8dp, converted to pixels; the holder clips the
		// picture separately.
		ImgUtil.clipViewCornerByDp(view, PublicUtil.dip2px(8.0F));
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		ViewHolder holder = (ViewHolder) viewHolder;
		PodcastProgramVo vo = programs.get(i);
		// Listeners are reassigned on every bind because rows are recycled, and each lambda
		// captures this position's program.
		holder.itemView.setOnClickListener(v -> openProgramDetail(vo, v));
		FunctionPublic.setImageUrl(context, holder.iv_pic, vo.getPicUrl(), false, 0);
		holder.tv_title.setText(vo.getTitle());
		holder.tv_subTitle.setText(vo.getSubTitle());
		PodcastFeeType.setShowFeeTag(vo.getFeeType(), holder.iv_payTag, holder.iv_vipTag);
		switch (styleType) {
			case STYLE_TYPE_HOME:
				// 首页样式
				holder.tv_anchor.setText("主播:" + vo.getAnchorInfo());
				break;
			case STYLE_TYPE_RECOMMEND:
				// 推荐页样式
				holder.tv_anchor.setText(vo.getAlbumTitle());
				break;
		}
		holder.tv_title.requestLayout();

		//判断是否为当前播放的节目
		if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST
				&& HQCHApplication.musicHistoryVo.getProgramVo() != null
				&& vo.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())
				&& HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
			holder.iv_play.setImageResource(R.drawable.icon_pause_gray_transparent);
			FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.iv_play);
			holder.iv_play.setOnClickListener(PodcastProgramStyleOneAdapter::pausePlayback);
		} else {
			holder.iv_play.setImageResource(R.drawable.music_list_play_gray);
			FunctionPublic.setBackgroundColor("999999", holder.iv_play);
			holder.iv_play.setOnClickListener(v -> playProgram(vo, v));
		}
	}
	
	private void openProgramDetail(PodcastProgramVo vo, View v) {
		Intent intent = new Intent(context, PodcastProgramDetailAct.class);
		intent.putExtra("programId", vo.getProgramId());
		context.startActivity(intent);
	}

	private static void pausePlayback(View v) {
		MusicUtil.sendServicePause(HQCHApplication.mainActivity);
	}

	private void playProgram(PodcastProgramVo programVo, View v) {
		MusicUtil.playByPodcastProgram(HQCHApplication.mainActivity, programVo);
		// Rebinding every row makes each one re-read the global playback record, so the row that
		// was playing can lose its pause icon and this row can gain it.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return programs.size();
	}

	/**
	 * Only the reference is swapped, with no notify call, so the caller must trigger a refresh for
	 * the new list to appear.
	 */
	public void setItemList(ArrayList<PodcastProgramVo> podcastProgramVos) {
		this.programs = podcastProgramVos;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.podcast_program_item_iv_pic)
		RemoteImageView iv_pic;
		@BindView(R.id.podcast_program_item_iv_pay_tag)
		ImageView iv_payTag;
		@BindView(R.id.podcast_program_item_iv_vip_tag)
		ImageView iv_vipTag;
		@BindView(R.id.podcast_program_item_tv_title)
		TextView tv_title;
		@BindView(R.id.podcast_program_item_tv_sub_title)
		TextView tv_subTitle;
		@BindView(R.id.podcast_program_item_tv_anchor)
		TextView tv_anchor;
		@BindView(R.id.podcast_program_item_iv_play)
		ImageView iv_play;

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding must come before the clip below, because iv_pic stays null until the lookup
			// fills it.
			ButterKnife.bind(this, itemView);
			ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(8.0F));
		}
	}
}
