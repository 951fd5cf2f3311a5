/*
 * Builds square grid cells, each holding an image and a caption that share one text style. The
 * constructor works out the cell side once from the scaled grid width, its margins, the column
 * count and the column gaps. getView inflates the cell layout once, sizes the image and caption to
 * that side and tags the view with a GridItemHolder. Each call then sets the item's drawable and
 * text. Pictures come from the base class's getCachedDrawable, keyed by the picture string.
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

public class SelfGridView4006Adapter extends TempBaseAdapter
{

    private ArrayList<SelfGridItem2Vo> itemList;
    private SelfGridItemVo gridVo;
    /**
     * Side length in pixels of each square cell. For example, a width of 320 scaled by 2 gives
     * 640; two margins of 20 px and 3 gaps of 10 px between 4 columns leave 640 - 40 - 30 = 570,
     * so each cell is 570 / 4 = 142 px after integer division. The column count must parse to a
     * positive number.
     */
    private int cellSize = 1;

    private LayoutInflater inflater;

    public SelfGridView4006Adapter(Context context, SelfGridItemVo gridVo, ArrayList<SelfGridItem2Vo> itemList)
    {
        this.gridVo = gridVo;
        this.itemList = itemList;
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        // 按列数、边距和列间距计算每格宽度
        cellSize = ((int) (gridVo.getSys_w() * YYGYContants.scaleUnite) - FunctionPublic.getConvertValue(gridVo.getStyle_margin())
                * 2 - (FunctionPublic.str2int(gridVo.getStyle_columnNum()) - 1)
                * FunctionPublic.getConvertValue(gridVo.getStyle_columnSpace()))
                / (FunctionPublic.str2int(gridVo.getStyle_columnNum()));

    }

    public int getCount()
    {
        return itemList.size();
    }

    public Object getItem(int position)
    {
        return itemList.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {

        GridItemHolder holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.self_grid_item, null);
            holder = new GridItemHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.self_grid_item_root);
            holder.imageView = (ImageView) convertView.findViewById(R.id.self_grid_item_iv);
            holder.textView = (TextView) convertView.findViewById(R.id.self_grid_item_tv);

            // 设置大小
            holder.imageView.getLayoutParams().width = cellSize;
            // Editing the inflated layout params in place makes the image a cellSize square, and
            // the caption gets the same width.
            holder.imageView.getLayoutParams().height = cellSize;

            holder.textView.getLayoutParams().width = cellSize;

            // The text style comes from the grid settings and is applied once per inflated cell,
            // since it is the same for every cell.
            FunctionPublic.setTextStyle(holder.textView, gridVo.getStyle_text1Size(), gridVo.getStyle_text1Color(),
                    gridVo.getStyle_text1Bold());
            convertView.setTag(holder);
        }
        else
        {
            holder = ((GridItemHolder) convertView.getTag());
        }

        SelfGridItem2Vo vo = itemList.get(position);
        if (vo != null)
        {
            // Views are shown when the item has a picture or text and hidden otherwise, so a
            // recycled cell does not keep the previous item's content.
            if (vo.getData_pic() != null)
            {
                holder.imageView.setVisibility(View.VISIBLE);
                String url = vo.getData_pic();

                // The drawable comes from the base class's getCachedDrawable for this picture
                // string, and FIT_XY stretches it to fill the square.
                Drawable draw = getCachedDrawable(url);
                holder.imageView.setImageDrawable(draw);
            	holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            else
            {
                holder.imageView.setImageDrawable(null);
                holder.imageView.setVisibility(View.GONE);
            }

            // An empty caption is treated like a missing one and hidden.
            if (vo.getData_text() != null && !vo.getData_text().equals(""))
            {
                holder.textView.setVisibility(View.VISIBLE);
                holder.textView.setText(vo.getData_text());
            }
            else
            {
                holder.textView.setText("");
                holder.textView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Non-static inner holder for one cell's views, stored as the cell's tag.
     */
    class GridItemHolder
    {
        LinearLayout rootLayout;
        ImageView imageView;
        TextView textView;
    }
}
