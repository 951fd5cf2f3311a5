/*
 * Feeds a RecyclerView with a channel page's modules and articles, choosing one of three holder
 * layouts from each item's module type. getItemViewType passes the item's moduleType straight
 * through, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the
 * position to the holder's own bind, which reads items and the shared dynNews spacer style.
 * Gallery and container modules share MakeViewHolder and toggle its banner, title and image parts;
 * function modules build a row of buttons; articles pick a cover layout from newsType and
 * coverType. Clicks either start activities through context or go out through the optional
 * OnItemClickListener.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.DynamicClickUtil;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynNews5083Vo;
import cn.cyrenia.mcd.vo.free.selfViewBannerItemVo;
import cn.cyrenia.mcd.vo.news.NewsFunctionItemVo;
import cn.cyrenia.mcd.vo.news.NewsMakeItemVo;
import cn.cyrenia.mcd.widget.MZBannerView;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;
import cn.cyrenia.vertify.activity.news.NewsChannelNewListAct;
import cn.cyrenia.vertify.base.ImagePreview;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 资讯频道 列表adapter,包含多重布局 banner视图，浮层容器视图，文章类型视图
 */
public class NewsChannelMakeAdapter extends RecyclerView.Adapter<NewsChannelMakeAdapter.ItemViewHolder> {

    private Context context;

    /**
     * Only its page id is read, as the origin page when a function button moves to another page.
     */
    private FreePageVo pageVo;//模块所在页面信息

    /**
     * Supplies the top-spacer style (height, background type, picture, colour) used by both module
     * holder types.
     */
    private DynNews5083Vo dynNews;//资讯

    private LayoutInflater inflater;

    /**
     * Held by reference, not copied: count and binding read it live, so whoever changes the list
     * must notify the adapter.
     */
    private ArrayList<NewsMakeItemVo> items;

    private int itemWidth;

    /**
     * These values must match what getModuleType returns, because getItemViewType uses that value
     * unchanged.
     */
    public static final int VIEW_TYPE_GALLERY = 1;//banner相册视图
    public static final int VIEW_TYPE_CONTAINER = 2;//容器视图
    public static final int VIEW_TYPE_NEWS = 3;//文章视图

    public static final int VIEW_TYPE_FUNCTION = 4;//功能导航视图

    /**
     * Only article rows use it, and their bind attaches handlers only when a listener is set, so
     * setting it later reaches a row only once that row is bound again.
     */
    public interface OnItemClickListener {
        /**
         * 点击了文章内容
         * @param position 所在列表的下标
         */
        void onItemClick(int position);

        /**
         * 点击了赞
         * @param position 所在列表的下标
         */
        void onItemGood(int position);

        /**
         * 点击了分享
         * @param position 所在列表的下标
         */
        void onItemShare(int position);

    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public NewsChannelMakeAdapter(Context context, FreePageVo pageVo, DynNews5083Vo dynNews, ArrayList<NewsMakeItemVo> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pageVo = pageVo;
        this.dynNews = dynNews;
        this.items = items;
        // Pixel width of each of the three article thumbnails: screen width less 48dp, split three
        // ways; e.g. a 1080px screen with dip2px(48) = 144 gives (1080 - 144) / 3 = 312.
        this.itemWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(48)) / 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The module type doubles as view type, so an item's type code alone picks its layout in
        // onCreateViewHolder.
        return items.get(position).getModuleType();
    }

    @Override
    @NonNull
    public NewsChannelMakeAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Types 4 and 3 get their own layouts; gallery (1), container (2) and any other value fall
        // to default and share MakeViewHolder, whose bind tells them apart.
        switch (viewType) {
            case VIEW_TYPE_FUNCTION: {
                View itemView = inflater.inflate(R.layout.news_channel_make_item2, parent, false);
                viewHolder = new MakeFunctionViewHolder(itemView);
            }
            break;
            case VIEW_TYPE_NEWS: {
                View itemView = inflater.inflate(R.layout.news_channel_news_item, parent, false);
                viewHolder = new NewsViewHolder(itemView);
            }
            break;
            default: {
                View itemView = inflater.inflate(R.layout.news_channel_make_item, parent, false);
                viewHolder = new MakeViewHolder(itemView);
            }
            break;
        }
        // The cast holds because every branch builds a subclass of ItemViewHolder.
        return (ItemViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each holder reads items.get(position) itself, so no data is passed along here.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //布局和逻辑放在一个view中
    abstract class ItemViewHolder extends RecyclerView.ViewHolder{

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * 当前item和数据进行绑定，并且进行相应的事件监听
         * @param position item所在的位置
         */
        abstract void bind(int position);
    }

    //自家浮层等模块类型视图
    class MakeViewHolder extends ItemViewHolder{
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;
        @BindView(R.id.banner_view)
        MZBannerView bannerView;
        @BindView(R.id.rl_image)
        RelativeLayout rl_image;
        @BindView(R.id.iv_image)
        ImageView iv_image;

        @BindView(R.id.v_block)
        View v_block;

        public MakeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Done once per holder, since the indicator setting does not depend on the bound item.
            bannerView.setIndicatorVisible(false);
        }

        @Override
        void bind(int position) {
            NewsMakeItemVo curItem = items.get(position);
            // The spacer shows only above rows after the first, and only when the item asks for
            // it; position 0 with haveTopSpace 1 still hides it. The else branch matters because a
            // recycled holder may still show an earlier item's spacer.
            if(position != 0 && curItem.getHaveTopSpace() == 1){
                v_block.setVisibility(View.VISIBLE);
                // Height comes from a style string via str2int and is written into the existing
                // layout params as a pixel value.
                v_block.getLayoutParams().height = FunctionPublic.str2int(dynNews.getStyle_rowLineHeight());
                //设置间隔背景颜色
                FunctionPublic.setBackground(v_block, dynNews.getStyle_rowLineBgType(),
                        dynNews.getStyle_rowLineBgPic(), dynNews.getStyle_rowLineColor());
            }else{
                v_block.setVisibility(View.GONE);
            }
            // Only gallery and container types are handled; each branch sets the visibility of the
            // parts the other branch shows, because one holder serves both.
            switch (curItem.getModuleType()) {
                case VIEW_TYPE_GALLERY: {
                    ll_title.setVisibility(View.GONE);
                    rl_image.setVisibility(View.GONE);

                    bannerView.setVisibility(View.VISIBLE);

                    // Each gallery page gets a fresh BannerViewHolder, and getGalleryItem must
                    // hold selfViewBannerItemVo objects because onBind casts to that type.
                    bannerView.setPages(curItem.getGalleryItem(), new MZHolderCreator() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            return new BannerViewHolder();
                        }
                    });

                    bannerView.pause();
                    bannerView.start();
                }
                break;
                case VIEW_TYPE_CONTAINER: {
                    // The title text is set even when the strip is hidden.
                    ll_title.setVisibility(curItem.getHaveName() == 1 ? View.VISIBLE : View.GONE);
                    tv_title.setText(curItem.getModuleName());
                    bannerView.setVisibility(View.GONE);
                    // The image shows when the module has a top dynamic or showType is 1. showType
                    // 2 gives an inset card with 16dp side and bottom padding, 8dp corners and a
                    // size of screen width minus 32dp by 194dp. Any other value, including 1,
                    // gives a full-width 200dp image with square corners. For example,
                    // haveTopDynamic 1 with showType 2 yields the inset card, and showType 1
                    // yields full width.
                    if(curItem.getHaveTopDynamic() == 1 || curItem.getShowType() == 1){
                        rl_image.setVisibility(View.VISIBLE);
                        if(curItem.getShowType() == 2){
                            ImgUtil.clipViewCornerByDp(iv_image, PublicUtil.dip2px(8));
                            rl_image.setPadding(PublicUtil.dip2px(16), 0,
                                    PublicUtil.dip2px(16),
                                    PublicUtil.dip2px(16));
                            Picasso.with(context).load(curItem.getDynParam().getPicUrl())
                                    .placeholder(R.drawable.default_store_img)
                                    .resize(YYGYContants.screenWidth - PublicUtil.dip2px(32),
                                            PublicUtil.dip2px(194)).centerCrop().into(iv_image);

                        }else{
                            // Corners and padding are reset here because a recycled holder may
                            // still carry the inset-card settings.
                            ImgUtil.clipViewCornerByDp(iv_image, 0);
                            rl_image.setPadding(0, 0, 0, 0);
                            Picasso.with(context).load(curItem.getDynParam().getPicUrl())
                                    .placeholder(R.drawable.default_store_img)
                                    .resize(YYGYContants.screenWidth, PublicUtil.dip2px(200)).centerCrop().into(iv_image);
                        }

                        // The click hands the item's typeId and dynParam to DynamicClickUtil,
                        // which decides what opens.
                        iv_image.setOnClickListener(view -> onContainerClick(curItem, view));
                    }else{
                        rl_image.setVisibility(View.GONE);
                    }

                    ll_more.setVisibility(curItem.getHaveMore() == 1 ? View.VISIBLE : View.GONE);
                    // The listener is cleared when there is no "more" link, so a recycled title
                    // strip does not keep opening the list of a module bound earlier.
                    if(curItem.getHaveMore() == 1){
                        ll_title.setOnClickListener(view -> onMoreClick(curItem, view));
                    }else{
                        ll_title.setOnClickListener(null);
                    }
                }
                break;
            }
        }

        private void onContainerClick(NewsMakeItemVo curItem, View view) {
            DynamicClickUtil.setDynamicContainerClick(context, curItem.getTypeId(), curItem.getDynParam());
        }

        private void onMoreClick(NewsMakeItemVo curItem, View view) {
            // Opens the full list for this module, passing its name and both channel ids as extras
            // under these keys.
            Intent intent = new Intent(context, NewsChannelNewListAct.class);
            intent.putExtra("title", curItem.getModuleName());
            intent.putExtra("channelId", curItem.getChannelId());
            intent.putExtra("channelSubId", curItem.getChannelSubId());
            context.startActivity(intent);
        }
    }

    //功能导航模块类型视图
    class MakeFunctionViewHolder extends ItemViewHolder{
        @BindView(R.id.v_block)
        View v_block;

        @BindView(R.id.ll_function)
        LinearLayout ll_function;

        public MakeFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(int position) {
            NewsMakeItemVo curItem = items.get(position);
            // Same spacer rule as in MakeViewHolder, including the reset for recycled holders.
            if(position != 0 && curItem.getHaveTopSpace() == 1){
                v_block.setVisibility(View.VISIBLE);
                v_block.getLayoutParams().height = FunctionPublic.str2int(dynNews.getStyle_rowLineHeight());
                //设置间隔背景颜色
                FunctionPublic.setBackground(v_block, dynNews.getStyle_rowLineBgType(),
                        dynNews.getStyle_rowLineBgPic(), dynNews.getStyle_rowLineColor());
            }else{
                v_block.setVisibility(View.GONE);
            }

            // Side padding takes the screen width less 54dp per button, splits it into n + 1 gaps,
            // and halves it, with integer division dropping remainders. With four buttons, a
            // 1080px screen and dip2px(216) = 648: (1080 - 648) / 5 = 86, then 86 / 2 = 43px. With
            // zero buttons the divisor is 1, so it never divides by zero.
            int paddingWidth = (YYGYContants.screenWidth - PublicUtil.dip2px(curItem.getFunctionNavItems().size() * 54))
                    / (curItem.getFunctionNavItems().size() + 1) / 2;
            ll_function.setPadding(paddingWidth, 0, paddingWidth, 0);
            // Cleared first because the holder may be recycled; without this, buttons from the
            // previous bind would pile up.
            ll_function.removeAllViews();
            for (final NewsFunctionItemVo vo : curItem.getFunctionNavItems()){
                // Inflated without a parent, so the item layout's own root params are dropped; the
                // next line gives width 0 and weight 1 so every button takes an equal share of the
                // row.
                LinearLayout functionLayout = (LinearLayout) inflater.inflate(R.layout.news_channel_make_function_item, null);
                functionLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                TextView tv_title = (TextView) functionLayout.findViewById(R.id.tv_title);
                ImageView iv_pic = (ImageView) functionLayout.findViewById(R.id.iv_pic);
                tv_title.setText(vo.getTitle());
                // The icon is rounded with a 28dp radius before its picture is set as its
                // background.
                ImgUtil.clipViewCornerByDp(iv_pic, PublicUtil.dip2px(28));
                FunctionPublic.setBackground(vo.getIcon_pic(), iv_pic);
                ll_function.addView(functionLayout);
                functionLayout.setOnClickListener(v -> onFunctionClick(vo, v));
            }
        }

        private void onFunctionClick(NewsFunctionItemVo vo, View v) {
            // Event type "1" opens ImagePreview with the item's big picture name. Types "2" and
            // "3" both go to another page with the current page id as origin. Any other value does
            // nothing.
            switch (vo.getStyle_eventType()) {
                case "1"://查看大图
                    Intent intent = new Intent(context, ImagePreview.class);
                    intent.putExtra("picname", vo.getStyle_bigPic());
                    context.startActivity(intent);
                    break;
                case "2":
                case "3":
                    // Needs HQCHApplication.mainActivity and its pageGroup to be set at click
                    // time.
                    HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(),
                            vo.getnPageId(), true, vo.getnPageType(),vo.getnPageModuleType());
                    break;
            }
        }
    }

    //banner视图，封装banner中的图片
    class BannerViewHolder implements MZViewHolder {

        private RemoteImageView bannerImage;//图片

        private LinearLayout rootLayout;//布局

        private ImageView tag1Image;//标签1

        private ImageView tag2Image;//标签2

        private TextView contentView;//内容

        private TextView titleView;//标题

        //返回page view 就行了，也就是inflate 进来的布局
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = (RemoteImageView) view.findViewById(R.id.banner_image);
            tag1Image = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag1);
            tag2Image = (ImageView) view.findViewById(R.id.dyn_pay_banner_tag2);
            titleView = (TextView) view.findViewById(R.id.dyn_pay_banner_title);
            contentView = (TextView) view.findViewById(R.id.dyn_pay_banner_content);
            rootLayout = (LinearLayout) view.findViewById(R.id.dyn_pay_banner_root);
            // The tag, title and content overlay under rootLayout is hidden, so each page shows
            // only its image.
            rootLayout.setVisibility(View.GONE);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Object o) {
            // The cast assumes every banner page object is a selfViewBannerItemVo; anything else
            // throws ClassCastException.
            bindItem(context, position, (selfViewBannerItemVo)o);
        }

        public void bindItem(Context context, int position, selfViewBannerItemVo vo){
            bannerImage.setImageUrl(vo.getPicUrl());
            // Each bind replaces the listener, so a click always follows the page now shown.
            bannerImage.setOnClickListener(v -> onBannerClick(vo, v));
        }

        private void onBannerClick(selfViewBannerItemVo vo, View v) {
            // Uses the adapter's context field, not the context passed to onBind.
            DynamicClickUtil.setDynamicBannerClick(context, vo);
        }
    }

    //文章视图
    class NewsViewHolder extends ItemViewHolder{
        @BindView(R.id.rl_cover)
        RelativeLayout rl_cover;
        @BindView(R.id.tv_videoTime)
        TextView tv_videoTime;

        @BindView(R.id.tv_title)
        TextView tv_title;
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

        @BindView(R.id.ll_multi_image)
        LinearLayout ll_multiImage;
        @BindView(R.id.iv_multi_image_1)
        RemoteImageView iv_multiImage1;
        @BindView(R.id.iv_multi_image_2)
        RemoteImageView iv_multiImage2;
        @BindView(R.id.iv_multi_image_3)
        RemoteImageView iv_multiImage3;

        @BindView(R.id.iv_cover)
        RemoteImageView iv_cover;

        @BindView(R.id.ll_player)
        LinearLayout ll_player;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Thumbnail widths and corner rounding do not depend on the article, so they are set
            // once here and never repeated in bind.
            ImgUtil.clipViewCornerByDp(ll_player, PublicUtil.dip2px(4));
            iv_multiImage1.getLayoutParams().width = itemWidth;
            iv_multiImage2.getLayoutParams().width = itemWidth;
            iv_multiImage3.getLayoutParams().width = itemWidth;
            ImgUtil.clipViewCornerByDp(iv_multiImage1, PublicUtil.dip2px(8));
            ImgUtil.clipViewCornerByDp(iv_multiImage2, PublicUtil.dip2px(8));
            ImgUtil.clipViewCornerByDp(iv_multiImage3, PublicUtil.dip2px(8));
            ImgUtil.clipViewCornerByDp(iv_singleImage, PublicUtil.dip2px(8));
        }

        @Override
        void bind(int position) {
            NewsMakeItemVo curItem = items.get(position);

            tv_title.setText(curItem.getTitle());
            tv_releaseName.setText(curItem.getReleaseName());
            // The release name is hidden whenever StringUtil.isNotNull rejects it.
            tv_releaseName.setVisibility(StringUtil.isNotNull(curItem.getReleaseName()) ? View.VISIBLE : View.GONE);
            tv_time.setText(curItem.getCreateTime());
            // The red icon shows only when isGood is 1; any other value shows black.
            iv_good.setBackgroundResource(curItem.getIsGood() == 1 ? R.drawable.icon_good4_red : R.drawable.icon_good4_black);
            tv_good.setText(StringUtil.formatNumberByTieba(curItem.getGoodCount(), " "));

            // newsType "2" overrides coverType: the row shows the large cover with duration and
            // the button row, and needs at least one image URL.
            if("2".equals(curItem.getNewsType())){//视频类型
                ll_button.setVisibility(View.VISIBLE);
                ll_multiImage.setVisibility(View.GONE);
                iv_singleImage.setVisibility(View.GONE);
                rl_cover.setVisibility(View.VISIBLE);
                tv_videoTime.setText(curItem.getDuration());//设置视频时长

                Picasso.with(context).load(curItem.getImgUrls().get(0)).placeholder(R.drawable.default_store_img)
                        .resize(YYGYContants.screenWidth, PublicUtil.dip2px(212)).centerCrop().into(iv_cover);

            }else{
                //根据封面类型决定展示方式
                switch (curItem.getCoverType()) {
                    // Cover type "1" shows one 108x82dp thumbnail and hides the button row; it
                    // needs one URL.
                    case "1":
                        ll_button.setVisibility(View.GONE);
                        rl_cover.setVisibility(View.GONE);
                        ll_multiImage.setVisibility(View.GONE);
                        iv_singleImage.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(curItem.getImgUrls().get(0)).placeholder(R.drawable.default_store_img)
                                .resize(PublicUtil.dip2px(108), PublicUtil.dip2px(82)).centerCrop().into(iv_singleImage);
                        break;
                    // Any cover type other than "1" or "3" shows text only, with the button row.
                    // Placing default before case "3" does not change matching, because Java takes
                    // default only when no case matches.
                    default:
                        ll_button.setVisibility(View.VISIBLE);
                        rl_cover.setVisibility(View.GONE);
                        ll_multiImage.setVisibility(View.GONE);
                        iv_singleImage.setVisibility(View.GONE);
                        break;
                    // Cover type "3" needs at least three URLs, one for each thumbnail, each sized
                    // itemWidth by 82dp.
                    case "3":
                        ll_button.setVisibility(View.VISIBLE);
                        rl_cover.setVisibility(View.GONE);
                        iv_singleImage.setVisibility(View.GONE);
                        ll_multiImage.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(curItem.getImgUrls().get(0)).placeholder(R.drawable.default_store_img)
                                .resize(itemWidth, PublicUtil.dip2px(82)).centerCrop().into(iv_multiImage1);
                        Picasso.with(context).load(curItem.getImgUrls().get(1)).placeholder(R.drawable.default_store_img)
                                .resize(itemWidth, PublicUtil.dip2px(82)).centerCrop().into(iv_multiImage2);
                        Picasso.with(context).load(curItem.getImgUrls().get(2)).placeholder(R.drawable.default_store_img)
                                .resize(itemWidth, PublicUtil.dip2px(82)).centerCrop().into(iv_multiImage3);
                        break;
                }
            }

            // Handlers are attached only when a listener exists, and each one keeps the position
            // from this bind; the like icon and the like count both report onItemGood.
            if(itemClickListener != null){
                itemView.setOnClickListener(v -> onContentClick(position, v));
                iv_good.setOnClickListener(v -> onGoodIconClick(position, v));
                tv_good.setOnClickListener(v -> onGoodTextClick(position, v));
                iv_share.setOnClickListener(v -> onShareClick(position, v));
            }
        }

        private void onContentClick(int position, View v) {
            itemClickListener.onItemClick(position);
        }

        private void onGoodIconClick(int position, View v) {
            itemClickListener.onItemGood(position);
        }

        private void onGoodTextClick(int position, View v) {
            itemClickListener.onItemGood(position);
        }

        private void onShareClick(int position, View v) {
            itemClickListener.onItemShare(position);
        }
    }
}
