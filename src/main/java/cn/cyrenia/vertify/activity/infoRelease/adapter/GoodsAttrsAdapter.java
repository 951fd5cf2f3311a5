/*
 * Adapter for one attribute's option grid, drawing each option in a selected or unselected style
 * according to its check flag. The outer list adapter fills it only through the two-argument
 * notifyDataSetChanged, which chooses between the first three options and all of them.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * options 适配器
 */
public class GoodsAttrsAdapter extends BaseAdapter {

    /**
     * Starts empty and is only cleared and refilled, never reassigned, so getView always reads the
     * list it was last filled with.
     */
    private List<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo> options = new ArrayList<>();
    private Context context;

    public GoodsAttrsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionHolder holder = null;
        if (convertView == null) {
            holder = new OptionHolder();
            convertView = View.inflate(context, R.layout.item_goods_attrs, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.attr_name);
            convertView.setTag(holder);
        } else {
            holder = (OptionHolder) convertView.getTag();
        }
        holder.nameView.setText(options.get(position).getName());
        // A checked option is drawn in white on the selected shape and any other in gray on the
        // unselected shape, so every call sets both looks for recycled cells.
        if (options.get(position).isCheck()) {
            holder.nameView.setBackgroundResource(cn.cyrenia.ckj10901777.R.drawable.goods_attr_selected_shape);
            holder.nameView.setTextColor(Color.WHITE);
        } else {
            holder.nameView.setBackgroundResource(cn.cyrenia.ckj10901777.R.drawable.goods_attr_unselected_shape);
            holder.nameView.setTextColor(Color.GRAY);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * The list holds the caller's own option objects, so check flags the caller changes show on
     * the next redraw.
     */
    public void notifyDataSetChanged(boolean isCheck, List<InfoReleaseTemplateItemVo.InfoReleaseTemplateOptionVo> options) {
        // A null or empty list returns at once, leaving the previous options shown and sending no
        // change notice.
        if (options == null || options.size() == 0) {
            return;
        }
        this.options.clear();
        if (isCheck) {
            this.options.addAll(options);
        } else {
            // When folded, up to three options are copied in order: two options give both, and
            // five give indices 0 to 2.
            if (options.size() >= 1) {
                this.options.add(options.get(0));
            }
            if (options.size() >= 2) {
                this.options.add(options.get(1));
            }
            if (options.size() >= 3) {
                this.options.add(options.get(2));
            }
        }
        // Calls the no-argument notifyDataSetChanged so the grid redraws with the new contents.
        notifyDataSetChanged();
    }

    static class OptionHolder {
        public TextView nameView;
    }
}
