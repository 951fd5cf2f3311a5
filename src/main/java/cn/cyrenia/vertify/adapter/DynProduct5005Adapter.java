/*
 * Lays out a product grid for a dynamic page with two products per list row, and shows each
 * product's price, stock, virtual-goods, group-buy, plus-price and activity-label details. The
 * list calls getCount for the row count. getView then turns a row index into one or two indexes in
 * productList and fills the left and right cells of one recycled row layout through a ViewHolder.
 * Shared row styling from productVo is applied only when a row view is first inflated. Per-product
 * data is rewritten on every bind. Taps on a cell open the product detail screen. Taps on the cart
 * icon go to the AddCarListener set by the caller.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;
import cn.cyrenia.vertify.activity.free.dyn.DynProductNine5005;

import java.util.ArrayList;

/**
 * 动态表格的商品适配器(每行展示两个商品)
 *
 */
public class DynProduct5005Adapter extends TempBaseAdapter {
    private DynProductNine5005 activity;
    private Context context;
    /**
     * Number of products per row; getCount, the row-to-index mapping in getView and the loop over
     * cells all use it.
     */
    private int columnCount = 2;//列数
    private LayoutInflater inflater;
    private FreePageVo pageVo; //根vo
    /**
     * Style settings for the whole grid (title text style and row background), applied when a row
     * layout is first inflated.
     */
    private DynProductVo productVo;
    /**
     * Backing list; row r shows the products at indexes 2r and 2r+1.
     */
    private ArrayList<DynProductReturnVo> productList;
    /**
     * One cart-button background built in the constructor and reused for every cart icon that is
     * not sold out.
     */
    private GradientDrawable bgDrawable;

    /**
     * Optional callback for cart taps; it may stay null, and the click handlers check for that
     * before calling it.
     */
    private AddCarListener addCarListener;

    public void setAddCarListener(AddCarListener addCarListener) {
        this.addCarListener = addCarListener;
    }

    /**
     * Stores the data references and prepares the shared cart background and the inflater, so
     * nothing is created again per row.
     */
    public DynProduct5005Adapter(DynProductNine5005 activity, Context context, FreePageVo pageVo, DynProductVo productVo, ArrayList<DynProductReturnVo> productList) {
        super();
        this.context = context;
        this.pageVo = pageVo;
        this.productVo = productVo;
        this.productList = productList;
        this.activity = activity;
        // Both colour arguments use the same configured top colour, so the cart background is a
        // single solid tint.
        bgDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12), 12);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Counts rows, not products: (size + 1) / 2 rounds up, so 5 products give 3 rows, 4 give 2 and
     * an empty list gives 0.
     */
    @Override
    public int getCount() {
        return (productList.size() + 1) / columnCount;
    }

    /**
     * The position passed in is used directly as an index into productList.
     */
    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one row. A new layout is inflated and styled only when there is no view to recycle.
     * Every bind then resets the per-product state of each filled cell, because a recycled row
     * still holds the previous product's visibility, paint flags and listeners.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params come from the list rather
            // than from a parent in the XML.
            v = inflater.inflate(R.layout.dyn_product_item5005, null);
            holder = new ViewHolder();
            holder.rlCell1 = (RelativeLayout) v.findViewById(R.id.dyn_product_item5005_rel_cell1);
            holder.imgProduct1 = (RemoteImageView) v.findViewById(R.id.dyn_product_item5005_img);
            holder.tvTitle1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_title);
            holder.tvPrice1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_price);
            holder.tvOrgPrice1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_orgprice);
            holder.tvSellNum1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_sellnum);
            holder.tvActType1 = (TextView) v.findViewById(R.id.dyn_item5005_act_type);

            holder.tvVirtualSellNum1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_virtual_sellnum);
            holder.tvVirtualUseTime1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_virtual_usetime);
            holder.llVirtualMsg1 = (LinearLayout) v.findViewById(R.id.dyn_product_item5005_ll_virtual_msg);
            holder.tvVirtualMsgUp1 = (TextView) v.findViewById(R.id.dyn_product_5005_tv_virtual_msg_up);//附加信息
            holder.tvGroupCount1 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_groupcount);//拼团人数信息
            holder.llPlus1 = (LinearLayout) v.findViewById(R.id.plus_ll);
            holder.tvPlusPrice1 = (TextView) v.findViewById(R.id.plus_price);
            holder.imgPlus1 = (RemoteImageView) v.findViewById(R.id.plus_img);
            holder.imgShopCar1 = (RemoteImageView) v.findViewById(R.id.img_shopCar);

            holder.rlCell2 = (RelativeLayout) v.findViewById(R.id.dyn_product_item5005_rel_cell2);
            holder.imgProduct2 = (RemoteImageView) v.findViewById(R.id.dyn_product_item5005_img2);
            holder.tvTitle2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_title2);
            holder.tvPrice2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_price2);
            holder.tvOrgPrice2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_orgprice2);
            holder.tvSellNum2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_sellnum2);
            holder.tvActType2 = (TextView) v.findViewById(R.id.dyn_item5005_act_type2);

            holder.tvVirtualSellNum2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_virtual_sellnum2);
            holder.tvVirtualUseTime2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_virtual_usetime2);
            holder.llVirtualMsg2 = (LinearLayout) v.findViewById(R.id.dyn_product_item5005_ll_virtual_msg2);
            holder.tvVirtualMsgUp2 = (TextView) v.findViewById(R.id.dyn_product_5005_tv_virtual_msg_up2);
            holder.tvGroupCount2 = (TextView) v.findViewById(R.id.dyn_product_item5005_tv_groupcount2);//拼团人数信息
            holder.llPlus2 = (LinearLayout) v.findViewById(R.id.plus_ll2);
            holder.tvPlusPrice2 = (TextView) v.findViewById(R.id.plus_price2);
            holder.imgPlus2 = (RemoteImageView) v.findViewById(R.id.plus_img2);
            holder.imgShopCar2 = (RemoteImageView) v.findViewById(R.id.img_shopCar2);
            // Title style comes from productVo and is the same for every product, so it is set
            // once per new row view and kept through recycling.
            FunctionPublic.setTextStyle(holder.tvTitle1, productVo.getStyle_text1Size(), productVo.getStyle_text1Color(), productVo.getStyle_text1Bold());
            FunctionPublic.setTextStyle(holder.tvTitle2, productVo.getStyle_text1Size(), productVo.getStyle_text1Color(), productVo.getStyle_text1Bold());
            holder.rlSoldOut1 = v.findViewById(R.id.product_rel_soldOut);
            holder.rlSoldOut2 = v.findViewById(R.id.product_rel_soldOut2);
            // The cart icon image and its default background are set once here; later binds only
            // swap the background between the sold-out resource and bgDrawable.
            holder.imgShopCar1.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            holder.imgShopCar1.setBackground(bgDrawable);
            holder.imgShopCar2.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            holder.imgShopCar2.setBackground(bgDrawable);
            // Each cell's background is chosen from productVo's row background type, picture and
            // colour, so every row looks the same.
            FunctionPublic.setBackgroundWithSel(holder.rlCell1, productVo.getStyle_rowBgType(), productVo.getStyle_rowBgPic(), productVo.getStyle_rowBgColor());
            if (holder.rlCell1.getBackground() != null) {
                // Converts a 0–100 percentage to the drawable's 0–255 alpha with integer maths;
                // for example 50 gives 50 * 255 / 100 = 127, and 100 gives 255.
                holder.rlCell1.getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_rowBgAlpha()) * 255 / 100);
            }
            FunctionPublic.setBackgroundWithSel(holder.rlCell2, productVo.getStyle_rowBgType(), productVo.getStyle_rowBgPic(), productVo.getStyle_rowBgColor());

            if (holder.rlCell2.getBackground() != null) {
                holder.rlCell2.getBackground().setAlpha(FunctionPublic.str2int(productVo.getStyle_rowBgAlpha()) * 255 / 100);
            }
            // The holder is kept on the view so a recycled convertView skips all the findViewById
            // lookups above.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        //显示ui
        int realColunm = 0;
        // Works out how many cells this row really fills. Example with 5 products: row 1 gives 4 <
        // 5, so 2 cells. Row 2 gives 6 < 5 false, so 5 - 4 = 1 cell. With 4 products, row 1 gives
        // 4 - 2 = 2.
        if ((position + 1) * columnCount < productList.size()) {
            realColunm = columnCount;
        } else {//超界后，最后一行单独处理
            realColunm = productList.size() - columnCount * position;
        }
        // The unused right cell is made INVISIBLE rather than GONE, so the left cell keeps its
        // half-width slot in the last row.
        if (realColunm == 1) {
            holder.rlCell2.setVisibility(View.INVISIBLE);
        } else {
            holder.rlCell2.setVisibility(View.VISIBLE);
        }
        // Cells past realColunm are skipped, so the hidden right cell keeps whatever a recycled
        // view last bound into it.
        for (int i = 0; i < columnCount; i++) {
            if (i >= realColunm) continue;
            // Maps row and column to a list index, for example row 2 column 1 is index 5.
            final DynProductReturnVo item = productList.get(position * columnCount + i);

            // The left cell is filled below; the right-cell block further down repeats the same
            // steps on the *2 views.
            if (i == 0 && item != null) {
                holder.imgProduct1.setImageUrl(item.getPicPath());
                holder.imgProduct1.setDefaultImage(R.drawable.def_images_100);
                holder.tvPrice1.setText(YYGYContants.moneyFlag + item.getPrice());

                // Stock is compared as the string "0". Only that exact value shows the sold-out
                // overlay and the sold-out cart background. Any other value, including null,
                // counts as in stock.
                if ("0".equals(item.getProductSum())) {// 表示库存为0
                    holder.rlSoldOut1.setVisibility(View.VISIBLE);
                    holder.imgShopCar1.setBackgroundResource(R.drawable.circle_corner_soldout4car);
                } else {
                    holder.rlSoldOut1.setVisibility(View.GONE);
                    holder.imgShopCar1.setBackground(bgDrawable);
                }
                // Virtual goods show a store price without strike-through plus the sold count, use
                // time and appointment text. Physical goods show the original price struck through
                // plus a sold/comment line.
                if ("1".equals(item.getIsVirtual())) {//虚拟商品
                    holder.tvOrgPrice1.setText("门市价:" + YYGYContants.moneyFlag + item.getRetailPrice());
                    // setFlags replaces the whole paint flag set, which clears the strike-through
                    // a recycled view may still carry from a physical product.
                    holder.tvOrgPrice1.getPaint().setFlags(0);

                    // A zero store price is hidden, so the label appears only when there is a
                    // price to show.
                    if (StringUtil.isZero(item.getRetailPrice())) {
                        holder.tvOrgPrice1.setVisibility(View.GONE);
                    } else {
                        holder.tvOrgPrice1.setVisibility(View.VISIBLE);
                    }
                    holder.tvSellNum1.setVisibility(View.GONE);
                    holder.llVirtualMsg1.setVisibility(View.VISIBLE);
                    holder.tvVirtualSellNum1.setText("已售出:" + item.getSoldCount());
                    holder.tvVirtualUseTime1.setText(item.getUseTime() + "");
                    holder.tvVirtualMsgUp1.setText(item.getAppointmentTime() + "");
                    holder.tvVirtualMsgUp1.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSellNum1.setVisibility(View.VISIBLE);
                    holder.tvOrgPrice1.setText(YYGYContants.moneyFlag + item.getOriPrice());

                    // For physical goods the original price is shown unless the rebate flag is
                    // exactly "0".
                    if ("0".equals(item.getIsRebate())) {
                        holder.tvOrgPrice1.setVisibility(View.GONE);
                    } else {
                        holder.tvOrgPrice1.setVisibility(View.VISIBLE);
                    }
                    holder.tvSellNum1.setText(context.getText(R.string.alreadysold) + item.getSoldCount() + "/" + item.getCommentCount() + context.getText(R.string.personcomment));

                    holder.tvSellNum1.setVisibility(View.VISIBLE);
                    holder.llVirtualMsg1.setVisibility(View.GONE);
                    // The strike-through is set on every bind because the paint belongs to the
                    // reused TextView.
                    holder.tvOrgPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvVirtualMsgUp1.setVisibility(View.GONE);
                }
                // Group-buy products override the price views set above. The main price becomes
                // the group minimum price, and the normal price moves to the original-price slot.
                if ("1".equals(item.getIsGroup())) {  //拼团商品
                    //把字变小
                    String groupPriceText = "拼团价" + YYGYContants.moneyFlag + item.getResultMinPrice();
                    Spannable span = new SpannableString(groupPriceText);
                    // The span ends at index 3 because the prefix "拼团价" is three characters long.
                    // The prefix is drawn at 11dp and the money flag plus amount at 13dp; the true
                    // argument makes the sizes dip units.
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(13, true), 3, groupPriceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.tvPrice1.setText(span);

                    // Shown even when the earlier branch hid it, because a group product always
                    // displays the price it is compared against.
                    holder.tvOrgPrice1.setVisibility(View.VISIBLE);
                    holder.tvOrgPrice1.setText(YYGYContants.moneyFlag + item.getPrice());
                    holder.tvOrgPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //横线
                    // A virtual group product shows its store price instead, without
                    // strike-through, which matches the plain virtual layout.
                    if ("1".equals(item.getIsVirtual())) {  //如果是拼团的电子卡券
                        holder.tvOrgPrice1.setText("门市价:" + YYGYContants.moneyFlag + item.getRetailPrice());
                        holder.tvOrgPrice1.getPaint().setFlags(0);  //去掉横线
                    }

                    holder.tvGroupCount1.setVisibility(View.VISIBLE);
                    holder.tvGroupCount1.setText(item.getGroupNum() + "人团");

                } else {
                    holder.tvPrice1.setText(YYGYContants.moneyFlag + item.getPrice());
                    holder.tvGroupCount1.setVisibility(View.GONE);  //拼团人数
                }
                // Click type 1 is the only type ProductClickListener acts on; it opens the detail
                // screen for this item.
                holder.rlCell1.setOnClickListener(new ProductClickListener(item, 1));
                // Writes the title with its type and self-support icons and sets the activity
                // label, both using the shared title colour.
                setTypeTagAndLabel(item.getType(), holder.tvTitle1, item.getTitle(), item.getNeedShowSelfSupportIcon(), productVo.getStyle_text1Color(), item.getActivityType(), holder.tvActType1);

                // Plus-price data is shown only when the flag is "1". Otherwise the block is
                // INVISIBLE, which keeps its space so cells in a row stay aligned.
                if ("1".equals(item.getIsPlus())) {
                    holder.llPlus1.setVisibility(View.VISIBLE);
                    holder.tvPlusPrice1.setText(YYGYContants.moneyFlag + item.getPlusPrice());
                    holder.imgPlus1.setImageUrl(item.getPriceTagUrl());
                } else { //不显示
                    holder.llPlus1.setVisibility(View.INVISIBLE);
                }
                // Group-buy and virtual products take no cart tap. Every other product gets a
                // fresh listener bound to its own item on each bind.
                if ("1".equals(item.getIsGroup()) || "1".equals(item.getIsVirtual())) {  //拼团和虚拟卡券商品不能加入购物车
                    holder.imgShopCar1.setClickable(false);
                }else {
                    holder.imgShopCar1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (addCarListener != null) {
                                // The product id must be a numeric string; parseInt throws
                                // NumberFormatException for anything else, including null.
                                addCarListener.onAddCarBtnClick(Integer.parseInt(item.getId()));
                            }
                        }
                    });
                }

            }
            // Right cell, bound only when the row has two products; it follows the same rules as
            // the left cell on the *2 views.
            if (i == 1 && item != null) {
                holder.imgProduct2.setImageUrl(item.getPicPath());
                holder.imgProduct2.setDefaultImage(R.drawable.def_images_100);
                holder.tvPrice2.setText(YYGYContants.moneyFlag + item.getPrice());

                if ("0".equals(item.getProductSum())) {// 表示库存为0
                    holder.rlSoldOut2.setVisibility(View.VISIBLE);
                    holder.imgShopCar2.setBackgroundResource(R.drawable.circle_corner_soldout4car);
                } else {
                    holder.rlSoldOut2.setVisibility(View.GONE);
                    holder.imgShopCar2.setBackground(bgDrawable);
                }
                if ("1".equals(item.getIsVirtual())) {//虚拟商品
                    holder.tvOrgPrice2.setText("门市价:" + YYGYContants.moneyFlag + item.getRetailPrice());
                    holder.tvOrgPrice2.getPaint().setFlags(0);

                    if (StringUtil.isZero(item.getRetailPrice())) {
                        holder.tvOrgPrice2.setVisibility(View.GONE);
                    } else {
                        holder.tvOrgPrice2.setVisibility(View.VISIBLE);
                    }
                    holder.tvSellNum2.setVisibility(View.GONE);
                    holder.llVirtualMsg2.setVisibility(View.VISIBLE);
                    holder.tvVirtualSellNum2.setText("已售出:" + item.getSoldCount());
                    holder.tvVirtualUseTime2.setText(item.getUseTime() + "");
                    // Unlike the left cell, the appointment text is set without string
                    // concatenation, so a null value is passed to setText as is.
                    holder.tvVirtualMsgUp2.setText(item.getAppointmentTime());
                    holder.tvVirtualMsgUp2.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSellNum2.setVisibility(View.VISIBLE);
                    // As in the left cell, the original price is hidden when the rebate flag is
                    // "0".
                    holder.tvOrgPrice2.setText(YYGYContants.moneyFlag + item.getOriPrice());
                    if ("0".equals(item.getIsRebate())) {
                        holder.tvOrgPrice2.setVisibility(View.GONE);
                    } else {
                        holder.tvOrgPrice2.setVisibility(View.VISIBLE);
                    }
                    holder.tvSellNum2.setText(context.getText(R.string.alreadysold) + item.getSoldCount() + "/" + item.getCommentCount() + context.getText(R.string.personcomment));
                    holder.tvSellNum2.setVisibility(View.VISIBLE);
                    holder.llVirtualMsg2.setVisibility(View.GONE);
                    holder.tvOrgPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvVirtualMsgUp2.setVisibility(View.GONE);
                }
                if ("1".equals(item.getIsGroup())) {  //拼团商品
                    //把字变小
                    String groupPriceText = "拼团价" + YYGYContants.moneyFlag + item.getResultMinPrice();
                    Spannable span = new SpannableString(groupPriceText);
                    span.setSpan(new AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(13, true), 3, groupPriceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.tvPrice2.setText(span);

                    holder.tvOrgPrice2.setVisibility(View.VISIBLE);
                    holder.tvOrgPrice2.setText(YYGYContants.moneyFlag + item.getPrice());
                    holder.tvOrgPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //横线
                    if ("1".equals(item.getIsVirtual())) {  //如果是拼团的电子卡券
                        holder.tvOrgPrice2.setText("门市价:" + YYGYContants.moneyFlag + item.getRetailPrice());
                        holder.tvOrgPrice2.getPaint().setFlags(0);  //去掉横线
                    }

                    holder.tvGroupCount2.setVisibility(View.VISIBLE);
                    holder.tvGroupCount2.setText(item.getGroupNum() + "人团");

                } else {
                    holder.tvPrice2.setText(YYGYContants.moneyFlag + item.getPrice());
                    holder.tvGroupCount2.setVisibility(View.GONE);  //拼团人数
                }
                // The right cell uses the same click type as the left, so both open the detail
                // screen.
                holder.rlCell2.setOnClickListener(new ProductClickListener(item, 1));
                setTypeTagAndLabel(item.getType(), holder.tvTitle2, item.getTitle(), item.getNeedShowSelfSupportIcon(), productVo.getStyle_text1Color(), item.getActivityType(), holder.tvActType2);

                if ("1".equals(item.getIsPlus())) {
                    holder.llPlus2.setVisibility(View.VISIBLE);
                    holder.tvPlusPrice2.setText(YYGYContants.moneyFlag + item.getPlusPrice());
                    holder.imgPlus2.setImageUrl(item.getPriceTagUrl());
                } else { //不显示
                    holder.llPlus2.setVisibility(View.INVISIBLE);
                }
                // Same cart rule as the left cell: no cart action for group-buy or virtual
                // products.
                if ("1".equals(item.getIsGroup()) || "1".equals(item.getIsVirtual())) {  //拼团和虚拟卡券商品不能加入购物车
                    holder.imgShopCar2.setClickable(false);
                }else {
                    holder.imgShopCar2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (addCarListener != null) {
                                addCarListener.onAddCarBtnClick(Integer.parseInt(item.getId()));
                            }
                        }
                    });
                }
            }

        }
        // Returns the recycled or newly inflated row, now holding this row's one or two products.
        return v;
    }

    /**
     * Builds the product title with leading icons and sets the activity label. type "1" to "4"
     * selects a fixed leading icon. isSelf "1" adds the self-support icon as a second icon.
     * actType 1, 2 or 3 selects the label text, and any other value hides the label.
     */
    private void setTypeTagAndLabel(String type, TextView productTitle, String pTitle, String isSelf, String textcolor, int actType, TextView productLabel) {
        // -1 stands for "no self-support icon" and is passed on to getSpanString4Icon in that
        // case.
        int selfResId = - 1;
        if ("1".equals(isSelf)) {
            selfResId = R.drawable.icon_self;
        }

        // For types "1" to "4" the type icon comes first, and the self icon, when present, is
        // passed as the second resource.
        if ("1".equals(type)) {
            productTitle.setText(PublicUtil.getSpanString4Icon(R.drawable.p_new, selfResId,pTitle,26,15));
        } else if ("2".equals(type)) {
            productTitle.setText(PublicUtil.getSpanString4Icon(R.drawable.p_hot, selfResId,pTitle,26,15));
        } else if ("3".equals(type)) {
            productTitle.setText(PublicUtil.getSpanString4Icon(R.drawable.p_rec, selfResId,pTitle,26,15));
        } else if ("4".equals(type)) {
            productTitle.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange, selfResId,pTitle,26,15));
        } else{
            // With no type icon, a self-supported product uses the self icon as its only leading
            // icon, and any other product gets the plain title.
            if (selfResId > 0){
                productTitle.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1,pTitle,26,15));
            }else{
                productTitle.setText(pTitle);
            }
        }
        // Made visible first so that a label hidden for an earlier product reappears when a
        // recycled view gets a new activity type.
        productLabel.setVisibility(View.VISIBLE);
        if (actType == 2) {
            productLabel.setText("满减");
        } else if (actType == 1) {
            productLabel.setText("折扣");
        } else if (actType == 3) {
            productLabel.setText("优惠券");
        } else {
            productLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Caches the views of both cells of one row layout; suffix 1 is the left cell and suffix 2 the
     * right.
     */
    static class ViewHolder {
        RelativeLayout rlCell1; //左边row
        RemoteImageView imgProduct1; //左边图片
        TextView tvTitle1; //左边标题
        TextView tvPrice1; //左边价格
        TextView tvOrgPrice1; //左边原价
        TextView tvSellNum1; //左边已售出
        TextView tvActType1; //左边商品活动标签
        TextView tvVirtualSellNum1; //左边虚拟商品已售出
        TextView tvVirtualUseTime1; //左边使用期限用
        LinearLayout llVirtualMsg1; //左边虚拟商品信息容器
        TextView tvVirtualMsgUp1; //左边虚拟商品附加信息
        LinearLayout llPlus1; //加价购
        TextView tvPlusPrice1;
        RemoteImageView imgPlus1;
        RemoteImageView imgShopCar1;
        RelativeLayout rlCell2; //右边row
        RemoteImageView imgProduct2; //右边图片
        TextView tvTitle2; //右边标题
        TextView tvPrice2; //右边价格
        TextView tvOrgPrice2; //右边原价
        TextView tvSellNum2; //右边已售出
        TextView tvActType2; //右边商品活动标签
        TextView tvVirtualSellNum2; //右边虚拟商品已售出
        TextView tvVirtualUseTime2; //右边使用期限用
        LinearLayout llVirtualMsg2; //右边虚拟商品信息容器
        TextView tvVirtualMsgUp2; //右边虚拟商品附加信息
        TextView tvGroupCount1; //左边拼团人数
        TextView tvGroupCount2; //右边拼团人数
        LinearLayout llPlus2; //加价购
        TextView tvPlusPrice2;
        RemoteImageView imgPlus2;
        RemoteImageView imgShopCar2;
        /**
         * Sold-out overlays, shown only when the product's stock string is "0".
         */
        RelativeLayout rlSoldOut1;
        RelativeLayout rlSoldOut2;
    }



    /**
     * Click handler bound to one product. Only click type 1 does anything: it opens the product
     * detail screen.
     */
    class ProductClickListener implements View.OnClickListener {
        private DynProductReturnVo productVo;
        private int clickType; //1:表示正常点击，跳转商品详情

        public ProductClickListener(DynProductReturnVo productVo, int clickType) {
            super();
            this.productVo = productVo;
            this.clickType = clickType;
        }

        @Override
        public void onClick(View v) {
            if (clickType == 1) {//跳转商品详情
                Intent intent;
                // Launches from the application's stored main activity rather than from the
                // adapter's context, and passes the product id as the "id" extra.
                intent = new Intent(HQCHApplication.mainActivity, BuyProductDetailNew.class);
                intent.putExtra("id", this.productVo.getId());
                HQCHApplication.mainActivity.startActivity(intent);

            }

        }

    }

}
