/*
 * Adapter for a list of goods attributes, where each row shows the attribute name, a fold icon and
 * a grid of its options. Each row's grid gets its own GoodsAttrsAdapter, which shows either the
 * first three options or all of them. The item's check flag stores which of the two is shown, and
 * a click on the icon flips it. Tapping an option makes it the only selected one in that attribute
 * and redraws the grid without changing the fold state. The fold and selection flags live on the
 * item and option objects rather than on the views.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.inforelease.InfoReleaseTemplateItemVo;

import java.util.List;

/**
 * 商品属性适配器
 */
public class GoodsAttrListAdapter extends BaseAdapter {

    private Context context;
    private List<InfoReleaseTemplateItemVo> items;

    public GoodsAttrListAdapter(Context context, List<InfoReleaseTemplateItemVo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsAttrHolder holder = null;
        if (convertView == null) {
            holder = new GoodsAttrHolder();
            convertView = View.inflate(context, R.layout.item_goods_attr_list, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.attr_list_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.attr_list_img);
            holder.gridView = (GridView) convertView.findViewById(R.id.attr_list_grid);
            // A transparent selector hides the grid's default press highlight; how each option
            // looks is set by GoodsAttrsAdapter instead.
            holder.gridView.setSelector(new ColorDrawable(0));
            convertView.setTag(holder);
        } else {
            holder = (GoodsAttrHolder) convertView.getTag();
        }
        holder.nameView.setText(items.get(position).getName());
        // A fresh options adapter is made on every call, so a recycled row never keeps the
        // previous item's options.
        final GoodsAttrsAdapter optionsAdapter = new GoodsAttrsAdapter(context);
        holder.gridView.setAdapter(optionsAdapter);
        // The item's check flag means the row unfolds on the next tap, so its negation is the
        // current state; false shows only the first three options.
        optionsAdapter.notifyDataSetChanged(!items.get(position).isCheck(), items.get(position).getInfoReleaseTemplateOptionsList());

        // Example with five options and check true: the grid shows three, and a tap sets the up
        // icon, shows all five and sets check to false; the next tap sets the down icon, shows
        // three again and sets check back to true.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).isCheck()) {
                    ((ImageView) v).setImageResource(cn.cyrenia.ckj10901777.R.drawable.sort_common_up);
                } else {
                    ((ImageView) v).setImageResource(cn.cyrenia.ckj10901777.R.drawable.sort_common_down);
                }

                // The flag is read before it is flipped, so its current value chooses the new
                // display.
                optionsAdapter.notifyDataSetChanged(items.get(position).isCheck(), items.get(position).getInfoReleaseTemplateOptionsList());
                items.get(position).setCheck(!items.get(position).isCheck());
            }
        });

        // holder is reassigned above, so the listener cannot capture it; this final copy can be
        // captured.
        final GoodsAttrHolder finalHolder = holder;
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int optionPosition, long id) {
                // optionPosition can index the full options list directly, because the folded grid
                // shows the first three entries in the same order.
                items.get(position).getInfoReleaseTemplateOptionsList().get(optionPosition).setCheck(!items.get(position).getInfoReleaseTemplateOptionsList().get(optionPosition).isCheck());
                // Clearing every other option keeps at most one option selected; tapping the
                // selected one again clears it and leaves none selected.
                for (int i = 0; i < items.get(position).getInfoReleaseTemplateOptionsList().size(); i++) {
                    if (i != optionPosition) {
                        items.get(position).getInfoReleaseTemplateOptionsList().get(i).setCheck(false);
                    }
                }

                if (!items.get(position).isCheck()) {
                    finalHolder.imageView.setImageResource(cn.cyrenia.ckj10901777.R.drawable.sort_common_up);
                } else {
                    finalHolder.imageView.setImageResource(cn.cyrenia.ckj10901777.R.drawable.sort_common_down);
                }
                // The fold state is unchanged; the grid is refilled only so the new selection
                // colours show.
                optionsAdapter.notifyDataSetChanged(!items.get(position).isCheck(), items.get(position).getInfoReleaseTemplateOptionsList());
            }
        });
        return convertView;
    }

    static class GoodsAttrHolder {
        public TextView nameView;
        public ImageView imageView;
        public GridView gridView;
    }
}
