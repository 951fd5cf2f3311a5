/*
 * Feeds a grid of cells, each holding a square picture and a text in a frame layout, styled from
 * one shared style object. The constructor derives the cell size once from the style's width,
 * margins, spacing and column count. getView inflates a cell only when no recycled view is given,
 * and keeps the cell's child views in a holder stored as its tag. On every bind the item's picture
 * comes from the inherited drawable cache and is stretched to fill the square, and the picture or
 * text is cleared and hidden when the item lacks it.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;

import java.util.ArrayList;

/**
 * 排版宫格item适配器（继承TempBaseAdapter）
 *
 */
public class SelfGridView4008Adapter extends TempBaseAdapter {

    private LayoutInflater inflater;
    private SelfGridItemVo styleVo;
    private ArrayList<SelfGridItem2Vo> items;
    private int cellSize = 1;

    /**
     * The cell size is the scaled width less two margins and (columns - 1) gaps, divided by the
     * column count and rounded down. With a width of 720, margin 20, spacing 10 and 3 columns, it
     * is (720 - 40 - 20) / 3 = 220. A column count of 0 would make the division throw.
     */
    public SelfGridView4008Adapter(Context context, SelfGridItemVo styleVo, ArrayList<SelfGridItem2Vo> items) {
        this.styleVo = styleVo;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //计算宫格子大小
        cellSize = ((int) (styleVo.getSys_w() * YYGYContants.scaleUnite) - FunctionPublic.getConvertValue(styleVo.getStyle_margin()) * 2 - (FunctionPublic.str2int(styleVo.getStyle_columnNum()) - 1) * FunctionPublic.getConvertValue(styleVo.getStyle_columnSpace())) / FunctionPublic.str2int(styleVo.getStyle_columnNum());
    }

    @Override
    public int getCount() {
        return items.size();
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

        final SelfGridView4008ViewHolder holder;
        // Cell size and text style come only from the shared style, so they are applied once per
        // inflated cell and not on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.self_grid_item4008, null);
            holder = new SelfGridView4008ViewHolder();
            holder.rootLayout = (FrameLayout) convertView.findViewById(R.id.self_grid_item_root);
            holder.iconView = (ImageView) convertView.findViewById(R.id.self_grid_item_iv);
            holder.textView = (TextView) convertView.findViewById(R.id.self_grid_item_tv);
            //图片宽高与文本宽度都设置为宫格大小
            holder.iconView.getLayoutParams().width = cellSize;
            holder.iconView.getLayoutParams().height = cellSize;
            holder.textView.getLayoutParams().width = cellSize;
            FunctionPublic.setTextStyle(holder.textView, styleVo.getStyle_text1Size(), styleVo.getStyle_text1Color(), styleVo.getStyle_text1Bold());
            convertView.setTag(holder);
        } else {
            holder = (SelfGridView4008ViewHolder) convertView.getTag();
        }

        final SelfGridItem2Vo vo = items.get(position);
        // With a null item, a reused cell keeps whatever the last bound item set.
        if (vo != null) {
            // Views are shown when the current item has an image or text, and hidden otherwise.
            if (vo.getData_pic() != null) {
                holder.iconView.setVisibility(View.VISIBLE);
                Drawable drawable = getCachedDrawable(vo.getData_pic());
                holder.iconView.setImageDrawable(drawable);
                // FIT_XY stretches the picture to the square cell and ignores its aspect ratio.
                holder.iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // Clearing the drawable as well as hiding the view drops the earlier item's image
                // from the recycled cell; the text is emptied for the same reason.
                holder.iconView.setImageDrawable(null);
                holder.iconView.setVisibility(View.GONE);
            }
            if (vo.getData_text() != null && !vo.getData_text().equals("")) {
                holder.textView.setVisibility(View.VISIBLE);
                holder.textView.setText(vo.getData_text());
            } else {
                holder.textView.setText("");
                holder.textView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class SelfGridView4008ViewHolder {
        FrameLayout rootLayout;
        ImageView iconView;
        TextView textView;
    }
}
