/*
 * Feeds a list view with one row per comment, showing the author, avatar, time, text and like
 * count, and colours the name and like controls by the VIP and liked flags. getView takes the
 * holder from a recycled row's tag, or inflates a row and tags a new holder, then rebinds every
 * view for the position. Clicks on like, reply and more are passed, with the row position, to a
 * single listener that the owner sets.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.redpack.RedPackDetialCommentVo;
import cn.cyrenia.mcd.widget.IconFontTextview;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

import java.util.ArrayList;

public class RedPackDetailCommentActAdapter extends BaseAdapter {

    /**
     * Held by reference from the caller. A null list yields zero rows, but getItem and getView
     * read from it by position.
     */
    private ArrayList<RedPackDetialCommentVo> comments;
    private Context context;
    LayoutInflater inflater;
    private OnRedPackCommentAdapterClick clickListener;
    /**
     * Fixed at construction; decides whether the more control is visible on every row.
     */
    boolean showMore;

    /**
     * Callbacks receive the adapter position, not the comment, so the listener resolves the entry
     * from its own copy of the list.
     */
    public interface OnRedPackCommentAdapterClick {
        public void onReplayClick(int index);

        public void onMoreClick(int index);

        public void onClickGoodClick(int index);
    }


    public OnRedPackCommentAdapterClick getOnRedPackCommentAdapterClick() {
        return clickListener;
    }

    public void setOnRedPackCommentAdapterClick(OnRedPackCommentAdapterClick listener) {
        this.clickListener = listener;
    }

    public RedPackDetailCommentActAdapter(Context context, ArrayList<RedPackDetialCommentVo> comments, boolean showMore) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.comments = comments;
        this.showMore = showMore;
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_detail_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RedPackDetialCommentVo comment = comments.get(position);
        // Listeners are set again on every call because a recycled row would otherwise still
        // report the position it showed before. Each one checks clickListener at click time, not
        // at bind time, so a listener set later still receives clicks.
        holder.tv_clickGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickGoodClick(position);
                }
            }
        });
        holder.tv_repply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onReplayClick(position);
                }
            }
        });
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onMoreClick(position);
                }
            }
        });

        holder.tv_name.setText(comment.getUserName());

        // The comparison starts from the literal, so a null flag counts as not VIP instead of
        // throwing.
        if ("1".equals(comment.getIsRedPackVip())) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.redpack_FF5620));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.redpack_333333));
        }


        // INVISIBLE keeps the control's space in the layout, so row alignment is the same either
        // way.
        if (showMore) {
            holder.tv_more.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more.setVisibility(View.INVISIBLE);
        }

        holder.tv_time.setText(comment.getCommentTime());
        holder.tv_comment.setText(comment.getCommentContent());
        holder.img_head.setData(comment.getUserHeadUrl(), comment.getIsRedPackVip());


        // For example, a count of 3 shows "3", while 0 or less shows the fixed label 赞.
        if (comment.getClickGoodCount() > 0) {
            holder.tv_goodCount.setText(comment.getClickGoodCount() + "");
        } else {
            holder.tv_goodCount.setText("赞");
        }

        // The icon and the count take the same colour: the highlight colour when the flag is "1",
        // and grey otherwise, including when the flag is null.
        if ("1".equals(comment.getIsClickGood())) {
            holder.tv_clickGood.setTextColor(context.getResources().getColor(R.color.redpack_FF5620));
            holder.tv_goodCount.setTextColor(context.getResources().getColor(R.color.redpack_FF5620));
        } else {
            holder.tv_clickGood.setTextColor(context.getResources().getColor(R.color.redpack_666666));
            holder.tv_goodCount.setTextColor(context.getResources().getColor(R.color.redpack_666666));
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.redpack_detail_img_head)
        RedPackMemberHeadWidget img_head;
        @BindView(R.id.redpack_detail_tv_name)
        TextView tv_name;
        @BindView(R.id.redpack_detail_tv_time)
        TextView tv_time;
        @BindView(R.id.redpack_detail_tv_clickGood)
        IconFontTextview tv_clickGood;
        @BindView(R.id.redpack_detail_tv_goodCount)
        TextView tv_goodCount;
        @BindView(R.id.redpack_detail_tv_comment)
        TextView tv_comment;
        @BindView(R.id.redpack_detail_tv_repply)
        TextView tv_repply;
        @BindView(R.id.redpack_detail_tv_more)
        IconFontTextview tv_more;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
