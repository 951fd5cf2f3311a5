/*
 * Adapter that lists category options as plain text rows for the linked left-right selector. It
 * reuses the second-level category row layout with that layout's icon hidden.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.ItemOptions;

import java.util.ArrayList;

/**
 * 左右联动二级分类标签adapter
 */
public class InfoCategorySelectorAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<ItemOptions> options;

    public InfoCategorySelectorAdapter(Context context, ArrayList<ItemOptions> options){
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.options=options;
    }

    @Override
    public int getCount() {
        // A null option list counts as empty, so the selector draws no rows.
        return options==null?0:options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SelectorHolder holder;
        if (convertView != null) {
            holder=(SelectorHolder)convertView.getTag();
        }else{
            convertView=inflater.inflate(R.layout.info_subcategory_list_item, null);
            holder=new SelectorHolder();
            holder.nameView=(TextView)convertView.findViewById(R.id.info_subcategory_list_item_tv_name);
            holder.iconView=(ImageView)convertView.findViewById(R.id.info_subcategory_list_item_iv);
            // The icon is hidden only when the row is inflated; no later call shows it again, so
            // recycled rows also stay without an icon.
            holder.iconView.setVisibility(View.GONE);
            convertView.setTag(holder);
        }
        // Each row shows the option's content text, set on every call so that recycled rows are
        // refreshed.
        holder.nameView.setText(options.get(position).getContent());
        return convertView;
    }

    static class SelectorHolder{
        TextView nameView;
        ImageView iconView;
    }
}
