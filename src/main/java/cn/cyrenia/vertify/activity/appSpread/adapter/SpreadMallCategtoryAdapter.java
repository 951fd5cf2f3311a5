/*
 * Fills grid cells with product categories, each showing the category image from getClassImage and
 * its class name. It uses the same cell layout and view ids as the privilege grid adapter. getView
 * inflates a cell only when no recycled view is passed in, caches its child views in a holder kept
 * as the view's tag, and rebinds both values on every call so reused cells show the current
 * category.
 */
package cn.cyrenia.vertify.activity.appSpread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.SpreadMallCategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 商品分类
 */
public class SpreadMallCategtoryAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 动态布局映射
    private Context context;
    private ArrayList<SpreadMallCategoryVo> items;

    public SpreadMallCategtoryAdapter(Context context, ArrayList<SpreadMallCategoryVo> items) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero categories rather than raising an error.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        SpreadMallCategoryViewHolder holder = null;
        // A new cell is inflated and its views looked up only once; recycled cells take the cached
        // holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spread_ninegrideview_item, null);
            holder = new SpreadMallCategoryViewHolder();
            holder.image = (RemoteImageView) convertView.findViewById(R.id.spread_niengridview_iv);
            holder.text = (TextView) convertView.findViewById(R.id.spread_niengridview_tv);
            convertView.setTag(holder);
        } else {
            holder = (SpreadMallCategoryViewHolder) convertView.getTag();
        }
        // Both fields are set each time, replacing whatever a recycled cell last showed.
        holder.image.setImageUrl(items.get(position).getClassImage());
        holder.text.setText(items.get(position).getClassName());

        return convertView;
    }

    static class SpreadMallCategoryViewHolder {
        RemoteImageView image;
        TextView text;
    }

}
