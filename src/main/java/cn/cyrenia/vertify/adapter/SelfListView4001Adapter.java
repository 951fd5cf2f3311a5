/*
 * Feeds a list whose rows show a left picture, two lines of text and an optional right icon, all
 * sized and styled from one shared style object. getView inflates a row only when no recycled view
 * is given. At that point it fixes what depends only on the style: the row height on the hidden
 * text, the text alignments, and the left picture's size. Every bind then reapplies the row
 * background and its alpha, resets the row's layout params, and fills pictures and texts from the
 * item, hiding those that are empty. Pictures come from the drawable cache inherited from
 * TempBaseAdapter.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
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
 * 排版列表item适配器
 *
 */
public class SelfListView4001Adapter extends TempBaseAdapter {

    private LayoutInflater inflater;

    private SelfListViewItemVo styleVo;
    private ArrayList<SelfListViewItem2Vo> items;

    public SelfListView4001Adapter(Context context, SelfListViewItemVo styleVo, ArrayList<SelfListViewItem2Vo> items) {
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
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelfListViewItem2Vo item = items.get(position);
        SelfListView4001ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.self_listitem4001, null);
            holder = new SelfListView4001ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.rl_all);
            holder.leftImage = (ImageView) convertView.findViewById(R.id.simplePageListItem_ImageView);
            holder.rightImage = (ImageView) convertView.findViewById(R.id.simplePageListItem_ImageView_Right);
            holder.textView1 = (TextView) convertView.findViewById(R.id.simplePageListItem_TextView1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.simplePageListItem_TextView2);
            holder.hiddenText = (TextView) convertView.findViewById(R.id.simplePageListItem_tv_hidden);
            // The hidden text view is given the converted row height once, when the row is
            // inflated.
            holder.hiddenText.setHeight(FunctionPublic.getConvertValue(styleVo.getStyle_rowHeight()));//设置item高度

            // A code other than 0, 1 or 2 matches no case and leaves the gravity from the layout
            // unchanged; the same holds for the second text below.
            switch (FunctionPublic.str2int(styleVo.getStyle_text1Align())) {//文本对齐方式
                case 0://左对齐
                    holder.textView1.setGravity(Gravity.LEFT);
                    break;
                case 1://居中对齐
                    holder.textView1.setGravity(Gravity.CENTER);
                    break;
                case 2://右对齐
                    holder.textView1.setGravity(Gravity.RIGHT);
                    break;
            }

            switch (FunctionPublic.str2int(styleVo.getStyle_text2Align())) {
                case 0://左对齐
                    holder.textView2.setGravity(Gravity.LEFT);
                    break;
                case 1://居中对齐
                    holder.textView2.setGravity(Gravity.CENTER);
                    break;
                case 2://右对齐
                    holder.textView2.setGravity(Gravity.RIGHT);
                    break;
            }

            // The left picture's box is fixed from the style and FIT_XY stretches into it, so
            // every row's left picture has the same size whatever the shape of its source.
            holder.leftImage.getLayoutParams().height = FunctionPublic.getConvertValue(styleVo.getStyle_leftPicHeight());//设置左图片高度
            holder.leftImage.getLayoutParams().width = FunctionPublic.getConvertValue(styleVo.getStyle_leftPicWidth());
            holder.leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(holder);
        } else {
            holder = (SelfListView4001ViewHolder) convertView.getTag();
        }


        // A null item skips all per-item work, so a recycled row keeps the background and content
        // of the last item bound to it.
        if (item != null) {
            // The background is reapplied on every bind, recycled rows included, so the alpha
            // below must be set again each time.
            FunctionPublic.setBackgroundWithBack(holder.rootLayout, styleVo.getStyle_rowBgType(), styleVo.getStyle_rowBgPic(), styleVo.getStyle_rowBgColor());//设置item背景
            // Alpha is stored as a percentage and scaled to 0–255 with integer maths: 50 gives 50
            // * 255 / 100 = 127, and 100 gives 255. It is applied only when the background call
            // left a drawable on the row.
            if (holder.rootLayout.getBackground() != null) {
                //设置列表的透明度
                holder.rootLayout.getBackground().setAlpha(FunctionPublic.str2int(styleVo.getStyle_rowBgAlpha()) * 255 / 100);
            }
            // The row gets AbsListView layout params, the kind a ListView uses for its children:
            // full width, and a height equal to the converted row height.
            holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, FunctionPublic.getConvertValue(styleVo.getStyle_rowHeight())));
            // The left picture is shown for every item, with no check on its value, while the
            // right icon and both texts are hidden when empty.
            holder.leftImage.setVisibility(View.VISIBLE);
            Drawable drawable = getCachedDrawable(item.getData_leftPic());
            holder.leftImage.setImageDrawable(drawable);


            //右图标不为空时显示，否则隐藏
            if (item.getData_rightPic() != null && !"".equals(item.getData_rightPic())) {
                holder.rightImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                holder.rightImage.setVisibility(View.VISIBLE);
                Drawable drawable2 = getCachedDrawable(item.getData_rightPic());
                holder.rightImage.setImageDrawable(drawable2);
            } else {
                holder.rightImage.setVisibility(View.GONE);
            }

            if (item.getData_text1() != null && !"".equals(item.getData_text1())) {
                holder.textView1.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(holder.textView1, item.getData_text1(), styleVo.getStyle_text1Size(), styleVo.getStyle_text1Color(), styleVo.getStyle_text1Bold());
            } else {
                holder.textView1.setVisibility(View.GONE);
            }

            // The second text is hidden when it is null or empty, or when the style's show flag is
            // "0"; any other flag value lets it show.
            if (item.getData_text2() == null || "".equals(item.getData_text2()) || "0".equals(styleVo.getStyle_showText2())) {
                holder.textView2.setVisibility(View.GONE);
            } else {
                holder.textView2.setVisibility(View.VISIBLE);
                FunctionPublic.setTextStyle(holder.textView2, item.getData_text2(), styleVo.getStyle_text2Size(), styleVo.getStyle_text2Color(), styleVo.getStyle_text2Bold());
            }

        }

        // The padding is in plain pixels, fixed rather than taken from the style, and it is set on
        // every bind.
        holder.textView1.setPadding(10, 0, 10, 0);//设置文本左右边距
        holder.textView2.setPadding(10, 0, 10, 0);

        return convertView;
    }

    static class SelfListView4001ViewHolder {
        LinearLayout rootLayout;
        ImageView leftImage;
        ImageView rightImage;
        TextView textView1;
        TextView textView2;
        TextView hiddenText;
    }
}
