/*
 * Feeds a RecyclerView with album cards showing a cover, title and fee tags, and opens
 * PodcastAlbumDetailAct with the tapped album's albumId. setItemList only swaps the list
 * reference, so the caller must notify afterwards. getLastItem gives the caller the last album
 * shown, the point to continue from when loading another batch.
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

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.podcast.PodcastAlbumVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumDetailAct;
import cn.cyrenia.vertify.activity.podcast.constants.PodcastFeeType;

import java.util.ArrayList;

/**
 * 专辑样式1的条目，点击进入专辑详情
 */
public class PodcastAlbumStyleOneAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount and getLastItem treat null as empty.
     */
    private ArrayList<PodcastAlbumVo> albumList;
    private LayoutInflater inflater;
    private Context context;

    public PodcastAlbumStyleOneAdapter(Context context, ArrayList<PodcastAlbumVo> albumList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.albumList = albumList;
    }

    /**
     * 只替换数据，调用处再notify
     */
    public void setItemList(ArrayList<PodcastAlbumVo> albumList) {
        this.albumList = albumList;
    }

    /**
     * 当前显示的最后一个专辑，换一批时从它后面接着取
     */
    public PodcastAlbumVo getLastItem() {
        if (albumList == null || albumList.size() == 0) {
            return null;
        }
        return albumList.get(albumList.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.podcast_album_item_style1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        final PodcastAlbumVo vo = albumList.get(position);
        // A new listener is set on every bind, so a recycled card opens the album it currently
        // shows, captured in vo.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, PodcastAlbumDetailAct.class);
                it.putExtra("albumId", vo.getAlbumId());
                context.startActivity(it);
            }
        });
        FunctionPublic.setImageUrl(context, viewHolder.iv_pic, vo.getPicUrl(), false, 0);
        viewHolder.tv_title.setText(vo.getTitle());
        // Sets both tags' visibility on every bind, clearing what a recycled card showed before.
        PodcastFeeType.setShowFeeTag(vo.getFeeType(), viewHolder.iv_payTag, viewHolder.iv_vipTag);
    }

    @Override
    public int getItemCount() {
        return albumList == null ? 0 : albumList.size();
    }

    /**
     * Looks up its child views once when the card is created, so binds only set data.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RemoteImageView iv_pic;
        ImageView iv_payTag;
        ImageView iv_vipTag;
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            iv_pic = (RemoteImageView) view.findViewById(R.id.podcast_album_item_iv_pic);
            iv_payTag = (ImageView) view.findViewById(R.id.podcast_album_item_iv_pay_tag);
            iv_vipTag = (ImageView) view.findViewById(R.id.podcast_album_item_iv_vip_tag);
            tv_title = (TextView) view.findViewById(R.id.podcast_album_item_tv_title);
        }
    }
}
