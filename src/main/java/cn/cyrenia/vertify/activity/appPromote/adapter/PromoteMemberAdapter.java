/*
 * Renders rows of referred members: a rounded avatar, the name, an optional level name, the last
 * login time, the contributed commission with the currency flag, and the first-level member count.
 * Rows are recycled through a ViewHolder tag, so each optional field is set or reset on every
 * call.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.SpreadMemberVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 受益人adapter
 */
public class PromoteMemberAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SpreadMemberVo> list;

    public PromoteMemberAdapter(Context context,
                                ArrayList<SpreadMemberVo> list) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (null == list)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are always 0, so rows are told apart by position only.
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_member_list_item, null);
            holder = new ViewHolder();

            holder.name = (TextView) convertView
                    .findViewById(R.id.spread_member_item_tv_name);

            holder.gradeName = (TextView) convertView
                    .findViewById(R.id.spread_member_item_tv_gradename);

            holder.memberNum = (TextView) convertView
                    .findViewById(R.id.spread_member_item_tv_membernum);

            holder.points = (TextView) convertView
                    .findViewById(R.id.spread_member_item_tv_points);

            holder.loginTime = (TextView) convertView
                    .findViewById(R.id.spread_member_item_tv_logintime);

            holder.headImage = (RemoteImageView) convertView
                    .findViewById(R.id.spread_member_item_head);


            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.headImage.setImageUrlRound(list.get(position).getAvatarUrl(),24);

        holder.name.setText(list.get(position).getName());
        // The level label is hidden when the name is empty and shown again otherwise, so a
        // recycled row never carries over a hidden or stale label.
        if(StringUtil.isNotNull(list.get(position).getLevelName())){
            holder.gradeName.setText(list.get(position).getLevelName());
            holder.gradeName.setVisibility(View.VISIBLE);
        }else{
            holder.gradeName.setVisibility(View.GONE);
        }
        // An empty last-login time leaves just the label with nothing after it, rather than
        // keeping the recycled row's time.
        if(StringUtil.isNotNull(list.get(position).getLastTime())){
            holder.loginTime.setText("上次登录:"+list.get(position).getLastTime());
        }else{
            holder.loginTime.setText("上次登录:");
        }

        // The contribution is appended as given after the label and the currency flag.
        holder.points.setText("贡献佣金:"+ YYGYContants.moneyFlag+list.get(position).getDevotePoints());
        // Uses the same fallback as the login time, so an empty spread number shows the label
        // alone.
        if(StringUtil.isNotNull(list.get(position).getSpreadNumber())){
            holder.memberNum.setText("一级会员:"+list.get(position).getSpreadNumber());
        }else{
            holder.memberNum.setText("一级会员:");
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView name;
        public TextView gradeName;
        public TextView loginTime;
        public TextView points;
        public TextView memberNum;
        public RemoteImageView headImage;
    }

}
