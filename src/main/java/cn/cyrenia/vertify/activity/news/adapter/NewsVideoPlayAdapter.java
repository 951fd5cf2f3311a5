/*
 * Shows video news items in a RecyclerView, with each row hosting one NewsVideoPlayView. On bind,
 * the row's view receives the shared click listener and its item. When a row is detached from the
 * window, its view's stopForPlaying is called, which ties playback to the rows attached at the
 * time.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.vertify.activity.news.live.NewsVideoPlayView;

import java.util.List;

public class NewsVideoPlayAdapter extends RecyclerView.Adapter<NewsVideoPlayAdapter.VideoViewHolder> {

    private Context context;
    private List<NewsItemVo> items;

    public NewsVideoPlayAdapter(Context context, List<NewsItemVo> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_video_play_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        NewsItemVo itemVo = items.get(position);
        // The listener is handed over on every bind, so a listener set after a row was bound
        // reaches that row only when it is bound again.
        holder.playView.setClickListener(listener);
        holder.playView.setDataSource(itemVo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // This finds the same view that playView already holds; the cast requires baseItemView to
        // be a NewsVideoPlayView.
        View itemView = holder.rootView.findViewById(R.id.baseItemView);

        ((NewsVideoPlayView) itemView).stopForPlaying();

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        /**
         * Resolved once in the constructor; onBindViewHolder passes data only through this
         * reference.
         */
        NewsVideoPlayView playView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            playView = itemView.findViewById(R.id.baseItemView);
        }
    }

    /**
     * item点击
     */
    public interface OnItemClickListener {
        void onClickComment();

        void onClickGood();

        void onShare();

        void onBack();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.listener = mOnItemClickListener;
    }
}
