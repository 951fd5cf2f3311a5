/*
 * Feeds a list whose rows grow to fit their content: an optional full-width picture whose height
 * is computed from that picture, plus up to two lines of text. getView inflates a row only when no
 * recycled view is given, and keeps the child views in a holder set as the tag. Each bind applies
 * the style's row background and alpha, gives the row wrap-content height, and sizes the picture
 * from the style width before loading it from the inherited drawable cache. Texts are styled per
 * item and hidden when empty.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfListViewItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfListViewItemVo;

import java.util.ArrayList;

/**
 * 排版列表item适配器 - item高度自适应
 *
 */
public class SelfListView4003Adapter extends TempBaseAdapter {

    private LayoutInflater inflater;

    private SelfListViewItemVo styleVo;
    private ArrayList<SelfListViewItem2Vo> items;

    public SelfListView4003Adapter(Context context, SelfListViewItemVo styleVo, ArrayList<SelfListViewItem2Vo> items) {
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
        // Each row returns id 0, so ids are not unique.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelfListViewItem2Vo item = items.get(position);
        SelfListView4003ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.self_listitem4003, null);
            holder = new SelfListView4003ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.self_listitem4003_ll_bg);
            holder.leftImage = (ImageView) convertView.findViewById(R.id.self_listitem4003_ImageView);
            holder.textView1 = (TextView) convertView.findViewById(R.id.self_listitem4003_TextView1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.self_listitem4003_TextView2);
            convertView.setTag(holder);
        } else {
            holder = (SelfListView4003ViewHolder) convertView.getTag();
        }


        // A null item skips all binding, so a recycled row keeps the content of the last item
        // bound to it.
        if (item != null) {
            // The background is built from the style's row type, picture and colour, and is
            // reapplied on every bind.
            FunctionPublic.setBackgroundWithSel(holder.rootLayout, styleVo.getStyle_rowBgType(), styleVo.getStyle_rowBgPic(), styleVo.getStyle_rowBgColor());
            // Alpha is a 0–100 percentage scaled to 0–255 by integer maths, for example 80 * 255 /
            // 100 = 204; it is applied only when a background drawable exists.
            if (holder.rootLayout.getBackground() != null) {
                holder.rootLayout.getBackground().setAlpha(FunctionPublic.str2int(styleVo.getStyle_rowBgAlpha()) * 255 / 100);
            }
            // WRAP_CONTENT height lets each row take the height of its picture and texts, instead
            // of a fixed row height.
            holder.rootLayout.setLayoutParams(new android.widget.AbsListView.LayoutParams(android.widget.AbsListView.LayoutParams.FILL_PARENT, android.widget.AbsListView.LayoutParams.WRAP_CONTENT));

            if (item.getData_leftPic() != null && !"".equals(item.getData_leftPic())) {
                holder.leftImage.setVisibility(View.VISIBLE);

                //根据图片的显示宽度计算高度
                holder.leftImage.getLayoutParams().height = FunctionPublic.caculateHeightWithWidth(item.getData_leftPic(), FunctionPublic.getConvertValue(styleVo.getSys_w()));
                // The width is the same converted style width that was passed when computing the
                // height, so the box matches the height just derived for that width before FIT_XY
                // stretches the picture into it.
                holder.leftImage.getLayoutParams().width = FunctionPublic.getConvertValue(styleVo.getSys_w());//设置图片宽度
                holder.leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.leftImage.setBackgroundColor(Color.RED);

                Drawable drawable = getCachedDrawable(item.getData_leftPic());
                holder.leftImage.setImageDrawable(drawable);
            } else {
                // GONE takes no space, so with wrap-content height a row without a picture is only
                // as tall as its texts.
                holder.leftImage.setVisibility(View.GONE);
            }

            if (item.getData_text1() != null && !"".equals(item.getData_text1())) {
                holder.textView1.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(holder.textView1, item.getData_text1(), styleVo.getStyle_text1Size(), styleVo.getStyle_text1Color(), styleVo.getStyle_text1Bold());
            } else {
                holder.textView1.setVisibility(View.GONE);
            }

            // The second text is hidden when it is null or empty, and is otherwise styled with the
            // style's second-text size, colour and weight.
            if (item.getData_text2() == null || "".equals(item.getData_text2())) {
                holder.textView2.setVisibility(View.GONE);
            } else {
                holder.textView2.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(holder.textView2, item.getData_text2(), styleVo.getStyle_text2Size(), styleVo.getStyle_text2Color(), styleVo.getStyle_text2Bold());
            }

        }

        return convertView;
    }

    static class SelfListView4003ViewHolder {
        LinearLayout rootLayout;
        ImageView leftImage;
        TextView textView1;
        TextView textView2;
    }
}
