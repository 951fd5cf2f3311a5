/*
 * Binds DynMsgListReturnVo entries to card rows of s_msg_item5023, each with a picture sized from
 * the screen width, a title that may carry a type image in front, a creation time, a browse count
 * and an optional comment count. The constructor reads the tab position from the DynMsgListVo
 * style and computes margin, itemWidth and itemHeight once. getView applies those sizes to the
 * picture when a row is first inflated, caches the child views in a holder tag, and rebinds values
 * for each position. setTitleSpan picks the title's leading image from the item type.
 */
package cn.cyrenia.vertify.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

/**
 * 底部动态列表样式 卡片样式5
 */
public class SMsgCard5023Adapter extends TempBaseAdapter {
    private Context context;
    private LayoutInflater inflater;//视图容器
    private ArrayList<DynMsgListReturnVo> msgList;
    private DynMsgListVo msgVo;
    /**
     * margin, itemWidth and itemHeight are pixel sizes fixed at construction from
     * YYGYContants.screenWidth and are not recomputed afterwards.
     */
    int margin;
    int itemWidth;
    int itemHeight;

    public SMsgCard5023Adapter(Context context, DynMsgListVo msgVo, ArrayList<DynMsgListReturnVo> msgList) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.msgVo = msgVo;
        this.msgList = msgList;
        this.context = context;
        margin = PublicUtil.dip2px(15);

        //标签在顶部时减去两端边距，否则减去四个边距
        if (YYGYContants.POSITION_TOP.equals(msgVo.getStyle_tabPosition())) {
            itemWidth = YYGYContants.screenWidth - margin * 2;
        } else {
            itemWidth = YYGYContants.screenWidth - margin * 4;
        }

        // The division runs before the multiplication in integer math, so the 58:27 ratio is
        // rounded down early. For a 990px width, 990 / 58 = 17, then 17 * 27 = 459, just below the
        // exact 460.86.
        itemHeight = itemWidth / 58 * 27;
    }

    @SuppressLint("InflateParams")
    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SMsgCard5023ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.s_msg_item5023, null);

            holder = new SMsgCard5023ViewHolder();

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_item5023_ll_root);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.dyn_item5023_ll_content);
            holder.picView = (RemoteImageView) convertView.findViewById(R.id.dyn_item5023_img);
            holder.viewCountView = (TextView) convertView.findViewById(R.id.dyn_item5023_tv_viewNum);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.dyn_item5023_tv_commentnum);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_item5023_tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.dyn_item5023_tv_time);
            holder.commentIcon = (ImageView) convertView.findViewById(R.id.dyn_item5023_img_commentnum);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.dyn_item5023_img_state);

            // The picture gets the computed width and height plus a margin on all four sides; this
            // runs only for newly inflated rows, so recycled cards keep the size set then.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
            params.setMargins(margin, margin, margin, margin);
            holder.picView.setLayoutParams(params);

            convertView.setTag(holder);
        } else {
            holder = (SMsgCard5023ViewHolder) convertView.getTag();
        }

        DynMsgListReturnVo vo = msgList.get(position);
        if (vo != null) {

            holder.picView.setDefaultImage(R.drawable.def_images_100);
            holder.picView.setImageUrl(vo.getPicUrl());

            holder.timeView.setText(vo.getCreateTime());

            // This card style always hides the state icon.
            holder.stateIcon.setVisibility(View.GONE);

            // The title color is fixed for this style and not taken from the item.
            setTitleSpan(vo.getType(), holder.titleView, vo.getTitle(), "000000");

            holder.timeView.setText(vo.getCreateTime());


            // Comments show only when openComment is "1"; both branches set visibility so a
            // recycled card drops the previous item's count.
            if ("1".equals(vo.getOpenComment())) {
                holder.commentIcon.setVisibility(View.VISIBLE);
                holder.commentCountView.setVisibility(View.VISIBLE);
                holder.commentCountView.setText(vo.getCommentCount());
            } else {
                holder.commentIcon.setVisibility(View.GONE);
                holder.commentCountView.setVisibility(View.GONE);
            }

            holder.viewCountView.setText(vo.getBrowseCount());

        }

        return convertView;
    }

    /**
     * Types "1", "2" and "3" put the dyn_new_l, dyn_hot_l or dyn_rec_l drawable before the title
     * through TBaseParam.getSpanStrStartPic, with titleColor converted by
     * FunctionPublic.convertColor. Any other type, null included, sets the plain title and ignores
     * titleColor.
     */
    private void setTitleSpan(String type, TextView titleView, String title, String titleColor) {
        if ("1".equals(type)) {//NEW
            int colorValue = FunctionPublic.convertColor(titleColor);
            titleView.setText(TBaseParam.getSpanStrStartPic(context, title, R.drawable.dyn_new_l, colorValue, 24, 13));
        } else if ("2".equals(type)) {//热门
            int colorValue = FunctionPublic.convertColor(titleColor);
            titleView.setText(TBaseParam.getSpanStrStartPic(context, title, R.drawable.dyn_hot_l, colorValue, 24, 13));
        } else if ("3".equals(type)) {//推荐
            int colorValue = FunctionPublic.convertColor(titleColor);
            titleView.setText(TBaseParam.getSpanStrStartPic(context, title, R.drawable.dyn_rec_l, colorValue, 24, 13));
        } else {
            titleView.setText(title);
        }
    }

    static class SMsgCard5023ViewHolder {
        RelativeLayout rootLayout;
        LinearLayout contentLayout;
        RemoteImageView picView;
        TextView titleView;
        TextView timeView;
        TextView viewCountView;
        TextView commentCountView;
        ImageView commentIcon;
        ImageView stateIcon;
    }

}
