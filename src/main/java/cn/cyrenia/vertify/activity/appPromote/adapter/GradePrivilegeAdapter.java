/*
 * Feeds a grid of privilege items, where each cell shows a remote image from the item's picture
 * URL and the privilege name. Cells are inflated once and then recycled, with the looked-up views
 * kept in a ViewHolder stored as the view's tag.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.SpreadGradePrivilegeVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class GradePrivilegeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SpreadGradePrivilegeVo> list;

    public GradePrivilegeAdapter(Context context,
                                 ArrayList<SpreadGradePrivilegeVo> list) {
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
        // Every item reports id 0, so rows are identified only by position.
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_ninegrideview_item, null);
            holder = new ViewHolder();

            holder.icon = (RemoteImageView) convertView
                    .findViewById(R.id.spread_niengridview_iv);

            holder.name = (TextView) convertView
                    .findViewById(R.id.spread_niengridview_tv);

            convertView.setTag(holder);
        } else {

            // A recycled view already carries its holder as the tag, so no lookups are repeated;
            // the image and name below are overwritten for every cell.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageUrl(list.get(position).getPicUrl());
        holder.name.setText(list.get(position).getPrivilegeName());
        return convertView;
    }

    static class ViewHolder {
        public RemoteImageView icon;
        public TextView name;
    }

}
