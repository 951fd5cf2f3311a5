/*
 * Lists activity-score tasks in a dialog, one row per item with a title, a description and a
 * status label. Rows are recycled through the ViewHolder kept in each view's tag.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.redpack.RedPackActivityItemVo;

import java.util.ArrayList;

/**
 * 活跃度弹框里的活动列表：标题、说明、完成状态
 */
public class RedPackActiviyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<RedPackActivityItemVo> items;

    public RedPackActiviyAdapter(Context context, ArrayList<RedPackActivityItemVo> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows no rows; getItem still expects a real list holding the requested
        // position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Lookups run only for a newly inflated row; a recycled row gets its TextViews back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_activity_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.redpack_activity_item_tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.redpack_activity_item_tv_content);
            holder.tv_status = (TextView) convertView.findViewById(R.id.redpack_activity_item_tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RedPackActivityItemVo vo = items.get(position);
        holder.tv_title.setText(vo.getTitle());
        holder.tv_content.setText(vo.getContent());
        // Only isFinish equal to 1 reads 已完成; 0 or any other value shows the prompt 去完成.
        holder.tv_status.setText(vo.getIsFinish() == 1 ? "已完成" : "去完成");
        return convertView;
    }

    /**
     * Holds the three TextViews of one row so getView avoids repeated lookups.
     */
    static class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_status;
    }
}
