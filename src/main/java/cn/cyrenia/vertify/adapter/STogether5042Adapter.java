/*
 * Fills a list with rows of two shop cards each, so one adapter position covers two entries of
 * dataList. The constructor derives a square cell size from the item width. getView inflates a
 * two-cell row once, styles it and keeps its views in a CellHolder tag. Each call then binds the
 * entries at position*2 and position*2+1, and hides the second cell when only one entry is left.
 * Tapping a card opens NewShopAct for that entry's groupId, and setTitleWithIcon picks a leading
 * title icon from the entry's type.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.STogetherItemVo;
import cn.cyrenia.mcd.vo.dyn.STogetherReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;

public class STogether5042Adapter extends TempBaseAdapter
{
    /**
     * Obtained once in the constructor from the context's layout inflater service and reused for
     * every newly inflated row.
     */
    LayoutInflater inflater;

    private ArrayList<STogetherReturnVo> dataList;
    /**
     * Number of entries per row; getCount divides by it and getView indexes the list with it,
     * while the binding loop fills only the two cells the row holder has.
     */
    private int columnCount = 2;
    private int cellWidth;
    private int cellHeight;
    private int itemMargin;
    private Context context;

    private STogetherItemVo itemVo;
    private FreePageVo pageVo;

    public STogether5042Adapter(Context context, FreePageVo pageVo, STogetherItemVo itemVo, ArrayList<STogetherReturnVo> dataList)
    {
        this.context = context;
        this.pageVo = pageVo;
        this.itemVo = itemVo;
        this.dataList = dataList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        itemMargin = PublicUtil.dip2px(15.0F);
        // Removes three item margins from the converted width and halves the rest; for a converted
        // width of 720 px and a 15 dp margin of 30 px, this gives (720 - 90) / 2 = 315.
        cellWidth = (FunctionPublic.getConvertValue(itemVo.getSys_w()) - itemMargin * 3) / 2;
        // Cells are as tall as they are wide, and this height is used for both card images.
        cellHeight = cellWidth;
    }

    @Override
    public int getCount()
    {
        // Rounds up so an odd count gets a last row with a single card: 5 entries give (5 + 1) / 2
        // = 3 rows, 4 give 2, and an empty list gives 0.
        return (dataList.size() + 1) / columnCount;
    }

    @Override
    public Object getItem(int position)
    {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // The holder is made together with a new view and stored as its tag, so recycled rows skip
        // the findViewById lookups.
        CellHolder holder = null;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.s_together_item5042, null);
            holder = new CellHolder();

            holder.rowCell1 = (RelativeLayout) convertView.findViewById(R.id.s_item5042_rel_cell1);
            holder.img1 = (RemoteImageView) convertView.findViewById(R.id.s_item5042_img);
            holder.title1 = (TextView) convertView.findViewById(R.id.s_item5042_tv_title);
            holder.content1 = (TextView) convertView.findViewById(R.id.s_item5042_tv_content);
            holder.distance1 = (TextView) convertView.findViewById(R.id.s_item5042_tv_distance);
            holder.viewCountLayout1 = (LinearLayout) convertView.findViewById(R.id.s_item5042_ll_view_count);
            holder.viewCount1 = (TextView) convertView.findViewById(R.id.s_item5042_tv_view_count);

            holder.rowCell2 = (RelativeLayout) convertView.findViewById(R.id.s_item5042_rel_cell2);
            holder.img2 = (RemoteImageView) convertView.findViewById(R.id.s_item5042_img2);
            holder.title2 = (TextView) convertView.findViewById(R.id.s_item5042_tv_title2);
            holder.content2 = (TextView) convertView.findViewById(R.id.s_item5042_tv_content2);
            holder.distance2 = (TextView) convertView.findViewById(R.id.s_item5042_tv_distance2);
            holder.viewCountLayout2 = (LinearLayout) convertView.findViewById(R.id.s_item5042_ll_view_count2);
            holder.viewCount2 = (TextView) convertView.findViewById(R.id.s_item5042_tv_view_count2);

            //字体样式设置
            FunctionPublic.setTextStyle(holder.title1, "16", itemVo.getTitleFontStyleColor(), "0");
            FunctionPublic.setTextStyle(holder.title2, "16", itemVo.getTitleFontStyleColor(), "0");

            FunctionPublic.setTextStyle(holder.content1, "12", itemVo.getIntroduceFontStyleColor(), "0");
            FunctionPublic.setTextStyle(holder.content2, "12", itemVo.getIntroduceFontStyleColor(), "0");
            FunctionPublic.setTextStyle(holder.distance1, "12", itemVo.getIntroduceFontStyleColor(), "0");
            FunctionPublic.setTextStyle(holder.distance2, "12", itemVo.getIntroduceFontStyleColor(), "0");
            // Styling and sizing here run only when a row is first inflated, and recycled rows
            // keep them because every row uses the same itemVo; each image fills its cell's width
            // and is cellHeight pixels tall.
            RelativeLayout.LayoutParams imgLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, cellHeight);
            holder.img1.setLayoutParams(imgLP);

            RelativeLayout.LayoutParams imgLP2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, cellHeight);
            holder.img2.setLayoutParams(imgLP2);

            FunctionPublic.setBackgroundWithSel(holder.rowCell1, itemVo.getStyle_rowBgType(), itemVo.getStyle_rowBgPic(), itemVo.getStyle_rowBgColor());

            if (holder.rowCell1.getBackground() != null)
            {
                // Row alpha is a 0–100 percentage mapped to 0–255, so "60" gives 60 * 255 / 100 =
                // 153; multiplying before dividing keeps integer division from truncating the
                // percentage first.
                holder.rowCell1.getBackground().setAlpha(FunctionPublic.str2int(itemVo.getStyle_rowBgAlpha()) * 255
                        / 100);
            }

            FunctionPublic.setBackgroundWithSel(holder.rowCell2, itemVo.getStyle_rowBgType(), itemVo.getStyle_rowBgPic(), itemVo.getStyle_rowBgColor());

            if (holder.rowCell2.getBackground() != null)
            {
                holder.rowCell2.getBackground().setAlpha(FunctionPublic.str2int(itemVo.getStyle_rowBgAlpha()) * 255
                        / 100);
            }

            convertView.setTag(holder);
        }
        else
        {
            holder = (CellHolder) convertView.getTag();
        }

        int endIndex;
        // endIndex is how many entries this row shows: 2 while entries remain past the row,
        // otherwise what is left. With 5 entries, row 1 checks 4 < 5 and gets 2, while row 2
        // checks 6 < 5, fails, and gets 5 - 4 = 1.
        if ((position + 1) * columnCount < dataList.size())
        {// 是否存满
            endIndex = columnCount;
        }
        else
        {
            endIndex = dataList.size() - columnCount * position;

        }

        if (endIndex == 1)
        {
            // INVISIBLE, unlike GONE, keeps the hidden cell's space in the layout.
            holder.rowCell2.setVisibility(View.INVISIBLE);
        }
        else
        {
            // A recycled row may have had its second cell hidden, so the cell is made visible
            // again whenever the row has two entries.
            holder.rowCell2.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < columnCount; i++)
        {
            if (i < endIndex)
            {

                // Flat index of the entry: row 2, cell 1 reads dataList[2 * 2 + 1], that is
                // dataList[5].
                STogetherReturnVo vo = dataList.get((position * columnCount) + i);
                if (i == 0 && vo != null)
                {

                    holder.img1.setImageUrl(vo.getPicUrl());
                    holder.img1.setDefaultImage(R.drawable.def_images_100);

                    holder.content1.setText(vo.getIntroduce());

                    //和我的距离
                    if (StringUtil.isNotNull(vo.getDistance()))
                    {
                        // Distance is shown only when present and set GONE otherwise, so a
                        // recycled cell drops a previous entry's distance.
                        holder.distance1.setText(vo.getDistance());
                        holder.distance1.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.distance1.setVisibility(View.GONE);
                    }
                    // 浏览量
                    if (StringUtil.isNull(vo.getViewCount()))
                    {
                        // The view count block is removed when the count is empty and otherwise
                        // shows the count after a fixed label.
                        holder.viewCountLayout1.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.viewCountLayout1.setVisibility(View.VISIBLE);
                        holder.viewCount1.setText("浏览量" + vo.getViewCount());
                    }

                    // A new listener on each bind ties the recycled cell to the entry it shows
                    // now.
                    holder.rowCell1.setOnClickListener(new ShopClickListener(vo));

                    //标题旁边的小图标显示
                    setTitleWithIcon(vo.getType(), holder.title1, vo.getTitle(), itemVo.getTitleFontStyleColor());

                }
                else if (i == 1 && vo != null)
                {

                    // The second cell is bound the same way as the first, using the views whose
                    // names end in 2.
                    holder.img2.setImageUrl(vo.getPicUrl());
                    holder.img2.setDefaultImage(R.drawable.def_images_100);

                    holder.content2.setText(vo.getIntroduce());

                    //和我的距离
                    if (StringUtil.isNotNull(vo.getDistance()))
                    {
                        holder.distance2.setText(vo.getDistance());
                        holder.distance2.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.distance2.setVisibility(View.GONE);
                    }
                    // 浏览量
                    if (StringUtil.isNull(vo.getViewCount()))
                    {
                        holder.viewCountLayout2.setVisibility(View.GONE);
                    }
                    else
                    {
                        holder.viewCountLayout2.setVisibility(View.VISIBLE);
                        holder.viewCount2.setText("浏览量" + vo.getViewCount());
                    }

                    holder.rowCell2.setOnClickListener(new ShopClickListener(vo));

                    //标题旁边的小图标显示
                    setTitleWithIcon(vo.getType(), holder.title2, vo.getTitle(), itemVo.getTitleFontStyleColor());
                }

            }
        }

        return convertView;
    }

    /**
     * Types "1", "2" and "3" each put a different drawable before the title through
     * TBaseParam.getSpanStrStartPic, colored with the converted title font color; any other type,
     * null included, sets the plain title.
     */
    private void setTitleWithIcon(String type, TextView titleTv, String titleStr, String fontColor)
    {
        if ("1".equals(type))
        {
            int color = FunctionPublic.convertColor(fontColor); //颜色
            CharSequence span = TBaseParam.getSpanStrStartPic(context, titleStr, R.drawable.p_new_1, color, 26, 15);
            titleTv.setText(span);
        }
        else if ("2".equals(type))
        {
            int color = FunctionPublic.convertColor(fontColor); //颜色
            CharSequence span = TBaseParam.getSpanStrStartPic(context, titleStr, R.drawable.dyn_hot_l, color, 26, 15);
            titleTv.setText(span);
        }
        else if ("3".equals(type))
        {
            int color = FunctionPublic.convertColor(fontColor); //颜色
            CharSequence span = TBaseParam.getSpanStrStartPic(context, titleStr, R.drawable.p_rec, color, 26, 15);
            titleTv.setText(span);
        }
        else
        {
            titleTv.setText(titleStr);
        }
    }

    /**
     * Holds the views of both cells of one row so binding needs no lookups; fields ending in 1
     * belong to the first cell and those ending in 2 to the second.
     */
    static class CellHolder
    {
        RelativeLayout rowCell1;
        RemoteImageView img1;  //图片
        TextView title1;  //标题
        TextView content1;  //文本
        TextView distance1; //距离
        LinearLayout viewCountLayout1;//浏览量布局
        TextView viewCount1; //浏览量

        RelativeLayout rowCell2;
        RemoteImageView img2;  //图片
        TextView title2;  //标题
        TextView content2;  //文本
        TextView distance2; //距离
        LinearLayout viewCountLayout2;
        TextView viewCount2; //浏览量
    }

    /**
     * Keeps the entry it was created for, and on a tap opens NewShopAct with that entry's groupId
     * under the "groupId" extra.
     */
    class ShopClickListener implements View.OnClickListener
    {

        private STogetherReturnVo vo;

        public ShopClickListener(STogetherReturnVo vo)
        {
            this.vo = vo;
        }

        @Override
        public void onClick(View v)
        {
            // 商家详情
            Intent intent = new Intent(context, NewShopAct.class);
            intent.putExtra("groupId", vo.getGroupId());
            context.startActivity(intent);

        }
    }
}
