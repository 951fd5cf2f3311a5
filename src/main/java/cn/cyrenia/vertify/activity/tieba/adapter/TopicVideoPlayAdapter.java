/*
 * Shows a list of topics, each in one TopicVideoPlayView row that receives the topic and the
 * shared click listener on every bind. When a row leaves the window, its view is told to stop
 * playing, so off-screen rows do not keep playback running. The listener interface gathers the
 * actions a row can report: tieba, like, comment, favourite, user, back and share.
 */
package cn.cyrenia.vertify.activity.tieba.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.tieba.TiebaTopicDetailVo;
import cn.cyrenia.vertify.activity.tieba.live.TopicVideoPlayView;

import java.util.List;

public class TopicVideoPlayAdapter extends RecyclerView.Adapter<TopicVideoPlayAdapter.VideoViewHolder> {

    private Context context;
    private List<TiebaTopicDetailVo> videos;
    /**
     * Handed to each row's video view on every bind, so a listener set later reaches rows as they
     * are rebound.
     */
    private OnItemClickListener listener;

    public TopicVideoPlayAdapter(Context context, List<TiebaTopicDetailVo> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.t_topic_video_play_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        TiebaTopicDetailVo vo = videos.get(position);
        // The listener is set before the data source on every bind, because recycled holders may
        // carry a previous listener.
        holder.videoView.setClickListener(listener);
        holder.videoView.setDataSource(vo);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Looks up the same view by id as the holder's videoView field.
        TopicVideoPlayView topicVideoPlayView = (TopicVideoPlayView) holder.itemView.findViewById(R.id.baseItemView);
        topicVideoPlayView.stopForPlaying();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field shadows ViewHolder's own itemView and points at the same inflated view.
         */
        View itemView;
        TopicVideoPlayView videoView;
        public VideoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The row layout must contain a TopicVideoPlayView at this id, or the cast fails.
            videoView = (TopicVideoPlayView) itemView.findViewById(R.id.baseItemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        /**
         * Actions reported from a video row's controls; a row receives the same listener through
         * setClickListener on every bind.
         */
        void onClickTieba();

        /***
         * 点赞
         */
        void onClickGood();

        /***
         * 评论
         */
        void onClickComment();

        /**
         * 点击收藏
         */
        void onClickFav();

        void onClickUser();

        /**
         * 点击返回按钮
         */
        void onBack();

        /**
         * 点击分享
         */
        void onShare();
    }
}
