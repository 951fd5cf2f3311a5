/*
 * Feeds a grid whose cells show a picture and a text, with layout and text style taken from one
 * shared style object and content from a list of per-cell items. The constructor computes a square
 * cell size once from the style's width, outer margin, column count and column spacing. getView
 * reuses recycled cells through a holder stored as the view's tag, and applies the size and text
 * style only when a cell is first inflated. Each bind then sets the cell's background colour from
 * its own item and shows or hides the picture and text to match that item.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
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

/**
 * 排版宫格item适配器
 *
 */
public class SelfGridView4007Adapter extends TempBaseAdapter {

    private LayoutInflater inflater;
    private SelfGridItemVo styleVo;
    private ArrayList<SelfGridItem2Vo> items;
    /**
     * Side length in pixels of each cell's picture, also used as the text width; the constructor
     * replaces the default of 1.
     */
    private int cellSize = 1;

    /**
     * The cell size is the scaled width minus both outer margins and the gaps between columns,
     * split over the columns with integer division. For example, a scaled width of 720, margin 20,
     * spacing 10 and 4 columns gives (720 - 40 - 30) / 4 = 162, dropping a remainder of 2. A
     * column count of 0 would make the division throw ArithmeticException.
     */
    public SelfGridView4007Adapter(Context context, SelfGridItemVo styleVo, ArrayList<SelfGridItem2Vo> items) {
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
        // The id is the position, so ids are unique within the list but change if items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final SelfGridView4007ViewHolder holder;
        // Size and text style depend only on the shared style, so they are set once when a cell is
        // inflated rather than on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.self_grid_item, null);
            holder = new SelfGridView4007ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.self_grid_item_root);
            holder.iconView = (ImageView) convertView.findViewById(R.id.self_grid_item_iv);
            holder.iconView.setAdjustViewBounds(true);
            holder.textView = (TextView) convertView.findViewById(R.id.self_grid_item_tv);
            // The picture is made square at the cell size and the text is held to the same width,
            // so the text is never wider than the picture.
            holder.iconView.getLayoutParams().width = cellSize;
            holder.iconView.getLayoutParams().height = cellSize;
            holder.textView.getLayoutParams().width = cellSize;
            FunctionPublic.setTextStyle(holder.textView, styleVo.getStyle_text1Size(), styleVo.getStyle_text1Color(), styleVo.getStyle_text1Bold());
            convertView.setTag(holder);
        } else {
            holder = (SelfGridView4007ViewHolder) convertView.getTag();
        }
        // The background color is taken from the item at this position each time the view is bound.
        holder.rootLayout.setBackgroundColor(FunctionPublic.convertColor(items.get(position).getStytle_itemBgColor()));

        final SelfGridItem2Vo vo = items.get(position);
        // A null item leaves a reused cell's picture and text as the last bound item left them;
        // only the background has been updated.
        if (vo != null) {
            // The picture and text are shown when the item has them and hidden otherwise, so a
            // recycled view does not keep them for an item that has none.
            if (vo.getData_pic() != null) {
                holder.iconView.setVisibility(View.VISIBLE);
                FunctionPublic.setImageDrawable(vo.getData_pic(), holder.iconView);
                holder.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                holder.iconView.setVisibility(View.GONE);
            }
            if (vo.getData_text() != null && !vo.getData_text().equals("")) {
                holder.textView.setVisibility(View.VISIBLE);
                holder.textView.setText(vo.getData_text());
            } else {
                holder.textView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class SelfGridView4007ViewHolder {
        LinearLayout rootLayout;
        ImageView iconView;
        TextView textView;
    }
}
