/*
 * Fills a ListView-style list of podcast comments, each row showing the comment and at most one
 * reply, and hands taps back to the owner through OnItemClickListener. getView inflates and binds
 * a row only when no recycled view is passed in, and applies the style's padding and divider at
 * that point. Otherwise it reuses the holder stored in the view's tag. Every call then refreshes
 * the content and re-sets the click handlers for the current position. Taps on the content, like,
 * more, reply text and expand label are forwarded by position, and with no listener set they do
 * nothing.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastCommentVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class PodcastCommentListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PodcastCommentVo> commentList;
    private OnItemClickListener itemClickListener;
    /**
     * Style decides row padding and divider: album rows have neither, and topic rows get 16dp side
     * padding and a visible divider.
     */
    public static final int STYLE_TYPE_ALBUM = 1;
    public static final int STYLE_TYPE_TOPIC = 2;
    /**
     * Defaults to album style when the two-argument constructor is used.
     */
    private int style = STYLE_TYPE_ALBUM;

    public PodcastCommentListAdapter(Context context, ArrayList<PodcastCommentVo> commentList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.commentList = commentList;
    }

    public PodcastCommentListAdapter(Context context, ArrayList<PodcastCommentVo> commentList, int style){
        this(context, commentList);
        this.style = style;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if (view == null) {
            // Inflated without a parent, so the root's layout params from the XML are not applied
            // here.
            view = inflater.inflate(R.layout.podcast_comment_list_item, null);
            mHolder = new ViewHolder();
            ButterKnife.bind(mHolder, view);

            // The rounded corners on the reply block are set up once per inflated view and kept
            // when the view is recycled.
            ImgUtil.clipViewCornerByDp(mHolder.ll_subComment, PublicUtil.dip2px(8));

            // Style is applied only at inflation. A recycled view keeps the padding it was made
            // with, which matches because style is fixed after construction. An unknown style
            // value leaves the padding and divider as inflated.
            switch (style) {
                case STYLE_TYPE_ALBUM:
                    view.setPadding(0, 0, 0, 0);
                    mHolder.v_divider.setVisibility(View.GONE);
                    break;
                case STYLE_TYPE_TOPIC:
                    view.setPadding(PublicUtil.dip2px(16), 0, PublicUtil.dip2px(16), 0);
                    mHolder.v_divider.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // The holder rides in the tag so the else branch can reuse it without another lookup.
            view.setTag(mHolder);
        }else{
            mHolder = (ViewHolder)view.getTag();
        }

        PodcastCommentVo vo = commentList.get(i);
        FunctionPublic.setImageUrl(context, mHolder.iv_head, vo.getUserPicPath(), true, 0);
        mHolder.tv_name.setText(vo.getUserName());
        mHolder.tv_time.setText(vo.getCreateTime());
        setUserTypeIcon(mHolder.iv_type, vo.getUserType());
        mHolder.tv_content.setText(vo.getContent());
        // Listeners are set on every call and capture i, so a recycled row reports its current
        // position, not the one it had before.
        mHolder.tv_content.setOnClickListener(v -> {
            onContentClick(i, v);
        });

        // A getIsStar value of 1 picks the yellow icon; any other value shows the gray one.
        mHolder.iv_star.setBackgroundResource(vo.getIsStar() == 1 ? R.drawable.icon_good2_yellow : R.drawable.icon_good2_gray);
        mHolder.tv_star.setText(StringUtil.formatNumberByMusic(vo.getStarCount(), ""));
        mHolder.ll_star.setOnClickListener(v -> {
            onStarClick(i, v);
        });

        mHolder.iv_more.setOnClickListener(view1 -> {
            onMoreClick(i, view1);
        });

        // The reply block is hidden first, and bindSubComment shows it again when the comment has
        // replies.
        mHolder.ll_subComment.setVisibility(View.GONE);
        bindSubComment(i, vo, mHolder);

        mHolder.tv_subAll.setOnClickListener(v -> {
            onSubAllClick(i, v);
        });

        return view;
    }

    /**
     * Tapping the main text asks the owner to reply to the comment at this position, with isSub
     * false.
     */
    private void onContentClick(int position, View view) {
        if (itemClickListener == null) {
            return;
        }

        itemClickListener.onReply(position, false);
    }

    private void onStarClick(int position, View view) {
        if (itemClickListener == null) {
            return;
        }

        itemClickListener.onStar(position);
    }

    private void onMoreClick(int position, View view) {
        if (itemClickListener == null) {
            return;
        }

        itemClickListener.clickMore(position);
    }

    private void onSubAllClick(int position, View view) {
        if (itemClickListener == null) {
            return;
        }

        itemClickListener.showSubAll(position);
    }

    /**
     * Shows only the first reply and, when there are more, an expand label. For example, a
     * subCommentCount of 3 shows reply 0 and a label with 3 - 1 = 2. getSubCommentList must hold
     * at least one item whenever the count is above zero, since get(0) is read without a check.
     */
    private void bindSubComment(int position, PodcastCommentVo vo, ViewHolder mHolder) {
        if (vo.getSubCommentCount() == 0) {
            mHolder.ll_subComment.setVisibility(View.GONE);
            return;
        }else {
            mHolder.ll_subComment.setVisibility(View.VISIBLE);
        }

        // The label is hidden first so that a recycled row which had more replies does not keep it
        // when this comment has only one.
        mHolder.tv_subAll.setVisibility(View.GONE);
        if (vo.getSubCommentCount() > 1) {
            mHolder.tv_subAll.setVisibility(View.VISIBLE);
            mHolder.tv_subAll.setText("展开" + (vo.getSubCommentCount() - 1) + "条评论");
        }

        PodcastCommentVo subComment = vo.getSubCommentList().get(0);
        FunctionPublic.setImageUrl(context, mHolder.iv_subHead, subComment.getUserPicPath(), true, 0);
        mHolder.tv_subName.setText(subComment.getUserName());
        setUserTypeIcon(mHolder.iv_subType, subComment.getUserType());
        mHolder.tv_subTime.setText(subComment.getCreateTime());
        mHolder.tv_subContent.setText(subComment.getContent());
        mHolder.tv_subContent.setOnClickListener(v -> {
            onSubContentClick(position, v);
        });
    }

    /**
     * Uses the same reply callback as the main text, but with isSub true so the owner can tell the
     * reply was tapped.
     */
    private void onSubContentClick(int position, View view) {
        if (itemClickListener == null) {
            return;
        }

        itemClickListener.onReply(position, true);
    }

    /**
     * Type 2 shows the platform badge and type 3 the podcaster badge; type 1 and any other value
     * hide the icon. The background is set only when the icon is visible, so a hidden icon may
     * keep an earlier drawable, unseen.
     */
    private void setUserTypeIcon(ImageView iv_type, int type) {
        switch (type) {
            case 1:
                iv_type.setVisibility(View.GONE);
                break;
            case 2:
                iv_type.setVisibility(View.VISIBLE);
                iv_type.setBackgroundResource(R.drawable.podcast_platform);
                break;
            case 3:
                iv_type.setVisibility(View.VISIBLE);
                iv_type.setBackgroundResource(R.drawable.podcast_podcaster);
                break;
            default:
                iv_type.setVisibility(View.GONE);
                break;
        }
    }

    class ViewHolder {
        @BindView(R.id.podcast_comment_item_v_divider)
        View v_divider;
        @BindView(R.id.podcast_comment_item_iv_head)
        RemoteImageView iv_head;
        @BindView(R.id.podcast_comment_item_tv_name)
        TextView tv_name;
        @BindView(R.id.podcast_comment_item_iv_type)
        ImageView iv_type;
        @BindView(R.id.podcast_comment_item_tv_time)
        TextView tv_time;
        @BindView(R.id.podcast_comment_item_ll_star)
        LinearLayout ll_star;
        @BindView(R.id.podcast_comment_item_tv_star)
        TextView tv_star;
        @BindView(R.id.podcast_comment_item_iv_star)
        ImageView iv_star;
        @BindView(R.id.podcast_comment_item_iv_more)
        ImageView iv_more;
        @BindView(R.id.podcast_comment_item_tv_content)
        TextView tv_content;
        @BindView(R.id.podcast_comment_item_ll_sub_comment)
        LinearLayout ll_subComment;
        @BindView(R.id.podcast_comment_item_rl_sub_comment)
        RelativeLayout rl_subComment;
        @BindView(R.id.podcast_comment_item_iv_sub_head)
        RemoteImageView iv_subHead;
        @BindView(R.id.podcast_comment_item_tv_sub_name)
        TextView tv_subName;
        @BindView(R.id.podcast_comment_item_iv_sub_type)
        ImageView iv_subType;
        @BindView(R.id.podcast_comment_item_tv_sub_content)
        TextView tv_subContent;
        @BindView(R.id.podcast_comment_item_tv_sub_time)
        TextView tv_subTime;
        @BindView(R.id.podcast_comment_item_tv_sub_all)
        TextView tv_subAll;

        public ViewHolder() {

        }
    }

    /**
     * The listener may be set at any time, because each click reads the field when it happens, so
     * a later listener takes effect without rebinding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Each callback receives only the row position, which is an index into the list passed to this
     * adapter.
     */
    public interface OnItemClickListener {
        void onReply(int position, boolean isSub);
        void onStar(int position);
        void clickMore(int position);
        void showSubAll(int position);
    }
}
