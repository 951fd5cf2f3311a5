/*
 * Renders a mixed list of second-level category entries in a RecyclerView, where each entry's
 * getDateType picks one of five layouts: product card (1), banner gallery (2), recommend menu (3),
 * third-category grid (4) and shop card (5). Types 2 to 5 are made full-span, so the RecyclerView
 * must use a StaggeredGridLayoutManager, and product cards share the columns. Taps on product and
 * shop rows go to OnItemClickListener, the recommend-menu choice is kept in recommendMenuSelectPos
 * and forwarded only when it changes, and cart taps go to AddCarListener. The shop title and its
 * product thumbnails start NewShopAct or BuyProductDetailNew directly.
 */
package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.free.DynShopVo;
import cn.cyrenia.mcd.vo.threeLevelType.SecondCategoryVo;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.recycle.MyGridRecycle;
import cn.cyrenia.mcd.widget.recycle.MyRecommendMenu;
import cn.cyrenia.mcd.widget.recycle.MyViewPageGallery;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.NewShopAct;

import java.util.ArrayList;
import java.util.List;

public class TwoLevelRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<SecondCategoryVo> categoryList = new ArrayList<SecondCategoryVo>();
    private OnItemClickListener onItemClickListener;
    private MyRecommendMenu.OnMenuItemClickListener menuItemClickListener;
    /**
     * Index of the highlighted recommend-menu entry, handed to the menu on every bind; it changes
     * on a menu tap that differs from it or through setRecommendMenuSelectPos.
     */
    private int recommendMenuSelectPos = 0;
    /**
     * Width of one of two product columns with three 10dp gaps, computed once when the adapter is
     * built, so YYGYContants.screenWidth must already be set; e.g. width 1080 with dip2px(10) = 30
     * gives (1080 - 90) / 2 = 495.
     */
    private int productImageSize = (YYGYContants.screenWidth - PublicUtil.dip2px(10) * 3) / 2;
    //右下角加号
    public GradientDrawable bgDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12), 12);
    /**
     * When null, cart-icon taps do nothing; it can be set directly or through setAddCarListener.
     */
    public AddCarListener addCarListener;//加入购物车监听
    /**
     * Not read here except to pass unchanged to the third-category grid's initData.
     */
    private String cateType;

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes show after a
     * notify call; the list must not be null because getItemCount calls size on it.
     */
    public TwoLevelRecycleAdapter(Context context, List<SecondCategoryVo> categoryList, Activity activity, String cateType) {
        this.categoryList = categoryList;
        this.activity = activity;
        this.context = context;
        this.cateType = cateType;
    }

    public void setAddCarListener(AddCarListener addCarListener){
        this.addCarListener = addCarListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.level_product_item, parent, false);
                ProductViewHolder productHolder = new ProductViewHolder(view);
                holder = productHolder;
                productHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // The position is read when the tap happens, not when the row was
                            // bound, so it follows later moves in the list.
                            onItemClickListener.onClick(productHolder.itemView, productHolder.getPosition());
                        }
                    }
                });
                break;
            case 2:
                view = inflater.inflate(R.layout.level_type_two_fragment_gallery, parent, false);
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
                holder = new GalleryViewHolder(view);
                ((GalleryViewHolder) holder).gallery.getLayoutParams().height = (int) (160 * YYGYContants.scaleUnite);
                break;
            case 3:
                view = inflater.inflate(R.layout.level_type_two_recommend, parent, false);
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
                new RecommendViewHolder(view);
                holder = new RecommendViewHolder(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.level_type_two_horizon_type, parent, false);
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
                holder = new HorizonViewHolder(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.level_shop_item, parent, false);
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
                ShopViewHolder shopHolder = new ShopViewHolder(view);
                holder = shopHolder;
                shopHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(shopHolder.itemView, shopHolder.getPosition());
                        }
                    }
                });
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The list entry's getDateType decides both the layout inflated and the holder cast in
        // onBindViewHolder.
        return categoryList.get(position).getDateType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's own type is the one it was created for, so each cast below matches the
        // holder class.
        int type = holder.getItemViewType();
        switch (type) {
            case 1:
                ProductViewHolder productHolder = (ProductViewHolder) holder;
                // Makes the picture height equal the computed column width for every product card.
                productHolder.icon.getLayoutParams().height = productImageSize;
                bindProduct(productHolder, categoryList.get(position).getProductDetail());
                break;
            case 2:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
                int delayTime = 0;
                if (StringUtil.isNotNull(categoryList.get(position).getGallerySpeed())) {
                    // The float is truncated to whole seconds before multiplying, e.g. "3" gives
                    // 3000 and "2.5" gives 2000; an empty or null speed leaves 0.
                    delayTime = (int) Float.parseFloat(categoryList.get(position).getGallerySpeed()) * 1000;
                }

                galleryViewHolder.gallery.initData(activity, categoryList.get(position).getGalleryList(), delayTime);
                break;
            case 3:
                final RecommendViewHolder recommendHolder = (RecommendViewHolder) holder;
                recommendHolder.recommendMenu.setSelectColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
                recommendHolder.recommendMenu.initData(categoryList.get(position).getShowTypeList(), recommendMenuSelectPos);
                // A new listener replaces the old one on each bind; its position parameter is the
                // menu index, not the adapter position.
                recommendHolder.recommendMenu.setOnMenuItemClickListener(new MyRecommendMenu.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(int position, ShowTypeVo showTypeVo) {
                        if (menuItemClickListener != null) {
                            // Tapping the entry already selected does nothing, and when no outside
                            // listener is set the selection is not recorded either.
                            if (recommendMenuSelectPos != position) {
                                recommendMenuSelectPos = position;
                                menuItemClickListener.onItemClick(position, showTypeVo);
                            }
                        }
                    }
                });
                break;
            case 4:
                HorizonViewHolder horizonViewHolder = (HorizonViewHolder) holder;
                // A null list or one with at most five entries gets 110dp, otherwise 220dp; e.g.
                // six entries gives 220dp.
                if (categoryList.get(position).getThirdCategoryList() != null && categoryList.get(position).getThirdCategoryList().size() <= 5) {
                    horizonViewHolder.gridRecycle.getLayoutParams().height = PublicUtil.dip2px(110);
                } else {
                    horizonViewHolder.gridRecycle.getLayoutParams().height = PublicUtil.dip2px(220);
                }
                horizonViewHolder.gridRecycle.initData(activity, categoryList.get(position).getThirdCategoryList(), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), cateType);
                break;
            case 5:
                ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
                bindShop(shopViewHolder, categoryList.get(position).getShopInfo());
                break;
        }
    }

    /**
     * Receives taps on whole product (type 1) and shop (type 5) rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called only when the user picks a menu entry different from the one already selected.
     */
    public void setOnMenuItemClickListener(MyRecommendMenu.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    /**
     * Gets the tapped row view and its adapter position at tap time.
     */
    public interface OnItemClickListener {
        public void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Holds the views of one product card; the cart icon's picture and theme-colored background
     * are set once when the holder is created.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        RemoteImageView icon;
        TextView title;
        TextView goodRate;
        TextView soldCount;
        TextView groupBuyNum;
        TextView couponNum;
        TextView groupBuyTitle;
        TextView moneyFlag;
        TextView price;
        TextView oriPrice;
        TextView virtualMsg, useTime;
        TextView tag;
        RelativeLayout soldOutLayout;
        LinearLayout plusLayout;
        TextView plusPrice;
        RemoteImageView plusImage;
        RemoteImageView shopCarImage;

        public ProductViewHolder(View view) {
            super(view);
            icon = (RemoteImageView) view.findViewById(R.id.level_product_item_icon);
            title = (TextView) view.findViewById(R.id.level_product_item_title);
            goodRate = (TextView) view.findViewById(R.id.level_product_item_tv_goodpercent);
            soldCount = (TextView) view.findViewById(R.id.level_product_item_tv_soldcount);
            groupBuyNum = (TextView) view.findViewById(R.id.level_product_item_tv_groupbuynum);
            couponNum = (TextView) view.findViewById(R.id.level_product_item_tv_couponnum);
            groupBuyTitle = (TextView) view.findViewById(R.id.level_product_item_tv_groupbytitile);
            moneyFlag = (TextView) view.findViewById(R.id.level_product_item_tv_moneyflag);
            price = (TextView) view.findViewById(R.id.level_product_item_tv_price);
            oriPrice = (TextView) view.findViewById(R.id.level_product_item_tv_oriPrice);
            virtualMsg = (TextView) view.findViewById(R.id.level_product_item_tv_virtualMsg);
            useTime = (TextView) view.findViewById(R.id.level_product_item_tv_useTime);
            tag = (TextView) view.findViewById(R.id.level_product_item_tag);
            soldOutLayout = (RelativeLayout) view.findViewById(R.id.product_rel_soldOut);
            plusLayout = (LinearLayout) view.findViewById(R.id.plus_ll);
            plusPrice = (TextView) view.findViewById(R.id.plus_price);
            plusImage = (RemoteImageView) view.findViewById(R.id.plus_img);
            shopCarImage = (RemoteImageView) view.findViewById(R.id.img_shopCar);

            // The cart icon is drawn from a local drawable, so only its background changes later,
            // between this themed shape and the sold-out one.
            shopCarImage.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            shopCarImage.setBackground(bgDrawable);
        }
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        MyViewPageGallery gallery;

        public GalleryViewHolder(View view) {
            super(view);
            gallery = (MyViewPageGallery) view.findViewById(R.id.level_type_one_widget_right_grid_gallery);
        }
    }


    class HorizonViewHolder extends RecyclerView.ViewHolder {
        MyGridRecycle gridRecycle;

        public HorizonViewHolder(View view) {
            super(view);
            gridRecycle = (MyGridRecycle) view.findViewById(R.id.level_type_horizon_recycle);
        }
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        MyRecommendMenu recommendMenu;

        public RecommendViewHolder(View view) {
            super(view);
            recommendMenu = (MyRecommendMenu) view.findViewById(R.id.level_type_two_recommend_widget);
        }
    }

    /**
     * Holds a shop header plus three fixed product slots; bindShop fills at most these three.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder {
        RemoteImageView icon;
        TextView title;
        TextView distance;
        TextView viewCount;
        TextView goShopButton;
        RelativeLayout shopTitleLayout;
        RelativeLayout productLayout1;
        RelativeLayout productLayout2;
        RelativeLayout productLayout3;
        RemoteImageView productImage1;
        RemoteImageView productImage2;
        RemoteImageView productImage3;
        TextView productPrice1;
        TextView productPrice2;
        TextView productPrice3;


        public ShopViewHolder(View view) {
            super(view);
            icon = (RemoteImageView) view.findViewById(R.id.level_shop_item_icon);
            title = (TextView) view.findViewById(R.id.level_shop_item_shoptitle);
            distance = (TextView) view.findViewById(R.id.level_shop_item_shopdistance);
            viewCount = (TextView) view.findViewById(R.id.level_shop_item_tv_view_count);
            goShopButton = (TextView) view.findViewById(R.id.level_shop_item_btn_goshop);
            shopTitleLayout = (RelativeLayout) view.findViewById(R.id.level_shop_item_rel_shoptitle);
            productLayout1 = (RelativeLayout) view.findViewById(R.id.level_shop_item_product_rel1);
            productLayout2 = (RelativeLayout) view.findViewById(R.id.level_shop_item_product_rel2);
            productLayout3 = (RelativeLayout) view.findViewById(R.id.level_shop_item_product_rel3);
            productImage1 = (RemoteImageView) view.findViewById(R.id.level_shop_item_product_img1);
            productImage2 = (RemoteImageView) view.findViewById(R.id.level_shop_item_product_img2);
            productImage3 = (RemoteImageView) view.findViewById(R.id.level_shop_item_product_img3);
            productPrice1 = (TextView) view.findViewById(R.id.level_shop_item_product_price1);
            productPrice2 = (TextView) view.findViewById(R.id.level_shop_item_product_price2);
            productPrice3 = (TextView) view.findViewById(R.id.level_shop_item_product_price3);
        }

    }

    /**
     * Holders are reused, so each view's visibility and text is set again here; later steps
     * override earlier ones, e.g. the group-buy branch rewrites price and struck price after the
     * virtual and original-price branches.
     */
    private void bindProduct(final ProductViewHolder productHolder, final DynProductReturnVo product) {
        // A stock of exactly "0" shows the sold-out overlay and greys the cart background; any
        // other value restores bgDrawable left over from a reused sold-out row.
        if ("0".equals(product.getProductSum())) {
            productHolder.soldOutLayout.setVisibility(View.VISIBLE);
            productHolder.shopCarImage.setBackgroundResource(R.drawable.circle_corner_soldout4car);
        } else {
            productHolder.soldOutLayout.setVisibility(View.GONE);
            productHolder.shopCarImage.setBackground(bgDrawable);
        }
        productHolder.icon.setImageUrlCorner(product.getPicUrl(), PublicUtil.dip2px(5));
        productHolder.icon.setDefaultImage(R.drawable.def_images_100);
        productHolder.title.setText(product.getTitle());
        // Setting the paint flags replaces the paint's existing flags with the strike-through flag
        // alone.
        productHolder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        productHolder.price.setText(product.getPrice());
        // Hides every optional badge first so that nothing from a previously bound product
        // remains; the checks below turn on only what applies.
        productHolder.groupBuyTitle.setVisibility(View.GONE);
        productHolder.tag.setVisibility(View.GONE);
        productHolder.groupBuyNum.setVisibility(View.GONE);
        productHolder.couponNum.setVisibility(View.GONE);
        productHolder.virtualMsg.setVisibility(View.GONE);
        productHolder.useTime.setVisibility(View.GONE);
        productHolder.goodRate.setText(product.getGoodRate() + "%");
        productHolder.soldCount.setText("已售:" + product.getSoldCount());
        productHolder.moneyFlag.setText(YYGYContants.moneyFlag);
        // A virtual product's struck price is its retail price and is hidden when isRebate is "0";
        // it also shows the appointment time and the use time followed by " | ".
        if ("1".equals(product.getIsVirtual())) {  //虚拟商品显示
            productHolder.oriPrice.setText(YYGYContants.moneyFlag + product.getRetailPrice());
            productHolder.virtualMsg.setVisibility(View.VISIBLE);
            productHolder.virtualMsg.setText(product.getAppointmentTime());
            productHolder.useTime.setVisibility(View.VISIBLE);
            productHolder.useTime.setText(product.getUseTime() + " | ");
            if ("0".equals(product.getIsRebate())) {
                productHolder.oriPrice.setVisibility(View.GONE);
            } else {
                productHolder.oriPrice.setVisibility(View.VISIBLE);
            }
        } else if (StringUtil.isNotZero(product.getOriPrice())) {
            productHolder.oriPrice.setText(YYGYContants.moneyFlag + product.getOriPrice());
            productHolder.oriPrice.setVisibility(View.VISIBLE);
        } else {
            productHolder.oriPrice.setVisibility(View.GONE);
        }

        if (StringUtil.isNotNull(product.getActivityContent())) {
            productHolder.couponNum.setVisibility(View.VISIBLE);
            productHolder.couponNum.setText(product.getActivityContent());
        } else {
            productHolder.couponNum.setVisibility(View.GONE);
        }

        // A group buy shows its minimum price as the main price and strikes through the normal
        // price, or the retail price when it is also virtual, e.g. with group number 3 the badge
        // reads "3人团".
        if ("1".equals(product.getIsGroup())) { //团购时
            productHolder.groupBuyTitle.setVisibility(View.VISIBLE);
            productHolder.price.setText(product.getResultMinPrice());
            productHolder.oriPrice.setText(YYGYContants.moneyFlag + product.getPrice());//划线价
            productHolder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            productHolder.oriPrice.setVisibility(View.VISIBLE);
            if ("1".equals(product.getIsVirtual())) {//虚拟团购
                productHolder.oriPrice.setText(YYGYContants.moneyFlag + product.getRetailPrice());//划线价
            }

            productHolder.groupBuyNum.setVisibility(View.VISIBLE);
            productHolder.groupBuyNum.setText(product.getGroupNum() + "人团");
        } else {
            productHolder.price.setText(product.getPrice());
            productHolder.groupBuyNum.setVisibility(View.GONE);
        }
        // The member price row shows the plus price and its tag image only when isPlus is "1".
        if ("1".equals(product.getIsPlus())) {
            productHolder.plusLayout.setVisibility(View.VISIBLE);
            productHolder.plusPrice.setText(YYGYContants.moneyFlag + product.getPlusPrice());
            productHolder.plusImage.setImageUrl(product.getPriceTagUrl());
        } else {
            productHolder.plusLayout.setVisibility(View.GONE);
        }
        // Group and virtual products get no cart button; INVISIBLE keeps the space it takes in the
        // layout.
        if ("1".equals(product.getIsGroup()) || "1".equals(product.getIsVirtual())) {
            productHolder.shopCarImage.setClickable(false);
            productHolder.shopCarImage.setVisibility(View.INVISIBLE);

        } else {
            productHolder.shopCarImage.setVisibility(View.VISIBLE);
            productHolder.shopCarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(addCarListener!=null){
                        // The product id must be a decimal integer string; anything else makes
                        // parseInt throw NumberFormatException when the icon is tapped.
                        addCarListener.onAddCarBtnClick(Integer.parseInt(product.getId()));
                    }
                }
            });
        }
        // Rewrites the title set earlier, adding any type and self-support icons in front of it.
        setTypeLabel(product.getType(), productHolder.title, product.getTitle(), product.getNeedShowSelfSupportIcon());
    }


    /**
     * Types "1" to "4" each put their own icon first with the self-support icon second, and -1
     * means no second icon; e.g. type "2" with flag "1" gives the hot icon then the self icon. Any
     * other type shows only the self icon when the flag is "1", or plain text.
     */
    private void setTypeLabel(String type, TextView tv, String title, String needShowSelfSupportIcon) {
        tv.setVisibility(View.VISIBLE);
        SpannableString ss = null;
        int selfIcon;
        if ("1".equals(needShowSelfSupportIcon)) {
            selfIcon = R.drawable.icon_self;
        } else {
            selfIcon = -1;
        }
        if ("1".equals(type)) { //新品
            ss = PublicUtil.getSpanString4Icon(R.drawable.p_new, selfIcon, title, 24, 14);
            tv.setText(ss);
        } else if ("2".equals(type)) {// 热卖
            ss = PublicUtil.getSpanString4Icon(R.drawable.p_hot, selfIcon, title, 24, 14);
            tv.setText(ss);
        } else if ("3".equals(type)) {// 推荐
            ss = PublicUtil.getSpanString4Icon(R.drawable.p_rec, selfIcon, title, 24, 14);
            tv.setText(ss);
        } else if ("4".equals(type)) {
            ss = PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange, selfIcon, title, 24, 14);
            tv.setText(ss);
        } else {
            // Android resource ids are positive, so this is true only when the self-support flag
            // was "1".
            if (selfIcon > 0) {
                ss = PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1, title, 24, 14);
                tv.setText(ss);
            } else {
                tv.setText(title);
            }
        }
    }

    /**
     * Hides all three product slots first because the holder may be reused, then shows one slot
     * per product for the first three products; a shop with more than three shows only three, and
     * one with none shows only its header.
     */
    private void bindShop(ShopViewHolder shopHolder, final DynShopVo shop) {
        shopHolder.productLayout1.setVisibility(View.INVISIBLE);
        shopHolder.productLayout2.setVisibility(View.INVISIBLE);
        shopHolder.productLayout3.setVisibility(View.INVISIBLE);
        shopHolder.icon.setDefaultResourceIdRound(R.drawable.def_images_100_2);
        shopHolder.icon.setImageUrlRound(shop.getPicUrl(), PublicUtil.dip2px(18));
        shopHolder.title.setText(shop.getTitle());
        shopHolder.distance.setText("距离" + shop.getDistance());
        // A null view count hides its label; any other value is shown after the "浏览量：" prefix.
        if(StringUtil.isNull(shop.getViewCount())){
            shopHolder.viewCount.setVisibility(View.GONE);
        }else{
            shopHolder.viewCount.setVisibility(View.VISIBLE);
            shopHolder.viewCount.setText("浏览量：" + shop.getViewCount());
        }

        // The intent is built with the application's main activity but started through this
        // adapter's context, carrying the shop id under "groupId".
        shopHolder.shopTitleLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击店铺标题进入店铺
                Intent intent = new Intent(HQCHApplication.mainActivity, NewShopAct.class);
                intent.putExtra("groupId", shop.getShopId());
                context.startActivity(intent);
            }
        });

        if (shop.getProductList() != null && shop.getProductList().size() > 0) {
            // Indexes 3 and above match no branch, so extra products are skipped.
            for (int i = 0; i < shop.getProductList().size(); i++) {
                if (i == 0) {
                    shopHolder.productLayout1.setVisibility(View.VISIBLE);
                    shopHolder.productImage1.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
                    shopHolder.productPrice1.setText(YYGYContants.moneyFlag + shop.getProductList().get(i).getPrice());

                    shopHolder.productLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到商品详情
                            Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
                            // Reads the product from the shop captured at bind time, so the id
                            // matches the picture shown in this slot.
                            intent.putExtra("id", shop.getProductList().get(0).getId());
                            context.startActivity(intent);
                        }
                    });
                } else if (i == 1) {
                    shopHolder.productLayout2.setVisibility(View.VISIBLE);
                    shopHolder.productImage2.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
                    shopHolder.productPrice2.setText(YYGYContants.moneyFlag + shop.getProductList().get(i).getPrice());

                    shopHolder.productLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到商品详情
                            Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
                            intent.putExtra("id", shop.getProductList().get(1).getId());
                            context.startActivity(intent);
                        }
                    });
                } else if (i == 2) {
                    shopHolder.productLayout3.setVisibility(View.VISIBLE);
                    shopHolder.productImage3.setImageUrlCorner(shop.getProductList().get(i).getPicUrl(), PublicUtil.dip2px(6));
                    shopHolder.productPrice3.setText(YYGYContants.moneyFlag + shop.getProductList().get(i).getPrice());

                    shopHolder.productLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到商品详情
                            Intent intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
                            intent.putExtra("id", shop.getProductList().get(2).getId());
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }


    /**
     * Does not redraw anything; the new index takes effect the next time the recommend row is
     * bound.
     */
    public void setRecommendMenuSelectPos(int recommendMenuSelectPos) {
        this.recommendMenuSelectPos = recommendMenuSelectPos;
    }

}
