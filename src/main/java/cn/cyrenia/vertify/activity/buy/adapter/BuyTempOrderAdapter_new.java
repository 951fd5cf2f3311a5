/*
 * Binds a list of temporary orders to an expandable list on the order-confirmation screen. Each
 * group is one order, shown by its shop name, and each child is one activity item of that order,
 * showing its products, discount, coupon, points, postage, remark and payment buttons.
 * getChildView both reads and writes order state: it fills in a default payment choice and records
 * the points switch on the order objects. Click listeners hand work to the owning BuyOrderTempNew,
 * either by starting BuyUsefulCoupon or BuySelectRemark for a result or by calling its setPayType.
 * Remarks live both on the orders and in the shared HQCHApplication.tempMsgVos list, indexed by
 * group position, and saveOrder and getIds later turn the same orders into submission data.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.ActivityItemVo;
import cn.cyrenia.mcd.vo.buy.BuyTempActiveItemVo;
import cn.cyrenia.mcd.vo.buy.BuyTempOrderVoNew;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.mcd.vo.buy.CartsVo;
import cn.cyrenia.mcd.vo.buy.ShopCarOrderVo;
import cn.cyrenia.mcd.widget.JifenWidget;
import cn.cyrenia.mcd.widget.JifenWidget.OnJifenSwitchBtnClickListener;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyBaseParam;
import cn.cyrenia.vertify.activity.buy.BuyOrderTempNew;
import cn.cyrenia.vertify.activity.buy.BuySelectRemark;
import cn.cyrenia.vertify.activity.buy.BuyUsefulCoupon;

import java.util.ArrayList;

/**
 * 临时订单（确认订单）页的 Adapter
 */
public class BuyTempOrderAdapter_new extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this with the caller's list reference, so changes made here to the
     * order objects, such as the default payment choice and the points switch, are seen by the
     * caller too.
     */
    private ArrayList<BuyTempOrderVoNew> orderList = new ArrayList<BuyTempOrderVoNew>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Reset for every child bind from the activity type and read only inside getChildView.
     */
    private String activityLabel;
    /**
     * It is checked after the per-order button visibility, so it overrides an order whose
     * getIsPayMoney is 1; it also hides itemLine.
     */
    private String fixedFlag;//为"1"时隐藏货到付款和运费
    /**
     * May stay null; getChildView forwards points events to it only when one was set through
     * setOnJifenSwitchBtnClickListener.
     */
    private OnJifenSwitchBtnClickListener jifenListener;
    /**
     * Target of every click: coupon and remark screens are started for a result on it, and payment
     * choices go through its setPayType.
     */
    private BuyOrderTempNew orderActivity;


    /**
     * A null list would make getGroupCount throw, because orderList.size() is called without a
     * check.
     */
    public BuyTempOrderAdapter_new(Context context, BuyOrderTempNew orderActivity, ArrayList<BuyTempOrderVoNew> list, String fixedFlag) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.orderActivity = orderActivity;
        orderList = list;
        this.fixedFlag = fixedFlag;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Each child row is one activity item of the order at groupPosition. Because rows are
     * recycled, every view that can change is set on each bind, which is why most branches also
     * carry an else that hides or clears a view.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        final View view;
        // Inflation and the findViewById lookups run only for a new row; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.buy_temporder_item_new, null);
            // 构造ViewHolder对象
            LayoutInflater.from(context).inflate(R.layout.buy_temporder_item_new, parent, false);
            holder = new ChildViewHolder();
            holder.itemNumber1 = (TextView) view.findViewById(R.id.buy_temporder_item_tv_number1);
            holder.itemPrice1 = (TextView) view.findViewById(R.id.buy_temporder_item_tv_price1);
            holder.footLayout = (LinearLayout) view.findViewById(R.id.buy_temporder_item_ll_footview);
            holder.remarkTv = (TextView) view.findViewById(R.id.buy_temporder_item_tv_remark);
            holder.itemNumber2Tv = (TextView) view.findViewById(R.id.buy_temporder_item_tv_number2);
            holder.couponTitleTv = (TextView) view.findViewById(R.id.buy_temporder_select_coupon_tv);
            holder.itemPrice2 = (TextView) view.findViewById(R.id.buy_temporder_item_tv_price2);
            holder.itemPrice3 = (TextView) view.findViewById(R.id.buy_temporder_item_tv_price3);
            holder.couponLine = (TextView) view.findViewById(R.id.buy_temporder_select_coupon_line);
            holder.itemLine = view.findViewById(R.id.buy_temporder_item_line);
            holder.couponLayout = (LinearLayout) view
                    .findViewById(R.id.buy_temporder_select_coupon);
            holder.couponNumberTv = (TextView) view.findViewById(R.id.buy_temporder_select_coupon_number);
            holder.payOnlineBtn = (Button) view.findViewById(R.id.buy_temporder_item_btn_payonline);
            holder.payMoneyBtn = (Button) view.findViewById(R.id.buy_temporder_item_btn_paymoney);
            holder.postageTv = (TextView) view.findViewById(R.id.buy_temporder_item_tv_postages);
            holder.postageNameTv = (TextView) view.findViewById(R.id.buy_tempOrder_item_tv_postagename);
            holder.postageLayout = (LinearLayout) view.findViewById(R.id.buy_tempOrder_item_ll_postage);
            holder.productsLayout = (LinearLayout) view.findViewById(R.id.buy_temporder_item_ll_products_new);
            holder.jifenWidget = (JifenWidget) view.findViewById(R.id.buy_temporder_item_jfwidget);
            holder.jifenLineTv = (TextView) view.findViewById(R.id.buy_temporder_item_line_jf);
            holder.jifenPriceTv = (TextView) view.findViewById(R.id.buy_tempOrder_item_tv_jf_price);
            holder.jifenPriceLayout = (LinearLayout) view.findViewById(R.id.buy_tempOrder_item_ll_jf_price);
            view.setTag(holder);
        } else {
            // 取出holder
            view = convertView;
            holder = (ChildViewHolder) view.getTag();
        }

        final BuyTempOrderVoNew order = orderList.get(groupPosition);
        //这里是用来控制在线支付和货到付款按钮
        for (int i = 0; i < orderList.size(); i++) {
            BuyTempOrderVoNew orderItem = orderList.get(i);
            if (orderItem.getIsPayInline() == 1) {
                holder.payOnlineBtn.setVisibility(View.VISIBLE);
                if (orderItem.getIsSelPayOnLine() == null) {
                    orderItem.setIsSelPayOnLine("1");
                }
            } else {
                holder.payOnlineBtn.setVisibility(View.GONE);
            }
            if (orderItem.getIsPayMoney() == 1) {
                holder.payMoneyBtn.setVisibility(View.VISIBLE);
                if (orderItem.getIsSelPayOnLine() == null) {
                    orderItem.setIsSelPayOnLine("0");
                }
            } else {
                holder.payMoneyBtn.setVisibility(View.GONE);
            }
            if (orderItem.getIsPayMoney() == 1 && orderItem.getIsPayInline() == 1 && orderItem.getIsSelPayOnLine() == null) {
                orderItem.setIsSelPayOnLine("1");
            }
        }

        // Any value other than "1", null included, highlights the cash-on-delivery button instead
        // of the online one.
        if ("1".equals(order.getIsSelPayOnLine())) {
            holder.payOnlineBtn.setBackgroundResource(R.drawable.buy_paysel);
            holder.payMoneyBtn.setBackgroundResource(R.drawable.buy_nopaysel);
            holder.payOnlineBtn.setTextColor(Color.parseColor("#50c6f8"));
            holder.payMoneyBtn.setTextColor(Color.parseColor("#666666"));
        } else {
            holder.payOnlineBtn.setBackgroundResource(R.drawable.buy_nopaysel);
            holder.payMoneyBtn.setBackgroundResource(R.drawable.buy_paysel);
            holder.payOnlineBtn.setTextColor(Color.parseColor("#666666"));
            holder.payMoneyBtn.setTextColor(Color.parseColor("#50c6f8"));
        }

        // Visibility is decided again from this order alone, so whatever the loop above left on
        // the buttons is replaced here.
        holder.payOnlineBtn.setVisibility(order.getIsPayInline() == 1 ? View.VISIBLE : View.GONE);
        holder.payMoneyBtn.setVisibility(order.getIsPayMoney() == 1 ? View.VISIBLE : View.GONE);

        if ("1".equals(fixedFlag)) {
            holder.payMoneyBtn.setVisibility(View.GONE);
        }

        if (order != null) {
            // The recycled row still holds the previous item's product rows; without clearing them
            // the products of several items would pile up.
            holder.productsLayout.removeAllViews();
            addProductViews(order.getActiveItem().get(childPosition).getOrderItem(), holder.productsLayout);//添加商品

            // Activity type 3 is the coupon type, which is the only one that shows the coupon
            // selector row.
            if (order.getActiveItem().get(childPosition).getActivityType() == 3) {//优惠券
                holder.couponLayout.setVisibility(View.VISIBLE);
                holder.couponLine.setVisibility(View.VISIBLE);
                if (orderList.get(groupPosition).getActiveItem().get(childPosition).getCouponTitle() != null) {
                    holder.couponTitleTv.setText("优惠券(" + orderList.get(groupPosition).getActiveItem().get(childPosition).getCouponTitle() + ")");
                }
                //可用优惠券张数 有值的时候就显示 否则不显示
                if (!StringUtil.isNull(order.getActiveItem().get(childPosition).getCouponCount()) &&
                        !StringUtil.isZero(order.getActiveItem().get(childPosition).getCouponCount())) {
                    // The count is shown only when StringUtil reports it neither null nor zero,
                    // e.g. "2" gives "2张可用" while "0" hides the view.
                    holder.couponNumberTv.setText(order.getActiveItem().get(childPosition).getCouponCount() + "张可用");
                    holder.couponNumberTv.setVisibility(View.VISIBLE);
                } else {
                    holder.couponNumberTv.setVisibility(View.GONE);
                }
            } else {
                holder.couponLayout.setVisibility(View.GONE);
                holder.couponLine.setVisibility(View.GONE);
            }
            //是否显示积分模块
            if ("1".equals(order.getIsShowJiFen())) {
                holder.jifenWidget.setVisibility(View.VISIBLE);
                // The coupon line is also shown for the points block, even when this item is not a
                // coupon item.
                holder.couponLine.setVisibility(View.VISIBLE);

                // With more than one order the widget gets status "0" and a fixed message, and the
                // deduction row is hidden, so points only apply to a single order.
                if(orderList != null && orderList.size() > 1) {
                    holder.jifenWidget.setJifenData("0", "多订单同时提交,无法使用积分抵扣", "", "");
                    holder.jifenLineTv.setVisibility(View.GONE);
                    holder.jifenPriceLayout.setVisibility(View.GONE);
                } else {
                    holder.jifenWidget.setJifenData(order.getJiFenStatus(), order.getJiFenDes(), order.getJiFenPrice(), order.getJiFenLaterTolPrice());

                    // A new listener is set on every bind and captures this order, so a switch
                    // change is stored on the order the row currently shows.
                    holder.jifenWidget.setOnJifenSwitchBtnClickListener(new OnJifenSwitchBtnClickListener() {
                        @Override
                        public void onSwitchClick(boolean isOpen, String jifen, String price) {
                            if (isOpen) {
                                // Storing the switch on the order lets a later bind restore the
                                // deduction row; null stands for off.
                                order.setIsUseJifenSiwtchOpen("1");//开启
                            } else {
                                order.setIsUseJifenSiwtchOpen(null);//不开启
                            }
                            if (jifenListener != null) {
                                jifenListener.onSwitchClick(isOpen, jifen, price);
                            }
                        }

                        @Override
                        public void onQuestionClick(String jifen) {
                            if (jifenListener != null) {
                                jifenListener.onQuestionClick(jifen);
                            }
                        }
                    });

                    // With the switch on, the deduction row shows the points price as a negative
                    // amount, e.g. "5.00" becomes "-" + moneyFlag + "5.00".
                    if ("1".equals(order.getIsUseJifenSiwtchOpen())) {
                        holder.jifenLineTv.setVisibility(View.VISIBLE);
                        holder.jifenPriceLayout.setVisibility(View.VISIBLE);
                        holder.jifenPriceTv.setText("-" + YYGYContants.moneyFlag + order.getJiFenPrice());
                    } else {
                        holder.jifenLineTv.setVisibility(View.GONE);
                        holder.jifenPriceLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.jifenWidget.setVisibility(View.GONE);
                holder.jifenLineTv.setVisibility(View.GONE);
                holder.jifenPriceLayout.setVisibility(View.GONE);
            }

            //商品小计
            holder.itemPrice1.setText(YYGYContants.moneyFlag + " "
                    + order.getActiveItem().get(childPosition).getSubtotal());
            //订单优惠
            if (!"0".equals(order.getActiveItem().get(childPosition).getDiscountPrice())
                    && StringUtil.isNotNull(order.getActiveItem().get(childPosition).getDiscountPrice())) {
                // The discount text appears only when the discount is neither "0" nor null; e.g.
                // "3.50" shows as "-" + moneyFlag + "3.50", while "0" clears the text.
                holder.itemPrice2.setText("-" + YYGYContants.moneyFlag + order
                        .getActiveItem().get(childPosition).getDiscountPrice());
            } else {
                holder.itemPrice2.setText("");
            }

            // Shows the item's total after discounts, prefixed by the money sign and a space.
            holder.itemPrice3.setText(YYGYContants.moneyFlag
                    + " "
                    + order.getActiveItem().get(childPosition).getTotalPrice());//订单合计

            // Type 1 gives 折扣, 2 gives 满减, 3 gives 优惠券, and any other type gives an empty label,
            // in which case the text below is left as it was.
            if (order.getActiveItem().get(childPosition).getActivityType() == 2) {
                activityLabel = "满减";
            } else if (order.getActiveItem().get(childPosition).getActivityType() == 1) {
                activityLabel = "折扣";
            } else if (order.getActiveItem().get(childPosition).getActivityType() == 3) {
                activityLabel = "优惠券";

            } else {
                activityLabel = "";
            }
            if (StringUtil.isNotNull(activityLabel))
                holder.itemNumber2Tv.setText("优惠("
                        + activityLabel + ")");

            //运费
            if (order.getPostage() != null) {
                // A null postage hides the whole postage row; any other value is shown after the
                // money sign.
                holder.postageLayout.setVisibility(View.VISIBLE);
                holder.postageTv.setText(YYGYContants.moneyFlag + " " + order.getPostage());
            } else {
                holder.postageLayout.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(order.getShowName())) {
                holder.postageNameTv.setText("" + order.getShowName());
            }

            // Runs after the postage branch so it overrides it and hides the postage row and its
            // line even when postage is set.
            if ("1".equals(fixedFlag)) {
                holder.postageLayout.setVisibility(View.GONE);
                holder.itemLine.setVisibility(View.GONE);
            }

            //优惠券
            holder.couponLayout.setOnClickListener(new CouponClickListener(childPosition, groupPosition));
            //给商家留言
            String tempRemark = order.getRemark();

            // Falls back to the shared tempMsgVos entry only when the order has no remark and the
            // shared list has one entry per order, since it is indexed by group position; e.g. 2
            // orders and 2 entries read entry groupPosition.
            if (StringUtil.isNull(tempRemark) && HQCHApplication.tempMsgVos.size() == orderList.size()) {
                tempRemark = HQCHApplication.tempMsgVos.get(groupPosition).getRemark();
            }

            if (StringUtil.isNotNull(tempRemark)) {//给商家留言赋值
                holder.remarkTv.setText(tempRemark);
            } else {
                holder.remarkTv.setText("");
                holder.remarkTv.setHint("请告诉卖家您对商品的特殊需求");
            }
            // Passes the remark currently shown so the remark screen opens with it.
            holder.remarkTv.setOnClickListener(new RemarkClickListener(groupPosition, tempRemark));
            // The payment buttons share the one-argument RemarkClickListener, which tells them
            // apart from the remark text by view id.
            holder.payOnlineBtn.setOnClickListener(new RemarkClickListener(groupPosition));
            holder.payMoneyBtn.setOnClickListener(new RemarkClickListener(groupPosition));
        }

        // The footer shows only under the last activity item of a group; e.g. with 3 items only
        // child 2 shows it.
        if (orderList.get(groupPosition).getActiveItem().size() - 1 == childPosition) {
            holder.footLayout.setVisibility(View.VISIBLE);
        } else {
            holder.footLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the views of one inflated child row so recycled rows skip the lookups.
     */
    class ChildViewHolder {
        TextView couponNumberTv, couponTitleTv;//可用张数、优惠券标题
        TextView itemNumber1, itemNumber2Tv, itemPrice1;
        TextView itemPrice2, postageNameTv;
        TextView itemPrice3, postageTv, remarkTv;

        LinearLayout couponLayout;
        LinearLayout productsLayout, postageLayout;
        LinearLayout footLayout;
        LinearLayout jifenPriceLayout;//使用积分的layout
        Button payOnlineBtn, payMoneyBtn;//在线支付和货到付款按钮

        TextView couponLine;//计算优惠的线
        TextView jifenLineTv;//积分抵扣线
        TextView jifenPriceTv;//积分抵扣金额
        JifenWidget jifenWidget;//积分Widget

        View itemLine;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return orderList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return orderList.size();
    }

    /**
     * One child per activity item; an order with no activity items shows only its shop header.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        return orderList.get(groupPosition).getActiveItem().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Group rows show the shop name only, recycling the row through the GroupViewHolder tag as in
     * getChildView.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder gholder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_temporder_group_item, null);
            // 构造ViewHolder对象
            gholder = new GroupViewHolder();
            gholder.shopNameTv = (TextView) convertView.findViewById(R.id.temp_order_group_tv_shopname);
            // 关联ViewHolder和View
            convertView.setTag(gholder);
        } else {
            gholder = (GroupViewHolder) convertView.getTag();
        }
        String shopName = orderList.get(groupPosition).getShopName();
        // Shop name "自营" gets the rounded background tinted with the app's top colour; the cast
        // assumes that background is a GradientDrawable. Other shops only get black text.
        if ("自营".equals(shopName)) {
            gholder.shopNameTv.setBackgroundResource(R.drawable.orange_shape_style2);
            GradientDrawable myGrad = (GradientDrawable) gholder.shopNameTv.getBackground();
            myGrad.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        } else {
            gholder.shopNameTv.setTextColor(Color.BLACK);
        }
        gholder.shopNameTv.setText("" + orderList.get(groupPosition).getShopName());
        return convertView;
    }

    class GroupViewHolder {
        TextView shopNameTv;
    }

    /**
     * 添加商品信息，循环加入
     *
     * @param list
     */
    private void addProductViews(ArrayList<ShopCarOrderVo> list, LinearLayout productsLayout) {
        // Inflates a fresh row for each product on every bind and appends them in list order; an
        // empty list adds nothing.
        int length = list.size();
        for (int num = 0; num < length; num++) {
            View productsView = inflater.inflate(R.layout.buy_temporder_item2, null);
            // *产品图片
            RemoteImageView img = (RemoteImageView) productsView.findViewById(R.id.buy_temporder_item2_img);
            // *商品标题
            TextView title = (TextView) productsView.findViewById(R.id.buy_temporder_item2_tv_title);
            // *商品数量
            TextView number = (TextView) productsView.findViewById(R.id.buy_temporder_item2_tv_signnumber);
            // *商品价格
            TextView price = (TextView) productsView.findViewById(R.id.buy_temporder_item2_tv_signprice);
            // *缺货标签
            TextView noStoreTv = (TextView) productsView.findViewById(R.id.buy_temporder_item2_tv_nostore);
            // *商品规格
            TextView standardTv = (TextView) productsView.findViewById(R.id.buy_temporder_item2_tv_standard);
            // *商品特征
            RemoteImageView plusImg = (RemoteImageView) productsView.findViewById(R.id.plus_img);
            // -1 means no icon; only a self-support flag of "1" sets one, and the title is then
            // built by PublicUtil.getSpanString4Icon with that icon.
            int dawableId = -1;
            if ("1".equals(list.get(num).getNeedShowSelfSupportIcon())) {
                dawableId = R.drawable.icon_self;
            }

            if (dawableId > 0) {
                title.setText(PublicUtil.getSpanString4Icon(dawableId, -1, list.get(num).getTitle(), 26, 15));
            } else {
                title.setText(list.get(num).getTitle());
            }


            standardTv.setText(list.get(num).getStandardValue());
            // A plus flag of "1" shows the price-tag image loaded from getPriceTagUrl; any other
            // value hides it.
            if ("1".equals(list.get(num).getIsPlus())) {
                plusImg.setVisibility(View.VISIBLE);
                plusImg.setImageUrl(list.get(num).getPriceTagUrl());
            } else {
                plusImg.setVisibility(View.GONE);
            }
            // Out-of-stock products show the label with the reason text from the item.
            if (list.get(num).isHaveStore()) {//有货
                noStoreTv.setVisibility(View.GONE);
            } else {
                noStoreTv.setVisibility(View.VISIBLE);
                noStoreTv.setText(list.get(num).getReason());
            }

            // Quantity is followed by two spaces and "x", e.g. 2 shows as "2  x".
            number.setText(list.get(num).getNumber() + "  x");
            price.setText(list.get(num).getPrice());
            // The default image is set before the URL so something is shown until the remote image
            // loads.
            img.setDefaultImage(R.drawable.def_images_100);
            img.setImageUrl(list.get(num).getPicPath());
            productsLayout.addView(productsView);
        }
    }

    /**
     * This builds one CartsVo per order for submission. itemList is created anew for each order,
     * so every CartsVo gets only the activity items of its own order.
     */
    public ArrayList<CartsVo> saveOrder() {
        // Builds one CartsVo per order, copying the five activity fields per activity item plus
        // the order's id, remark, payment type, count, shop and price fields.
        ArrayList<ActivityItemVo> itemList = new ArrayList<ActivityItemVo>();
        ArrayList<CartsVo> list = new ArrayList<CartsVo>();
        CartsVo cartvo;
        for (int i = 0; i < orderList.size(); i++) {
            cartvo = new CartsVo();
            itemList = new ArrayList<ActivityItemVo>();
            for (int j = 0; j < orderList.get(i).getActiveItem().size(); j++) {
                ActivityItemVo activityItemVo = new ActivityItemVo();
                activityItemVo.setActivityId(orderList.get(i).getActiveItem().get(j).getActivityId());
                activityItemVo.setActivityType(orderList.get(i).getActiveItem().get(j).getActivityType());
                activityItemVo.setCouponsIssueId(orderList.get(i).getActiveItem().get(j).getCouponsIssueId());
                activityItemVo.setType(orderList.get(i).getActiveItem().get(j).getType());
                activityItemVo.setReceiveId(orderList.get(i).getActiveItem().get(j).getReceiveId());
                itemList.add(activityItemVo);
            }
            cartvo.setActiveItem(itemList);
            cartvo.setId(orderList.get(i).getOrderId());

            // When tempMsgVos is not empty, its entry at i wins, then the order's remark, and if
            // both are null msg is not set at all; when it is empty, the order remark is used or
            // else "".
            if (HQCHApplication.tempMsgVos.size() != 0) {
                if (HQCHApplication.tempMsgVos.get(i).getRemark() != null) {
                    cartvo.setMsg("" + HQCHApplication.tempMsgVos.get(i).getRemark());//留言
                } else if (orderList.get(i).getRemark() != null) {
                    cartvo.setMsg("" + orderList.get(i).getRemark());//留言
                }
            } else if (orderList.get(i).getRemark() != null) {
                cartvo.setMsg("" + orderList.get(i).getRemark());//留言
            } else {
                cartvo.setMsg("");
            }
            // The payment type is parsed from "0" (cash on delivery) or "1" (online) and is left
            // unset when StringUtil reports the choice null.
            if (StringUtil.isNotNull(orderList.get(i).getIsSelPayOnLine())) {
                cartvo.setPayType(Integer.parseInt(orderList.get(i).getIsSelPayOnLine()));//0货到付款 1在线支付
            }
            // The count is sent as a string.
            cartvo.setCount("" + orderList.get(i).getCount());
            cartvo.setShopId(orderList.get(i).getShopId());
            cartvo.setSubtotal(orderList.get(i).getSubtotal());
            cartvo.setTotalPrice(orderList.get(i).getTotalPrice());
            cartvo.setDiscountPrice(orderList.get(i).getDiscountPrice());
            list.add(cartvo);
        }
        return list;
    }

    /**
     * 拼接所有商品的id，以逗号分隔
     *
     * @return
     */
    public String getIds() {
        // Walks orders, then activity items, then products, appending each product id with a
        // comma; the last comma is cut off, e.g. ids 7 and 9 give "7,9".
        String ids = "";
        for (int i = 0; i < orderList.size(); i++) {
            for (int childPosition = 0; childPosition < orderList.get(i).getActiveItem().size(); childPosition++) {
                for (int k = 0; k < orderList.get(i).getActiveItem().get(childPosition).getOrderItem().size(); k++) {
                    ids = ids
                            + orderList.get(i).getActiveItem().get(childPosition)
                            .getOrderItem().get(k).getId() + ",";
                }
            }
        }
        return ids.substring(0, ids.length() - 1);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as a whole; only the views inside them take clicks.
        return false;
    }

    /**
     * 积分兑换点击事件
     */
    public void setOnJifenSwitchBtnClickListener(OnJifenSwitchBtnClickListener listener) {
        // Only one listener is kept and a later call replaces it; getChildView calls it after
        // storing the switch state on the order.
        this.jifenListener = listener;
    }

    /**
     * Opens the coupon screen for one activity item and stores the orders' remarks in tempMsgVos
     * so the page can restore them later.
     */
    class CouponClickListener implements OnClickListener {
        private int childPosition, groupPosition;

        /**
         * Note the argument order: childPosition comes first, then the group position.
         */
        public CouponClickListener(int childPosition, int positionGroup) {
            super();
            this.childPosition = childPosition;
            this.groupPosition = positionGroup;
        }

        @Override
        public void onClick(View v) {
            //跳转到优惠券界面，同时把各订单的留言和支付方式保存到本地
            BuyTempOrderVoNew clickedOrder = orderList.get(groupPosition);
            // Passes the item's type as "isPlantActive", its activity id and total price, plus
            // both positions so the returned coupon can be matched to its item.
            Intent intent = new Intent(context, BuyUsefulCoupon.class);
            intent.putExtra("isPlantActive", clickedOrder.getActiveItem().get(childPosition).getType());
            intent.putExtra("activeId", clickedOrder.getActiveItem().get(childPosition).getActivityId());
            intent.putExtra("price", clickedOrder.getActiveItem().get(childPosition).getTotalPrice());
            intent.putExtra("groupPosition", groupPosition);
            intent.putExtra("childPosition", childPosition);
            // startActivityForResult returns at once, so the shared remark list below is filled
            // before any result arrives.
            orderActivity.startActivityForResult(intent, BuyBaseParam.REQUEST_CODE_GET_COUPONID);
            // When the sizes differ, one entry is appended per order, e.g. an empty list and 2
            // orders give 2 entries; a null remark is stored as "" and payType takes
            // getIsPayInline.
            if (HQCHApplication.tempMsgVos.size() != orderList.size()) {
                for (int i = 0; i < orderList.size(); i++) {
                    BuyTempShopMsgVo tempmsgVo = new BuyTempShopMsgVo();
                    if (orderList.get(i).getRemark() != null) {
                        tempmsgVo.setRemark(orderList.get(i).getRemark());
                        tempmsgVo.setPayType(orderList.get(i).getIsPayInline());
                    } else {
                        tempmsgVo.setRemark("");
                        tempmsgVo.setPayType(orderList.get(i).getIsPayInline());
                    }
                    HQCHApplication.tempMsgVos.add(tempmsgVo);
                }
            } else {
                // When the sizes match, only the clicked group's entry is updated, and only if its
                // remark is not null.
                if (orderList.get(groupPosition).getRemark() != null) {
                    HQCHApplication.tempMsgVos.get(groupPosition).setRemark(orderList.get(groupPosition).getRemark());
                    HQCHApplication.tempMsgVos.get(groupPosition).setPayType(orderList.get(groupPosition).getIsPayInline());
                }
            }
        }

    }

    /**
     * 留言及支付方式按钮点击
     */
    class RemarkClickListener implements OnClickListener {

        /**
         * The group position of the order this listener belongs to.
         */
        int position;
        /**
         * Stays null for instances built with the one-argument constructor.
         */
        String remark;

        public RemarkClickListener(int position, String remark) {
            super();
            this.position = position;
            this.remark = remark;
        }

        /**
         * Used for the payment buttons, which need no remark.
         */
        public RemarkClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The intent is built on every click but started only for the remark text.
            Intent intent = new Intent(context, BuySelectRemark.class);
            // The view id picks the action: the online button passes "1" and the cash button "0",
            // the same codes getChildView and saveOrder use for isSelPayOnLine.
            if (v.getId() == R.id.buy_temporder_item_btn_payonline) {
                orderActivity.setPayType(position, "1");
            } else if (v.getId() == R.id.buy_temporder_item_btn_paymoney) {
                orderActivity.setPayType(position, "0");
            } else {
                // Any other view, in practice the remark text, opens the remark screen with the
                // group position and current remark for a result.
                intent.putExtra("operatetype", BuyBaseParam.OPERATE_GET_REMARK);
                intent.putExtra("position", position);
                intent.putExtra("remark", remark);
                orderActivity.startActivityForResult(intent, BuyBaseParam.REQUEST_CODE_GET_REMARK);
            }
        }
    }
}
