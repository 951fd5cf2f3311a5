/*
 * Shows products as tiled cards. Settings shared by all rows are applied once when a row view is
 * inflated: the row background, title style and cart-button drawable. Each call to getView then
 * resets every per-item branch, because ListView recycles row views. The branches are sold out,
 * plus price, virtual or physical goods, title position, image height, group price, title badge
 * and activity tag. Row taps go to clickListener and cart taps go to addCarListener, each given
 * the row position. Both listeners can be set through setters after construction.
 */
package cn.cyrenia.vertify.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import java.util.ArrayList;

/**
 * 商品平铺风格
 *
 */
public class DynProduct5014Adapter extends TempBaseAdapter {
    private LayoutInflater inflater;
    /**
     * Gets the row position on a tap anywhere in a card; getView calls it without a null check, so
     * it must be set before rows are tapped.
     */
    private DynMsg5011Adapter.MsgItemClickListener clickListener;
    private DynProductVo productVo;
    private ArrayList<DynProductReturnVo> products;
    private Context context;

    /**
     * Optional; the cart button's click handler reads this field at click time, so it can be set
     * after rows are bound.
     */
    private AddCarListener addCarListener;

    /**
     * One drawable, built in the constructor, that every row's cart button uses as its normal
     * background; sold-out rows swap it for a resource and get it back when recycled for an
     * in-stock item.
     */
    private GradientDrawable shapeBg ;

    /**
     * Caches the row's child views in the row's tag so findViewById runs only once per inflated
     * row.
     */
    static class ProductItemHolder {
        RelativeLayout rootLayout; //块背景

        RemoteImageView image;

        LinearLayout contentLayout;//文件上面内容

        LinearLayout numLayout;

        TextView titleView;
        TextView priceView;//售价
        TextView orgPriceView;//原价
        TextView sellNumView;
        TextView commentNumView ;
        TextView actTypeView ;

        TextView virtualMsgView;//核销信息
        TextView virtualSellNumView ;

        TextView virtualMsgUpView ;

        LinearLayout detailLayout;
        View emptyView;
        View virtualEmptyView ;

        LinearLayout plusLayout;//plus会员逻辑
        TextView plusPriceView;//plus会员价格
        RemoteImageView plusImage;

        RemoteImageView shopCarImage;
        RelativeLayout soldOutLayout ;//售罄层

    }


    public void setClickListener(DynMsg5011Adapter.MsgItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DynProduct5014Adapter(Context context, DynProductVo productVo, ArrayList<DynProductReturnVo> products) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.productVo = productVo;
        this.products = products;
        this.context = context;


        // The personal-centre top colour from HQCHApplication is passed for both colour arguments;
        // 12 dp is converted to pixels for the other size argument.
        shapeBg = PublicUtil.getShapeBg(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR), FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR),
                PublicUtil.dip2px(12), 12);

    }

    /*
     * 组件Adapter类
     */
    @Override
    public int getCount() {
        // products must not be null; its size is the row count.
        return this.products.size();
    }

    @Override
    public Object getItem(int position) {
        return this.products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dyn_product_item5014, null);
            holder = new ProductItemHolder();

            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.dyn_item5014_ll_root);
            holder.image = (RemoteImageView) convertView.findViewById(R.id.dyn_item5014_img);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.dyn_item5014_ll_content);
            holder.numLayout = (LinearLayout) convertView.findViewById(R.id.dyn_product_item5014_ll_num);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.dyn_product_item5014_tv_title);
            holder.orgPriceView = (TextView) convertView
                    .findViewById(R.id.dyn_product_item5014_tv_orgprice);
            holder.priceView = (TextView) convertView
                    .findViewById(R.id.dyn_product_item5014_tv_price);
            holder.actTypeView = (TextView) convertView
                    .findViewById(R.id.dyn_item5014_act_type);
            holder.sellNumView = (TextView) convertView
                    .findViewById(R.id.dyn_product_item5014_tv_sellnum);
            holder.commentNumView = (TextView) convertView.findViewById(R.id.dyn_product_item5014_tv_commentnum);

            holder.virtualMsgView = (TextView) convertView.findViewById(R.id.dyn_item5014_virtual_msg);//核销
            holder.virtualSellNumView = (TextView) convertView.findViewById(R.id.dyn_item5014_tv_virtual_sellnum);//核销

            holder.virtualMsgUpView = (TextView) convertView.findViewById(R.id.dyn_5014_tv_virtual_msg_up);

            holder.detailLayout = (LinearLayout) convertView
                    .findViewById(R.id.dyn_product_item5014_ll_detail);
            holder.emptyView = convertView
                    .findViewById(R.id.dyn_product_item5014_tv_empty);
            holder.virtualEmptyView = convertView
                    .findViewById(R.id.dyn_item5014_tv_virtual_empty);
            holder.soldOutLayout = (RelativeLayout) convertView.findViewById(R.id.product_rel_soldOut);

            //plus会员逻辑
            holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_ll);
            holder.plusPriceView = (TextView) convertView.findViewById(R.id.plus_price);
            holder.plusImage = (RemoteImageView) convertView.findViewById(R.id.plus_img);

            holder.shopCarImage = (RemoteImageView) convertView.findViewById(R.id.img_shopCar);

            // Row styling comes from productVo, which is the same for all rows, so it is applied
            // only on first inflation and kept through recycling.
            FunctionPublic.setBackgroundWithSel(holder.rootLayout, productVo.getStyle_rowBgType(), productVo.getStyle_rowBgPic(), productVo.getStyle_rowBgColor());
            if (holder.rootLayout.getBackground() != null) {
                // Converts a percent string to the 0–255 alpha range with integer maths, e.g. "50"
                // gives 50*255/100 = 127.
                holder.rootLayout.getBackground().setAlpha((FunctionPublic.str2int(productVo.getStyle_rowBgAlpha()) * 255 / 100));
            }
            holder.titleView.setVisibility(View.VISIBLE);
            FunctionPublic.setTextStyle(holder.titleView, productVo.getStyle_text1Size(), productVo.getStyle_text1Color(),
                    productVo.getStyle_text1Bold());
            // The cart icon is loaded from a local drawable, not a URL; it is set once because it
            // never changes per item.
            holder.shopCarImage.setImageUrlRoundWithSource(R.drawable.icon_shop, 12);
            holder.shopCarImage.setBackground(shapeBg);

            convertView.setTag(holder);
        } else {
            holder = (ProductItemHolder) convertView.getTag();
        }

        DynProductReturnVo temp = products.get(position);
        // A null entry skips all per-item binding and returns the view as it is.
        if (temp != null) {
            // A productSum of exactly "0" marks the item sold out; both branches set the overlay
            // and the cart background, so a recycled row never keeps the other state.
            if ("0".equals(temp.getProductSum())) {//商品售罄
                holder.soldOutLayout.setVisibility(View.VISIBLE);
                holder.shopCarImage.setBackgroundResource(R.drawable.circle_corner_soldout4car);
            } else {
                holder.soldOutLayout.setVisibility(View.GONE);
                holder.shopCarImage.setBackground(shapeBg);
            }

            holder.titleView.setText(temp.getTitle());

            //普通的价格样式，特别的价格构成在下面重写
            holder.priceView.setText(YYGYContants.moneyFlag + temp.getPrice());
            // The plus row shows only when isPlus is "1"; its price uses the same currency flag
            // prefix as the main price.
            if ("1".equals(temp.getIsPlus())) {//plus会员逻辑
                holder.plusLayout.setVisibility(View.VISIBLE);
                holder.plusPriceView.setText(YYGYContants.moneyFlag + temp.getPlusPrice());
                holder.plusImage.setImageUrl(temp.getPriceTagUrl());
            } else {
                holder.plusLayout.setVisibility(View.GONE);
            }

            // Virtual goods hide the sold and comment counters and show usage info with a retail
            // price; physical goods do the reverse. Each branch sets every view the other touches,
            // so recycled rows switch cleanly.
            if ("1".equals(temp.getIsVirtual())) {//虚拟商品的样式
                holder.numLayout.setVisibility(View.GONE);
                holder.virtualMsgView.setVisibility(View.VISIBLE);
                holder.actTypeView.setVisibility(View.GONE);

                holder.virtualMsgView.setText(temp.getUseTime() + " | " + temp.getAppointmentTime());
                holder.orgPriceView.setText("门市价：" + YYGYContants.moneyFlag + temp.getRetailPrice());
                // Replaces all paint flags with none, which removes any strike-through left from a
                // physical-goods binding; the retail price is shown as plain text.
                holder.orgPriceView.getPaint().setFlags(0);

                // An isRebate value of "0" hides the reference price for virtual items; any other
                // value shows it.
                if ("0".equals(temp.getIsRebate())) {//虚拟商品不返现
                    holder.orgPriceView.setVisibility(View.GONE);
                } else {
                    holder.orgPriceView.setVisibility(View.VISIBLE);
                }

                holder.virtualSellNumView.setVisibility(View.VISIBLE);
                holder.virtualSellNumView.setText("售出：" + temp.getSoldCount());

                holder.virtualMsgUpView.setText(temp.getUseTime() + " | " + temp.getAppointmentTime());


                //虚拟拼团
                if ("1".equals(temp.getIsGroup())) {
                    // virtualEmptyView shows only for virtual items that are also group buys.
                    holder.virtualEmptyView.setVisibility(View.VISIBLE);
                } else {
                    holder.virtualEmptyView.setVisibility(View.GONE);
                }
            } else {
                holder.numLayout.setVisibility(View.VISIBLE);
                holder.virtualMsgView.setVisibility(View.GONE);
                // Physical goods show the original price struck through.
                holder.orgPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.actTypeView.setVisibility(View.VISIBLE);

                holder.orgPriceView.setText(YYGYContants.moneyFlag + temp.getOriPrice());

                // Same rule as the virtual branch: "0" hides the original price. The group branch
                // below can force it visible again.
                if ("0".equals(temp.getIsRebate())) {//不返现
                    holder.orgPriceView.setVisibility(View.GONE);
                } else {
                    holder.orgPriceView.setVisibility(View.VISIBLE);
                }

                holder.sellNumView.setText("共售出" + temp.getSoldCount());
                holder.commentNumView.setText(temp.getCommentCount() + "人评论");

                holder.virtualSellNumView.setVisibility(View.GONE);
            }


            // The title position comes from productVo, so every row takes the same branch. That is
            // why styles set only in the centred branch, such as text colours and sizes, never
            // need undoing here.
            if ("0".equals(productVo.getStyle_titlePosition())) {//左下角
                // Placing the content block below R.id.dyn_5014_fl stacks the text under the image
                // area instead of over it.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.BELOW, R.id.dyn_5014_fl);
                holder.contentLayout.setLayoutParams(lp);

                holder.virtualMsgUpView.setVisibility(View.GONE);


            } else {//居中
                //设置背景
                FunctionPublic.setBackground(holder.contentLayout, productVo.getStyle_titleBgType(), productVo.getStyle_titleBgPic(),
                        productVo.getStyle_titleBgColor());
                // The title-area alpha applies only when a background exists and the background
                // type is not "0"; it uses the same percent-to-255 conversion as the row.
                if (holder.contentLayout.getBackground() != null && !"0".equals(productVo.getStyle_titleBgType())) {
                    holder.contentLayout.getBackground().setAlpha((FunctionPublic.str2int(productVo.getStyle_titleBgAlpha()) * 255 / 100));
                }

                holder.virtualMsgUpView.setVisibility(View.GONE);

                // The centred style uses fixed white text and a fixed red price, in place of the
                // productVo title style applied at inflation.
                holder.titleView.setTextColor(FunctionPublic.convertColor("#FFFFFF"));
                holder.titleView.setTextSize(14);

                holder.priceView.setTextSize(16);

                holder.orgPriceView.setTextColor(FunctionPublic.convertColor("#FFFFFF"));
                holder.priceView.setTextColor(FunctionPublic.convertColor("#F85F4F"));

                holder.virtualSellNumView.setTextColor(FunctionPublic.convertColor("#FFFFFF"));

                // The centred style also hides the usage-info line, even for virtual items.
                holder.virtualMsgView.setVisibility(View.GONE);
            }


            // 加载图片
            if (StringUtil.isNotNull(temp.getPicPath())) {
                FrameLayout.LayoutParams fl = null;

                //根据风格样式调节图片高度
                if ("1".equals(productVo.getStyle_picStyle())) {//图片填充
                    fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FunctionPublic.getConvertValue(productVo.getStyle_picHeight()));
                } else {
                    if (temp.getPicWidth() != 0) {
                        // Height scales with the screen width, multiplied before the integer
                        // division; e.g. a 1080-pixel screen and a 750x500 picture give
                        // 1080*500/750 = 720.
                        int height = YYGYContants.screenWidth * temp.getPicHeight() / temp.getPicWidth();
                        fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                    } else {
                        // A zero width means the ratio can't be computed, so the image gets zero
                        // height instead of being divided by zero.
                        fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0);
                    }
                }

                holder.image.setLayoutParams(fl);

                // The placeholder is set before the URL so it shows while the remote image loads.
                holder.image.setDefaultImage(R.drawable.def_images_100);
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageUrl(temp.getPicPath());
            } else {
                holder.image.setVisibility(View.GONE);
            }


            // Group buys show the group price as a two-size span and use the regular price as the
            // struck-through reference; other items fall back to the plain price.
            if ("1".equals(temp.getIsGroup())) {//拼团
                Spannable span = new SpannableString(temp.getGroupNum() + "人拼团价" +
                        YYGYContants.moneyFlag + temp.getResultMinPrice());
                // The split at index 5 fits a one-digit group count: e.g. "3人拼团价" is 5 characters.
                // The count and label get 11 dip, and from the currency flag to the end the text
                // gets 13 dip.
                span.setSpan(new AbsoluteSizeSpan(11, true), 0, 5,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The end index is the length of the same string built again, so the larger size
                // runs to the last character.
                span.setSpan(new AbsoluteSizeSpan(13, true), 5,
                        (temp.getGroupNum() + "人拼团价" +
                                YYGYContants.moneyFlag + temp.getResultMinPrice()).length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.priceView.setText(span);
                holder.orgPriceView.setText(YYGYContants.moneyFlag + temp.getPrice());
                holder.orgPriceView.setVisibility(View.VISIBLE);
                // Group rows always show the reference price struck through, overriding the rebate
                // rule applied earlier.
                holder.orgPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                if ("1".equals(temp.getIsVirtual())) {//虚拟拼团
                    // Virtual group buys replace the struck price with the plain retail price,
                    // matching the virtual style above.
                    holder.orgPriceView.setText("门市价：" + YYGYContants.moneyFlag + temp.getRetailPrice());
                    holder.orgPriceView.getPaint().setFlags(0);
                }

                holder.detailLayout.setVisibility(View.VISIBLE);
                holder.emptyView.setVisibility(View.VISIBLE);
            } else {
                // Resetting the plain price is needed because a recycled row may still carry a
                // group-price span.
                holder.priceView.setText(YYGYContants.moneyFlag + temp.getPrice());
                holder.detailLayout.setVisibility(View.GONE);
                holder.emptyView.setVisibility(View.GONE);
            }


            //系统自己的图标
            int localResId = -1;//原生
            if ("1".equals(temp.getNeedShowSelfSupportIcon())) {
                localResId = R.drawable.icon_self;
            }


            // Types "1" to "4" each put a badge drawable before the title, with the self-support
            // icon passed as well when it is set.
            if ("1".equals(temp.getType())) {// 新品
                int resId = R.drawable.p_new;

                holder.titleView.setText(PublicUtil.getSpanString4Icon(resId, localResId, temp.getTitle(), 26, 15));
            } else if ("2".equals(temp.getType())) { // 热销
                int resId = R.drawable.p_hot;

                holder.titleView.setText(PublicUtil.getSpanString4Icon(resId, localResId, temp.getTitle(), 26, 15));
            } else if ("3".equals(temp.getType())) { // 推荐
                int resId = R.drawable.p_rec;

                holder.titleView.setText(PublicUtil.getSpanString4Icon(resId, localResId, temp.getTitle(), 26, 15));
            } else if ("4".equals(temp.getType())) {
                int resId = R.drawable.icon_sentiment_orange;
                holder.titleView.setText(PublicUtil.getSpanString4Icon(resId, localResId, temp.getTitle(), 26, 15));
            } else {
                // For any other type, the self-support icon, when needed, is passed as the only
                // icon.
                if (localResId > 0) {
                    holder.titleView.setText(PublicUtil.getSpanString4Icon(R.drawable.icon_self, -1, temp.getTitle(), 26, 15));
                } else {
                    holder.titleView.setText(temp.getTitle());
                }
            }

            // This visibility is set for every item, so it overrides the earlier hide for virtual
            // goods; only activity types 1, 2 and 3 show a tag.
            holder.actTypeView.setVisibility(View.VISIBLE);
            if (temp.getActivityType() == 2) {//满减
                holder.actTypeView.setText("满减");
            } else if (temp.getActivityType() == 1) {//折扣
                holder.actTypeView.setText("折扣");
            } else if (temp.getActivityType() == 3) {//优惠券
                holder.actTypeView.setText("优惠券");
            } else {
                holder.actTypeView.setVisibility(View.GONE);
            }


            // The click listener is set again on each bind so a recycled row reports its current
            // position, not the one it was inflated for.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    clickListener.onMsgItemClickListener(position);
                }
            });

            // Group items hide the cart button; virtual items show it but turn off clicks.
            if ("1".equals(temp.getIsGroup())) {
                holder.shopCarImage.setClickable(false);
                holder.shopCarImage.setVisibility(View.GONE);
            } else if ("1".equals(temp.getIsVirtual())) {
                holder.shopCarImage.setClickable(false);
                holder.shopCarImage.setVisibility(View.VISIBLE);
            } else {
                holder.shopCarImage.setVisibility(View.VISIBLE);
                // Setting a click listener also makes the view clickable again, undoing an earlier
                // setClickable(false) from a group or virtual binding of this recycled row.
                holder.shopCarImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if (null != addCarListener) {
                            addCarListener.onAddCarBtnClick(position);
                        }
                    }
                });
            }

        }


        return convertView;
    }

    public void setAddCarListener(AddCarListener addCarListener) {
        this.addCarListener = addCarListener;
    }
}
