/*
 * Fills list rows with spread members: a rounded avatar, the name, an optional grade name and
 * labelled lines for last login, contributed commission and first-level member count. getView
 * inflates a row only when no recycled view is passed, stores the looked-up child views in a
 * holder kept as the row's tag, and rebinds every field on each call. This rebinding, including
 * both visibility branches of the grade label, keeps a recycled row from showing another member's
 * data.
 */
package cn.cyrenia.vertify.activity.appSpread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 我的会员
 */
public class SpreadMemberAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private Context context;
    private ArrayList<SpreadMemberVo> items;

    public SpreadMemberAdapter(Context context,
                               ArrayList<SpreadMemberVo> listItem) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = listItem;
    }

    @Override
    public int getCount() {
        // A null member list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpreadMemberViewHolder holder = null;
        // A row is inflated and its six child views looked up only once; later calls reuse the
        // holder from the recycled view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spread_member_list_item, null);
            holder = new SpreadMemberViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.spread_member_item_tv_name);
            holder.gradeNameText = (TextView) convertView.findViewById(R.id.spread_member_item_tv_gradename);
            holder.memberNumText = (TextView) convertView.findViewById(R.id.spread_member_item_tv_membernum);
            holder.pointsText = (TextView) convertView.findViewById(R.id.spread_member_item_tv_points);
            holder.loginTimeText = (TextView) convertView.findViewById(R.id.spread_member_item_tv_logintime);
            holder.headImage = (RemoteImageView) convertView.findViewById(R.id.spread_member_item_head);
            convertView.setTag(holder);
        } else {
            holder = (SpreadMemberViewHolder) convertView.getTag();
        }

        // The avatar is loaded through setImageUrlRound, which takes the image address and 24.
        holder.headImage.setImageUrlRound(items.get(position).getAvatarUrl(), 24);
        holder.nameText.setText(items.get(position).getName());
        // The grade label is shown only when StringUtil.isNotNull accepts the grade name; both
        // branches set visibility because a recycled row may carry the other state.
        if (StringUtil.isNotNull(items.get(position).getGradeName())) {
            holder.gradeNameText.setVisibility(View.VISIBLE);
            holder.gradeNameText.setText(items.get(position).getGradeName());
        } else {
            holder.gradeNameText.setVisibility(View.GONE);
        }
        // Each value is shown after a fixed Chinese label; a field's value is simply appended to
        // its label.
        holder.loginTimeText.setText("上次登录：" + items.get(position).getLastLogin());
        holder.pointsText.setText("贡献佣金：" + items.get(position).getDevotePoints());
        holder.memberNumText.setText("一级会员：" + items.get(position).getSpreadNumber());
        return convertView;
    }

    static class SpreadMemberViewHolder {
        TextView nameText;
        TextView gradeNameText;
        TextView memberNumText;
        TextView pointsText;
        TextView loginTimeText;
        RemoteImageView headImage;
    }
}
