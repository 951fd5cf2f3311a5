/*
 * Supplies rows for a list of podcast programs in album or player style. getView inflates a row
 * only when no recycled view is given, and fixes the style's extra-info visibility at that point.
 * On each call it fills the sort number, title and fee tags from the program at that position. In
 * player style it also marks the row of the current podcast program, and in both styles the play
 * button reflects whether that program is playing, routing taps to the registered pause or play
 * listener.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 节目列表适配器
 */
public class PodcastProgramListAdapter extends BaseAdapter {


    /**
     * styleType values; album rows show time, duration and counts, while player rows hide them and
     * mark the current program instead.
     */
    public static final int STYLE_TYPE_ALBUM = 1;
    public static final int STYLE_TYPE_PLAYER = 2;

    /**
     * Set only by a constructor, so choices made at inflation stay valid when a row is recycled.
     */
    private int styleType = STYLE_TYPE_ALBUM;
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<PodcastProgramVo> programs;

    private OnPauseListener pauseListener;
    private OnPlayListener playListener;

    public interface OnPauseListener {
        public void onPause(PodcastProgramVo program);
    }

    public interface OnPlayListener {
        public void onPlay(PodcastProgramVo program);
    }

    /**
     * Keeps the caller's list itself; it must be non-null, since getCount and getView read it
     * directly.
     */
    public PodcastProgramListAdapter(Context context, ArrayList<PodcastProgramVo> programs) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.programs = programs;
    }

    public PodcastProgramListAdapter(Context context, ArrayList<PodcastProgramVo> programs, int styleType) {
        this(context, programs);

        this.styleType = styleType;
    }

    @Override
    public int getCount() {
        return programs.size();
    }

    @Override
    public Object getItem(int position) {
        return programs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.podcast_program_list_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            // Choices that never vary by row are made once here; a value other than the two styles
            // leaves the layout's own visibility.
            switch (styleType) {
                case STYLE_TYPE_ALBUM:
                    holder.ll_extra.setVisibility(View.VISIBLE);
                    break;
                case STYLE_TYPE_PLAYER:
                    // The playing indicator gets the themed colour once, since in this style only
                    // its visibility changes per row.
                    FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.iv_playing);
                    holder.ll_extra.setVisibility(View.GONE);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PodcastProgramVo vo = programs.get(position);
        holder.tv_sort.setText(vo.getSort());
        holder.tv_title.setText(vo.getTitle());
        PodcastFeeType.setShowFeeTag(vo.getFeeType(), holder.iv_payTag, holder.iv_vipTag);
        // Only the active style's fields are written; in album style the visibility of the sort
        // number and of the playing indicator stays as inflated.
        switch (styleType) {
            case STYLE_TYPE_ALBUM:
                holder.tv_time.setText(vo.getCreateTime());
                holder.tv_duration.setText(StringUtil.formatNumberByDuration(vo.getDuration()));
                holder.tv_playCount.setText(StringUtil.formatNumberByMusic(vo.getPlayCount()));
                holder.tv_commentCount.setText(StringUtil.formatNumberByMusic(vo.getCommentCount()));
                break;
            case STYLE_TYPE_PLAYER:
                // In player style, the row of the current podcast program, playing or paused,
                // swaps its sort number for the indicator and takes the themed title colour. Other
                // rows get the sort number back and title colour 333333. Both branches set every
                // toggled value, which keeps recycled rows from carrying the highlight over.
                if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST &&
                        HQCHApplication.musicHistoryVo.getProgramVo() != null &&
                        vo.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())) {//本歌曲为当前播放歌曲
                    holder.tv_sort.setVisibility(View.GONE);
                    holder.iv_playing.setVisibility(View.VISIBLE);
                    FunctionPublic.setTextColor(holder.tv_title, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                } else {
                    holder.tv_sort.setVisibility(View.VISIBLE);
                    holder.iv_playing.setVisibility(View.GONE);
                    FunctionPublic.setTextColor(holder.tv_title, "333333");
                }
                break;
        }
        holder.tv_title.requestLayout();

        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST &&
                HQCHApplication.musicHistoryVo.getProgramVo() != null &&
                vo.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId()) &&
                HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {//本歌曲为当前播放歌曲并且在播放中
            // Unlike the highlight above, this also needs the play status to be playing, so a
            // current but paused program gets the play icon. The tap listener is replaced on every
            // call so that it carries this row's program.
            holder.iv_play.setImageResource(R.drawable.icon_pause_transparent);//暂停图片
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.iv_play);
            holder.iv_play.setOnClickListener(view -> firePause(vo, view));
        } else {
            holder.iv_play.setImageResource(R.drawable.music_list_play);
            FunctionPublic.setBackgroundColor("999999", holder.iv_play);
            holder.iv_play.setOnClickListener(view -> firePlay(vo, view));
        }

        return convertView;
    }

    private void firePause(PodcastProgramVo vo, View view) {
        if (pauseListener != null) pauseListener.onPause(vo);
    }

    private void firePlay(PodcastProgramVo vo, View view) {
        if (playListener != null) playListener.onPlay(vo);
    }

    /**
     * Read at tap time by the fire methods, so setting it after rows exist still takes effect.
     */
    public void setOnPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setOnPauseListener(OnPauseListener pauseListener) {
        this.pauseListener = pauseListener;
    }

    /**
     * Filled and cleared by the generated ViewBinding class in this package.
     */
    class ViewHolder {
        @BindView(R.id.podcast_program_item_tv_sort)
        TextView tv_sort;
        @BindView(R.id.podcast_program_item_iv_playing)
        ImageView iv_playing;
        @BindView(R.id.podcast_program_item_tv_title)
        TextView tv_title;
        @BindView(R.id.podcast_program_item_iv_pay_tag)
        ImageView iv_payTag;
        @BindView(R.id.podcast_program_item_iv_vip_tag)
        ImageView iv_vipTag;
        @BindView(R.id.podcast_program_item_ll_extra)
        LinearLayout ll_extra;
        @BindView(R.id.podcast_program_item_tv_time)
        TextView tv_time;
        @BindView(R.id.podcast_program_item_tv_duration)
        TextView tv_duration;
        @BindView(R.id.podcast_program_item_tv_play_count)
        TextView tv_playCount;
        @BindView(R.id.podcast_program_item_tv_comment_count)
        TextView tv_commentCount;
        @BindView(R.id.podcast_program_item_iv_play)
        ImageView iv_play;
    }
}
