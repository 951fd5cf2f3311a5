/*
 * Fills a RecyclerView with scene groups, each shown as a picture and a title. onBindViewHolder
 * loads the group at that position into the row, and a tap passes the position to the
 * OnItemClickListener given to the constructor. setItemList swaps the list without notifying.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.podcast.PodcastSceneGroupVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 场景adapter
 */
public class PodcastSceneListAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<PodcastSceneGroupVo> sceneGroups;
    /**
     * Called without a null check, so it must not be null.
     */
    private OnItemClickListener itemClickListener;

    public PodcastSceneListAdapter(Context context, ArrayList<PodcastSceneGroupVo> sceneGroups, OnItemClickListener itemClickListener) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.sceneGroups = sceneGroups;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.podcast_scene_list_item, parent, false);
        return new ViewHolder(convertView);
    }

    /**
     * 触发item点击事件
     */
    private void dispatchItemClick(int position, View v) {
        // Only the position is passed on, so the listener looks the group up in its own copy of
        // the list.
        itemClickListener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is the one given to this bind and is not read again from the holder at tap
        // time.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        ViewHolder vh = (ViewHolder) holder;
        PodcastSceneGroupVo sceneGroupVo = sceneGroups.get(position);
        FunctionPublic.setImageUrl(context, vh.iv_pic, sceneGroupVo.getPicUrl(), false, 0);
        vh.tv_title.setText(sceneGroupVo.getTitle());
    }

    @Override
    public int getItemCount() {
        return sceneGroups.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.podcast_scene_item_iv_pic)
        RemoteImageView iv_pic;
        @BindView(R.id.podcast_scene_item_tv_title)
        TextView tv_title;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Replaces the list reference only, so rows refresh after the caller notifies the adapter.
     */
    public void setItemList(ArrayList<PodcastSceneGroupVo> sceneGroups) {
        this.sceneGroups = sceneGroups;
    }

    /**
     * Receives the index of the tapped scene group in the adapter's list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
