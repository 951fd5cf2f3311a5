/*
 * Feeds a list view with one row per invited member, showing the avatar with its VIP mark, the
 * name and the time. getView takes the holder from a recycled row's tag, or inflates the row
 * layout and tags a new holder. It then fills all three fields from the entry at that position. No
 * clicks are handled here.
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
import cn.cyrenia.mcd.vo.redpack.RedPackInviDetailListVo;
import cn.cyrenia.mcd.widget.RedPackMemberHeadWidget;

import java.util.ArrayList;

public class RedPackInviMemberListAdapter extends BaseAdapter {
    /**
     * Held by reference, so the owner's edits to this list show up once the adapter is notified of
     * a change. A null list counts as zero rows.
     */
    private ArrayList<RedPackInviDetailListVo> members;
    private Context context;
    LayoutInflater inflater;

    public RedPackInviMemberListAdapter(Context context, ArrayList<RedPackInviDetailListVo> members) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.members = members;
    }

    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_invi_memberlist_item, null);
            holder = new ViewHolder(convertView);
            // The tag links the row to its holder, so later reuses skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is written on each call, so recycled rows carry nothing over from their last
        // position.
        holder.item_img.setData(members.get(position).getUserHeadUrl(), members.get(position).getIsRedPackVip());
        holder.item_tv_name.setText(members.get(position).getUserName());
        holder.item_tv_time.setText(members.get(position).getTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.redpack_invi_memberlist_item_img)
        RedPackMemberHeadWidget item_img;
        @BindView(R.id.redpack_invi_memberlist_item_tv_name)
        TextView item_tv_name;
        @BindView(R.id.redpack_invi_memberlist_item_tv_time)
        TextView item_tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
