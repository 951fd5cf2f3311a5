/*
 * Feeds a RecyclerView in which each row shows up to three podcast programs taken from one flat
 * list, in the slots first, two and three. Row p maps to list indices 3p, 3p+1 and 3p+2, and slots
 * past the end of the list stay hidden. Each slot shows a picture, titles and fee tags, and opens
 * the program detail screen when tapped. It also shows a pause or play button chosen from the
 * shared HQCHApplication.musicHistoryVo playback state. Starting playback from a slot refreshes
 * the whole list so every button is redrawn from that state.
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

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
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
 * 每一项显示三个节目
 */
public class PodcastProgramStyleThreeAdapter extends RecyclerView.Adapter {
    /**
     * Used to load images and to start the detail activity, so it must be able to start
     * activities.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * The flat program list; rows are carved from it three at a time, and it is read on every bind
     * and count.
     */
    private ArrayList<PodcastProgramVo> programs;

    public PodcastProgramStyleThreeAdapter(Context context, ArrayList<PodcastProgramVo> programs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.programs = programs;
    }

    /**
     * All rows share one layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.podcast_program_item_style3, parent, false);
        // 每一项的宽度为屏幕宽度减去 57dp
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Row width is fixed in pixels from the stored screen width. For example, 1080 minus 57dp
        // at a density of 3 (171px) gives 909px.
        params.width = YYGYContants.screenWidth - PublicUtil.dip2px(57.0F);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A recycled holder may still show slots from a longer row, so all three are hidden first
        // and only the slots that have data are shown again.
        viewHolder.ll_first.setVisibility(View.GONE);
        viewHolder.ll_two.setVisibility(View.GONE);
        viewHolder.ll_three.setVisibility(View.GONE);

        // Row 2 starts at index 6. getItemCount never yields a row whose first index is past the
        // end, so the first slot is read without a bounds check.
        int firstPos = position * 3;
        PodcastProgramVo firstProgram = programs.get(firstPos);
        viewHolder.ll_first.setVisibility(View.VISIBLE);
        FunctionPublic.setImageUrl(context, viewHolder.iv_firstPic, firstProgram.getPicUrl(), false, 0);
        viewHolder.tv_firstTitle.setText(firstProgram.getTitle());
        viewHolder.tv_firstSubTitle.setText(firstProgram.getSubTitle());
        // Chooses which of the pay and VIP tag images to show from the program's fee type.
        PodcastFeeType.setShowFeeTag(firstProgram.getFeeType(), viewHolder.iv_firstPayTag, viewHolder.iv_firstVipTag);
        // 绑定节目详情页面
        viewHolder.ll_first.setOnClickListener(v -> openFirstProgramDetail(firstProgram, v));
        // The pause state needs all four checks: a podcast is the current track, it has a program,
        // the IDs match, and it is playing. If any check fails, the slot falls back to the play
        // button.
        if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST
                && HQCHApplication.musicHistoryVo.getProgramVo() != null
                && firstProgram.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())
                && HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
            viewHolder.iv_firstPlay.setImageResource(R.drawable.icon_pause_transparent);
            // The pause button takes the shared theme color, while the play button below uses a
            // fixed gray.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, viewHolder.iv_firstPlay);
            // Pausing targets the player service rather than this program, so the method reference
            // needs no captured data.
            viewHolder.iv_firstPlay.setOnClickListener(PodcastProgramStyleThreeAdapter::pauseFirstProgram);
        } else {
            viewHolder.iv_firstPlay.setImageResource(R.drawable.music_list_play);
            FunctionPublic.setBackgroundColor("999999", viewHolder.iv_firstPlay);
            viewHolder.iv_firstPlay.setOnClickListener(v -> playFirstProgram(firstProgram, v));
        }

        int secondPos = position * 3 + 1;
        // With 7 programs, row 2 has secondPos 7, which is not below 7. The row then shows only
        // its first slot.
        if (secondPos < programs.size()) {
            PodcastProgramVo secondProgram = programs.get(secondPos);
            viewHolder.ll_two.setVisibility(View.VISIBLE);
            FunctionPublic.setImageUrl(context, viewHolder.iv_twoPic, secondProgram.getPicUrl(), false, 0);
            viewHolder.tv_twoTitle.setText(secondProgram.getTitle());
            viewHolder.tv_twoSubTitle.setText(secondProgram.getSubTitle());
            PodcastFeeType.setShowFeeTag(secondProgram.getFeeType(), viewHolder.iv_twoPayTag, viewHolder.iv_twoVipTag);
            // 绑定节目详情页面
            viewHolder.ll_two.setOnClickListener(v -> openSecondProgramDetail(secondProgram, v));
            if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST
                    && HQCHApplication.musicHistoryVo.getProgramVo() != null
                    && secondProgram.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())
                    && HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
                viewHolder.iv_twoPlay.setImageResource(R.drawable.icon_pause_transparent);
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, viewHolder.iv_twoPlay);
                viewHolder.iv_twoPlay.setOnClickListener(PodcastProgramStyleThreeAdapter::pauseSecondProgram);
            } else {
                viewHolder.iv_twoPlay.setImageResource(R.drawable.music_list_play);
                FunctionPublic.setBackgroundColor("999999", viewHolder.iv_twoPlay);
                viewHolder.iv_twoPlay.setOnClickListener(v -> playSecondProgram(secondProgram, v));
            }
        } else {
            // The third index is always one past the second, so if the second is out of range the
            // third is too. Returning early skips that check.
            return;
        }

        int thirdPos = position * 3 + 2;
        if (thirdPos < programs.size()) {
            PodcastProgramVo thirdProgram = programs.get(thirdPos);
            viewHolder.ll_three.setVisibility(View.VISIBLE);
            FunctionPublic.setImageUrl(context, viewHolder.iv_threePic, thirdProgram.getPicUrl(), false, 0);
            viewHolder.tv_threeTitle.setText(thirdProgram.getTitle());
            viewHolder.tv_threeSubTitle.setText(thirdProgram.getSubTitle());
            PodcastFeeType.setShowFeeTag(thirdProgram.getFeeType(), viewHolder.iv_threePayTag, viewHolder.iv_threeVipTag);
            // 绑定节目详情页面
            viewHolder.ll_three.setOnClickListener(v -> openThirdProgramDetail(thirdProgram, v));
            if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_PODCAST
                    && HQCHApplication.musicHistoryVo.getProgramVo() != null
                    && thirdProgram.getProgramId().equals(HQCHApplication.musicHistoryVo.getProgramVo().getProgramId())
                    && HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
                viewHolder.iv_threePlay.setImageResource(R.drawable.icon_pause_transparent);
                FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, viewHolder.iv_threePlay);
                viewHolder.iv_threePlay.setOnClickListener(PodcastProgramStyleThreeAdapter::pauseThirdProgram);
            } else {
                viewHolder.iv_threePlay.setImageResource(R.drawable.music_list_play);
                FunctionPublic.setBackgroundColor("999999", viewHolder.iv_threePlay);
                viewHolder.iv_threePlay.setOnClickListener(v -> playThirdProgram(thirdProgram, v));
            }
        }
    }

    /**
     * Passes only the program ID as the extra programId; the detail screen works from that ID.
     */
    private void openFirstProgramDetail(PodcastProgramVo firstProgram, View v) {
        Intent intent = new Intent(context, PodcastProgramDetailAct.class);
        intent.putExtra("programId", firstProgram.getProgramId());
        context.startActivity(intent);
    }

    /**
     * Sends the pause through the main activity, not the adapter context. The clicked view is
     * unused.
     */
    private static void pauseFirstProgram(View v) {
        MusicUtil.sendServicePause(HQCHApplication.mainActivity);
    }

    /**
     * Starts this program through the main activity, then rebinds every row. The rebind lets each
     * row recompute its play or pause icon from musicHistoryVo.
     */
    private void playFirstProgram(PodcastProgramVo firstProgram, View v) {
        MusicUtil.playByPodcastProgram(HQCHApplication.mainActivity, firstProgram);
        // 刷新列表
        notifyDataSetChanged();
    }

    private void openSecondProgramDetail(PodcastProgramVo secondProgram, View v) {
        Intent intent = new Intent(context, PodcastProgramDetailAct.class);
        intent.putExtra("programId", secondProgram.getProgramId());
        context.startActivity(intent);
    }

    private static void pauseSecondProgram(View v) {
        MusicUtil.sendServicePause(HQCHApplication.mainActivity);
    }

    private void playSecondProgram(PodcastProgramVo secondProgram, View v) {
        MusicUtil.playByPodcastProgram(HQCHApplication.mainActivity, secondProgram);
        // 刷新列表
        notifyDataSetChanged();
    }

    private void openThirdProgramDetail(PodcastProgramVo thirdProgram, View v) {
        Intent intent = new Intent(context, PodcastProgramDetailAct.class);
        intent.putExtra("programId", thirdProgram.getProgramId());
        context.startActivity(intent);
    }

    private static void pauseThirdProgram(View v) {
        MusicUtil.sendServicePause(HQCHApplication.mainActivity);
    }

    private void playThirdProgram(PodcastProgramVo thirdProgram, View v) {
        MusicUtil.playByPodcastProgram(HQCHApplication.mainActivity, thirdProgram);
        // 刷新列表
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 7 programs give 7 / 3 = 2 full rows plus 1 for the remainder, so 3 rows. With no
        // programs the count stays 0.
        int count = 0;
        // Integer division drops a partial row, so the remainder check adds one more row for the
        // leftover one or two programs.
        if (programs.size() > 0) {
            count = programs.size() / 3;
            if (programs.size() % 3 > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only replaces the reference and does not notify, so rows on screen keep their old content
     * until the caller triggers a refresh.
     */
    public void setItemList(ArrayList<PodcastProgramVo> programs) {
        this.programs = programs;
    }

    /**
     * Holds one row's three slots. Each slot has a container, a picture, a title, a subtitle, pay
     * and VIP tags, and a play button.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.podcast_program_item_ll_first)
        LinearLayout ll_first;
        @BindView(R.id.podcast_program_item_iv_first_pic)
        RemoteImageView iv_firstPic;
        @BindView(R.id.podcast_program_item_tv_first_title)
        TextView tv_firstTitle;
        @BindView(R.id.podcast_program_item_tv_first_sub_title)
        TextView tv_firstSubTitle;
        @BindView(R.id.podcast_program_item_iv_first_pay_tag)
        ImageView iv_firstPayTag;
        @BindView(R.id.podcast_program_item_iv_first_vip_tag)
        ImageView iv_firstVipTag;
        @BindView(R.id.podcast_program_item_iv_first_play)
        ImageView iv_firstPlay;

        @BindView(R.id.podcast_program_item_ll_two)
        LinearLayout ll_two;
        @BindView(R.id.podcast_program_item_iv_two_pic)
        RemoteImageView iv_twoPic;
        @BindView(R.id.podcast_program_item_tv_two_title)
        TextView tv_twoTitle;
        @BindView(R.id.podcast_program_item_tv_two_sub_title)
        TextView tv_twoSubTitle;
        @BindView(R.id.podcast_program_item_iv_two_pay_tag)
        ImageView iv_twoPayTag;
        @BindView(R.id.podcast_program_item_iv_two_vip_tag)
        ImageView iv_twoVipTag;
        @BindView(R.id.podcast_program_item_iv_two_play)
        ImageView iv_twoPlay;

        @BindView(R.id.podcast_program_item_ll_three)
        LinearLayout ll_three;
        @BindView(R.id.podcast_program_item_iv_three_pic)
        RemoteImageView iv_threePic;
        @BindView(R.id.podcast_program_item_tv_three_title)
        TextView tv_threeTitle;
        @BindView(R.id.podcast_program_item_tv_three_sub_title)
        TextView tv_threeSubTitle;
        @BindView(R.id.podcast_program_item_iv_three_pay_tag)
        ImageView iv_threePayTag;
        @BindView(R.id.podcast_program_item_iv_three_vip_tag)
        ImageView iv_threeVipTag;
        @BindView(R.id.podcast_program_item_iv_three_play)
        ImageView iv_threePlay;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; the corner calls below need these
            // fields non-null, so this binding must come first.
            ButterKnife.bind(this, view);
            // Rounds the corners of all three program pictures, using 8dp converted to pixels as
            // the radius.
            ImgUtil.clipViewCornerByDp(iv_firstPic, PublicUtil.dip2px(8.0F));
            ImgUtil.clipViewCornerByDp(iv_twoPic, PublicUtil.dip2px(8.0F));
            ImgUtil.clipViewCornerByDp(iv_threePic, PublicUtil.dip2px(8.0F));
        }
    }
}
