/*
 * Adapter for a nine-cell grid of information categories, where each cell shows the category's
 * picture, loaded from its URL, and its source name. Cells are recycled through a holder stored in
 * the view tag.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseCategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 九宫格adapter
 */
public class GridViewNineAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<InfoReleaseCategoryVo> categories;

    public GridViewNineAdapter(Context context, ArrayList<InfoReleaseCategoryVo> categories){
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.categories=categories;
    }
    @Override
    public int getCount() {
        // A null category list gives an empty grid.
        return categories==null ? 0:categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GridNineHolder holder;
        // A recycled cell reuses its holder; only a new cell inflates the layout and finds its
        // views.
        if (convertView != null) {
            holder=(GridNineHolder)convertView.getTag();
        }else{
            convertView=inflater.inflate(R.layout.info_ninegridview_item, null);
            holder=new GridNineHolder();
            holder.picView=(RemoteImageView)convertView.findViewById(R.id.info_niengridview_iv);
            holder.nameView=(TextView)convertView.findViewById(R.id.info_niengridview_tv);
            convertView.setTag(holder);
        }
        // Picture and name are set on every call, so a recycled cell always shows the category at
        // this position and never a stale one.
        holder.picView.setImageUrl(categories.get(position).getPicUrl());
        holder.nameView.setText(categories.get(position).getSourceName());
        return convertView;
    }
    static class GridNineHolder{
        RemoteImageView picView;
        TextView nameView;
    }
}
