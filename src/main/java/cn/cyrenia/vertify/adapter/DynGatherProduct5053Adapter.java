/*
 * Shows a list of products two per row in a list view. getCount turns the flat product list into
 * rows. getView fills a row from the two products at row*2 and row*2+1, and hides the second cell
 * when the row holds only one product. Per-item rules then pick what each cell shows: sold-out,
 * virtual, group-buy, plus-price and cart-button states. A tap on a cell opens the product detail
 * screen with the product id. A tap on the cart button passes the product's flat list index to the
 * AddCarListener, if one has been set.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherProductNine5053;

import java.util.ArrayList;

/**
 * 动态集合页商品adapter
 */

public class DynGatherProduct5053Adapter extends TempBaseAdapter {
    LayoutInflater inflater;
    /**
     * Flat product list that every row reads from. Row r covers entries 2r and 2r+1, and null
     * entries are skipped when binding.
     */
    private ArrayList<DynProductReturnVo> products;
    /**
     * Style settings (title text style, row background, alpha, title color) applied to every cell
     * of the page.
     */
    private DynProductVo productVo;
    /**
     * Number of cells per row. The row layout has exactly two cells, and getCount, getView and the
     * index math all use this value.
     */
    private int columnCount = 2;
    /**
     * Receives cart-button taps with the product's index in the flat list. It may stay null, which
     * is checked at click time.
     */
    private AddCarListener addCarListener;
    /**
     * When false, cart buttons are hidden for every product on the next bind. Changing it does not
     * refresh rows already shown.
     */
    private boolean needShowCarBtn = true;
    /**
     * One drawable instance, set as the background of every cart button the adapter creates or
     * rebinds.
     */
    private GradientDrawable cardBackground;
    DynGatherProductNine5053 gatherActivity;
    private Context context;

    /**
     * Stores the page style, the product list and the context. Builds the inflater and the shared
     * cart-button background once, so every row reuses them.
     */
    public DynGatherProduct5053Adapter(DynGatherProductNine5053 gatherActivity, Context context,
                                       DynProductVo productVo, ArrayList<DynProductReturnVo> products) {
        this.context = context;
        this.productVo = productVo;
        this.products = products;
        this.gatherActivity = gatherActivity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the same theme color for both color arguments and a radius of 12 dip converted to
        // pixels.
        cardBackground = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12.0f), 12);
    }

    /**
     * Rounds up to whole rows, because integer division truncates. With 5 products it gives
     * (5+1)/2 = 3 rows, with 4 it gives 5/2 = 2, and with an empty list it gives 0.
     */
    public int getCount() {
        return (products.size() + 1) / columnCount;
    }

    /**
     * Indexes the flat product list directly with the given position value.
     */
    public Object getItem(int position) {
        return products.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or reuses a two-cell row, then binds up to two products into it. Style, background
     * alpha and row height are set only when the view is first inflated. Everything that depends
     * on the product is rebound on every call, so each branch must set visibility both ways, or a
     * recycled row would keep the last row's state.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        final ViewHolder holder;
        // A new row is inflated only when there is no recycled view. All view lookups go into a
        // ViewHolder kept in the tag, so later calls skip findViewById.
        if (convertView == null) {

            // Inflated without a parent. Any layout params from the XML root are therefore not
            // kept, which is why the root gets explicit list params below.
            v = inflater.inflate(R.layout.dyn_gather_product_item5053, null);
            holder = new ViewHolder();
            holder.root = (LinearLayout) v.findViewById(R.id.dyn_gather_product_item5005_root);
            //第一格布局
            holder.cell1 = (RelativeLayout) v.findViewById(R.id.dyn_gather_product_item5005_rel_cell1);
            holder.img = (RemoteImageView) v.findViewById(R.id.dyn_gather_product_item5005_img);
            holder.title = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_title);
            holder.price = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_price);
            holder.orgPrice = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_orgprice);
            holder.sellNum = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_sellnum);
            holder.actType = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_act_type);
            holder.virtualSellNum = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_virtual_sellnum);
            holder.virtualUseTime = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_virtual_usetime);
            holder.virtualMsg = (LinearLayout) v.findViewById(R.id.dyn_gather_product_item5005_ll_virtual_msg);
            holder.virtualMsgUp = (TextView) v.findViewById(R.id.dyn_gather_5005_tv_virtual_msg_up);
            holder.groupCount = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_groupcount);
            holder.plusLl = (LinearLayout) v.findViewById(R.id.plus_ll);
            holder.plusPrice = (TextView) v.findViewById(R.id.plus_price);
            holder.plusImg = (RemoteImageView) v.findViewById(R.id.plus_img);
            holder.soldOut = (RelativeLayout) v.findViewById(R.id.product_rel_soldOut);
            holder.shopCar = (RemoteImageView) v.findViewById(R.id.img_shopCar);
            // The cart icon and its rounded background are set once per created view. Per product,
            // only the background is swapped for the sold-out state.
            holder.shopCar.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            holder.shopCar.setBackground(cardBackground);
            //第二格子布局
            holder.cell2 = (RelativeLayout) v.findViewById(R.id.dyn_gather_product_item5005_rel_cell2);
            holder.img2 = (RemoteImageView) v.findViewById(R.id.dyn_gather_product_item5005_img2);
            holder.title2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_title2);
            holder.price2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_price2);
            holder.orgPrice2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_orgprice2);
            holder.sellNum2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_sellnum2);
            holder.actType2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_act_type2);
            holder.virtualSellNum2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_virtual_sellnum2);
            holder.virtualUseTime2 = (TextView) v.findViewById(R.id.dyn_gather_product_item5005_tv_virtual_usetime2);
            holder.virtualMsg2 = (LinearLayout) v.findViewById(R.id.dyn_gather_product_item5005_ll_virtual_msg2);
            holder.virtualMsgUp2 = (TextView) v.findViewById(R.id.dyn_gather_5005_tv_virtual_msg_up2);
            holder.groupCount2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_groupcount2);
            holder.plusLl2 = (LinearLayout) v.findViewById(R.id.plus_ll2);
            holder.plusPrice2 = (TextView) v.findViewById(R.id.plus_price2);
            holder.plusImg2 = (RemoteImageView) v.findViewById(R.id.plus_img2);
            holder.soldOut2 = (RelativeLayout) v.findViewById(R.id.product_rel_soldOut2);
            holder.shopCar2 = (RemoteImageView) v.findViewById(R.id.img_shopCar2);
            holder.shopCar2.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            holder.shopCar2.setBackground(cardBackground);

            // Both titles share the page's first text style, taken from productVo, which is fixed
            // for the adapter's life.
            FunctionPublic.setTextStyle(holder.title, productVo
                            .getStyle_text1Size(), productVo.getStyle_text1Color(),
                    productVo.getStyle_text1Bold());
            FunctionPublic.setTextStyle(holder.title2, productVo
                            .getStyle_text1Size(), productVo.getStyle_text1Color(),
                    productVo.getStyle_text1Bold());

            FunctionPublic.setBackgroundWithSel(holder.cell1,
                    productVo.getStyle_rowBgType(), productVo.getStyle_rowBgPic(),
                    productVo.getStyle_rowBgColor());

            // Alpha is applied only when setBackgroundWithSel produced a drawable. Calling
            // setAlpha on a missing background would fail.
            if (holder.cell1.getBackground() != null) {
                // Maps a 0–100 percentage to the 0–255 alpha range, multiplying before dividing to
                // keep precision. For example, "50" gives 50*255/100 = 127.
                holder.cell1.getBackground().setAlpha(
                        FunctionPublic.str2int(productVo
                                .getStyle_rowBgAlpha())
                                * 255 / 100);// 0~255透明度值

            }
            FunctionPublic.setBackgroundWithSel(holder.cell2,
                    productVo.getStyle_rowBgType(), productVo.getStyle_rowBgPic(),
                    productVo.getStyle_rowBgColor());

            if (holder.cell2.getBackground() != null) {
                holder.cell2.getBackground().setAlpha(
                        FunctionPublic.str2int(productVo
                                .getStyle_rowBgAlpha())
                                * 255 / 100);// 0~255透明度值
            }

            // Every row gets a fixed height from getConvertValue(286) and full width.
            // AbsListView.LayoutParams is the type the list expects for its children.
            holder.root.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(286)));

            v.setTag(holder);
        } else {
            v = convertView;
            // Recycled rows keep whatever the previous binding set. The code below must overwrite
            // every product-dependent state.
            holder = (ViewHolder) v.getTag();
        }
        // rowCount is how many products this row shows. A row is full when the next row's start
        // index, (position+1)*2, is still below the list size.
        int rowCount = 1;
        if ((position + 1) * columnCount < products.size()) {
            rowCount = columnCount;
        }else{
            // Last row: whatever is left. For 5 products at position 2, 6 < 5 fails, so rowCount =
            // 5 - 4 = 1. For 4 products at position 1, 4 < 4 fails, so rowCount = 4 - 2 = 2.
            rowCount = products.size()-columnCount*position;
        }
        //设置只有一个的时候，第二个不显示
        if(rowCount==1){
            // INVISIBLE keeps the second cell's space in the layout, unlike GONE. A recycled row
            // that had one product is made VISIBLE again when it holds two.
            holder.cell2.setVisibility(View.INVISIBLE);
        }else{
            holder.cell2.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < columnCount; i++) {
            //只有在要显示的数量内的才进行数据绑定
            if(i<rowCount) {
                // index is the product's position in the flat list. It is captured as final so the
                // cart click listener can pass it on later.
                final DynProductReturnVo product = products.get(columnCount * position + i);
                final int index = columnCount * position + i;
                if (i == 0) {
                    if (product != null) {
                        holder.img.setImageUrl(product.getPicPath());
                        holder.img.setDefaultImage(R.drawable.def_images_100);
                        holder.price.setText(YYGYContants.moneyFlag + product.getPrice());
                        // A product sum of "0" marks the product sold out: the overlay is shown
                        // and the cart button gets the sold-out background. The else branch
                        // restores the shared background, which recycled rows need.
                        if ("0".equals(product.getProductSum())) {
                            holder.soldOut.setVisibility(View.VISIBLE);
                            holder.shopCar.setBackgroundResource(R.drawable.circle_corner_soldout4car);
                        } else {
                            holder.soldOut.setVisibility(View.GONE);
                            holder.shopCar.setBackground(cardBackground);
                        }
                        // Virtual products show a retail-price label without strike-through and
                        // the virtual-info block. The normal sold/comment line is hidden, and the
                        // retail label itself is hidden when the retail price is zero.
                        if ("1".equals(product.getIsVirtual())) {
                            holder.orgPrice.setText("门市价:" + YYGYContants.moneyFlag + product.getRetailPrice());
                            // setFlags replaces the whole paint flag set. Here 0 clears any
                            // strike-through left from a previous non-virtual binding.
                            holder.orgPrice.getPaint().setFlags(0);
                            if (StringUtil.isZero(product.getRetailPrice())) {
                                holder.orgPrice.setVisibility(View.GONE);
                            } else {
                                holder.orgPrice.setVisibility(View.VISIBLE);
                            }
                            holder.sellNum.setVisibility(View.GONE);
                            holder.virtualMsg.setVisibility(View.VISIBLE);
                            holder.virtualSellNum.setText("已售出:" + product.getSoldCount());
                            holder.virtualUseTime.setText(product.getUseTime() + "");
                            holder.virtualMsgUp.setText(product.getAppointmentTime());
                            holder.virtualMsgUp.setVisibility(View.VISIBLE);
                        } else {
                            // Physical products show the original price struck through, plus a
                            // sold-count/comment-count line, and hide the virtual-info views.
                            holder.sellNum.setVisibility(View.VISIBLE);
                            holder.orgPrice.setText(YYGYContants.moneyFlag + product.getOriPrice());
                            if (StringUtil.isZero(product.getOriPrice())) {
                                holder.orgPrice.setVisibility(View.GONE);
                            } else {
                                holder.orgPrice.setVisibility(View.VISIBLE);
                            }
                            // Builds the line from two string resources around the values, in the
                            // form <alreadysold>soldCount/commentCount<personcomment>.
                            holder.sellNum.setText(context.getText(R.string.alreadysold)
                                    + product.getSoldCount() + "/" + product.getCommentCount()
                                    + context.getText(R.string.personcomment));
                            holder.sellNum.setVisibility(View.VISIBLE);
                            holder.virtualMsg.setVisibility(View.GONE);
                            holder.orgPrice.getPaint().setFlags(
                                    Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
                            holder.virtualMsgUp.setVisibility(View.GONE);
                        }

                        // Group-buy products overwrite the price set above with the group minimum
                        // price. The regular price moves into the struck-through field, or the
                        // retail label if virtual, and the group size is shown as "N人团".
                        if ("1".equals(product.getIsGroup())) {
                            Spannable sSpan = new SpannableString(
                                    "拼团价" + YYGYContants.moneyFlag + product.getResultMinPrice());
                            // The three-character "拼团价" prefix is drawn at 11 dip, and everything
                            // after it (money flag and amount) at 13 dip. The true argument makes
                            // the sizes dip, not pixels.
                            sSpan.setSpan(
                                    new AbsoluteSizeSpan(11, true),
                                    0,
                                    new String("拼团价").length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            sSpan.setSpan(
                                    new AbsoluteSizeSpan(13, true),
                                    new String("拼团价").length(),
                                    new String(
                                            "拼团价" + YYGYContants.moneyFlag + product
                                                    .getResultMinPrice()).length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            holder.price.setText(sSpan);

                            // Shown even when the original price is zero, because it now holds the
                            // regular price, not the original price.
                            holder.orgPrice.setVisibility(View.VISIBLE);
                            holder.orgPrice.setText(YYGYContants.moneyFlag + product.getPrice());
                            holder.orgPrice.getPaint().setFlags(
                                    Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
                            // For virtual group products the struck-through regular price is
                            // replaced by the retail label with no flags, overriding the two lines
                            // above.
                            if("1".equals(product.getIsVirtual())) {
                                holder.orgPrice.setText("门市价:" + YYGYContants.moneyFlag + product.getRetailPrice());
                                holder.orgPrice.getPaint().setFlags(0);
                            }
                            holder.groupCount.setVisibility(View.VISIBLE);
                            holder.groupCount.setText(product.getGroupNum() + "人团");
                        } else {
                            holder.price.setText(YYGYContants.moneyFlag + product.getPrice());
                            holder.groupCount.setVisibility(View.GONE);
                        }

                        // Passes 1 as the position, which is the only value ProductClickListener
                        // acts on.
                        holder.cell1.setOnClickListener(new ProductClickListener(product, 1));
                        // Sets the title with its type and self-support icons, and the
                        // activity-type badge. Both depend only on the product's fields and the
                        // page text color.
                        bindProductLabels(product.getType(), holder.title, product.getTitle(), product.getNeedShowSelfSupportIcon(), this.productVo.getStyle_text1Color(),
                                product.getActivityType(),holder.actType);

                        // The plus-price block is made INVISIBLE rather than GONE when unused, so
                        // it keeps its space in the cell.
                        if ("1".equals(product.getIsPlus())) {
                            holder.plusLl.setVisibility(View.VISIBLE);
                            holder.plusPrice.setText(YYGYContants.moneyFlag
                                    + product.getPlusPrice());
                            holder.plusImg.setImageUrl(product
                                    .getPriceTagUrl());
                        } else {
                            holder.plusLl.setVisibility(View.INVISIBLE);
                        }
                        // Only products that are neither group-buy nor virtual get a cart click
                        // listener. Setting a listener also makes the view clickable again after
                        // an earlier setClickable(false).
                        if (!"1".equals(product.getIsGroup())
                                && !"1".equals(product.getIsVirtual())) {
                            holder.shopCar.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    if (addCarListener != null) {
                                        addCarListener
                                                .onAddCarBtnClick(index);
                                    }
                                }
                            });
                        } else {
                            // This is set again by the visibility check just below, which also
                            // takes needShowCarBtn into account.
                            holder.shopCar.setVisibility(View.GONE);
                        }
                        // Final cart-button visibility: shown only when the product is not
                        // group-buy, not virtual, and cart buttons are enabled for the adapter.
                        if ("1".equals(product.getIsGroup())
                                || "1".equals(product.getIsVirtual())||!needShowCarBtn) {
                            holder.shopCar.setVisibility(View.GONE);
                        } else {
                            holder.shopCar.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (i == 1) {
                    // The second cell follows the same rules as the first, using the "2" views of
                    // the holder.
                    if (product != null) {
                        holder.img2.setImageUrl(product.getPicPath());
                        holder.img2.setDefaultImage(R.drawable.def_images_100);
                        holder.price2.setText(YYGYContants.moneyFlag + product.getPrice());
                        if ("0".equals(product.getProductSum())) {
                            holder.soldOut2.setVisibility(View.VISIBLE);
                            holder.shopCar2.setBackgroundResource(R.drawable.circle_corner_soldout4car);
                        } else {
                            holder.soldOut2.setVisibility(View.GONE);
                            holder.shopCar2.setBackground(cardBackground);
                        }
                        if ("1".equals(product.getIsVirtual())) {
                            holder.orgPrice2.setText("门市价:" + YYGYContants.moneyFlag + product.getRetailPrice());
                            holder.orgPrice2.getPaint().setFlags(0);
                            if (StringUtil.isZero(product.getRetailPrice())) {
                                holder.orgPrice2.setVisibility(View.GONE);
                            } else {
                                holder.orgPrice2.setVisibility(View.VISIBLE);
                            }
                            holder.sellNum2.setVisibility(View.GONE);
                            holder.virtualMsg2.setVisibility(View.VISIBLE);
                            holder.virtualSellNum2.setText("已售出:" + product.getSoldCount());
                            holder.virtualUseTime2.setText(product.getUseTime() + "");
                            holder.virtualMsgUp2.setText(product.getAppointmentTime());
                            holder.virtualMsgUp2.setVisibility(View.VISIBLE);
                        } else {
                            holder.sellNum2.setVisibility(View.VISIBLE);
                            holder.orgPrice2.setText(YYGYContants.moneyFlag + product.getOriPrice());
                            if (StringUtil.isZero(product.getOriPrice())) {
                                holder.orgPrice2.setVisibility(View.GONE);
                            } else {
                                holder.orgPrice2.setVisibility(View.VISIBLE);
                            }
                            holder.sellNum2.setText(context.getText(R.string.alreadysold)
                                    + product.getSoldCount() + "/" + product.getCommentCount()
                                    + context.getText(R.string.personcomment));
                            holder.sellNum2.setVisibility(View.VISIBLE);
                            holder.virtualMsg2.setVisibility(View.GONE);
                            holder.orgPrice2.getPaint().setFlags(
                                    Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
                            holder.virtualMsgUp2.setVisibility(View.GONE);
                        }

                        if ("1".equals(product.getIsGroup())) {
                            Spannable sSpan = new SpannableString(
                                    "拼团价" + YYGYContants.moneyFlag + product.getResultMinPrice());
                            sSpan.setSpan(
                                    new AbsoluteSizeSpan(11, true),
                                    0,
                                    new String("拼团价").length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            sSpan.setSpan(
                                    new AbsoluteSizeSpan(13, true),
                                    new String("拼团价").length(),
                                    new String(
                                            "拼团价" + YYGYContants.moneyFlag + product
                                                    .getResultMinPrice()).length(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            holder.price2.setText(sSpan);

                            holder.orgPrice2.setVisibility(View.VISIBLE);
                            holder.orgPrice2.setText(YYGYContants.moneyFlag + product.getPrice());
                            holder.orgPrice2.getPaint().setFlags(
                                    Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
                            if("1".equals(product.getIsVirtual())) {
                                holder.orgPrice2.setText("门市价:" + YYGYContants.moneyFlag + product.getRetailPrice());
                                holder.orgPrice2.getPaint().setFlags(0);
                            }
                            holder.groupCount2.setVisibility(View.VISIBLE);
                            holder.groupCount2.setText(product.getGroupNum() + "人团");
                        } else {
                            holder.price2.setText(YYGYContants.moneyFlag + product.getPrice());
                            holder.groupCount2.setVisibility(View.GONE);
                        }

                        // Also passes 1, so tapping the second cell opens the detail screen as
                        // well.
                        holder.cell2.setOnClickListener(new ProductClickListener(product, 1));
                        bindProductLabels(product.getType(), holder.title2, product.getTitle(), product.getNeedShowSelfSupportIcon(), this.productVo.getStyle_text1Color(),
                                product.getActivityType(),holder.actType2);

                        if ("1".equals(product.getIsPlus())) {
                            holder.plusLl2.setVisibility(View.VISIBLE);
                            holder.plusPrice2.setText(YYGYContants.moneyFlag
                                    + product.getPlusPrice());
                            holder.plusImg2.setImageUrl(product
                                    .getPriceTagUrl());
                        } else {
                            holder.plusLl2.setVisibility(View.INVISIBLE);
                        }
                        if (!"1".equals(product.getIsGroup())
                                && !"1".equals(product.getIsVirtual())) {
                            holder.shopCar2.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (addCarListener != null) {
                                        addCarListener
                                                .onAddCarBtnClick(index);
                                    }
                                }
                            });
                        } else {
                            // Here, unlike the first cell, the button is made unclickable instead
                            // of hidden. Its final visibility is then set just below.
                            holder.shopCar2.setClickable(false);
                        }
                        if ("1".equals(product.getIsGroup())
                                || "1".equals(product.getIsVirtual())||!needShowCarBtn) {
                            holder.shopCar2.setVisibility(View.GONE);
                        } else {
                            holder.shopCar2.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

        }
        // The same row view is returned whether it was newly inflated or recycled.
        return v;
    }

    /**
     * 绑定商品名称标签
     * @param type 标签类型（1新、2热、3荐，4另有图标）
     * @param view 绑定的view
     * @param name 商品名称
     * @param needShowSelfSupportIcon 是否显示自营图标（"1"显示）
     * @param textColor 文字颜色
     * @param actType 活动类型（1折扣、2满减、3优惠券）
     * @param actTypeView 显示活动类型的view
     */
    private void bindProductLabels(String type, TextView view, String name, String needShowSelfSupportIcon, String textColor,int actType,TextView actTypeView) {
        // -1 means "no icon". Real drawable ids are positive, which the selfIconId > 0 check below
        // relies on.
        int resId = -1, selfIconId = -1;
        if("1".equals(needShowSelfSupportIcon)){
            selfIconId = R.drawable.icon_self;
        }
        // Types "1" to "4" each pick a leading tag icon, passed together with the optional
        // self-support icon. Any other type, null included, falls through to the plain-name
        // branch.
        if ("1".equals(type)) {
            resId = R.drawable.p_new;
            view.setText(PublicUtil.getSpanString4Icon(resId, selfIconId, name, 26, 15));
        } else if ("2".equals(type)) {
            resId = R.drawable.p_hot;
            view.setText(PublicUtil.getSpanString4Icon(resId, selfIconId, name, 26, 15));
        } else if ("3".equals(type)) {
            resId = R.drawable.p_rec;
            view.setText(PublicUtil.getSpanString4Icon(resId, selfIconId, name, 26, 15));
        } else if ("4".equals(type)) {
            resId = R.drawable.icon_sentiment_orange;
            view.setText(PublicUtil.getSpanString4Icon(resId, selfIconId, name, 26, 15));
        } else {
            // With no type icon, the self-support icon takes the first icon slot and the second
            // slot gets -1. Otherwise the plain name is set with no spans.
            if(selfIconId>0){
                view.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1, name, 26, 15));
            }else{
                view.setText(name);
            }
        }
        // Made visible first so a badge hidden for an earlier product comes back. Activity types
        // other than 1, 2 and 3 hide it again.
        actTypeView.setVisibility(View.VISIBLE);
        if (actType == 2) {
            actTypeView.setText("满减");
        } else if (actType == 1) {
            actTypeView.setText("折扣");
        } else if (actType== 3) {
            actTypeView.setText("优惠券");
        }else{
            actTypeView.setVisibility(View.GONE);
        }
    }

    /**
     * Can be called after rows are bound, since the click handlers read the field when tapped, not
     * when created.
     */
    public void setAddCarListener(AddCarListener addCarListener) {
        this.addCarListener = addCarListener;
    }

    /**
     * Takes effect on the next getView for each row. Rows already on screen keep their buttons
     * until they are rebound.
     */
    public void setNeedShowCarBtn(boolean need) {
        this.needShowCarBtn = need;
    }

    /**
     * Opens the product detail screen for the product captured when the cell was bound. The intent
     * is started from the application's stored main activity, not from this adapter's context.
     */
    class ProductClickListener implements View.OnClickListener {
        private DynProductReturnVo product;
        private int position;

        public ProductClickListener(DynProductReturnVo product, int position) {
            this.product = product;
            this.position = position;
        }

        public void onClick(View v) {
            // Only position 1 starts the detail screen, and both cells pass 1. Any other value
            // would make the tap do nothing.
            if (position == 1) { // 直接点击即可查看商品详情

                Intent detailIntent = new Intent(HQCHApplication.mainActivity,
                        BuyProductDetailNew.class);
                // The detail screen reads the product id under the "id" key.
                detailIntent.putExtra("id", product.getId()); // 商品Id
                HQCHApplication.mainActivity
                        .startActivity(detailIntent);

            }
        }
    }

    /**
     * Caches the views of both cells and the row root, so a recycled row can be rebound without
     * looking views up again.
     */
    static class ViewHolder {
        //第一列
        RelativeLayout cell1;
        RemoteImageView img;
        TextView title;
        TextView price;
        TextView orgPrice;
        TextView sellNum;
        TextView actType;
        TextView virtualSellNum;
        TextView virtualUseTime;
        LinearLayout virtualMsg;
        TextView virtualMsgUp;
        TextView groupCount;
        LinearLayout plusLl;
        TextView plusPrice;
        RemoteImageView plusImg;
        RemoteImageView shopCar;
        RelativeLayout soldOut;
        //第二列
        RelativeLayout cell2;
        RemoteImageView img2;
        TextView title2;
        TextView price2;
        TextView orgPrice2;
        TextView sellNum2;
        TextView actType2;
        TextView virtualSellNum2;
        TextView virtualUseTime2;
        LinearLayout virtualMsg2;
        TextView virtualMsgUp2;
        TextView groupCount2;
        LinearLayout plusLl2;
        TextView plusPrice2;
        RemoteImageView plusImg2;
        RemoteImageView shopCar2;
        RelativeLayout soldOut2;
        //本行
        LinearLayout root;
    }
}
