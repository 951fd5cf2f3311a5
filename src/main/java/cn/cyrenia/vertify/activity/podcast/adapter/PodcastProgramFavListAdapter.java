/*
 * Supplies rows for a list of podcast programs in one of four styles chosen at construction:
 * favourites, orders, category listing and play history. getView inflates and prepares a row only
 * when no recycled view is given, setting that style's fixed visibility. On every call it then
 * fills the row from the program at that position and from the app-wide now-playing state in
 * HQCHApplication.musicHistoryVo. Taps on a row's play button go to the pause or play listener
 * registered through the setters, or nowhere if none was set.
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
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastProgramVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 收藏节目列表适配器
 */
public class PodcastProgramFavListAdapter extends BaseAdapter {


    /**
     * styleType values; they decide which optional row views show, both when a row is inflated and
     * when it is filled.
     */
    public static final int STYLE_TYPE_FAV = 1;    //收藏：样式默认
    public static final int STYLE_TYPE_ORDER = 2;    //订单：样式无播放时间、次数，提示过期时间
    public static final int STYLE_TYPE_LIST = 3;    //内容分类：样式显示时间、次数等
    public static final int STYLE_TYPE_HISTORY = 4;    //播放历史：样式显示上次阅读时长，共有多时长

    /**
     * Changed only by a constructor, so the visibility set when a row is first inflated stays
     * right when that row is recycled.
     */
    private int styleType = STYLE_TYPE_FAV;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept as passed, not copied. It must be non-null, and after the caller changes it
     * notifyDataSetChanged is needed for the list to catch up.
     */
    private ArrayList<PodcastProgramVo> programs;

    private OnPauseListener pauseListener;
    private OnPlayListener playListener;

    public interface OnPauseListener {
        void onPause(PodcastProgramVo program);
    }

    public interface OnPlayListener {
        void onPlay(PodcastProgramVo program);
    }

    public PodcastProgramFavListAdapter(Context context, ArrayList<PodcastProgramVo> programs) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.programs = programs;
    }

    public PodcastProgramFavListAdapter(Context context, ArrayList<PodcastProgramVo> programs, int styleType) {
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
        // Every row reports id 0, so rows are told apart only by position or getItem.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated, bound, rounded and given style-based visibility; recycled
        // rows take their holder back from the view tag set here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.podcast_program_fav_list_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);

            //设置圆角、文字颜色
            ImgUtil.clipViewCornerByDp(holder.iv_pic, PublicUtil.dip2px(8));
            FunctionPublic.setTextColor(holder.tv_read, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            FunctionPublic.setTextColor(holder.tv_endTime, HQCHApplication.PERSIONCENTER_TOP_COLOR);

            // A value outside the four styles matches no case and leaves the layout's own
            // visibility.
            switch (styleType) {
                // Orders hide the fee tags here and never show them again, because the fee tag
                // call further down is skipped for this style.
                case STYLE_TYPE_ORDER:
                    //时间，阅读量等显示
                    holder.tv_read.setVisibility(View.VISIBLE);
                    holder.tv_endTime.setVisibility(View.VISIBLE);
                    holder.tv_day.setVisibility(View.GONE);
                    holder.tv_time.setVisibility(View.GONE);
                    holder.ll_playCount.setVisibility(View.GONE);
                    holder.ll_commentCount.setVisibility(View.GONE);
                    //费用标志设置不显示
                    holder.iv_payTag.setVisibility(View.GONE);
                    holder.iv_vipTag.setVisibility(View.GONE);
                    break;
                case STYLE_TYPE_LIST:
                    //时间，阅读量等显示
                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.ll_playCount.setVisibility(View.VISIBLE);
                    holder.ll_commentCount.setVisibility(View.VISIBLE);
                    holder.tv_day.setVisibility(View.GONE);
                    holder.tv_read.setVisibility(View.GONE);
                    holder.tv_endTime.setVisibility(View.GONE);
                    break;
                // Favourites and history share one setup; history rows still get their day header
                // switched on per row further down.
                case STYLE_TYPE_FAV:
                case STYLE_TYPE_HISTORY:
                    //阅读量时间等显示
                    holder.tv_read.setVisibility(View.VISIBLE);
                    holder.tv_endTime.setVisibility(View.GONE);
                    holder.tv_day.setVisibility(View.GONE);
                    holder.tv_time.setVisibility(View.GONE);
                    holder.ll_playCount.setVisibility(View.GONE);
                    holder.ll_commentCount.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Everything below runs on each call, so every value that differs between rows must be set
        // here, or a recycled row keeps the previous program's text and state.
        final PodcastProgramVo vo = programs.get(position);
        FunctionPublic.setImageUrl(mContext, holder.iv_pic, vo.getPicUrl(), false, 0);
        holder.tv_title.setText(vo.getTitle());
        holder.tv_albumTitle.setText("专辑：" + vo.getAlbumTitle());
        holder.tv_duration.setText(StringUtil.formatNumberByDuration(vo.getDuration()));
        holder.tv_time.setText(vo.getCreateTime());
        holder.tv_playCount.setText(StringUtil.formatNumberByMusic(vo.getPlayCount()));
        holder.tv_commentCount.setText(StringUtil.formatNumberByMusic(vo.getCommentCount()));
        holder.tv_endTime.setText(vo.getExpireTime());

        holder.tv_title.requestLayout();

        if (styleType != STYLE_TYPE_ORDER) {
            //非订单显示收费情况
            PodcastFeeType.setShowFeeTag(vo.getFeeType(), holder.iv_payTag, holder.iv_vipTag);
        }
        // tv_read visibility is recomputed per row in every style, overriding what inflation set:
        // it shows only for non-list styles with a positive progress. For example, progress 0
        // gives GONE, while progress 90 gives VISIBLE with text formatted from 90 and the
        // duration.
        if (styleType != STYLE_TYPE_LIST) {
            //非内容分类显示阅读量
            int progressSec = vo.getProgress();
            if (progressSec > 0) {//进度大于0才显示
                holder.tv_read.setVisibility(View.VISIBLE);
                holder.tv_read.setText(StringUtil.formatNumberByProgress(vo.getProgress(), vo.getDuration()));
            } else {
                holder.tv_read.setVisibility(View.GONE);
            }
        } else {
            holder.tv_read.setVisibility(View.GONE);
        }

        // Reset first because a recycled row may still show the header from its previous position.
        holder.tv_day.setVisibility(View.GONE);
        // In history style a date header opens each run of equal play days. With play days A, A,
        // B, the rows at positions 0 and 2 show it and position 1 does not. The list must be
        // ordered by day for the runs to group, and each row's play day must be non-null.
        if (styleType == STYLE_TYPE_HISTORY) {
            //播放历史按日期显示
            if (position == 0 || !vo.getPlayDay().equals(programs.get(position - 1).getPlayDay())) {
                //是首个或者与前一个不同日期，则设置日期并显示
                holder.tv_day.setText(vo.getPlayDay());
                holder.tv_day.setVisibility(View.VISIBLE);
            }
        }

        //播放按钮事件
        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST &&
                HQCHApplication.musicHistoryVo.getProgramVo() != null &&
                vo.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId()) &&
                HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {//本歌曲为当前播放歌曲并且在播放中
            // This row is the podcast program now playing, so it shows pause on the themed
            // background and a tap fires pause. The listener is set on every call so that it
            // captures this row's program rather than the one the view showed before.
            holder.iv_play.setImageResource(R.drawable.icon_pause_transparent);//暂停图片
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.iv_play);
            holder.iv_play.setOnClickListener(view -> firePause(vo, view));
        } else {
            // Any other case, including the same program while paused, shows the play icon on
            // grey, and a tap fires play.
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
     * Can be set or replaced at any time; existing rows pick it up on the next tap because the
     * fire methods read the field only then.
     */
    public void setOnPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setOnPauseListener(OnPauseListener pauseListener) {
        this.pauseListener = pauseListener;
    }

    /**
     * Its fields are filled by the generated ViewBinding class in this package and cleared by that
     * class's unbind.
     */
    class ViewHolder {
        @BindView(R.id.podcast_program_item_tv_day)
        TextView tv_day;
        @BindView(R.id.podcast_program_item_iv_pic)
        RemoteImageView iv_pic;
        @BindView(R.id.podcast_program_item_tv_title)
        TextView tv_title;
        @BindView(R.id.podcast_program_item_tv_album_title)
        TextView tv_albumTitle;
        @BindView(R.id.podcast_program_item_iv_pay_tag)
        ImageView iv_payTag;
        @BindView(R.id.podcast_program_item_iv_vip_tag)
        ImageView iv_vipTag;
        @BindView(R.id.podcast_program_item_tv_duration)
        TextView tv_duration;
        @BindView(R.id.podcast_program_item_tv_read)
        TextView tv_read;
        @BindView(R.id.podcast_program_item_tv_end_time)
        TextView tv_endTime;
        @BindView(R.id.podcast_program_item_tv_time)
        TextView tv_time;
        @BindView(R.id.podcast_program_item_ll_play_count)
        LinearLayout ll_playCount;
        @BindView(R.id.podcast_program_item_tv_play_count)
        TextView tv_playCount;
        @BindView(R.id.podcast_program_item_ll_comment_count)
        LinearLayout ll_commentCount;
        @BindView(R.id.podcast_program_item_tv_comment_count)
        TextView tv_commentCount;
        @BindView(R.id.podcast_program_item_iv_play)
        ImageView iv_play;
    }
}
