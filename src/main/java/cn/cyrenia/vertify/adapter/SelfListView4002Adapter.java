/*
 * Feeds a list whose rows show an optional square left picture and up to two lines of text over a
 * background taken from the shared style. getView inflates a row only when no recycled view is
 * given, and keeps the row's child views in a holder set as the tag. All styling happens on each
 * bind. The row background comes from the style's row picture. When the item has a left picture,
 * it is sized to a square equal to the converted row height and loaded from the inherited drawable
 * cache.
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
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;

import java.util.ArrayList;

/**
 * 排版列表item适配器　４００２样式
 *
 */
public class SelfListView4002Adapter extends TempBaseAdapter {

    private LayoutInflater inflater;

    private SelfListViewItemVo styleVo;
    private ArrayList<SelfListViewItem2Vo> items;

    public SelfListView4002Adapter(Context context, SelfListViewItemVo styleVo, ArrayList<SelfListViewItem2Vo> items) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.styleVo = styleVo;
        this.items = items;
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
        // All rows report id 0, so the id cannot identify a row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelfListViewItem2Vo item = items.get(position);
        SelfListView4002ViewHolder holder;
        if (convertView == null) {
            // Nothing style-dependent is set at inflation; every bind below applies background,
            // padding and sizes again.
            convertView = inflater.inflate(R.layout.self_listitem4002, null);
            holder = new SelfListView4002ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.self_listitem4002_ll_bg);
            holder.leftImage = (ImageView) convertView.findViewById(R.id.self_listitem4002_ImageView);
            holder.textView1 = (TextView) convertView.findViewById(R.id.self_listitem4002_TextView1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.self_listitem4002_TextView2);
            convertView.setTag(holder);
        } else {
            holder = (SelfListView4002ViewHolder) convertView.getTag();
        }


        // A null item skips the binding, leaving a recycled row as the last bound item left it.
        if (item != null) {
            // The row background is set from the style's row picture alone; this style's row type,
            // colour and alpha fields are not read.
            FunctionPublic.setBackgroundNine(styleVo.getStyle_rowBgPic(), holder.rootLayout);//设置item背景
            // Padding of 25, 5, 5, 5 and a minimum height of 40 are plain pixel values, the same
            // for every row and not taken from the style.
            holder.rootLayout.setPadding(25, 5, 5, 5);
            holder.rootLayout.setMinimumHeight(40);

            if (item.getData_leftPic() != null && !"".equals(item.getData_leftPic())) {
                // Width and height both use the row height, so the picture is a square as tall as
                // the row. For example, a row height that converts to 60 gives a 60 by 60 box, and
                // FIT_XY stretches the picture into it.
                holder.leftImage.getLayoutParams().height = FunctionPublic.getConvertValue(styleVo.getStyle_rowHeight());//设置左图片高度同行高
                holder.leftImage.getLayoutParams().width = FunctionPublic.getConvertValue(styleVo.getStyle_rowHeight());//设置左图片宽度同行高
                holder.leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.leftImage.setVisibility(View.VISIBLE);
                Drawable drawable = getCachedDrawable(item.getData_leftPic());
                holder.leftImage.setImageDrawable(drawable);
            } else {
                holder.leftImage.setVisibility(View.GONE);
            }

            if (item.getData_text1() != null && !"".equals(item.getData_text1())) {
                holder.textView1.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(holder.textView1, item.getData_text1(), styleVo.getStyle_text1Size(), styleVo.getStyle_text1Color(), styleVo.getStyle_text1Bold());
            } else {
                holder.textView1.setVisibility(View.GONE);
            }

            // The second text is hidden only when it is null or empty; this style has no show flag
            // for it.
            if (item.getData_text2() == null || "".equals(item.getData_text2())) {
                holder.textView2.setVisibility(View.GONE);
            } else {
                holder.textView2.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(holder.textView2, item.getData_text2(), styleVo.getStyle_text2Size(), styleVo.getStyle_text2Color(), styleVo.getStyle_text2Bold());
            }

        }

        return convertView;
    }

    static class SelfListView4002ViewHolder {
        LinearLayout rootLayout;
        ImageView leftImage;
        TextView textView1;
        TextView textView2;
    }
}
