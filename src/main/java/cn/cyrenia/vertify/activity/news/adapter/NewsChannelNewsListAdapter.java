/*
 * Turns a list of NewsItemVo into rows for an AdapterView, choosing each row's cover from the
 * item's news type and cover type. getView inflates a row only when none is recycled. It binds a
 * ViewHolder with ButterKnife, sizes and rounds the image views once, and keeps the holder in the
 * row's tag. Every call then refills text and the like icon, and it shows exactly one of four
 * cover modes: video, single image, three images or none. Taps on the row, like icon, like count
 * and share icon are passed by position to one OnItemClickListener.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.news.NewsItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 资讯列表
 */

public class NewsChannelNewsListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list itself is kept, so changes the caller makes to it appear after the adapter
     * is told its data changed.
     */
    private ArrayList<NewsItemVo> items;

    //多图的宽度
    private int columnWidth;

    public NewsChannelNewsListAdapter(Context context, ArrayList<NewsItemVo> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // Width of each of the three thumbnails: screen width less 48dp of spacing, split three
        // ways with integer division. If screenWidth is 1080 and dip2px(48) gives 144, each column
        // is (1080 - 144) / 3 = 312px. The value is read once, so a later change to screenWidth
        // does not reach an existing adapter.
        columnWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(48)) / 3;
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
        // The position doubles as the id, so ids do not follow an item when the list is reordered.
        return position;
    }

    /**
     * Field names and ids here must match NewsChannelNewsListAdapter$ViewHolder_ViewBinding, which
     * assigns them.
     */
    class ViewHolder {
        @BindView(R.id.rl_cover)
        RelativeLayout rl_cover;
        @BindView(R.id.iv_cover)
        RemoteImageView iv_cover;
        @BindView(R.id.ll_player)
        LinearLayout ll_player;
        @BindView(R.id.tv_videoTime)
        TextView tv_videoTime;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_multi_image)
        LinearLayout ll_multiImage;
        @BindView(R.id.iv_multi_image_1)
        RemoteImageView iv_multiImage1;
        @BindView(R.id.iv_multi_image_2)
        RemoteImageView iv_multiImage2;
        @BindView(R.id.iv_multi_image_3)
        RemoteImageView iv_multiImage3;
        @BindView(R.id.tv_release_name)
        TextView tv_releaseName;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_button)
        LinearLayout ll_button;
        @BindView(R.id.iv_good)
        ImageView iv_good;
        @BindView(R.id.tv_good)
        TextView tv_good;
        @BindView(R.id.iv_share)
        ImageView iv_share;
        @BindView(R.id.iv_single_image)
        RemoteImageView iv_singleImage;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's layout_* attributes from XML are not applied.
            convertView = inflater.inflate(R.layout.news_channel_news_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);

            // Corner rounding and thumbnail widths do not depend on the item, so they run only for
            // a new row and carry over when it is recycled.
            ImgUtil.clipViewCornerByDp(holder.ll_player, PublicUtil.dip2px(4));

            // The width is written into the existing layout params before the row is first laid
            // out, so each thumbnail takes the columnWidth computed above.
            holder.iv_multiImage1.getLayoutParams().width = columnWidth;
            holder.iv_multiImage2.getLayoutParams().width = columnWidth;
            holder.iv_multiImage3.getLayoutParams().width = columnWidth;

            ImgUtil.clipViewCornerByDp(holder.iv_multiImage1, PublicUtil.dip2px(8));
            ImgUtil.clipViewCornerByDp(holder.iv_multiImage2, PublicUtil.dip2px(8));
            ImgUtil.clipViewCornerByDp(holder.iv_multiImage3, PublicUtil.dip2px(8));
            ImgUtil.clipViewCornerByDp(holder.iv_singleImage, PublicUtil.dip2px(8));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NewsItemVo item = items.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_releaseName.setText(item.getReleaseName());
        // Hidden rather than left blank when StringUtil.isNotNull rejects the release name, which
        // also clears a name left by a recycled row.
        holder.tv_releaseName.setVisibility(StringUtil.isNotNull(item.getReleaseName()) ? View.VISIBLE : View.GONE);
        holder.tv_time.setText(item.getCreateTime());
        // Only isGood == 1 shows the red icon; any other value shows the black one.
        holder.iv_good.setBackgroundResource(item.getIsGood() == 1 ? R.drawable.icon_good4_red : R.drawable.icon_good4_black);
        holder.tv_good.setText(StringUtil.formatNumberByTieba(item.getGoodCount(), " "));

        // Each branch sets all four cover containers, because a recycled row still shows whatever
        // the previous item left visible. Comparing from the literal side means a null news type
        // falls through to the cover-type switch instead of throwing here.
        if ("2".equals(item.getNewsType())) { //视频
            holder.ll_button.setVisibility(View.VISIBLE);
            holder.ll_multiImage.setVisibility(View.GONE);
            holder.iv_singleImage.setVisibility(View.GONE);

            holder.rl_cover.setVisibility(View.VISIBLE);

            holder.tv_videoTime.setText(item.getDuration());
            // The video cover needs at least one URL in imgUrls; get(0) throws
            // IndexOutOfBoundsException on an empty list.
            Picasso.with(context)
                    .load(item.getImgUrls().get(0))
                    .placeholder(R.drawable.default_store_img)
                    .resize(YYGYContants.screenWidth, PublicUtil.dip2px(212))
                    .centerCrop()
                    .into(holder.iv_cover);

        } else {
            // A switch on a null String throws NullPointerException, so coverType must be set for
            // every non-video item.
            switch (item.getCoverType()) {
                case "1": //单图

                    holder.ll_button.setVisibility(View.GONE);
                    holder.rl_cover.setVisibility(View.GONE);
                    holder.ll_multiImage.setVisibility(View.GONE);
                    holder.iv_singleImage.setVisibility(View.VISIBLE);

                    Picasso.with(context)
                            .load(item.getImgUrls().get(0))
                            .placeholder(R.drawable.default_store_img)
                            .resize(PublicUtil.dip2px(108), PublicUtil.dip2px(82))
                            .centerCrop()
                            .into(holder.iv_singleImage);
                    break;

                // This case reads indexes 0, 1 and 2, so it needs at least three image URLs.
                case "3": //多图
                    holder.ll_button.setVisibility(View.VISIBLE);
                    holder.rl_cover.setVisibility(View.GONE);
                    holder.iv_singleImage.setVisibility(View.GONE);
                    holder.ll_multiImage.setVisibility(View.VISIBLE);

                    Picasso.with(context)
                            .load(item.getImgUrls().get(0))
                            .placeholder(R.drawable.default_store_img)
                            .resize(columnWidth, PublicUtil.dip2px(82))
                            .centerCrop()
                            .into(holder.iv_multiImage1);

                    Picasso.with(context)
                            .load(item.getImgUrls().get(1))
                            .placeholder(R.drawable.default_store_img)
                            .resize(columnWidth, PublicUtil.dip2px(82))
                            .centerCrop()
                            .into(holder.iv_multiImage2);

                    Picasso.with(context)
                            .load(item.getImgUrls().get(2))
                            .placeholder(R.drawable.default_store_img)
                            .resize(columnWidth, PublicUtil.dip2px(82))
                            .centerCrop()
                            .into(holder.iv_multiImage3);
                    break;

                // Any other cover type gets no image at all, but the button row stays visible.
                default:
                    holder.ll_button.setVisibility(View.VISIBLE);
                    holder.rl_cover.setVisibility(View.GONE);
                    holder.ll_multiImage.setVisibility(View.GONE);
                    holder.iv_singleImage.setVisibility(View.GONE);
                    break;
            }
        }

        // Listeners are attached on every bind so that a recycled row reports its current
        // position, captured by each lambda. They are attached only while a listener is set, so
        // rows drawn before setOnItemClickListener stay silent until they are bound again.
        if (listener != null) {
            convertView.setOnClickListener(view -> dispatchClick(position, view));
            holder.iv_good.setOnClickListener(view -> dispatchGood(position, view));
            holder.tv_good.setOnClickListener(view -> dispatchTextGood(position, view));
            holder.iv_share.setOnClickListener(view -> dispatchShare(position, view));
        }

        return convertView;
    }

    private void dispatchClick(int position, View v) {
        listener.onItemClick(position);
    }

    private void dispatchGood(int position, View v) {
        listener.onItemGood(position);
    }

    /**
     * A tap on the like count reports the same onItemGood as a tap on the icon.
     */
    private void dispatchTextGood(int position, View v) {
        listener.onItemGood(position);
    }

    private void dispatchShare(int position, View v) {
        listener.onItemShare(position);
    }


    /**
     * item点击
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemGood(int position);

        void onItemShare(int position);
    }

    /**
     * Read from the dispatch methods at tap time, so replacing it affects rows already bound with
     * listeners.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.listener = mOnItemClickListener;
    }
}
