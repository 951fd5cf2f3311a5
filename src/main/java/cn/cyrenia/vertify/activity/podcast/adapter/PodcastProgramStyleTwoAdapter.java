/*
 * Feeds a RecyclerView with podcast program rows that show a picture, title, subtitle, anchor,
 * play, episode and comment counts, fee tags and a play/pause button. onCreateViewHolder inflates
 * a row with rounded corners, and onBindViewHolder fills it from the program at that position and
 * wires its clicks. The play button reads the app-wide HQCHApplication.musicHistoryVo. The row
 * whose program id matches the podcast now playing gets a pause button, and every other row gets a
 * play button. Tapping a row opens the program's detail screen.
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
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.free.music.util.MusicUtil;
import cn.cyrenia.vertify.activity.podcast.PodcastProgramDetailAct;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 节目（样式二）adapter
 */
public class PodcastProgramStyleTwoAdapter extends RecyclerView.Adapter {
    private LayoutInflater layoutInflater;
    /**
     * Held by reference and read by position on every bind, so the caller's later edits to the
     * same list show up after a notify.
     */
    private ArrayList<PodcastProgramVo> programs;
    private Context context;

    public PodcastProgramStyleTwoAdapter(Context context, ArrayList<PodcastProgramVo> programs) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.programs = programs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.podcast_program_item_style2, parent, false);
        // Rounds the whole row's corners at 8dp, converted to pixels for the current screen
        // density.
        ImgUtil.clipViewCornerByDp(convertView, PublicUtil.dip2px(8.0F));
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The listeners below capture this programVo, so a tap acts on the program bound at this
        // time.
        PodcastProgramVo programVo = programs.get(position);

        // Recycled holders keep their old listener, so the listener is replaced on every bind.
        holder.itemView.setOnClickListener(v -> openDetail(programVo, v));
        FunctionPublic.setImageUrl(context, vh.iv_pic, programVo.getPicUrl(), false, 0);
        vh.tv_title.setText(programVo.getTitle());
        vh.tv_subTitle.setText(programVo.getSubTitle());
        // The anchor text is shown with a leading dash, for example "-" followed by the anchor
        // info.
        vh.tv_anchor.setText("-" + programVo.getAnchorInfo());
        vh.tv_playCount.setText(StringUtil.formatNumberByMusic(programVo.getPlayCount()));
        // The episode count gets the 集 suffix, so 12 becomes "12集".
        vh.tv_musicCount.setText(programVo.getMusicCount() + "集");
        vh.tv_commentCount.setText(StringUtil.formatNumberByMusic(programVo.getCommentCount()));

        // 判断付费、vip标签
        PodcastFeeType.setShowFeeTag(programVo.getFeeType(), vh.iv_payTag, vh.iv_vipTag);

        // 当前正在播放该节目时显示暂停按钮
        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST
                && HQCHApplication.musicHistoryVo.getProgramVo() != null
                && programVo.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())
                && HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
            // The playing state needs all four checks to hold. The null check on getProgramVo
            // comes before getProgramId, so the id comparison never dereferences a null program.
            vh.iv_play.setImageResource(R.drawable.icon_pause_gray_transparent);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, vh.iv_play);
            // Pausing needs no row data, so a static method reference is enough. The background
            // colour marks this row as the active one.
            vh.iv_play.setOnClickListener(PodcastProgramStyleTwoAdapter::pauseMusic);
        } else {
            vh.iv_play.setImageResource(R.drawable.music_list_play_gray);
            FunctionPublic.setBackgroundColor("999999", vh.iv_play);
            // Any other state, including a different podcast playing or this one paused, shows the
            // grey play button, which starts this row's program.
            vh.iv_play.setOnClickListener(v -> playProgram(programVo, v));
        }
    }

    /**
     * 跳转详情
     */
    private void openDetail(PodcastProgramVo programVo, View v) {
        Intent intent = new Intent(context, PodcastProgramDetailAct.class);
        // Only the program id travels to the detail screen, under the key "programId".
        intent.putExtra("programId", programVo.getProgramId());
        context.startActivity(intent);
    }

    /**
     * 暂停
     */
    private static void pauseMusic(View view) {
        // Sends the pause to the music service through the main activity, not through this
        // adapter's context.
        MusicUtil.sendServicePause(HQCHApplication.mainActivity);
    }

    /**
     * 播放节目
     */
    private void playProgram(PodcastProgramVo programVo, View view) {
        // 播放节目
        MusicUtil.playByPodcastProgram(HQCHApplication.mainActivity, programVo);
        // 刷新列表
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * Besides binding, the constructor rounds the picture's own corners at 8dp.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        // 图片 标题 简介 主播名 播放量 集数 留言数量 付费标 vip标 播放按钮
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
        @BindView(R.id.podcast_program_item_tv_play_count)
        TextView tv_playCount;
        @BindView(R.id.podcast_program_item_tv_music_count)
        TextView tv_musicCount;
        @BindView(R.id.podcast_program_item_tv_comment_count)
        TextView tv_commentCount;
        @BindView(R.id.podcast_program_item_iv_play)
        ImageView iv_play;

        public ViewHolder(View convertView) {
            super(convertView);
            // The @BindView fields are null until this call fills them, so the corner clip below
            // must come after it.
            ButterKnife.bind(this, convertView);
            ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(8.0F));
        }
    }

    public void setItemList(ArrayList<PodcastProgramVo> programs) {
        // Replaces the list reference without calling any notify method, so the visible rows
        // change only after the caller notifies.
        this.programs = programs;
    }
}
