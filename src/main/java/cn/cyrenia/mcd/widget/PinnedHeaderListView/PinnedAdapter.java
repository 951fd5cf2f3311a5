/*
 * Adapts a list of takeaway products into list rows and pinned category headings. getView inflates
 * or reuses a row layout, caches its child views in a ViewHolder, then sets each field from the
 * product at that position. Later checks in getView override earlier ones, so the order of the
 * blocks decides what is visible. Taps on add, minus, spec, message, image and text go to a
 * ProductItemClickListener with the row position or the product and shop ids. Headings appear
 * where a row's category name differs from the previous row, so rows of one category must be
 * adjacent to share one heading; getPinnedHeaderState and configurePinnedHeader read the same
 * names.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.take_away.ProductItemClickListener;
import cn.cyrenia.vertify.base.ClientPersionInfo;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PinnedAdapter extends PinAdapter {
    private Context context;
    private ImageView headerImage;
    private RelativeLayout rootLayout;
    private ArrayList<TakeawayProductVo> products;
    /**
     * The value "1" blocks the add-click reveal of the minus button and count.
     */
    private String shopState;
    private ProductItemClickListener itemClickListener;
    /**
     * These are the values returned by getPinnedHeaderState.
     */
    public final static int PINNED_HEADER_GONE = 0;
    public final static int PINNED_HEADER_VISIBLE = 1;
    public final static int PINNED_HEADER_PUSHED_UP = 2;
    /**
     * When false, getView hides the category heading on every row.
     */
    private boolean showCategory = true;

    /**
     * A value of 1 selects the second plus-price layout in getView; the six-argument constructor
     * leaves it 0, which selects the first.
     */
    private int plusStyle;// plus会员样式
    /**
     * Read on each add tap for the user id.
     */
    private ClientPersionInfo clientInfo;

    public PinnedAdapter(Context context, ImageView headerImage, RelativeLayout rootLayout, ArrayList<TakeawayProductVo> products,
                         String shopState,boolean showCategory) {
        this.context = context;
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
        // The list reference is stored, not copied, so getView reads whatever the caller later
        // puts in that list.
        this.products = products;
        this.shopState = shopState;
        this.showCategory = showCategory;
        clientInfo = new ClientPersionInfo(context);
    }
    public PinnedAdapter(Context context, ImageView headerImage, RelativeLayout rootLayout, ArrayList<TakeawayProductVo> products,
                         String shopState,boolean showCategory,int plusStyle) {
        this.context = context;
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
        this.products = products;
        this.shopState = shopState;
        this.showCategory = showCategory;
        this.plusStyle = plusStyle;
        clientInfo = new ClientPersionInfo(context);
    }

    public void setProductItemClickListener(ProductItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, though getItem and getView index products directly.
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds or null check, so position must be within the list.
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reused rows keep whatever the last binding set, so each view whose state varies by
        // product is set in both branches below, or reset first.
        ViewHolder holder;
        if (convertView == null) {
            // Child views are looked up once per inflated row and cached in the tag.
            convertView = View.inflate(context, R.layout.takeaway_shop_fragment_right_list, null);
            holder = new ViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_rel_root);
            holder.msgRootLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_msg_root);
            holder.headText = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_head);
            holder.headImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_head);
            holder.titleText = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_title);
            holder.addImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_add);
            holder.reduceImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_reduce);
            holder.soldCountText = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_soldcount);
            holder.limitCountText = (TextView) convertView.findViewById(R.id.takeaway_product_item1_tv_limitCount);
            holder.likeText = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_like);
            holder.priceText = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_price);
            holder.originalPriceText = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_originalprice);
            holder.discountText = (TextView) convertView.findViewById(R.id.takeaway_product_item_tv_discount);
            holder.discountLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_product_item_ll_discount);
            holder.hotIcon1 = (ImageView) convertView.findViewById(R.id.takeaway_product_item_iv_hot);
            holder.hotIcon2 = (ImageView) convertView.findViewById(R.id.takeaway_product_item_iv_hot2);
            holder.hotIcon3 = (ImageView) convertView.findViewById(R.id.takeaway_product_item_iv_hot3);

            holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            holder.plusPriceText = (TextView) convertView.findViewById(R.id.plus_price);
            holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);


            holder.plusLayout2 = (LinearLayout) convertView.findViewById(R.id.plus_ll2);
            holder.plusPriceText2 = (TextView) convertView.findViewById(R.id.plus_price2);
            holder.plusImage2 = (RemoteImageView) convertView.findViewById(R.id.plus_img2);

            holder.msgLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_tv_msg);
            holder.msgText = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_msg);
            holder.msgImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_msg);
            holder.addLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_ll_add);
            holder.chooseRegularText = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_choseregular);
            holder.countText = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_count);
            holder.tagImage = (ImageView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_iv_tag);
            holder.chooseRegularLayout = (FrameLayout) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_fl_choseregular);
            holder.regularCountText = (TextView) convertView.findViewById(R.id.takeaway_productlist_fl_tv_regularcount);
            holder.contentText = (TextView) convertView.findViewById(R.id.takeaway_shop_fragment_rightlist_item_tv_content);
            // The minus button and the spec button get the app color only here; the add button's
            // color is set again per row further down. The spec button's background must be a
            // GradientDrawable for the cast.
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.addImage);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.reduceImage);
            ((GradientDrawable) holder.chooseRegularText.getBackground()).setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For example, a limit of 2 shows 限2份. An empty limit clears and hides the text so a
        // reused row doesn't keep the old one.
        if (StringUtil.isNotNull(products.get(position).getLimitCount())) {
            holder.limitCountText.setText("限" + products.get(position).getLimitCount() + "份");
            holder.limitCountText.setVisibility(View.VISIBLE);
        } else {
            holder.limitCountText.setText("");
            holder.limitCountText.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(products.get(position).getPrePicUrl()))
        {
            Picasso.with(context)
                    .load(products.get(position).getPrePicUrl())
                    .error(R.drawable.def_images_100)
                    .placeholder(R.drawable.def_images_100)
                    .fit()
                    .centerCrop()
                    .into(holder.headImage);
        }
        else
        {
            // Cancelling stops an earlier request for this reused ImageView from replacing the
            // placeholder when it finishes.
            Picasso.with(context).cancelRequest(holder.headImage);
            holder.headImage.setImageResource(R.drawable.def_images_100);
        }
        holder.titleText.setText("" + products.get(position).getProductName());
        // These are reset to hidden here; the cart-count block below shows them again when the
        // count is above zero.
        holder.reduceImage.setVisibility(View.GONE);
        holder.countText.setVisibility(View.GONE);

        // The row's minus button and count text are stored as tags on the add button so its click
        // handler can reach them through the clicked view.
        holder.addImage.setTag(R.id.tag_first, holder.reduceImage);
        holder.addImage.setTag(R.id.tag_second, holder.countText);

        // Listeners are set on every bind so a reused row reports its current position.
        // itemClickListener is called without a null check, so setProductItemClickListener must
        // run before any tap.
        holder.addImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemClickListener.onAddClick(position, (ImageView) v);
                // The cart count is read after onAddClick returns. The minus button and count are
                // shown only when the count is below the stock, the shop state isn't "1" and a
                // user id exists. With no user id they are hidden.
                if (products.get(position).getShopCartCount() < FunctionPublic.str2int(products.get(position).getStock())) {
                    if (!"1".equals(shopState)) {
                        if (clientInfo.getUserId() != null) {
                            ((ImageView) v.getTag(R.id.tag_first)).setVisibility(View.VISIBLE);
                            ((TextView) v.getTag(R.id.tag_second)).setVisibility(View.VISIBLE);
                        } else {
                            ((ImageView) v.getTag(R.id.tag_first)).setVisibility(View.GONE);
                            ((TextView) v.getTag(R.id.tag_second)).setVisibility(View.GONE);
                        }

                    }
                }
            }

        });

        holder.reduceImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Only the position is passed; this adapter changes no counts itself.
                itemClickListener.onDelClick(position);

            }
        });

        // Tapping the text area or the product image reports the same product and shop ids through
        // onItemClick.
        holder.msgRootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(products.get(position).getProductId(), products.get(position).getShopId());
            }
        });

        holder.headImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(products.get(position).getProductId(), products.get(position).getShopId());
            }
        });

        //商品说明
        if (StringUtil.isNotNull(products.get(position).getMainPara())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(products.get(position).getMainPara());

        } else {
            // INVISIBLE rather than GONE keeps the row height the same with or without a
            // description.
            holder.contentText.setVisibility(View.INVISIBLE);
        }

        //折扣 优惠信息
        if (StringUtil.isNotNull(products.get(position).getDiscount())) {
            holder.discountLayout.setVisibility(View.VISIBLE);
            // For example, a discount of 8 is shown as 8折.
            holder.discountText.setText(products.get(position).getDiscount() + "折");
        } else {
            holder.discountLayout.setVisibility(View.GONE);
        }

        //特殊处理discount = 10的状态  隐藏该区域
        if ("10".equals(products.get(position).getDiscount())) {
            holder.discountLayout.setVisibility(View.GONE);
        }

        holder.likeText.setText("赞" + products.get(position).getLikeCount());
        holder.priceText.setText(YYGYContants.moneyFlag + products.get(position).getPrice());
        // Only the exact string "0" hides the original price; any other value, including "0.0", is
        // shown with the money sign.
        if (!"0".equals(products.get(position).getOriginalPrice())) {
            holder.originalPriceText.setText(YYGYContants.moneyFlag + products.get(position).getOriginalPrice());
            holder.originalPriceText.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's flags with strike-through alone.
            holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.originalPriceText.setVisibility(View.GONE);
        }
        //已经添加到商品了并且数量不为0
        if (products.get(position).getShopCartCount() > 0) {
            // addLayout is shown in both branches; the spec and sale-time checks below decide
            // whether it stays visible.
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.countText.setText("" + products.get(position).getShopCartCount());
            holder.regularCountText.setText("" + products.get(position).getShopCartCount());
            holder.regularCountText.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.VISIBLE);
            holder.reduceImage.setVisibility(View.VISIBLE);
        } else {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.countText.setVisibility(View.GONE);
            holder.regularCountText.setVisibility(View.GONE);
            holder.reduceImage.setVisibility(View.GONE);
        }

        // When the cart already holds the whole stock, the add button turns gray on white and
        // loses its listener. The listener is set again earlier on the next bind, so the else
        // branch only restores the icon and color. For example, stock "3" with 3 in the cart
        // disables the button, but 0 in the cart never does, even with stock 0.
        if (products.get(position).getShopCartCount() == FunctionPublic.str2int(products.get(position).getStock()) && products.get(position).getShopCartCount() != 0 && StringUtil.isNotNull(products.get(position).getStock())) {
            holder.addImage.setImageResource(R.drawable.icon_takeaway_add_gray);
            FunctionPublic.setBackgroundColor("ffffff", holder.addImage);
            holder.addImage.setOnClickListener(null);
        } else {
            holder.addImage.setImageResource(R.drawable.icon_add_syscolor);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.addImage);
        }

        //设置tag
        if ("1".equals(products.get(position).getMarkType())) {
            // markType values 1 to 4 each pick a tag icon; any other value makes the tag
            // INVISIBLE, so its space is kept.
            holder.tagImage.setImageResource(R.drawable.icon_newproduct);
            holder.tagImage.setVisibility(View.VISIBLE);
        } else if ("2".equals(products.get(position).getMarkType())) {
            holder.tagImage.setImageResource(R.drawable.icon_important);
            holder.tagImage.setVisibility(View.VISIBLE);

        } else if ("3".equals(products.get(position).getMarkType())) {
            holder.tagImage.setImageResource(R.drawable.icon_bossrecommand);
            holder.tagImage.setVisibility(View.VISIBLE);
        } else if ("4".equals(products.get(position).getMarkType())) {
            holder.tagImage.setImageResource(R.drawable.icon_peoplelike);
            holder.tagImage.setVisibility(View.VISIBLE);

        } else {
            holder.tagImage.setVisibility(View.INVISIBLE);
        }

        holder.soldCountText.setText("月售" + products.get(position).getTotalMonthSale());

        // hotLevel 1, 2 or 3 shows that many hot icons, starting from the first; any other value
        // hides all three.
        if ("1".equals(products.get(position).getHotLevel())) {
            holder.hotIcon1.setVisibility(View.VISIBLE);
            holder.hotIcon2.setVisibility(View.GONE);
            holder.hotIcon3.setVisibility(View.GONE);

        } else if ("2".equals(products.get(position).getHotLevel())) {
            holder.hotIcon1.setVisibility(View.VISIBLE);
            holder.hotIcon2.setVisibility(View.VISIBLE);
            holder.hotIcon3.setVisibility(View.GONE);

        } else if ("3".equals(products.get(position).getHotLevel())) {
            holder.hotIcon1.setVisibility(View.VISIBLE);
            holder.hotIcon2.setVisibility(View.VISIBLE);
            holder.hotIcon3.setVisibility(View.VISIBLE);
        } else {
            holder.hotIcon1.setVisibility(View.GONE);
            holder.hotIcon2.setVisibility(View.GONE);
            holder.hotIcon3.setVisibility(View.GONE);
        }

        //如果有多种规格
        if ("1".equals(products.get(position).getHaveStandard())) {
            // Products with specs swap the add and minus controls for the spec chooser and show
            // the price with 起 appended; a tap on the chooser goes to onRegularClick.
            holder.addLayout.setVisibility(View.GONE);
            holder.chooseRegularText.setVisibility(View.VISIBLE);
            holder.chooseRegularLayout.setVisibility(View.VISIBLE);

            holder.msgLayout.setVisibility(View.GONE);
            holder.priceText.setText(YYGYContants.moneyFlag + products.get(position).getPrice() + "起");

            holder.chooseRegularText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    itemClickListener.onRegularClick(position);

                }
            });

        } else {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.chooseRegularText.setVisibility(View.GONE);
            holder.chooseRegularLayout.setVisibility(View.GONE);
            holder.msgLayout.setVisibility(View.VISIBLE);
        }

        //不在商品可方时间内
        if ("0".equals(products.get(position).getIsSoldTime())) {
            // The sale-time and sold-out checks run last so they override the spec and cart
            // settings above. Outside sale time, the add controls and spec chooser are hidden and
            // a message is shown whose tap calls onPopClick.
            holder.addLayout.setVisibility(View.GONE);
            holder.chooseRegularText.setVisibility(View.GONE);
            holder.chooseRegularLayout.setVisibility(View.GONE);


            holder.msgLayout.setVisibility(View.VISIBLE);
            holder.msgText.setText(" 非可售时间");
            holder.msgImage.setVisibility(View.VISIBLE);
            holder.msgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onPopClick(position);
                }
            });

        } else {
            // A sold-out product shows 售罄 with no icon and clears the message's tap listener,
            // which a previous outside-sale-time binding may have left on this reused row.
            if ("1".equals(products.get(position).getIsSoldOut())) {
                holder.addLayout.setVisibility(View.GONE);
                holder.chooseRegularText.setVisibility(View.GONE);


                holder.msgLayout.setVisibility(View.VISIBLE);
                holder.msgText.setText(" 售罄");
                holder.msgImage.setVisibility(View.GONE);
                holder.msgLayout.setOnClickListener(null);

            } else {
                //显示加减号
                if ("1".equals(products.get(position).getHaveStandard())) {
                    holder.addLayout.setVisibility(View.GONE);
                } else {
                    holder.addLayout.setVisibility(View.VISIBLE);
                }

                holder.msgLayout.setVisibility(View.GONE);
            }
        }
        // For example, categories A, A, B give headings on rows 0 and 2. TextUtils.equals treats
        // two nulls as equal, so consecutive rows without a category share no new heading.
        if(!showCategory){
            holder.headText.setVisibility(View.GONE);
        }else{
            if (position == 0 ) {
                holder.headText.setVisibility(View.VISIBLE);
                holder.headText.setText(products.get(position).getCategoryName());
            } else {
                // 上一个item的分类
                String previousCatalog = products.get(position - 1).getCategoryName();

                if (!TextUtils.equals(products.get(position).getCategoryName(), previousCatalog)) {
                    holder.headText.setVisibility(View.VISIBLE);
                    holder.headText.setText(products.get(position).getCategoryName());
                } else {
                    holder.headText.setVisibility(View.GONE);
                }
            }
        }

        // plusLayout is never GONE, so its space is always kept; plusLayout2 takes space only when
        // it is shown.
        if ("1".equals(products.get(position).getIsPlus())) {
            if(plusStyle==1)
            {
                holder.plusLayout2.setVisibility(View.VISIBLE);
                holder.plusLayout.setVisibility(View.INVISIBLE);
                holder.plusPriceText2.setText(YYGYContants.moneyFlag + products.get(position).getPlusPrice());
                holder.plusImage2.setImageUrl(products.get(position).getPriceTagUrl());

            }
            else {
                holder.plusLayout.setVisibility(View.VISIBLE);
                holder.plusLayout2.setVisibility(View.GONE);
                holder.plusPriceText.setText(YYGYContants.moneyFlag + products.get(position).getPlusPrice());
                holder.plusImage.setImageUrl(products.get(position).getPriceTagUrl());
            }
        } else {
            holder.plusLayout.setVisibility(View.INVISIBLE);
            holder.plusLayout2.setVisibility(View.GONE);
        }


        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // Any negative position gives GONE.
        if (position < 0) {
            return PINNED_HEADER_GONE;
        }

        // This reads the next row; position 0 and the last row are always VISIBLE. PUSHED_UP means
        // the next row starts a new category.
        if (position != 0 && position + 1 < products.size() && !TextUtils.equals(products.get(position).getCategoryName(), products.get(position + 1).getCategoryName())) {
            // Example with categories A, A, B: position 0 gives VISIBLE, position 1 gives
            // PUSHED_UP because row 2 is B, and position 2 gives VISIBLE. With A, B, position 0
            // still gives VISIBLE.
            return PINNED_HEADER_PUSHED_UP;
        }

        return PINNED_HEADER_VISIBLE;
    }

    // 配置Header数据
    @Override
    public void configurePinnedHeader(View header, int position) {
        // The empty check guards getItem, but a position outside the list still throws from
        // ArrayList.get. Headers that are not TextViews are left unchanged.
        if (products.size() != 0) {
            TakeawayProductVo item = (TakeawayProductVo) getItem(position);
            if (item != null) {
                if (header instanceof TextView) {
                    ((TextView) header).setText(item.getCategoryName());
                }
            }
        }

    }

    /**
     * Holds a row's child views and is stored as the inflated view's tag, so reused rows skip
     * findViewById.
     */
    static class ViewHolder {
        LinearLayout plusLayout;
        LinearLayout plusLayout2;
        TextView plusPriceText2;
        RemoteImageView plusImage2;
        RemoteImageView plusImage;
        LinearLayout discountLayout;
        LinearLayout addLayout;
        LinearLayout msgLayout;
        LinearLayout msgRootLayout;
        LinearLayout rootLayout;
        FrameLayout chooseRegularLayout;
        TextView headText;
        TextView titleText;
        TextView priceText;
        ImageView hotIcon1;
        ImageView hotIcon2;
        ImageView hotIcon3;
        TextView plusPriceText;
        TextView contentText;
        TextView originalPriceText;
        TextView discountText;
        TextView likeText;
        TextView limitCountText;
        TextView soldCountText;
        TextView countText;
        TextView chooseRegularText;
        ImageView headImage;
        ImageView reduceImage;
        ImageView addImage;
        ImageView tagImage;
        ImageView msgImage;
        TextView regularCountText;
        TextView msgText;

        private ViewHolder() {
        }
    }

}
