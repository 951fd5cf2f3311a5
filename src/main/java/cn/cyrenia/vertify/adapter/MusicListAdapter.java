/*
 * Binds a list of MusicVo items to rows of the music_list_item layout, showing title, duration, an
 * optional plus icon and an optional play count. The list passed in is kept by reference and read
 * on every getCount, getItem and getView call. getView inflates a row once, caches its child views
 * in a MusicListViewHolder stored as the view's tag, and reuses that holder when the view is
 * recycled. The row whose id matches the audio entry in HQCHApplication.musicHistoryVo is tinted
 * with PERSIONCENTER_TOP_COLOR and shows a stop or play icon from that entry's play status.
 */
package cn.cyrenia.vertify.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.Main;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.free.MusicVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.music.util.MusicConstants;

import java.util.ArrayList;

/**
 * 音频列表适配器
 */
public class MusicListAdapter extends TempBaseAdapter {
    private Context context;
    private LayoutInflater inflater;//视图容器
    /**
     * Held by reference and not copied; getCount, getItem and getView index into it directly, so
     * positions must stay within its current size.
     */
    private ArrayList<MusicVo> musicList;//音乐列表

    public MusicListAdapter(Context context, ArrayList<MusicVo> list) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.musicList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return musicList.size();
    }

    @Override
    public Object getItem(int position) {
        return musicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    /**
     * getView calls setClipToOutline and setOutlineProvider, which this annotation keeps lint from
     * flagging against the minimum API level.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MusicListViewHolder holder;

        // A null convertView means there is no row to recycle: the layout is inflated, child views
        // are looked up once and kept in a holder attached as the tag, so later binds skip
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.music_list_item, null);

            holder = new MusicListViewHolder();


            holder.titleView = (TextView) convertView.findViewById(R.id.music_list_item_tv_title);//音乐标题
            holder.timeView = (TextView) convertView.findViewById(R.id.music_list_item_tv_time);//音乐时长
            holder.playButton = (TextView) convertView.findViewById(R.id.music_list_item_tv_play);//音乐播放按钮
            holder.playBackground = (FrameLayout) convertView.findViewById(R.id.music_list_item_fra_play);//播放按钮背景
            holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.music_list_item_img_plus);//逗钻图标
            // The play button background takes the shared top color only here, at inflation, so a
            // later change to PERSIONCENTER_TOP_COLOR reaches only newly inflated rows.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.playBackground);
            holder.itemBackground = (LinearLayout) convertView.findViewById(R.id.music_list_item_ll_bg);
            holder.itemBackground.setClipToOutline(true);
            // The outline is a rectangle with 5dp corners built from the view's current width and
            // height, and clipping to it rounds the row background's corners.
            holder.itemBackground.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(),
                            view.getHeight(), PublicUtil.dip2px(5));
                }
            });

            holder.amountIcon = (ImageView) convertView.findViewById(R.id.music_list_item_image_amount);
            holder.amountText = (TextView) convertView.findViewById(R.id.music_list_item_tv_amount);

            convertView.setTag(holder);
        } else {
            // The tag is cast straight to MusicListViewHolder, so a recycled view must have been
            // inflated by this adapter.
            holder = (MusicListViewHolder) convertView.getTag();
        }

        MusicVo vo = musicList.get(position);
        // A null item skips all binding, so the returned view still shows what it showed when
        // inflated or last bound.
        if (vo != null) {
            holder.titleView.setText(vo.getTitle());
            holder.timeView.setText(vo.getTotalTime());

            //逗钻
            if ("1".equals(vo.getNeedPlus())) {
                // needPlus "1" shows the icon loaded from its URL, and any other value, null
                // included, hides it; both branches set visibility so a recycled row never keeps
                // the icon of an earlier item.
                holder.plusImage.setVisibility(View.VISIBLE);
                holder.plusImage.setImageUrl(vo.getPlusPicUrl());
            } else {
                holder.plusImage.setVisibility(View.GONE);
            }

            // The row counts as current only if the history entry is of audio type, holds a
            // MusicVo, and that MusicVo's id equals this item's id. Title and time then take the
            // top color, and the button shows the stop icon while the status is PLAYING and the
            // play icon otherwise.
            if (HQCHApplication.musicHistoryVo.getMusicType() == MusicConstants.MUSIC_TYPE_AUDIO && HQCHApplication.musicHistoryVo.getMusicVo() != null && vo.getId().equals(HQCHApplication.musicHistoryVo.getMusicVo().getId())) {
                FunctionPublic.setTextColor(holder.titleView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                FunctionPublic.setTextColor(holder.timeView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
                if (HQCHApplication.musicHistoryVo.getPlayStatus() == MusicConstants.MUSIC_STATUS_PLAYING) {
                    holder.playButton.setBackgroundResource(R.drawable.music_list_stop);
                } else {
                    holder.playButton.setBackgroundResource(R.drawable.music_list_play);
                }

            } else {
                // Non-matching rows reset to black text and the play icon, undoing any highlight a
                // recycled row carried.
                holder.titleView.setTextColor(Color.BLACK);
                holder.timeView.setTextColor(Color.BLACK);
                holder.playButton.setBackgroundResource(R.drawable.music_list_play);
            }


            //播放数量
            if ("1".equals(Main.clientBaseVo.getAudioDetailIntro()) && StringUtil.isNotNull(vo.getPlayCount())) {
                // The count appears only when the client config's audio detail flag is "1" and
                // StringUtil.isNotNull accepts the play count; otherwise icon and text are both
                // hidden.
                holder.amountIcon.setVisibility(View.VISIBLE);
                holder.amountText.setVisibility(View.VISIBLE);
                holder.amountText.setText(vo.getPlayCount());
            } else {
                holder.amountIcon.setVisibility(View.GONE);
                holder.amountText.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    static class MusicListViewHolder {
        TextView titleView;//音乐标题
        TextView timeView;//音乐时间
        TextView playButton;//播放按钮
        FrameLayout playBackground;//播放背景
        RemoteImageView plusImage;//逗钻图标
        LinearLayout itemBackground;
        ImageView amountIcon;//播放数量图标
        TextView amountText;//播放数量
    }

}
