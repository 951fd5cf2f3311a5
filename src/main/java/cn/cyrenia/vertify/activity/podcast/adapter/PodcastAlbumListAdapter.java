/*
 * Renders album rows for a ListView: cover, title, subtitle, formatted play count, latest episode
 * number and fee tags. getView inflates a row once and caches its child views in a ViewHolder
 * stored as the row's tag, so recycled rows skip findViewById. The type given at construction
 * decides the fee tags. TYPE_PURCHASED hides both tags, and any other value lets PodcastFeeType
 * choose from the album's fee type. The list is kept by reference, so callers change it and then
 * notify the adapter.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 专辑列表（场景下的专辑、搜索结果、已购专辑）
 */
public class PodcastAlbumListAdapter extends BaseAdapter {

    /**
     * 已购列表，不再显示收费标签
     */
    public static final int TYPE_PURCHASED = 3;

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PodcastAlbumVo> albumList;
    /**
     * 0 when built with the two-argument constructor; only TYPE_PURCHASED changes behaviour.
     */
    private int type;

    /**
     * Defaults type to 0, which shows fee tags like any value other than TYPE_PURCHASED.
     */
    public PodcastAlbumListAdapter(Context context, ArrayList<PodcastAlbumVo> albumList) {
        this(context, albumList, 0);
    }

    public PodcastAlbumListAdapter(Context context, ArrayList<PodcastAlbumVo> albumList, int type) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.albumList = albumList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list yields no rows, so getItem and getView are never asked for a position.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null check, because ListView only asks for positions below getCount.
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Every freshly inflated row gets its holder set as tag; a recycled row without one would
        // fail the cast below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.podcast_album_item_style2, parent, false);
            holder = new ViewHolder();
            holder.iv_pic = (RemoteImageView) convertView.findViewById(R.id.podcast_album_item_iv_pic);
            holder.iv_payTag = (ImageView) convertView.findViewById(R.id.podcast_album_item_iv_pay_tag);
            holder.iv_vipTag = (ImageView) convertView.findViewById(R.id.podcast_album_item_iv_vip_tag);
            holder.tv_title = (TextView) convertView.findViewById(R.id.podcast_album_item_tv_title);
            holder.tv_subTitle = (TextView) convertView.findViewById(R.id.podcast_album_item_tv_sub_title);
            holder.tv_playCount = (TextView) convertView.findViewById(R.id.podcast_album_item_tv_play_count);
            holder.tv_musicCount = (TextView) convertView.findViewById(R.id.podcast_album_item_tv_music_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PodcastAlbumVo vo = albumList.get(position);
        FunctionPublic.setImageUrl(context, holder.iv_pic, vo.getPicUrl(), false, 0);
        holder.tv_title.setText(vo.getTitle());
        holder.tv_subTitle.setText(vo.getSubTitle());
        // The formatted count gets "次播放" appended; the formatting itself is done by
        // StringUtil.formatNumberByMusic.
        holder.tv_playCount.setText(StringUtil.formatNumberByMusic(vo.getPlayCount()) + "次播放");
        // For example, a music count of 12 gives "更新至·第12集".
        holder.tv_musicCount.setText("更新至·第" + vo.getMusicCount() + "集");
        // Both branches set both tags' visibility, so a recycled row never keeps the tags of the
        // album it showed before.
        if (type == TYPE_PURCHASED) {
            holder.iv_payTag.setVisibility(View.GONE);
            holder.iv_vipTag.setVisibility(View.GONE);
        } else {
            PodcastFeeType.setShowFeeTag(vo.getFeeType(), holder.iv_payTag, holder.iv_vipTag);
        }
        return convertView;
    }

    static class ViewHolder {
        RemoteImageView iv_pic;
        ImageView iv_payTag;
        ImageView iv_vipTag;
        TextView tv_title;
        TextView tv_subTitle;
        TextView tv_playCount;
        TextView tv_musicCount;
    }
}
