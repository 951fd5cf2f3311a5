/*
 * Shows article search results as rows with a title, a content line and an optional picture on the
 * left. The picture block is hidden when the item has no search picture. A play icon is added over
 * the picture for items whose news type is "2". Binding is done again on every call, so recycled
 * rows take the new item's state.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.Dyn3012ReturnNewsVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 文章搜索结果Adapter
 */
public class DynSearch3012NewsAdapter extends TempBaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Dyn3012ReturnNewsVo> newsList;

    static class NewsItemHolder {
        LinearLayout rootLayout; //块背景
        /**
         * Holds the picture and play icon, so hiding it removes both at once.
         */
        RelativeLayout leftLayout;

        RemoteImageView leftImage;
        ImageView leftPlayIcon;

        TextView titleView;
        TextView contentView;

    }


    /**
     * Only the inflater is kept from the context.
     */
    public DynSearch3012NewsAdapter(Context context,
                                    ArrayList<Dyn3012ReturnNewsVo> newsList) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.newsList = newsList;
    }

    /*
     * 组件Adapter类
     */
    @Override
    public int getCount() {
        // newsList must not be null; null entries are skipped in getView.
        return this.newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsItemHolder holder;
        if (convertView == null) {
            // Views are looked up once per inflated row and reused through the tag.
            convertView = inflater.inflate(R.layout.dyn_search3012_newsitem, null);
            holder = new NewsItemHolder();

            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.dyn_searchnewsitem3012_ll_root);
            holder.leftLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_searchnewsitem3012_rl_left);
            holder.leftImage = (RemoteImageView) convertView.findViewById(R.id.dyn_searchnewsitem3012_img_left);
            holder.leftPlayIcon = (ImageView) convertView.findViewById(R.id.dyn_searchnewsitem3012_img_left_play);
            holder.titleView = (TextView) convertView.findViewById(R.id.dyn_searchnewsitem3012_tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.dyn_searchnewsitem3012_tv_content);

            convertView.setTag(holder);
        } else {
            holder = (NewsItemHolder) convertView.getTag();
        }

        Dyn3012ReturnNewsVo temp = newsList.get(position);
        if (temp != null) {
            holder.titleView.setText(temp.getTitle());
            holder.contentView.setText(temp.getContent());

            // A search picture that is not null or empty shows the left block; otherwise the whole
            // block is hidden.
            if (StringUtil.isNotNull(temp.getSearchPic())) {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.leftImage.setImageUrl(temp.getSearchPic());
                // The play icon is set on each bind with a picture, so a recycled row never keeps
                // it for a non-"2" item.
                holder.leftPlayIcon.setVisibility("2".equals(temp.getNewsType()) ? View.VISIBLE : View.GONE);
            } else {
                holder.leftLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
