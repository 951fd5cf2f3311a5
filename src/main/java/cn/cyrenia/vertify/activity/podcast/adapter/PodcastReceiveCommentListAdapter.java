/*
 * Shows, in a list backed by a BaseAdapter, the replies other users left on the user's comments.
 * Each row holds an avatar, a name, a "回复了你的评论·" line with the time, the reply text and the
 * original comment. getView inflates and binds a row only when there is no convertView to reuse,
 * and keeps the holder in the view's tag. Tapping the reply area passes that row's comment to the
 * OnReplyListener, if one has been set.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastReceiveCommentVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 我的回复消息adapter
 */
public class PodcastReceiveCommentListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<PodcastReceiveCommentVo> comments;

    public PodcastReceiveCommentListAdapter(Context context, ArrayList<PodcastReceiveCommentVo> comments) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.podcast_receive_comment_list_item, null);
            viewHolder = new ViewHolder();
            // Binding and the 12dp corner clip on the reply area run once per new view. Recycled
            // views skip both and take the holder from the tag.
            ButterKnife.bind(viewHolder, convertView);
            // 切圆角
            ImgUtil.clipViewCornerByDp(viewHolder.ll_reply, PublicUtil.dip2px(12.0F));
            convertView.setTag(viewHolder);
        } else {
            // A recycled view always carries the holder stored by setTag when it was first
            // created.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PodcastReceiveCommentVo commentVo = comments.get(position);
        // 头像
        FunctionPublic.setImageUrl(context, viewHolder.iv_userFace, commentVo.getUserPicPath(), true, 0);
        // 用户名
        viewHolder.tv_userName.setText(commentVo.getUserName());
        // 时间
        viewHolder.tv_time.setText("回复了你的评论·" + commentVo.getCreateTime());
        // 回复内容
        viewHolder.tv_content.setText(commentVo.getContent());
        // 原评论
        viewHolder.tv_originContent.setText(commentVo.getOriginContent());
        // A reused view still holds the listener from its previous row, so the listener is set
        // again with this row's comment.
        viewHolder.ll_reply.setOnClickListener(v -> notifyReply(commentVo, v));
        return convertView;
    }

    /**
     * 通知点击回复
     */
    private void notifyReply(PodcastReceiveCommentVo commentVo, View v) {
        // Without a listener, taps on the reply area do nothing.
        if (replyListener != null) {
            replyListener.onReply(commentVo);
        }
    }

    /**
     * The listener is read at tap time, so setting it after the rows are shown still takes effect.
     */
    private OnReplyListener replyListener;

    public void setOnReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    class ViewHolder {
        @BindView(R.id.podcast_receive_comment_list_item_iv_user_face)
        RemoteImageView iv_userFace;
        @BindView(R.id.podcast_receive_comment_list_item_tv_user_name)
        TextView tv_userName;
        @BindView(R.id.podcast_receive_comment_list_item_tv_time)
        TextView tv_time;
        @BindView(R.id.podcast_receive_comment_list_item_tv_content)
        TextView tv_content;
        @BindView(R.id.podcast_receive_comment_list_item_tv_origin_content)
        TextView tv_originContent;
        @BindView(R.id.podcast_receive_comment_list_item_ll_reply)
        LinearLayout ll_reply;
    }

    /**
     * Receives the comment whose reply area was tapped.
     */
    public interface OnReplyListener {
        void onReply(PodcastReceiveCommentVo commentVo);
    }
}
