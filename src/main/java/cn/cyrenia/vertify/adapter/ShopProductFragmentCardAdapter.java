/*
 * Binds product value objects to card-style rows in the shop product page. Each getView call
 * inflates a row or reuses one and caches its child views in a holder. It then sets the row's
 * state again for the current product: sold-out overlay, plus-member price, picture style chosen
 * by displayType, group-buy pricing, title icons, virtual-goods info, activity badge and the two
 * click targets. Tapping the row starts the product detail activity with the product id. Tapping
 * the cart icon hands the id, parsed as an int, to the inherited addCarListener. The constructor
 * builds the inherited bgDrawable once, and every row's cart icon shares it.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundTransform;
import cn.cyrenia.vertify.activity.buy.BuyProductDetailNew;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 商城 商品页   卡片列表页 适配器
 *
 */
public class ShopProductFragmentCardAdapter extends TempBaseShopAdapter {

    /**
     * Kept as passed in, with no copy. A null list gives zero rows through getCount, but getItem
     * and getView index it directly.
     */
    private ArrayList<DynProductReturnVo> products;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Only compared with "2". Any other value, null included, selects the square alternate picture
     * with a white bottom background.
     */
    private String displayType;

    /**
     * @param displayType 展示类型，"2" 时使用圆角大图
     */
    public ShopProductFragmentCardAdapter(Context context, ArrayList<DynProductReturnVo> products, String displayType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.products = products;
        this.displayType = displayType;

        // Called with the application's top color passed twice and 12 dip converted to pixels. The
        // single drawable it returns is set on each row's cart icon, both at inflation and
        // whenever the product is in stock.
        bgDrawable = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), PublicUtil.dip2px(12), 12);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CardItemViewHolder viewHolder;
        // Child views are looked up only when a row is first inflated. Recycled rows take the
        // holder from the view tag, so each visual property below must be set on both branches of
        // its condition.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shop_product_fragment_right_item_card, null);
            viewHolder = new CardItemViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_title);
            viewHolder.goodRate = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_goodrate);
            viewHolder.moneyFlag = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_moneyflag);
            viewHolder.price = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_price);
            viewHolder.soldCount = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_soldcount);
            viewHolder.picture = (ImageView) convertView.findViewById(R.id.shop_fragment_right_item_iv);
            viewHolder.pictureAlt = (ImageView) convertView.findViewById(R.id.shop_fragment_right_item_iv2);
            viewHolder.upMsg = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_upmsg);
            viewHolder.goodRateText = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_goodrate_txt);
            viewHolder.divider = convertView.findViewById(R.id.shop_fragment_right_item_view_line);
            viewHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.shop_fragment_right_item_ll_root);
            viewHolder.actImage = (ImageView) convertView.findViewById(R.id.shop_fragment_right_card_item_iv_act);
            viewHolder.bottomBg = (LinearLayout) convertView.findViewById(R.id.shop_fragment_right_item_ll_bg_bottom);
            viewHolder.detail = (TextView) convertView.findViewById(R.id.shop_fragment_right_card_item_tv_detail);
            viewHolder.oriPrice = (TextView) convertView.findViewById(R.id.shop_fragment_right_item_tv_oriprice);
            viewHolder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            viewHolder.plusPrice = (TextView) convertView.findViewById(R.id.plus_price);
            viewHolder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);
            viewHolder.soldOutLayout = convertView.findViewById(R.id.product_rel_soldOut);
            viewHolder.cartImage = convertView.findViewById(R.id.img_shopCar);
            // The cart icon's image is set only at inflation, because a recycled row keeps it.
            viewHolder.cartImage.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            viewHolder.cartImage.setBackground(bgDrawable);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CardItemViewHolder) convertView.getTag();
        }


        // The stock count is compared as the string "0". Null or any other value counts as in
        // stock. The else branch has to put back bgDrawable, because a recycled row may still
        // carry the sold-out background.
        if ("0".equals(products.get(position).getProductSum())) {
            viewHolder.soldOutLayout.setVisibility(View.VISIBLE);
            viewHolder.cartImage.setBackgroundResource(R.drawable.circle_corner_soldout4car);
        } else {
            viewHolder.soldOutLayout.setVisibility(View.GONE);
            viewHolder.cartImage.setBackground(bgDrawable);
        }

        // Only "1" shows the plus block. The price text is the money flag followed by the plus
        // price.
        if ("1".equals(products.get(position).getIsPlus())) {
            viewHolder.plusLayout.setVisibility(View.VISIBLE);
            viewHolder.plusPrice.setText(YYGYContants.moneyFlag + products.get(position).getPlusPrice());
            viewHolder.plusImage.setImageUrl(products.get(position).getPriceTagUrl());
        } else {
            viewHolder.plusLayout.setVisibility(View.GONE);
        }

        //展示类型为 "2" 时使用圆角大图
        if ("2".equals(displayType)) {
            // Display type "2" shows the primary image view, loaded with corners rounded by
            // RoundTransform(8) and a shadow background. The alternate view is hidden so a
            // recycled row never shows both.
            viewHolder.pictureAlt.setVisibility(View.GONE);
            viewHolder.picture.setVisibility(View.VISIBLE);
            // fit() sizes the image to the measured ImageView. The same default drawable serves as
            // placeholder and as error image.
            Picasso.with(context).load(products.get(position).getPicUrl())
                    .error(R.drawable.def_images_100).transform(new RoundTransform(8)).placeholder(R.drawable.def_images_100).fit().into(viewHolder.picture);

            viewHolder.bottomBg.setBackgroundResource(R.drawable.bg_shadow);
        } else {
            viewHolder.pictureAlt.setVisibility(View.VISIBLE);
            viewHolder.picture.setVisibility(View.GONE);
            Picasso.with(context).load(products.get(position).getPicUrl())
                    .error(R.drawable.def_images_100).placeholder(R.drawable.def_images_100).fit().into(viewHolder.pictureAlt);

            viewHolder.bottomBg.setBackgroundResource(R.drawable.white);
        }
        viewHolder.title.setText(products.get(position).getTitle());
        viewHolder.goodRate.setText(products.get(position).getGoodRate() + "%");
        viewHolder.soldCount.setText("售出：" + products.get(position).getSoldCount());
        // These are the defaults for ordinary products. For a group buy with group number 3, the
        // flag becomes "3人拼团价" plus the money flag, price shows the result minimum price, and
        // oriPrice shows the normal price struck through.
        viewHolder.price.setText("" + products.get(position).getPrice());
        viewHolder.moneyFlag.setText("" + YYGYContants.moneyFlag);
        if ("1".equals(products.get(position).getIsGroup())) {
            viewHolder.moneyFlag.setText(products.get(position).getGroupNum() + "人拼团价" + YYGYContants.moneyFlag);
            viewHolder.detail.setVisibility(View.VISIBLE);
            viewHolder.price.setText("" + products.get(position).getResultMinPrice());
            viewHolder.oriPrice.setText("" + products.get(position).getPrice());
            viewHolder.oriPrice.setVisibility(View.VISIBLE);
            viewHolder.oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Only visibility is reset here. The strike-through flag stays on a recycled oriPrice,
            // which has no visible effect while the view is hidden.
            viewHolder.detail.setVisibility(View.GONE);
            viewHolder.oriPrice.setVisibility(View.GONE);
        }

        //设置标题/自营
        int selfSupportRes = "1".equals(products.get(position).getNeedShowSelfSupportIcon()) ? R.drawable.icon_self : -1;
        // Tags 1 to 4 put a tag icon first and the self-support icon, or -1 for none, second. With
        // any other tag, the self-support icon moves to first place alone. The test selfSupportRes
        // > 0 works because Android resource ids are positive.
        if ("1".equals(products.get(position).getTag())) { //1-新品
            viewHolder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_new_green, selfSupportRes, products.get(position).getTitle(), 24, 14));
        } else if ("2".equals(products.get(position).getTag())) { //2-热销
            viewHolder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_hotsell_red, selfSupportRes, products.get(position).getTitle(), 24, 14));
        } else if ("3".equals(products.get(position).getTag())) { //3-推荐
            viewHolder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_reference_yellow, selfSupportRes, products.get(position).getTitle(), 24, 14));
        } else if ("4".equals(products.get(position).getTag())) { //4-有奖评价
            viewHolder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_sentiment_orange, selfSupportRes, products.get(position).getTitle(), 24, 14));
        } else {
            if (selfSupportRes > 0) { //自营标识
                viewHolder.title.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1, products.get(position).getTitle(), 24, 14));
            } else {
                viewHolder.title.setText(products.get(position).getTitle());
            }
        }

        // Virtual goods show "useTime | appointmentTime" in upMsg and hide the divider and
        // good-rate views. Physical goods do the reverse. The rate color is set to 999999 in both
        // branches.
        if ("1".equals(products.get(position).getIsVirtual())) {
            viewHolder.upMsg.setText(products.get(position).getUseTime() + " | " + products.get(position).getAppointmentTime());
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.goodRate.setVisibility(View.GONE);
            viewHolder.goodRateText.setVisibility(View.GONE);
            FunctionPublic.setTextColor(viewHolder.goodRate, "999999");

            viewHolder.upMsg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.goodRate.setVisibility(View.VISIBLE);
            viewHolder.goodRateText.setVisibility(View.VISIBLE);
            viewHolder.upMsg.setVisibility(View.GONE);
            FunctionPublic.setTextColor(viewHolder.goodRate, "999999");
        }
        //1折扣（蓝）；2打折（红）；3优惠券（黄）；
        if (products.get(position).getActivityType() == 1) {
            // Activity types 1, 2 and 3 choose a badge image. Any other value hides the badge and
            // resets its image, so a recycled row does not keep an old badge.
            viewHolder.actImage.setVisibility(View.VISIBLE);
            viewHolder.actImage.setImageResource(R.drawable.icon_discount_blue);
        } else if (products.get(position).getActivityType() == 2) {
            viewHolder.actImage.setVisibility(View.VISIBLE);
            viewHolder.actImage.setImageResource(R.drawable.icon_sale_red);
        } else if (products.get(position).getActivityType() == 3) {
            viewHolder.actImage.setVisibility(View.VISIBLE);
            viewHolder.actImage.setImageResource(R.drawable.icon_coupon_yellow);
        } else {
            viewHolder.actImage.setVisibility(View.GONE);
            viewHolder.actImage.setImageResource(R.drawable.transport);
        }

        // A new listener is set on each bind. It captures the final position, so a tap opens the
        // product this row currently shows and passes its id as the "id" extra.
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, BuyProductDetailNew.class);
                it.putExtra("id", products.get(position).getId());
                context.startActivity(it);
            }
        });

        // Group-buy products hide the cart icon. Virtual products show it but mark it not
        // clickable. All other products get a click listener.
        if ("1".equals(products.get(position).getIsGroup())){
            viewHolder.cartImage.setVisibility(View.GONE);
        }else if ("1".equals(products.get(position).getIsVirtual())){
            viewHolder.cartImage.setVisibility(View.VISIBLE);
            viewHolder.cartImage.setClickable(false);
        }else {
            viewHolder.cartImage.setVisibility(View.VISIBLE);
            viewHolder.cartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addCarListener != null) {
                        // Integer.parseInt throws NumberFormatException if the product id is not a
                        // plain decimal integer. Nothing is sent when no listener has been set.
                        addCarListener.onAddCarBtnClick(Integer.parseInt(products.get(position).getId()));
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the row's child views so lookups happen once per inflated row. Fields are
     * package-private and are written only in getView.
     */
    static class CardItemViewHolder {
        TextView title;
        TextView goodRate;
        TextView soldCount;
        TextView moneyFlag;
        TextView price;
        ImageView pictureAlt;
        ImageView picture;
        ImageView actImage;
        TextView upMsg;
        TextView goodRateText;
        View divider;
        LinearLayout rootLayout;
        LinearLayout bottomBg;
        TextView detail;
        TextView oriPrice;
        LinearLayout plusLayout;
        TextView plusPrice;
        RemoteImageView plusImage;

        RemoteImageView cartImage;
        RelativeLayout soldOutLayout;
    }

}
