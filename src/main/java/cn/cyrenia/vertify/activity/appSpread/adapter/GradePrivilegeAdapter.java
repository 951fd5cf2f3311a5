/*
 * Fills grid cells with privilege entries, each cell showing the entry's picture from getPicUrl
 * and its privilege name. getView inflates a cell only when no recycled view is given and keeps
 * the looked-up child views in a holder stored as the view's tag. Every call rebinds both values,
 * so a reused cell never keeps an earlier entry's picture or name.
 */
package cn.cyrenia.vertify.activity.appSpread.adapter;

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

/**
 * 等级特权
 */
public class GradePrivilegeAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private Context context;
    private ArrayList<SpreadGradePrivilegeVo> items;

    public GradePrivilegeAdapter(Context context, ArrayList<SpreadGradePrivilegeVo> items) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no cells instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell entries apart.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GradePrivilegeViewHolder holder = null;
        // Inflation and findViewById run once per new cell; recycled cells reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spread_ninegrideview_item, null);
            holder = new GradePrivilegeViewHolder();
            holder.image = (RemoteImageView) convertView.findViewById(R.id.spread_niengridview_iv);
            holder.text = (TextView) convertView.findViewById(R.id.spread_niengridview_tv);
            convertView.setTag(holder);
        } else {
            holder = (GradePrivilegeViewHolder) convertView.getTag();
        }
        holder.image.setImageUrl(items.get(position).getPicUrl());
        holder.text.setText(items.get(position).getPrivilegeName());

        return convertView;
    }

    static class GradePrivilegeViewHolder {
        RemoteImageView image;
        TextView text;
    }

}
