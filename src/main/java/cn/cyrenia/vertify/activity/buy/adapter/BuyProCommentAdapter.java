/*
 * Binds a list of product comment records to list rows, and reuses inflated rows through a holder
 * kept in each row's tag. Each bind sets a default drawable and then the picture URL, and writes
 * the product name. The comment section and its divider line are shown only when the adapter was
 * built with showReply true and the record's reply flag is "1"; otherwise both are hidden.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.buy.BuyProCommentVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class BuyProCommentAdapter extends BaseAdapter  {

    /**
     * Held by reference, not copied, so getCount and getView read the caller's list directly and
     * see its changes after notifyDataSetChanged.
     */
    private ArrayList<BuyProCommentVo> comments;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Fixed at construction; when false, every row hides the comment section whatever its reply
     * flag says.
     */
    private boolean showReply;

    public BuyProCommentAdapter(Context context, ArrayList<BuyProCommentVo> comments, boolean showReply) {
        // Looked up once from the context and reused for every row that has to be inflated.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.comments = comments;
        this.context = context;
        this.showReply = showReply;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int arg0) {
        return comments.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        ProductCommentHolder holder;

        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are looked up once and cached in a holder on its tag; recycled rows then skip
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_productcommentlist_item,null);
            holder = new ProductCommentHolder();
            holder.picture = (RemoteImageView) convertView.findViewById(R.id.buy_replayproductlist_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.buy_replayproductlist_item_tv_title);
            holder.commentLayout = (LinearLayout) convertView.findViewById(R.id.buy_replayproductlist_item_ll_comment);
            holder.line = (TextView) convertView.findViewById(R.id.buy_replayproductlist_item_tv_line);
            holder.replyButton = (Button) convertView.findViewById(R.id.buy_replayproductlist_item_btn);
            convertView.setTag(holder);
        } else {
            holder = (ProductCommentHolder) convertView.getTag();
        }

        // A null element skips binding, so the row keeps whatever its previous binding set.
        BuyProCommentVo vo = comments.get(position);
        if (vo != null) {
            holder.picture.setDefaultImage(R.drawable.def_pic_186);
            holder.picture.setImageUrl(vo.getPicPath());
            holder.title.setText(vo.getProductName());
            // Both branches set commentLayout and line explicitly, because a recycled row may
            // still carry the previous row's visibility; "1".equals also handles a null flag,
            // which hides the section.
            if(showReply){
                if("1".equals(comments.get(position).getIsReply())){ //判断是否已回复
                    holder.commentLayout.setVisibility(View.VISIBLE);
                    holder.line.setVisibility(View.VISIBLE);
                }
                else{
                    holder.commentLayout.setVisibility(View.GONE);
                    holder.line.setVisibility(View.GONE);
                }
            }else{
                holder.commentLayout.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    /**
     * Caches one inflated row's child views, with one instance per row stored in that row's tag.
     */
    static class ProductCommentHolder {
        RemoteImageView picture; //缩略图
        TextView title; //商品名称
        LinearLayout commentLayout;//包含评论内容、评论图片
        TextView line;
        Button replyButton; //回复评论按钮
    }

}
