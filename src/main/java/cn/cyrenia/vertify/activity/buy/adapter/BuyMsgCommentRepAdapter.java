/*
 * Binds a list of comment records to list rows. Each row is inflated once, and a holder of its
 * child views is stored in the row's tag so that recycled rows skip the view lookups. The first
 * position is styled as the lead entry: it has a white background and a visible link text showing
 * the note. Tapping that link opens DynMsgDetail with type 2 and the first comment's news id.
 * Every other row is gray and has the link hidden. The adapter keeps the caller's list reference
 * rather than a copy.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;

import java.util.ArrayList;

/**
 * 回复列表的适配器
 */
public class BuyMsgCommentRepAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<DynCommentReturnVo> comments;
    private Context context;

    /**
     * The context is kept because the first row's click listener uses it to start the detail
     * screen. A null list makes getCount throw on its first call.
     */
    public BuyMsgCommentRepAdapter(Context context, ArrayList<DynCommentReturnVo> comments) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.comments = comments;
        this.context = context;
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
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItemHolder holder;
        // A holder is built only when a view is freshly inflated. A recycled view brings back the
        // holder of whatever row it showed before, so the binding below must reset every
        // per-position difference.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_msgcommentrep_item, null);
            holder = new CommentItemHolder();
            holder.root = (LinearLayout) convertView.findViewById(R.id.buy_msgcommentrep_item_ll_root);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.buy_msgcommentrep_item_img);
            holder.title = (TextView) convertView.findViewById(R.id.buy_msgcommentrep_item_tv_title);
            holder.time = (TextView) convertView.findViewById(R.id.buy_msgcommentrep_item_tv_time);
            holder.content = (TextView) convertView.findViewById(R.id.buy_msgcommentrep_item_content);
            holder.url = (TextView) convertView.findViewById(R.id.buy_msgcommentrep_item_tv_url);
            convertView.setTag(holder);

        } else {
            holder = (CommentItemHolder) convertView.getTag();
        }

        DynCommentReturnVo vo = comments.get(position);

        if (vo != null) {
            // Both branches set the background and the link visibility. Without that, a recycled
            // first row would keep its white background and visible link at a later position. The
            // listener stays attached to the link view, but that view is GONE on those rows.
            if (position == 0) {
                holder.root.setBackgroundResource(R.drawable.white);
                holder.url.setVisibility(View.VISIBLE);
                holder.url.setText(vo.getNote());
                holder.url.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        DynMsgListReturnVo vo = new DynMsgListReturnVo();
                        // The id is read from index 0 when the click happens, not from the vo
                        // bound earlier, so it follows whatever item sits first in the list at
                        // that moment.
                        vo.setId(comments.get(0).getNewsId());

                        // The intent is built against HQCHApplication.mainActivity but is launched
                        // through the adapter's own context. The detail data goes in a bundle
                        // stored under the "bund" extra.
                        Intent it = new Intent(HQCHApplication.mainActivity, DynMsgDetail.class);
                        it.putExtra("type", 2);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vo", vo);
                        it.putExtra("bund", bundle);
                        context.startActivity(it);
                    }
                });
            } else {
                holder.root.setBackgroundResource(R.drawable.gray2);
                holder.url.setVisibility(View.GONE);
            }
            holder.image.setDefaultImage(R.drawable.default_head);
            holder.image.setImageUrl(vo.getPicUrl());
            // The user name is passed through PublicUtil.getShieldString before it is shown rather
            // than displayed as-is.
            holder.title.setText(PublicUtil.getShieldString(vo.getUserName()));
            holder.time.setText(vo.getCreateTime());
            // The content is parsed as HTML, so markup in it renders as formatting instead of raw
            // tags.
            holder.content.setText(Html.fromHtml(vo.getContent()));
        }
        return convertView;

    }

    static class CommentItemHolder {
        LinearLayout root; // 根容器
        RemoteImageView image; // 图片
        TextView url; // 网址
        TextView title; // 标题
        TextView time; // 时间
        TextView content; // 内容
    }

}
