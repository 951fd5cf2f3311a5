/*
 * Lists news items as rows styled by one DynRss5003Vo configuration. The background, alpha and row
 * height are set once per inflated row. Each bind only sets the cleaned-up title and the publish
 * date, with text styles from the same configuration.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.dyn.DynRss5003Vo;
import cn.cyrenia.mcd.vo.dyn.DynRssItem5003Vo;

import java.util.ArrayList;

/**
 * 新闻列表Adapter
 */
public class DynRss5003Adapter extends TempBaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<DynRssItem5003Vo> items;
    /**
     * Supplies every style value; the same values apply to all rows.
     */
    private DynRss5003Vo rssVo;//动态组件配置

    static class RssItemHolder {
        LinearLayout rootLayout; //块背景

        TextView titleView; //标题
        TextView contentView; //发布时间
    }


    /**
     * Only the inflater is kept from the context.
     */
    public DynRss5003Adapter(Context context, DynRss5003Vo rssVo, ArrayList<DynRssItem5003Vo> items) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rssVo = rssVo;
        this.items = items;

    }

    /*
     * 组件Adapter类
     */
    @Override
    public int getCount() {
        // items must not be null; null entries are skipped in getView.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RssItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dyn_rssitem5003, null);
            holder = new RssItemHolder();

            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.dyn_rss5003_ll_root);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_rss5003_tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.dyn_rss5003_tv_content);

            FunctionPublic.setBackgroundWithSel(holder.rootLayout, rssVo.getStyle_rowBgType(), rssVo.getStyle_rowBgPic(), rssVo.getStyle_rowBgColor());
            if (holder.rootLayout.getBackground() != null) {
                // Turns the percent string into 0–255 with integer maths, e.g. "80" gives
                // 80*255/100 = 204.
                holder.rootLayout.getBackground().setAlpha((FunctionPublic.str2int(rssVo.getStyle_rowBgAlpha()) * 255 / 100));
            }
            // The row is inflated without a parent, so its height is given here as list layout
            // params using the converted configured height.
            holder.rootLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(rssVo.getStyle_rowHeight())));

            convertView.setTag(holder);
        } else {
            holder = (RssItemHolder) convertView.getTag();
        }

        DynRssItem5003Vo temp = items.get(position);
        if (temp != null) {

            holder.titleView.setVisibility(View.VISIBLE);
            // The regular expression removes every carriage return and line feed, then trim strips
            // the outer spaces, e.g. " Headline\r\n" becomes "Headline"; getTitle must not return
            // null.
            FunctionPublic.setTextStyle(holder.titleView, temp.getTitle().replaceAll("\r|\n", "").trim(), rssVo.getStyle_text1Size(),
                    rssVo.getStyle_text1Color(), rssVo.getStyle_text1Bold());

            // The second text line shows the publish date with the second text style.
            FunctionPublic.setTextStyle(holder.contentView, temp.getPubDate(), rssVo.getStyle_text2Size(), rssVo.getStyle_text2Color(), rssVo.getStyle_text2Bold());


        }

        return convertView;
    }
}
