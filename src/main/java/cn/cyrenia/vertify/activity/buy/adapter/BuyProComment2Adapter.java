/*
 * Feeds a ListView of product reviews. getView inflates one row layout per recycled view and
 * caches its child views in a CommentHolder stored as the view's tag. It then fills the name,
 * time, score, text, a row of review photos and, when enabled at construction, the merchant reply.
 * The list is held by reference, so the caller changes it and notifies the adapter; a null list
 * shows as zero rows.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.buy.BuyProCommentVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 商品评价列表（全部、好评、中评、差评、有图）的adapter
 */
public class BuyProComment2Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<BuyProCommentVo> comments;
    /**
     * Fixed at construction; when false, the reply line stays hidden even for reviews that have a
     * reply.
     */
    private boolean showReply; //是否显示商家回复

    public BuyProComment2Adapter(Context context, ArrayList<BuyProCommentVo> comments, boolean showReply) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.comments = comments;
        this.showReply = showReply;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_productcomment2_item, null);
            holder = new CommentHolder();
            holder.headImage = (RemoteImageView) convertView.findViewById(R.id.buy_productcomment2_item_img_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.buy_productcomment2_item_tv_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.buy_productcomment2_item_tv_time);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.buy_productcomment2_item_rating);
            holder.contentText = (TextView) convertView.findViewById(R.id.buy_productcomment2_item_tv_content);
            holder.picLayout = (LinearLayout) convertView.findViewById(R.id.buy_productcomment2_item_ll_pic);
            holder.replyText = (TextView) convertView.findViewById(R.id.buy_productcomment2_item_tv_reply);
            // The holder travels with the row view, so a recycled row skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }

        BuyProCommentVo vo = comments.get(position);
        holder.headImage.setImageUrl(vo.getHeadUrl());
        holder.nameText.setText(vo.getUserName());
        holder.timeText.setText(vo.getSubTime());
        holder.ratingBar.setRating(vo.getScore());
        holder.contentText.setText(vo.getContent());

        // 评价图片
        holder.picLayout.removeAllViews();
        // The picture row was cleared just above because a recycled row still holds the previous
        // review's image views; without that, photos from other reviews would pile up. Each URL
        // then adds one square image view in list order, so a review with three URLs gets three
        // views.
        if (vo.getPicList() != null && vo.getPicList().size() > 0) {
            holder.picLayout.setVisibility(View.VISIBLE);
            // The side length is computed once per row and shared by every picture in it.
            int size = FunctionPublic.getConvertValue(160);
            for (String picUrl : vo.getPicList()) {
                RemoteImageView picView = new RemoteImageView(context);
                picView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                picView.setImageUrl(picUrl);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // The right margin spaces the pictures apart.
                params.rightMargin = FunctionPublic.getConvertValue(10);
                holder.picLayout.addView(picView, params);
            }
        } else {
            holder.picLayout.setVisibility(View.GONE);
        }

        // The reply shows only when the adapter allows replies and the review's flag equals the
        // string "1". Any other value, including null, hides the line, which also resets a
        // recycled row.
        if (showReply && "1".equals(vo.getIsReply())) {
            holder.replyText.setVisibility(View.VISIBLE);
            holder.replyText.setText("商家回复：" + vo.getReplyContent());
        } else {
            holder.replyText.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Per-row cache of child views, kept as the row's tag so each lookup happens once per inflated
     * row.
     */
    static class CommentHolder {
        RemoteImageView headImage;
        TextView nameText;
        TextView timeText;
        RatingBar ratingBar;
        TextView contentText;
        LinearLayout picLayout;
        TextView replyText;
    }
}
