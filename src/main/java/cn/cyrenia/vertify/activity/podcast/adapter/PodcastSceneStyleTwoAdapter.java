/*
 * Feeds a RecyclerView with scene cards showing a picture and title. A tap opens
 * PodcastAlbumListAct with the scene's source id under "sceneId", the same extra
 * PodcastSceneListAct passes. The list is held by reference and may be null, which counts as
 * empty. setItemList replaces it without notifying, so the caller must notify after swapping.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.podcast.PodcastSceneGroupVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.podcast.PodcastAlbumListAct;

import java.util.ArrayList;

/**
 * 场景样式2：横向的场景卡片，点击进入该场景的专辑列表
 */
public class PodcastSceneStyleTwoAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null means no cards.
     */
    private ArrayList<PodcastSceneGroupVo> sceneList;

    public PodcastSceneStyleTwoAdapter(Context context, ArrayList<PodcastSceneGroupVo> sceneList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sceneList = sceneList;
    }

    /**
     * 只替换数据，调用处再notify
     */
    public void setItemList(ArrayList<PodcastSceneGroupVo> sceneList) {
        this.sceneList = sceneList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the returned view.
        View view = inflater.inflate(R.layout.podcast_scene_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // Captured as final so the click listener set below opens the scene bound now, even after
        // the card is recycled.
        final PodcastSceneGroupVo sceneVo = sceneList.get(position);
        FunctionPublic.setImageUrl(context, vh.iv_pic, sceneVo.getPicUrl(), false, 0);
        vh.tv_title.setText(sceneVo.getTitle());
        // Re-set on every bind, replacing the listener of the card's previous scene.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PodcastAlbumListAct.class);
                intent.putExtra("sceneId", sceneVo.getSourceId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return sceneList == null ? 0 : sceneList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RemoteImageView iv_pic;
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            iv_pic = (RemoteImageView) view.findViewById(R.id.podcast_scene_item_iv_pic);
            tv_title = (TextView) view.findViewById(R.id.podcast_scene_item_tv_title);
        }
    }
}
