/*
 * Shows sub-category names in a list, one text row per entry, and reuses each row view through a
 * holder stored as its tag.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.InfoSubCategoryVo;

import java.util.ArrayList;

/**
 * 分类界面 点击类别后显示下面的细分列表
 */
public class InfoSubCategoryListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<InfoSubCategoryVo> subCategoryList;
    private Context context;

    /**
     * Keeps the passed list itself, so later changes show after notifyDataSetChanged. A null list
     * gives 0 rows.
     */
    public InfoSubCategoryListAdapter(Context context, ArrayList<InfoSubCategoryVo> subCategoryList) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.subCategoryList = subCategoryList;
    }

    @Override
    public int getCount() {
        int len = 0;
        if (subCategoryList == null) {
            len = 0;
        } else {
            len = subCategoryList.size();
        }
        return len;
    }

    @Override
    public Object getItem(int position) {
        return subCategoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SubCategoryItemHolder holder;
        // The layout is inflated and the name view is looked up only for a new row. Recycled rows
        // take the holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.info_subcategory_list_item, null);
            holder = new SubCategoryItemHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.info_subcategory_list_item_tv_name);
            convertView.setTag(holder);
        } else {
            holder = (SubCategoryItemHolder) convertView.getTag();
        }
        // The name is read from the list on every bind, so a recycled row shows the entry for its
        // current position.
        holder.nameText.setText(subCategoryList.get(position).getName());
        return convertView;
    }

    static class SubCategoryItemHolder {
        TextView nameText;
    }

}
