/*
 * Shows one shop entry per list row with a picture, an icon-marked title, intro text, distance and
 * view count. getView inflates the row once and applies the style settings shared by all rows: the
 * background and its alpha, the fonts, where the text block sits, the divider and, for picture
 * style "1", a fixed picture height. The views are then kept in a RowHolder tag. Each call binds
 * the entry at its position: it sets a click listener that opens NewShopAct, sizes the picture for
 * style "0" from the entry's own aspect ratio, and fills the texts.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import cn.cyrenia.mcd.vo.dyn.STogetherItemVo;
import cn.cyrenia.mcd.vo.dyn.STogetherReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;

import java.util.ArrayList;

/**
 * 商家集合 5043 样式
 */
public class STogether5043Adapter extends TempBaseAdapter
{

    /**
     * Style settings shared by every row, read both at inflation and at binding.
     */
    private STogetherItemVo itemVo;
    private ArrayList<STogetherReturnVo> dataList;

    private LayoutInflater inflater;
    private Context context;

    public STogether5043Adapter(Context context, STogetherItemVo itemVo, ArrayList<STogetherReturnVo> dataList)
    {
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.itemVo = itemVo;
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return dataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Made only together with a new view; recycled views bring their holder back through
        // getTag.
        RowHolder tmpHolder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.s_together_item5043, null);
            tmpHolder = new RowHolder();
            tmpHolder.rowRoot = (RelativeLayout) convertView.findViewById(R.id.s_together_item_ll_root);
            tmpHolder.img = (RemoteImageView) convertView.findViewById(R.id.s_together_item5043_img);
            tmpHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.s_together_item5043_ll_content);
            tmpHolder.title = (TextView) convertView.findViewById(R.id.s_together_item5043_tv_title);
            tmpHolder.distance = (TextView) convertView.findViewById(R.id.s_together_item5043_tv_distance);
            tmpHolder.content = (TextView) convertView.findViewById(R.id.s_together_item5043_tv_content);
            tmpHolder.divider = (TextView) convertView.findViewById(R.id.s_together_item5043_tv_divider);
            tmpHolder.viewCount = (TextView) convertView.findViewById(R.id.s_item5043_tv_view_count);

            // 背景设置
            FunctionPublic.setBackgroundWithSel(tmpHolder.rowRoot, itemVo.getStyle_rowBgType(),
                    itemVo.getStyle_rowBgPic(), itemVo.getStyle_rowBgColor());
            if (tmpHolder.rowRoot.getBackground() != null)
            {
                // Alpha is a 0–100 percentage mapped to 0–255, e.g. "40" gives 40 * 255 / 100 =
                // 102.
                tmpHolder.rowRoot.getBackground().setAlpha(FunctionPublic.str2int(itemVo.getStyle_rowBgAlpha()) * 255
                        / 100);
            }

            FunctionPublic.setTextStyle(tmpHolder.title, "16", itemVo.getTitleFontStyleColor(),"0");
            FunctionPublic.setTextStyle(tmpHolder.content, "12", itemVo.getIntroduceFontStyleColor(),"0");
            FunctionPublic.setTextStyle(tmpHolder.distance, "12", itemVo.getIntroduceFontStyleColor(),"0");

            // With title position "0" the text block is placed below the image at full width; for
            // any other value it keeps the layout file's placement and gets its own title
            // background instead.
            if ("0".equals(itemVo.getStyle_titlePosition()))
            {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.BELOW, R.id.s_together_item5043_img);
                tmpHolder.contentLayout.setLayoutParams(lp);
            }
            else
            {
                FunctionPublic.setBackground(tmpHolder.contentLayout, itemVo.getStyle_titleBgType(),
                        itemVo.getStyle_titleBgPic(), itemVo.getStyle_titleBgColor());
                // The title background alpha is applied only when a background exists and its type
                // is not "0".
                if (tmpHolder.contentLayout.getBackground() != null && !"0".equals(itemVo.getStyle_titleBgType()))
                {
                    tmpHolder.contentLayout.getBackground().setAlpha(FunctionPublic.str2int(itemVo.getStyle_titleBgAlpha()) * 255
                            / 100);
                }
            }

            FunctionPublic.setBackground(tmpHolder.divider, itemVo.getStyle_rowLineBgType(),
                    itemVo.getStyle_rowLineBgPic(), itemVo.getStyle_rowLineColor(), itemVo.getStyle_rowLineBgAlpha());
            // Divider height comes from a dp string, so "1" becomes dip2px(1) pixels at full
            // width; because these are LinearLayout params, the divider's parent in the layout
            // must be a LinearLayout.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    PublicUtil.dip2px(FunctionPublic.str2int(itemVo.getStyle_rowLineHeight())));
            tmpHolder.divider.setLayoutParams(lp);

            // Picture style "1" fixes the image height once at inflation, while style "0" resizes
            // the image on each bind further down.
            if ("1".equals(itemVo.getStyle_picStyle()))
            { // 全屏固定高度
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        FunctionPublic.getConvertValue(itemVo.getStyle_picHeight()));
                tmpHolder.img.setLayoutParams(lp2);
            }

            convertView.setTag(tmpHolder);
        }
        else
        {
            tmpHolder = (RowHolder) convertView.getTag();
        }

        final STogetherReturnVo vo = dataList.get(position);
        // The listener reads dataList.get(position) at tap time rather than using vo, so it opens
        // whatever entry sits at that position when tapped.
        tmpHolder.rowRoot.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            { // 商家详情
                Intent intent = new Intent(context, NewShopAct.class);
                intent.putExtra("groupId", dataList.get(position).getGroupId());
                context.startActivity(intent);

            }
        });
        if (vo != null)
        {
            // 显示大图
            if (StringUtil.isNotNull(vo.getPicUrl()))
            {
                // 满屏等比缩放
                if ("0".equals(itemVo.getStyle_picStyle()))
                {
                    // A width of 0 skips the resize, which avoids dividing by zero; the image then
                    // keeps the params it already had.
                    if (vo.getPicWidth() != 0)
                    {
                        // Height follows the picture's aspect ratio over the converted width less
                        // 30: if that width converts to 580 px and the picture is 400 × 300, the
                        // height is 580 * 300 / 400 = 435. Multiplying before dividing keeps the
                        // ratio from being truncated first.
                        int picHeight = FunctionPublic.getConvertValue(itemVo.getSys_w() - 15 * 2) * vo.getPicHeight()
                                / vo.getPicWidth();
                        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                picHeight);
                        tmpHolder.img.setLayoutParams(lp2);
                    }

                }

                tmpHolder.img.setDefaultImage(R.drawable.def_images_100);
                tmpHolder.img.setVisibility(View.VISIBLE);
                tmpHolder.img.setImageUrl(vo.getPicUrl());

            }
            else
            {
                // Without a picture URL the image is set GONE and takes no space.
                tmpHolder.img.setVisibility(View.GONE);
            }
            //添加标题前的小图片
            if ("1".equals(vo.getType()))
            {
                // Types "1" to "3" put a different icon before the title, with the span built in
                // white rather than the configured title color; any other type shows the plain
                // title.
                CharSequence span = PublicUtil.getSpanString4Icon(R.drawable.p_new_1, Color.WHITE, vo.getTitle(), 26, 15);
                tmpHolder.title.setText(span);
            }
            else if ("2".equals(vo.getType()))
            {
                CharSequence span = PublicUtil.getSpanString4Icon(R.drawable.dyn_hot_l, Color.WHITE, vo.getTitle(), 26, 15);
                tmpHolder.title.setText(span);
            }
            else if ("3".equals(vo.getType()))
            {
                CharSequence span = PublicUtil.getSpanString4Icon(R.drawable.p_rec, Color.WHITE, vo.getTitle(), 26, 15);
                tmpHolder.title.setText(span);
            }
            else
            {
                tmpHolder.title.setText(vo.getTitle());
            }

            tmpHolder.content.setText(vo.getIntroduce());

            // Distance is set as it is, with no change to visibility, so a missing distance leaves
            // an empty text view.
            tmpHolder.distance.setText(vo.getDistance());
            // 浏览量
            if(StringUtil.isNull(vo.getViewCount()))
            {
                // The view count is hidden when empty; otherwise it is shown inside a fixed
                // sentence.
                tmpHolder.viewCount.setVisibility(View.GONE);
            }else
            {
                tmpHolder.viewCount.setVisibility(View.VISIBLE);
                tmpHolder.viewCount.setText("已有" + vo.getViewCount()+"人浏览");
            }
        }
        return convertView;
    }

    /**
     * Cached views of one row, stored as the row's tag; the divider is a TextView used only as a
     * styled bar.
     */
    static class RowHolder
    {
        RelativeLayout rowRoot;
        RemoteImageView img;
        LinearLayout contentLayout;
        TextView title;
        TextView content;
        TextView distance;
        TextView divider; // 分隔线
        TextView viewCount; //浏览量
    }
}
