/*
 * Feeds a grid of picture-and-text cells whose background, size and text style all come from one
 * shared style object. The constructor fixes a square cell size from the style's width, margins,
 * column spacing and column count. getView inflates a cell only when nothing is recycled; at that
 * point it paints the shared background, applies the size and text style, and keeps the child
 * views in a holder set as the tag. Each bind then fills in the item's picture, taken from the
 * inherited drawable cache, and its text, hiding whichever the item lacks.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfGridItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGridItemVo;

import java.util.ArrayList;

public class SelfGridViewAdapter extends TempBaseAdapter {

    private LayoutInflater inflater;
    private SelfGridItemVo styleVo;
    private ArrayList<SelfGridItem2Vo> items;
    /**
     * Pixel side of each cell's picture and the width of its text, computed in the constructor.
     */
    private int cellSize = 1;

    /**
     * The cell size is derived as width minus two margins minus (columns - 1) spacings, divided
     * evenly by columns. For example, a width of 1080, margin 30, spacing 15 and 5 columns gives
     * (1080 - 60 - 60) / 5 = 192. The column count must be at least 1, or the integer division
     * throws.
     */
    public SelfGridViewAdapter(Context context, SelfGridItemVo styleVo, ArrayList<SelfGridItem2Vo> items) {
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

        final SelfGridViewAdapterViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.self_grid_item, null);
            holder = new SelfGridViewAdapterViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.self_grid_item_root);
            holder.iconView = (ImageView) convertView.findViewById(R.id.self_grid_item_iv);
            holder.textView = (TextView) convertView.findViewById(R.id.self_grid_item_tv);
            // Background type, picture, colour and alpha are read from the shared style, so every
            // cell gets the same background, and it is set only at inflation.
            FunctionPublic.setBackground(holder.rootLayout, styleVo.getStyle_itemBgType(), styleVo.getStyle_itemBgPic(), styleVo.getStyle_itemBgColor(), styleVo.getStyle_itemBgAlpha());
            holder.iconView.getLayoutParams().width = cellSize;
            holder.iconView.getLayoutParams().height = cellSize;
            holder.textView.getLayoutParams().width = cellSize;
            FunctionPublic.setTextStyle(holder.textView, styleVo.getStyle_text1Size(), styleVo.getStyle_text1Color(), styleVo.getStyle_text1Bold());
            convertView.setTag(holder);
        } else {
            holder = (SelfGridViewAdapterViewHolder) convertView.getTag();
        }

        final SelfGridItem2Vo vo = items.get(position);
        // A null item skips the content update, so a reused cell keeps the last bound item's
        // picture and text.
        if (vo != null) {
            // A picture or text is shown when present and cleared and hidden otherwise, so
            // recycled cells do not keep an earlier item's content.
            if (vo.getData_pic() != null) {
                holder.iconView.setVisibility(View.VISIBLE);
                Drawable drawable = getCachedDrawable(vo.getData_pic());
                holder.iconView.setImageDrawable(drawable);
                // FIT_XY fills the square cell exactly, stretching pictures that are not square.
                holder.iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // The drawable and text are reset before hiding, so recycled cells carry no
                // leftover content.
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

    class SelfGridViewAdapterViewHolder {
        LinearLayout rootLayout;
        ImageView iconView;
        TextView textView;
    }
}
