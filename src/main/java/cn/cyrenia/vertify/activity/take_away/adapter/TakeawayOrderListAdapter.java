/*
 * Binds a list of takeaway orders to ListView rows and turns each order's status codes into the
 * labels and action buttons a row shows. getView reuses row views through a ViewHolder kept as the
 * view's tag. It fills the shop name, level badge, totals and product lines, then runs a chain of
 * order-status branches, most of them nested on refund status, to set the text, colour, visibility
 * and click handler of three buttons. Nearly every handler is a ButtonClickListener holding the
 * row position and an action code, which it forwards to the OrderBtnClickListener the host sets;
 * status "-1" instead starts the order detail screen directly. That listener must be set before
 * any row button is tapped, and positions in every callback index the caller's own list.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakewayOrderListVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.photoview.RoundCornerTransform;
import cn.cyrenia.vertify.activity.take_away.TakeAwayOrderDetail;

import java.util.ArrayList;

/**
 * 外卖订单列表适配器
 */
public class TakeawayOrderListAdapter extends BaseAdapter {
    /**
     * Obtained once from the constructor's context and reused for the row layout and for every
     * per-product sub-row inflated during binding.
     */
    private LayoutInflater inflater;
    /**
     * The caller's list, held by reference and not copied; each position passed to getView,
     * bindRefundButton and the click callbacks indexes into it, so changes the caller makes show
     * once the list view rebinds.
     */
    private ArrayList<TakewayOrderListVo> orderArr;
    /**
     * Receives every action code except 7; it stays null until setOrderBtnClickListener runs, and
     * ButtonClickListener calls it on each tap of codes 1 to 6 and 8, so it must be set before
     * rows can be tapped.
     */
    private OrderBtnClickListener orderBtnListener;
    /**
     * A single adapter-wide flag rather than one per row: the more toggle sets it false when it
     * reveals a delete icon and true when it hides one, so it only reflects the row toggled last.
     */
    private boolean moreisOpen = true;

    /**
     * Used to measure the level badge label and to start the order detail activity from the pay
     * button of unpaid orders.
     */
    private Context context;
    /**
     * Prefixed to the rider lines of statuses 3, 4 and 7; the fixed span offsets there count its
     * characters, so its length decides where the blue highlight starts.
     */
    private String riderName;

    /**
     * Stores references only; no views are built until the ListView asks getView for a row.
     */
    public TakeawayOrderListAdapter(ArrayList<TakewayOrderListVo> orderArr, Context context, String riderName) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orderArr = orderArr;
        this.context = context;
        this.riderName = riderName;
    }

    /**
     * Replaces any earlier listener; rows bound before this call use it too, because
     * ButtonClickListener reads the field at tap time rather than at bind time.
     */
    public void setOrderBtnClickListener(OrderBtnClickListener listener) {
        orderBtnListener = listener;
    }

    /**
     * A null list reports zero rows, so the ListView never asks getView or getItem for a position.
     */
    @Override
    public int getCount() {
        return orderArr == null ? 0 : orderArr.size();
    }

    /**
     * Positions come from the ListView and stay below getCount, so they index orderArr directly.
     */
    @Override
    public Object getItem(int position) {
        return orderArr.get(position);
    }

    /**
     * Every row reports id 0, so rows are told apart only by position, which is also what each
     * click callback receives.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Builds or reuses one row and rebinds all of its per-order content. A recycled row still
     * shows its previous order, so each branch sets the visibility, text and listener of the views
     * it uses, and anything a branch leaves alone keeps what the reused row last held. The order
     * of work is fixed: reset defaults, run the order-status branch for the buttons, then set the
     * refund label from refund status alone.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // child views are looked up once and cached in a ViewHolder.
        if (convertView == null) {
            // Inflated with a null root, so the row is not attached here; the ListView attaches
            // the returned view itself.
            convertView = inflater.inflate(R.layout.takeaway_orderlist_item_layout, null);

            holder = new ViewHolder();
            holder.shopName = convertView.findViewById(R.id.takeaway_orderlist_item_tv_shop);
            holder.shopLayout = convertView.findViewById(R.id.takeaway_orderlist_item_ll_shop);
            holder.primaryButton = convertView.findViewById(R.id.takeaway_orderlist_item_btn1);
            holder.secondaryButton = convertView.findViewById(R.id.takeaway_orderlist_item_btn2);
            holder.tertiaryButton = convertView.findViewById(R.id.takeaway_orderlist_item_btn3);
            holder.moreButton = convertView.findViewById(R.id.takeaway_orderlist_item_tv_more);
            holder.dotView = convertView.findViewById(R.id.takeaway_orderlist_item_tv_dot);
            holder.deleteIcon = convertView.findViewById(R.id.takeaway_orderlist_item_iv_delete);
            holder.productContainer = convertView.findViewById(R.id.takeaway_orderlist_item_ll_dynroot);
            holder.priceAndCount = convertView.findViewById(R.id.takeaway_orderlist_item_tv_priceandcount);
            holder.statusText = convertView.findViewById(R.id.takeaway_orderlist_item_tv_status);
            holder.moreLayout = convertView.findViewById(R.id.takeaway_orderlist_item_ll_more);

            holder.refundStatusText = convertView.findViewById(R.id.takeaway_orderlist_item_tv_refund_status);
            holder.riderStatusText = convertView.findViewById(R.id.takeaway_orderlist_item_tv_riderstatus);
            holder.riderStatusIcon = convertView.findViewById(R.id.takeaway_orderlist_item_iv_riderstatus);
            holder.riderStatusLayout = convertView.findViewById(R.id.takeaway_orderlist_item_ll_riderstatus);
            
            //店铺等级
            holder.shopLevelIcon = convertView.findViewById(R.id.takeaway_shopdetail_iv_head_level);
            holder.shopLevelText = convertView.findViewById(R.id.takeaway_shopdetail_tv_head_level);
            holder.shopLevelLayout = convertView.findViewById(R.id.takeaway_shopdetail_fl_head);

            // The primary button's background is tinted with the theme colour only at inflation;
            // recycled rows keep the tint, so binds need not repeat it. The cast requires that
            // background in the layout to be a GradientDrawable, otherwise it throws
            // ClassCastException.
            GradientDrawable bgDrawable = (GradientDrawable) holder.primaryButton.getBackground();
            bgDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));

            // Storing the holder as the tag is what lets the else branch recover it from a
            // recycled row without repeating the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //店铺名字
        holder.shopName.setText(orderArr.get(position).getShopName());
        // The badge shows only for the exact string "1"; any other value, null included, hides it.
        if ("1".equals(orderArr.get(position).getIsShopLevelOpen())) {//显示店铺等级
            holder.shopLevelLayout.setVisibility(View.VISIBLE);

            // The badge frame is sized to its label: the measured width of the level name at size
            // 10 plus dip2px(6). If the name measures 40 and dip2px(6) returns 18, the frame is
            // set to 58 wide.
            int width = (int) FunctionPublic.getTextWidth(context, orderArr.get(position).getShopLevelName(), 10) + PublicUtil.dip2px(6);
            holder.shopLevelLayout.getLayoutParams().width = width;

            // The level picture is loaded from a URL with all corners rounded by dip2px(2).
            holder.shopLevelIcon.setImageUrlWithConer(orderArr.get(position).getShopLevelPicUrl(), PublicUtil.dip2px(2), RoundCornerTransform.HalfType.ALL);
            holder.shopLevelText.setText(orderArr.get(position).getShopLevelName());
            // The label colour changes only when the order supplies one; otherwise the text keeps
            // its current colour, which on a recycled row is the one set for its previous order.
            if (StringUtil.isNotNull(orderArr.get(position).getShopLevelNameColor())) {
                holder.shopLevelText.setTextColor(FunctionPublic.convertColor(orderArr.get(position).getShopLevelNameColor()));
            }
        } else {
            holder.shopLevelLayout.setVisibility(View.GONE);
        }
        //商品数量和实付
        holder.priceAndCount.setText("共" + orderArr.get(position).getTotalNumber() + "件商品，实付" + YYGYContants.moneyFlag + orderArr.get(position).getOrderPrice());
        // Cleared first because a recycled row still holds the product lines of its last order;
        // without this, lines would pile up on every rebind.
        holder.productContainer.removeAllViews();
        // One sub-row per product, in list order; the product list must be non-null, and an empty
        // one leaves the container empty.
        for (int i = 0; i < orderArr.get(position).getProductList().size(); i++) {
            // Each product line inflates a fresh sub-view on every bind; these sub-views are never
            // recycled, so a row with many products costs one inflation per product each time it
            // is bound.
            View itemView = inflater.inflate(R.layout.takeaway_orderlist_item_productitem, null);
            TextView name = itemView.findViewById(R.id.takeaway_orderlist_item_productitem_tv_name);
            TextView number = itemView.findViewById(R.id.takeaway_orderlist_item_productitem_tv_number);
            holder.productContainer.addView(itemView);
            name.setText(orderArr.get(position).getProductList().get(i).getProductName());
            // The quantity gets an x prefix, so a product number of 2 shows as "x2".
            number.setText("x" + orderArr.get(position).getProductList().get(i).getProductNumber());
        }

        // Rows are recycled through convertView, so every view this method touches has to be put
        // back into a known state on each bind. These defaults hide the delete icon and the more
        // panel and show the status label before the status branches decide otherwise.
        holder.deleteIcon.setVisibility(View.GONE);//删除按钮默认隐藏
        holder.moreLayout.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.VISIBLE);
        // The more button passes deleteIcon as the view to toggle, so action 7 shows or hides the
        // delete icon on this row; since each bind hides that icon again, a reveal lasts only
        // until the row is rebound.
        holder.moreButton.setOnClickListener(new ButtonClickListener(holder.deleteIcon, position, 7));
        // Tapping the revealed delete icon raises the same delete action (3) as a delete-order
        // button, and tapping the shop name raises action 8.
        holder.deleteIcon.setOnClickListener(new ButtonClickListener(null, position, 3));
        holder.shopName.setOnClickListener(new ButtonClickListener(null, position, 8));

        // The rider icon background is re-tinted with the theme colour on every bind, and the
        // rider layout starts hidden so that only statuses 3, 4 and 7 reveal it.
        holder.riderStatusIcon.setBackgroundColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
        holder.riderStatusLayout.setVisibility(View.GONE);
        // Status codes: 0 awaiting acceptance, 1 and 2 preparing, 3 delivering, 4 rider heading to
        // the shop or self-pickup, 5 not yet reviewed or completed, 6 cancelled, 7 rider at the
        // shop, -1 unpaid. A code outside these matches no branch and leaves the status label and
        // buttons as the reused row last set them. Within most branches refund status picks the
        // buttons: 1 in progress, 2 or 5 refunded, 3 or 4 rejected, anything else none.
        if ("0".equals(orderArr.get(position).getOrderStatus())) {//待接单
            holder.riderStatusLayout.setVisibility(View.GONE);
            holder.statusText.setText("待接单");
            FunctionPublic.setTextColor(holder.statusText, "2BBA43");

            holder.moreLayout.setVisibility(View.GONE);
            // Statuses 0 to 4 and 7 all start with two visible buttons and the third hidden; only
            // the rejected-refund case reveals the third.
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            // In these refund branches action 5 opens refund progress or details and action 4
            // reorders; refund status 1 shows progress in place of a new refund application.
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                // A rejected refund adds the third button so a new refund can be applied for with
                // action 6; it was hidden above, so it has to be made visible here.
                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("申请退单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            } else {
                // With no refund on record, the two visible buttons are reorder first and
                // apply-for-refund second.
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.secondaryButton.setText("申请退单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            }
        } else if ("1".equals(orderArr.get(position).getOrderStatus())) {//备货中
            // The rider text and stock icon are filled in, but the layout stays hidden, so neither
            // shows for this status.
            holder.riderStatusLayout.setVisibility(View.GONE);
            holder.riderStatusText.setText("商家正在备货中…");
            holder.riderStatusIcon.setImageResource(R.drawable.icon_stock);

            holder.statusText.setText("备货中");
            FunctionPublic.setTextColor(holder.statusText, "FD8F33");

            holder.moreLayout.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("申请退单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            } else {
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.secondaryButton.setText("申请退单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            }
        } else if ("2".equals(orderArr.get(position).getOrderStatus())) {//备货中
            // Status 2 shows the same preparing label as status 1 and differs only in its refund
            // buttons, where bindRefundButton offers apply-for-refund only when getCanRefund is
            // "1".
            holder.riderStatusLayout.setVisibility(View.GONE);
            holder.riderStatusText.setText("商家正在备货中…");
            holder.riderStatusIcon.setImageResource(R.drawable.icon_stock);
            holder.statusText.setText("备货中");
            FunctionPublic.setTextColor(holder.statusText, "FD8F33");

            holder.moreLayout.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                // The third button starts hidden from the line above; bindRefundButton shows it
                // only for refundable orders, so a non-refundable rejected order keeps two
                // buttons.
                bindRefundButton(holder.tertiaryButton, position);
            } else {
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                // The second button was made visible above; bindRefundButton hides it again when
                // the order cannot be refunded, leaving reorder as the only button.
                bindRefundButton(holder.secondaryButton, position);
            }
        } else if ("3".equals(orderArr.get(position).getOrderStatus())) {//正在配送
            // Merchant self-delivery shows a fixed line with the shop icon; any other value shows
            // the rider's pickup line with the distance.
            if("1".equals(orderArr.get(position).getIsMerchantDelivery())){//商家自配
                holder.riderStatusLayout.setVisibility(View.VISIBLE);
                holder.riderStatusText.setText("商家自送中…");
                holder.riderStatusIcon.setImageResource(R.drawable.icon_shopself);
            }else{
                holder.riderStatusLayout.setVisibility(View.VISIBLE);
                // The distance is appended exactly as getRiderDistance returns it, with no unit or
                // formatting added here.
                SpannableString addressSpan = new SpannableString(riderName+"已取货，距离您" + orderArr.get(position).getRiderDistance());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2C8EFF"));
                // Index 9 is a fixed offset: "已取货，距离您" is 7 characters, so with a two-character
                // riderName the blue span starts right at the distance text, and other name
                // lengths shift the coloured range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                // at either edge out of the span.
                addressSpan.setSpan(foregroundColorSpan, 9, addressSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.riderStatusText.setText(addressSpan);
                holder.riderStatusIcon.setImageResource(R.drawable.icon_delivery);
            }
            holder.statusText.setText("正在配送");
            FunctionPublic.setTextColor(holder.statusText, "FD8F33");

            holder.moreLayout.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("申请退单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            } else {
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.secondaryButton.setText("申请退单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            }
        } else if ("4".equals(orderArr.get(position).getOrderStatus())) {
            holder.riderStatusLayout.setVisibility(View.VISIBLE);

            // Type "1" is delivery, where the rider line is shown; any other type is treated as
            // self-pickup and hides the rider layout again.
            if ("1".equals(orderArr.get(position).getType())) { //外卖配送
                // For delivery the rider's name appears in the main status label as well as in the
                // rider line.
                holder.statusText.setText(riderName + "正在赶往商家");
                SpannableString addressSpan = new SpannableString(riderName + "正在赶往商家，距离商家" + orderArr.get(position).getRiderDistance());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2C8EFF"));
                // Offset 13 is a two-character riderName plus the 11 characters of "正在赶往商家，距离商家",
                // so only the distance turns blue.
                addressSpan.setSpan(foregroundColorSpan, 13, addressSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.riderStatusText.setText(addressSpan);
                holder.riderStatusIcon.setImageResource(R.drawable.icon_delivery);
            } else {
                holder.statusText.setText("到店自取");
                holder.riderStatusLayout.setVisibility(View.GONE);
            }
            // The orange colour applies to both the delivery label and the self-pickup label.
            FunctionPublic.setTextColor(holder.statusText, "FD8F33");

            holder.moreLayout.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("申请退单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            } else {
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.secondaryButton.setText("申请退单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            }
        } else if ("5".equals(orderArr.get(position).getOrderStatus())) {
            holder.riderStatusLayout.setVisibility(View.GONE);

            // The status label and the review button are both gated on getIsShowComment being "1".
            // When it is not, the label is set to GONE until the next bind resets it to VISIBLE.
            if ("0".equals(orderArr.get(position).getIsComm())) {//未评论  待评价
                if ("1".equals(orderArr.get(position).getIsShowComment())) {
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("待评价");
                } else {
                    holder.statusText.setVisibility(View.GONE);
                }
                FunctionPublic.setTextColor(holder.statusText, "2BBA43");

                holder.moreLayout.setVisibility(View.GONE);
                // All three buttons start visible here, unlike the earlier statuses, where the
                // third starts hidden.
                holder.primaryButton.setVisibility(View.VISIBLE);
                holder.secondaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setVisibility(View.VISIBLE);
                if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                    holder.primaryButton.setText("退单进度");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setVisibility(View.GONE);
                    }
                    holder.secondaryButton.setText("评价");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 1));

                    holder.tertiaryButton.setText("再来一单");
                    holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                    // With a refund in progress, the more panel is revealed alongside the
                    // progress, review and reorder buttons.
                    holder.moreLayout.setVisibility(View.VISIBLE);
                } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                    holder.primaryButton.setText("退单详情");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setVisibility(View.GONE);
                    }
                    holder.secondaryButton.setText("评价");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 1));

                    holder.tertiaryButton.setText("再来一单");
                    holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                    holder.moreLayout.setVisibility(View.VISIBLE);
                } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                    holder.primaryButton.setText("退单详情");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setVisibility(View.GONE);
                    }
                    holder.secondaryButton.setText("评价");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 1));

                    // For a rejected refund the third slot depends on getCanRefund: "1" offers a
                    // new refund application and reveals the more panel, while any other value
                    // falls back to reorder and leaves the panel hidden.
                    if ("1".equals(orderArr.get(position).getCanRefund())) {
                        holder.tertiaryButton.setText("申请退单");
                        holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));

                        holder.moreLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.tertiaryButton.setText("再来一单");
                        holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));
                    }
                } else {
                    // With no refund, the review button moves to the first slot, followed by
                    // delete and reorder, and the more panel stays hidden.
                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.primaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.primaryButton.setVisibility(View.GONE);
                    }
                    holder.primaryButton.setText("评价");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 1));

                    holder.secondaryButton.setText("删除订单");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 3));

                    holder.tertiaryButton.setText("再来一单");
                    holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));
                }
            } else {//已完成
                // Any isComm other than "0", null included, lands here as completed, with a grey
                // label.
                holder.statusText.setText("已完成");
                FunctionPublic.setTextColor(holder.statusText, "999999");

                holder.moreLayout.setVisibility(View.GONE);
                holder.primaryButton.setVisibility(View.VISIBLE);
                holder.secondaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setVisibility(View.VISIBLE);
                // Completed orders follow the not-yet-reviewed layout, but the review button is
                // labelled 查看评价 and raises action 2 to view the existing review instead of action
                // 1.
                if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                    holder.primaryButton.setText("退单进度");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setVisibility(View.GONE);
                    }
                    holder.secondaryButton.setText("查看评价");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 2));

                    holder.tertiaryButton.setText("再来一单");
                    holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                    holder.moreLayout.setVisibility(View.VISIBLE);
                } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                    holder.primaryButton.setText("退单详情");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setVisibility(View.GONE);
                    }
                    holder.secondaryButton.setText("查看评价");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 2));

                    holder.tertiaryButton.setText("再来一单");
                    holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                    holder.moreLayout.setVisibility(View.VISIBLE);
                } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                    holder.primaryButton.setText("退单详情");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setVisibility(View.GONE);
                    }
                    holder.secondaryButton.setText("查看评价");
                    holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 2));

                    // Unlike the not-yet-reviewed branch, the more panel is shown here whether or
                    // not the order can be refunded.
                    if ("1".equals(orderArr.get(position).getCanRefund())) {
                        holder.tertiaryButton.setText("申请退单");
                        holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
                    } else {
                        holder.tertiaryButton.setText("再来一单");
                        holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));
                    }
                    holder.moreLayout.setVisibility(View.VISIBLE);
                } else {
                    if ("1".equals(orderArr.get(position).getIsShowComment())) {
                        holder.primaryButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.primaryButton.setVisibility(View.GONE);
                    }
                    holder.primaryButton.setText("查看评价");
                    holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 2));

                    // Refundable completed orders trade the delete button for reorder, put
                    // apply-for-refund third and show the more panel; the rest get delete and
                    // reorder.
                    if ("1".equals(orderArr.get(position).getCanRefund())) {
                        holder.secondaryButton.setText("再来一单");
                        holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                        holder.tertiaryButton.setText("申请退单");
                        holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));

                        holder.moreLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.secondaryButton.setText("删除订单");
                        holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 3));

                        holder.tertiaryButton.setText("再来一单");
                        holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));
                    }
                }
            }
        } else if ("6".equals(orderArr.get(position).getOrderStatus())) {
            // Cancelled orders always offer delete; with any refund record a third button adds
            // reorder, while with none the first button is reorder and only two buttons show.
            holder.riderStatusLayout.setVisibility(View.GONE);

            holder.statusText.setText("已取消");
            FunctionPublic.setTextColor(holder.statusText, "999999");

            holder.moreLayout.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("删除订单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 3));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("再来一单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("删除订单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 3));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("再来一单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("删除订单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 3));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("再来一单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));
            } else {
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.secondaryButton.setText("删除订单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 3));
            }
        } else if ("7".equals(orderArr.get(position).getOrderStatus())) {
            // Status 7 puts the rider's name into the main status label as well as the rider line,
            // and always shows the rider layout.
            holder.statusText.setText(riderName + "正在店内取货");
            holder.riderStatusIcon.setImageResource(R.drawable.icon_delivery);
            holder.riderStatusLayout.setVisibility(View.VISIBLE);
            SpannableString addressSpan = new SpannableString(riderName + "已到店，距离您" + orderArr.get(position).getRiderDistance());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#2C8EFF"));
            // As in status 3, offset 9 is a two-character riderName plus the 7 characters of
            // "已到店，距离您", so the distance is the blue part.
            addressSpan.setSpan(foregroundColorSpan, 9, addressSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.riderStatusText.setText(addressSpan);
            FunctionPublic.setTextColor(holder.statusText, "FD8F33");

            holder.moreLayout.setVisibility(View.GONE);
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.tertiaryButton.setVisibility(View.GONE);
            // The same refund-button layout as statuses 0, 1, 3 and 4.
            if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
                holder.primaryButton.setText("退单进度");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

            } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
                holder.primaryButton.setText("退单详情");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 5));

                holder.secondaryButton.setText("再来一单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.tertiaryButton.setVisibility(View.VISIBLE);
                holder.tertiaryButton.setText("申请退单");
                holder.tertiaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            } else {
                holder.primaryButton.setText("再来一单");
                holder.primaryButton.setOnClickListener(new ButtonClickListener(null, position, 4));

                holder.secondaryButton.setText("申请退单");
                holder.secondaryButton.setOnClickListener(new ButtonClickListener(null, position, 6));
            }
        } else if ("-1".equals(orderArr.get(position).getOrderStatus())) {
            // Unpaid orders show a single pay button; the rider layout and more panel stay hidden
            // from the defaults set earlier in this method.
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.primaryButton.setText("立即支付");
            holder.statusText.setText("待付款");
            FunctionPublic.setTextColor(holder.statusText, "FD8F33");
            // The pay button opens TakeAwayOrderDetail directly, without going through
            // OrderBtnClickListener, and passes the order id under the "orderId" extra; the order
            // is looked up by position at tap time, so it reflects the list's contents at that
            // moment.
            holder.primaryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, TakeAwayOrderDetail.class);
                    i.putExtra("orderId", orderArr.get(position).getOrderId());
                    context.startActivity(i);
                }
            });
            holder.secondaryButton.setVisibility(View.GONE);
            holder.tertiaryButton.setVisibility(View.GONE);
        }

        // The refund label is set after the order-status branch and from refund status alone, so
        // it can appear with any order status, unpaid included.
        if ("1".equals(orderArr.get(position).getRefundStatus())) {//退款中
            holder.refundStatusText.setText("退单中");
            holder.refundStatusText.setVisibility(View.VISIBLE);
        } else if ("2".equals(orderArr.get(position).getRefundStatus()) || "5".equals(orderArr.get(position).getRefundStatus())) {//已退单
            holder.refundStatusText.setText("已退单");
            holder.refundStatusText.setVisibility(View.VISIBLE);

            // Refund type "1" replaces the refunded text with the partial-refund text; the
            // visibility set just above still applies.
            if ("1".equals(orderArr.get(position).getRefundType())) {
                holder.refundStatusText.setText("已部分退单");
            }
        } else if ("3".equals(orderArr.get(position).getRefundStatus()) || "4".equals(orderArr.get(position).getRefundStatus())) {//已驳回
            holder.refundStatusText.setText("已驳回");
            holder.refundStatusText.setVisibility(View.VISIBLE);
        } else {
            // Any other refund status hides the label, clearing one left over from a recycled row.
            holder.refundStatusText.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 显示退单申请按钮判断
     */
    private boolean bindRefundButton(TextView button, int position) {
        // Returns true after showing the button as apply-for-refund with action 6, and false after
        // hiding it; visibility is set in both cases, so it overrides whatever the caller set for
        // that button earlier.
        if ("1".equals(orderArr.get(position).getCanRefund())) {
            button.setVisibility(View.VISIBLE);
            button.setText("申请退单");
            // A new listener bound to this position replaces one left from an earlier row.
            button.setOnClickListener(new ButtonClickListener(null, position, 6));
            return true;
        }
        button.setVisibility(View.GONE);
        return false;
    }

    /**
     * Caches one row's child views so a recycled row can be rebound without repeating
     * findViewById; each field is filled once, at inflation, and stays tied to that row view for
     * its lifetime.
     */
    static class ViewHolder {
        TextView shopName;
        LinearLayout shopLayout;
        TextView primaryButton;
        TextView secondaryButton;
        TextView tertiaryButton;
        TextView moreButton;
        TextView dotView;
        ImageView deleteIcon;
        LinearLayout productContainer;
        TextView priceAndCount;
        TextView statusText;
        TextView refundStatusText;
        LinearLayout moreLayout;

        TextView riderStatusText;
        ImageView riderStatusIcon;
        LinearLayout riderStatusLayout;
        
        RemoteImageView shopLevelIcon;
        TextView shopLevelText;
        FrameLayout shopLevelLayout;

    }

    /**
     * Routes one button tap by its action code: codes 1 to 6 and 8 call the matching
     * OrderBtnClickListener method with the stored position, and 7 toggles moreView locally. A new
     * instance is made on every bind, so a recycled button reports the position it was last bound
     * to. moreView is read only for code 7 and is passed as null for every other code.
     */
    class ButtonClickListener implements View.OnClickListener {
        private ImageView moreView;
        private int actionType; // 1.评价 2.查看评价 3.删除订单 4.再来一单 5.退单详情 6.申请退单 7.更多 8.店铺

        /**
         * The row index captured at bind time and passed to callbacks unchanged.
         */
        private int position;

        public ButtonClickListener(ImageView moreView, int position,
                                   int actionType) {
            this.moreView = moreView;
            this.actionType = actionType;
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            // Codes 1 to 6 and 8 need orderBtnListener to be set; only code 7 works without it.
            switch (actionType) {
                case 1:
                    orderBtnListener.onCommClick(position);
                    break;
                case 2:
                    orderBtnListener.onCheckCommClick(position);
                    break;
                case 3:
                    orderBtnListener.onDelClick(position);
                    break;
                case 4:
                    orderBtnListener.onOnemoreClick(position);
                    break;
                case 5:
                    orderBtnListener.onRefundDetailClick(position);
                    break;
                case 6:
                    orderBtnListener.onApplyRefund(position);
                    break;
                case 7:
                    // Decides from the icon's current visibility, which getView resets to GONE on
                    // each bind, so the first tap after a rebind always reveals it.
                    if (moreView.getVisibility() == View.GONE) {
                        moreView.setVisibility(View.VISIBLE);
                        moreisOpen = false;
                    } else {
                        moreView.setVisibility(View.GONE);
                        moreisOpen = true;
                    }

                    break;
                case 8://跳转至商铺详情
                    orderBtnListener.onShopClick(position);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Implemented by the host screen to act on row buttons; each method receives the row position,
     * which indexes the adapter's list. onCommClick handles code 1, onCheckCommClick 2, onDelClick
     * 3 (raised by both the delete button and the delete icon), onOnemoreClick 4,
     * onRefundDetailClick 5, onApplyRefund 6 and onShopClick 8; code 7 never reaches it.
     */
    public interface OrderBtnClickListener {
        void onCommClick(int position);

        void onCheckCommClick(int positon);

        void onDelClick(int position);

        void onOnemoreClick(int position);

        void onRefundDetailClick(int position);

        void onApplyRefund(int position);

        void onShopClick(int position);
    }
}
