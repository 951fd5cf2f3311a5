/*
 * Binds DynMsgListReturnVo entries to 80dp-high rows of s_msg_item5021 showing title, note, time
 * and browse count, plus an optional rounded picture, type badge, comment count and right-side
 * tag. getView inflates a row once, looks up its child views into a SMsgList5021ViewHolder kept as
 * the view tag, and fixes the row height and tag colors. On every call it rebinds the values for
 * the position. Each optional part sets its visibility in both branches, so a recycled row does
 * not keep the previous item's state. The list is held by reference and read on each call.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 底部动态列表列表形式5021
 */
public class SMsgList5021Adapter extends TempBaseAdapter {
    private LayoutInflater inflater;//视图容器
    private ArrayList<DynMsgListReturnVo> msgList;
    private DynMsgListVo msgVo;

    public SMsgList5021Adapter(Context context, DynMsgListVo msgVo,
                               ArrayList<DynMsgListReturnVo> msgList) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.msgVo = msgVo;
        this.msgList = msgList;
    }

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
        SMsgList5021ViewHolder holder;

        // Only fresh rows are set up here; the tag cast in the else branch requires recycled views
        // to come from this adapter's layout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.s_msg_item5021, null);

            holder = new SMsgList5021ViewHolder();

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_item5021_ll_root);
            holder.picView = (RemoteImageView) convertView.findViewById(R.id.dyn_item5021_img_left);
            holder.viewCountView = (TextView) convertView.findViewById(R.id.dyn_item5021_tv_viewNum);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.dyn_item5021_tv_commentnum);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_item5021_tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.dyn_item5021_tv_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.dyn_item5021_tv_time);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.dyn_item5021_img_state);
            holder.commentIcon = (ImageView) convertView.findViewById(R.id.dyn_item5021_img_commentnum);

            holder.tagTitleView = (TextView) convertView.findViewById(R.id.dyn_item5002_tv_tagtitle);
            holder.tagContentView = (TextView) convertView.findViewById(R.id.dyn_item5002_tv_tagcontent);
            holder.tagBackgroundView = (TextView) convertView.findViewById(R.id.dyn_item5002_tv_tagbg);
            holder.tagLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_item5002_rel_tag);

            // The tag background and tag content text take the shared top color once, at
            // inflation, so recycled rows keep the color they were created with.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.tagLayout);
            FunctionPublic.setTextColor(holder.tagContentView, HQCHApplication.PERSIONCENTER_TOP_COLOR);

            // Rows get AbsListView params with full width and a fixed 80dp height, applied only
            // when a row is inflated.
            holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.FILL_PARENT,
                    PublicUtil.dip2px(80)));

            convertView.setTag(holder);
        } else {
            holder = (SMsgList5021ViewHolder) convertView.getTag();
        }

        DynMsgListReturnVo vo = msgList.get(position);
        // A null entry skips binding and the view keeps its last content.
        if (vo != null) {
            holder.titleView.setText(vo.getTitle());
            holder.contentView.setText(vo.getNote());
            holder.timeView.setText(vo.getCreateTime());

            // A picture is shown only when StringUtil.isNotNull accepts its URL; it then loads
            // through setImageUrlCorner with corner value 5 after the default image is set, and
            // otherwise the picture view is removed from the layout.
            if (StringUtil.isNotNull(vo.getPicUrl())) {
                holder.picView.setVisibility(View.VISIBLE);
                holder.picView.setDefaultImage(R.drawable.def_images_100);
                holder.picView.setImageUrlCorner(vo.getPicUrl(), 5);
            } else {
                holder.picView.setVisibility(View.GONE);
            }

            holder.typeIcon.setVisibility(View.GONE);
            // Type "1", "2" or "3" shows the dyn_new_l, dyn_hot_l or dyn_rec_l drawable; any other
            // type, null included, leaves the icon hidden.
            if ("1".equals(vo.getType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setImageResource(R.drawable.dyn_new_l);
            } else if ("2".equals(vo.getType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setImageResource(R.drawable.dyn_hot_l);
            } else if ("3".equals(vo.getType())) {
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setImageResource(R.drawable.dyn_rec_l);
            } else {
                holder.typeIcon.setVisibility(View.GONE);
            }

            holder.timeView.setText(vo.getCreateTime());

            // The comment icon and count show only when openComment is "1" and are hidden
            // otherwise.
            if ("1".equals(vo.getOpenComment())) {
                holder.commentIcon.setVisibility(View.VISIBLE);
                holder.commentCountView.setVisibility(View.VISIBLE);
                holder.commentCountView.setText(vo.getCommentCount());
            } else {
                holder.commentIcon.setVisibility(View.GONE);
                holder.commentCountView.setVisibility(View.GONE);
            }

            holder.tagLayout.setVisibility(View.GONE);
            // The right tag shows its title and content only when showRightTag is "1"; otherwise
            // the whole tag layout is hidden.
            if ("1".equals(vo.getShowRightTag())) {
                holder.tagLayout.setVisibility(View.VISIBLE);
                holder.tagTitleView.setText(vo.getRightTagTitle());
                holder.tagContentView.setText(vo.getRightTagContent());
            } else {
                holder.tagLayout.setVisibility(View.GONE);
            }

            holder.viewCountView.setText(vo.getBrowseCount());
        }

        return convertView;
    }

    static class SMsgList5021ViewHolder {
        RelativeLayout rootLayout;
        RemoteImageView picView;
        TextView titleView;
        TextView contentView;
        TextView timeView;
        TextView viewCountView;
        TextView commentCountView;
        ImageView typeIcon;
        ImageView commentIcon;
        RelativeLayout tagLayout;
        TextView tagTitleView;
        TextView tagBackgroundView;
        TextView tagContentView;
    }

}
