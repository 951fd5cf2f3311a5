/*
 * Binds a list of BuyOrderVo orders to the rows of a list, reusing row views through a ViewHolder
 * stored as each row's tag. getView fills the product area, the order number, total price and item
 * count. It then picks a status badge and action buttons: from the physical order status by
 * default, or from the virtual status when orderMode is "1". Each action button reports its row
 * position to the buyOrderListClickListenner given to setBuyOrderListClickListenner, and the click
 * handlers call it without a null check. A refund-status pass runs last and can overwrite the
 * badge text that the status switch set.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyComsuptionCodeVo;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.vo.buy.BuyProductVo;
import cn.cyrenia.mcd.widget.DialogWithViewPager;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 成交订单列表item控件
 */
public class BuyOrderManagerAdapter extends BaseAdapter {

    /**
     * Kept by reference as given to the constructor; getCount, getItem and getView all read this
     * same list, so the owner's changes appear once the list view rebinds.
     */
    private ArrayList<BuyOrderVo> orders;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Only the exact string "1" selects the virtual-order branch in getView; any other value, null
     * included, takes the physical-status branch.
     */
    private String orderMode; // 1为虚拟买单 虚拟订单
    /**
     * Read at click time rather than bind time, because the anonymous handlers reach it through
     * the adapter instance.
     */
    private buyOrderListClickListenner listener;

    /**
     * Replacing the listener later also redirects clicks on rows that were already bound, since no
     * handler keeps its own copy.
     */
    public void setBuyOrderListClickListenner(buyOrderListClickListenner listener) {
        this.listener = listener;
    }

    /**
     *  @param context    list对应的listview所在的view对象
     * @param orderMode 订单类型   1为虚拟订单
     */
    public BuyOrderManagerAdapter(Context context, ArrayList<BuyOrderVo> array,
                                  String orderMode) {
        // The context is also kept, for building thumbnail views in loadProductImages and for the
        // consumption-code dialog in virtual rows.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        orders = array;
        this.context = context;
        this.orderMode = orderMode;
    }

    @Override
    public int getCount() {
        // Counts null entries too; getView leaves a null entry's row showing whatever the inflated
        // or recycled view already held.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the BuyOrderVo itself, so callers that get a position back from the listener can
        // cast the result of this method to reach the order.
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh row is inflated and every subview is looked up once; later binds of a recycled
        // row take the holder from the tag and skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_ordermanagerlist_item,
                    null);
            holder = new ViewHolder();

            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.buy_ordermanager_item_ll_root);
            holder.imageContainer = (LinearLayout) convertView.findViewById(R.id.buy_ordermanager_item_ll_img);
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.buy_ordermanager_item_rel_content);

            holder.productImage = (RemoteImageView) convertView
                    .findViewById(R.id.buy_ordermanager_item_img);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.buy_ordermanager_item_tv_name);
            holder.standardText = (TextView) convertView
                    .findViewById(R.id.buy_ordermanager_item_tv_standard);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.buy_ordermanager_item_tv_price);
            holder.numberText = (TextView) convertView
                    .findViewById(R.id.buy_ordermanager_item_tv_number);
            holder.payText = (TextView) convertView
                    .findViewById(R.id.buy_ordermanager_item_tv_pay);
            holder.orderNumberText = (TextView) convertView
                    .findViewById(R.id.buy_ordermanager_item_tv_ordernumber);
            holder.qrCodeLayout = (LinearLayout) convertView.findViewById(R.id.buy_ordermanager_item_ll_qrcode);
            holder.refundStateText = (TextView) convertView.findViewById(R.id.refunds_tv_state);

            holder.button1Text = (TextView) convertView.findViewById(R.id.buy_ordermanager_item_tv_btn1);
            holder.button2Text = (TextView) convertView.findViewById(R.id.buy_ordermanager_item_tv_btn2);
            holder.groupInfoText = (TextView) convertView.findViewById(R.id.buy_ordermanager_item_tv_groupinfo);

            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.buy_ordermanager_item_ll_bottom);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position used here is the same index that every click handler below captures and
        // passes to the listener.
        final BuyOrderVo vo = this.orders.get(position);

        // Every visibility, text and listener below is set again on each bind, because a recycled
        // row still carries the state of whichever order it showed before.
        if (vo != null) {
            // With exactly one product, the order-level getStandardValue is shown beside that
            // item's image and title, and the thumbnail strip is emptied so it holds no images
            // from an earlier multi-product order.
            if (vo.getOrderItem() != null && vo.getOrderItem().size() == 1) { //单个商品显示
                holder.productImage.setImageUrl(vo.getOrderItem().get(0).getPicPath());
                holder.nameText.setText(vo.getOrderItem().get(0).getTitle());
                holder.standardText.setText(vo.getStandardValue());

                holder.imageContainer.setVisibility(View.GONE);
                holder.imageContainer.removeAllViews();//防止多次复用引起的图片问题
                holder.contentLayout.setVisibility(View.VISIBLE);
            } else if (vo.getOrderItem() != null && vo.getOrderItem().size() > 1) { // 多个商品显示
                holder.imageContainer.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.GONE);
                loadProductImages(holder.imageContainer, vo.getOrderItem());
            }


            holder.orderNumberText.setText("订单号: " + vo.getOrderNumber());
            // Price is the currency flag from YYGYContants directly followed by getTotalPrice,
            // with no formatting applied here.
            holder.priceText.setText(YYGYContants.moneyFlag + vo.getTotalPrice());
            holder.numberText.setText("共 " + vo.getTotalNumber() + " 件商品");


            // Reset to white on every bind before any status branch sets the badge background.
            holder.payText.setTextColor(Color.WHITE);
            //拼团订单显示拼团信息
            if ("1".equals(vo.getIsGroup())) {//如果是拼团订单
                holder.groupInfoText.setVisibility(View.VISIBLE);
                if ("1".equals(vo.getGroupStatus())) {
                    holder.groupInfoText.setText("待成团");
                } else if ("2".equals(vo.getGroupStatus())) {
                    holder.groupInfoText.setText("拼团成功");
                } else if ("3".equals(vo.getGroupStatus())) {
                    holder.groupInfoText.setText("拼团失败");
                }
            } else {
                holder.groupInfoText.setVisibility(View.GONE);
            }

            // Hidden by default; each status case that shows action buttons makes it visible
            // again.
            holder.bottomLayout.setVisibility(View.GONE);

            // Button text colors and button1's background are reset before the switch, because
            // several cases restyle them and a recycled row would otherwise keep another status's
            // colors.
            holder.button2Text.setTextColor(FunctionPublic.convertColor("#666666"));
            holder.button1Text.setTextColor(FunctionPublic.convertColor("#666666"));
            holder.button1Text.setBackgroundResource(R.drawable.shape_gray_15cornor_frame);
            // In the physical branch, the code area and both buttons start hidden, so a case that
            // shows none of them leaves the row with only the badge.
            if (!"1".equals(orderMode)) {//非虚拟商品
                holder.qrCodeLayout.setVisibility(View.GONE);
                holder.button1Text.setVisibility(View.GONE);
                holder.button2Text.setVisibility(View.GONE);

                // The status string goes through FunctionPublic.str2int; a value outside the
                // listed cases hits default and keeps only the reset defaults above.
                int status = FunctionPublic.str2int(vo.getStatus());
                switch (status) {
                    case 0://未确认
                        holder.payText.setBackgroundResource(R.drawable.red_shape);
                        holder.payText.setText("未确认");
                        break;
                    case 1://已确认
                        // Confirmed orders of type 1 read as awaiting shipment, others as
                        // confirmed; both use the same orange badge.
                        if (vo.getType() == 1) {
                            holder.payText.setBackgroundResource(R.drawable.orange_shape);
                            holder.payText.setText("待发货");
                        } else {
                            holder.payText.setBackgroundResource(R.drawable.orange_shape);
                            holder.payText.setText("已确认");
                        }
                        break;
                    // Shipped is the only physical case that shows both buttons: button1 opens
                    // logistics, and button2 confirms receipt with its text recolored.
                    case 2://已发货
                        holder.payText.setBackgroundResource(R.drawable.blue_shape);
                        holder.payText.setText("已发货");
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button2Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("查看物流");
                        holder.button2Text.setText("确认收货");

                        holder.button2Text.setTextColor(FunctionPublic.convertColor("#F5A623"));

                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The handler captures the final position, so a tap reports the
                                // index the row had when it was bound.
                                listener.onCheckLogisticsClick(position);
                            }
                        });

                        holder.button2Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onReceiveOrderClick(position);
                            }
                        });

                        break;
                    // A completed order offers one button chosen by getIsComm: "1" opens the
                    // existing review on the gray frame, and anything else asks for a review on a
                    // yellow frame.
                    case 3://已完成

                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type1);
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.payText.setText("已完成");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("评价");
                        holder.button1Text.setTextColor(FunctionPublic.convertColor("#F5A623"));

                        if ("1".equals(vo.getIsComm())) {
                            holder.button1Text.setText("查看评价");

                            holder.button1Text.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onCheckCommClick(position);
                                }
                            });
                        } else {
                            holder.button1Text.setText("评价");
                            holder.button1Text.setBackgroundResource(R.drawable.shape_yellow_15cornor_frame);
                            holder.button1Text.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onCommClick(position);
                                }
                            });
                        }

                        break;
                    // A cancelled physical order offers deletion through onDelOrderClick, which is
                    // separate from the virtual onVirtualDelClick.
                    case -1://已取消
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type2);
                        holder.payText.setText("已取消");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("删除订单");
                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onDelOrderClick(position);
                            }
                        });
                        break;
                    // An unpaid order gets a red badge and a red-framed pay button; onPayClick is
                    // shared with virtual status 1.
                    case 4://未付款
                        holder.payText.setBackgroundResource(R.drawable.red_shape);
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.payText.setText("未付款");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("立即付款");

                        holder.button1Text.setTextColor(FunctionPublic.convertColor("#EE3328"));
                        holder.button1Text.setBackgroundResource(R.drawable.shape_red_15cornor_frame);

                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onPayClick(position);
                            }
                        });

                        break;
                    // A group order waiting to form opens group details; physical status 8 and
                    // virtual status 8 call the same onGrouoBuyDetailClick.
                    case 8://待成团
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type1);
                        holder.payText.setText("待成团");
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("拼团详情");
                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onGrouoBuyDetailClick(position);
                            }
                        });
                        break;
                    default:
                        break;
                }

            } else {
                // Virtual orders use their own status field and numbering: 1 unpaid, 2 ready to
                // use, 3 used, 4 expired, 5 refunding, -1 cancelled, 8 waiting for the group.
                int status = FunctionPublic.str2int(vo.getVirtualStatus());
                switch (status) {
                    case 1://待付款
                        holder.qrCodeLayout.setVisibility(View.GONE);
                        holder.payText.setBackgroundResource(R.drawable.red_shape);
                        holder.payText.setText("未付款");
                        holder.button1Text.setText("立即付款");
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.button1Text.setTextColor(FunctionPublic.convertColor("#EE3328"));
                        holder.button1Text.setBackgroundResource(R.drawable.shape_red_15cornor_frame);
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onPayClick(position);
                            }
                        });
                        break;
                    // Status 2 shows the remaining use count, e.g. getUseCount 3 gives "3张可用",
                    // with no buttons and the code area visible.
                    case 2://待使用
                        holder.qrCodeLayout.setVisibility(View.VISIBLE);
                        holder.bottomLayout.setVisibility(View.GONE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type1);
                        holder.payText.setText(vo.getUseCount() + "张可用");
                        break;
                    case 3://已使用
                        holder.qrCodeLayout.setVisibility(View.VISIBLE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type2);
                        holder.payText.setText("已使用");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        // A used virtual order picks between viewing and writing a review by
                        // getIsComm "1", reporting through the virtual-specific listener methods.
                        if ("1".equals(vo.getIsComm())) {
                            holder.button1Text.setText("查看评价");

                            holder.button1Text.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onVirtualCheckCommClick(position);
                                }
                            });
                        } else {
                            holder.button1Text.setText("评价");
                            holder.button1Text.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onVirtualCommClick(position);
                                }
                            });
                        }

                        break;
                    // An expired virtual order keeps its codes viewable and offers a refund
                    // through onVirtualRefundClick.
                    case 4://已过期
                        holder.qrCodeLayout.setVisibility(View.VISIBLE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type2);
                        holder.payText.setText("已过期");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("退款");
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onVirtualRefundClick(position);
                            }
                        });
                        break;
                    // Status 5 hides both the code area and the bottom bar, so the row shows only
                    // the badge.
                    case 5://退款中
                        holder.qrCodeLayout.setVisibility(View.GONE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type2);
                        holder.payText.setText("退款中");
                        holder.bottomLayout.setVisibility(View.GONE);
                        break;
                    case -1://已取消
                        holder.qrCodeLayout.setVisibility(View.GONE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type2);
                        holder.payText.setText("已取消");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("删除订单");
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onVirtualDelClick(position);
                            }
                        });
                        break;
                    case 8://待成团
                        holder.qrCodeLayout.setVisibility(View.GONE);
                        holder.payText.setBackgroundResource(R.drawable.shape_refund_type1);
                        holder.payText.setText("待成团");
                        holder.button1Text.setVisibility(View.VISIBLE);
                        holder.button1Text.setText("拼团详情");
                        holder.bottomLayout.setVisibility(View.VISIBLE);
                        holder.button1Text.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onGrouoBuyDetailClick(position);
                            }
                        });
                        break;
                    default:
                        break;
                }

                // Installed on every virtual row whatever its status, though it is reachable only
                // where a case made the code area visible.
                holder.qrCodeLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The consumption codes are copied into a new list before being handed to
                        // the dialog.
                        ArrayList<BuyComsuptionCodeVo> pics = new ArrayList<BuyComsuptionCodeVo>();
                        pics.addAll(vo.getConsumptionCode());
                        DialogWithViewPager dialog =
                                new DialogWithViewPager.Builder(context).create();
                        // Gravity is set on the dialog's window after create and before show so
                        // that it opens centered.
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.setViewPager(pics, "2"); // 虚拟订单显示兑换码
                        dialog.show();
                    }
                });

            }

            // 退款状态显示
            if (vo.getRefundStatus() == 1 || vo.getRefundStatus() == 2
                    || vo.getRefundStatus() == 3) {
                holder.refundStateText.setVisibility(View.VISIBLE);
                holder.refundStateText.setText("审核中");
                holder.refundStateText.setBackgroundResource(R.drawable.red_shape);
            } else if (vo.getRefundStatus() == 4) {
                holder.refundStateText.setVisibility(View.VISIBLE);
                holder.refundStateText.setText("已驳回");
                holder.refundStateText
                        .setBackgroundResource(R.drawable.shape_refund_type2);
            } else if (vo.getRefundStatus() == 5) {
                holder.refundStateText.setVisibility(View.VISIBLE);
                holder.refundStateText.setText("已退款");
                // The refunded case also rewrites the main badge text; for example, a completed
                // physical order (status 3) with refund status 5 shows "已取消" but keeps the
                // completed badge background and its review button.
                holder.payText.setText("已取消");
                holder.refundStateText.setBackgroundResource(R.drawable.orange_shape);
            } else {
                holder.refundStateText.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    /**
     * Empties the container first and then adds at most four thumbnails; for example, an order
     * with six products shows the first four and no overflow marker.
     */
    private void loadProductImages(LinearLayout imageContainer, ArrayList<BuyProductVo> list) {
        imageContainer.removeAllViews();//防止多次复用引起的图片问题
        for (int i = 0; i < list.size() && i < 4; i++) {
            // Each thumbnail is 50dp square with a 10dp right margin, converted to pixels through
            // PublicUtil.dip2px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PublicUtil.dip2px(50), PublicUtil.dip2px(50));
            params.setMargins(0, 0, PublicUtil.dip2px(10), 0);
            // New image views are created on every bind, and the removeAllViews call above keeps
            // them from piling up in a recycled row.
            RemoteImageView view = new RemoteImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // The default image is set before the URL, so def_images_100 appears while the remote
            // image loads.
            view.setDefaultImage(R.drawable.def_images_100);
            view.setImageUrl(list.get(i).getPicPath());
            imageContainer.addView(view, params);
        }
    }

    /**
     * Holds the subview references looked up once per inflated row so that rebinds skip
     * findViewById.
     */
    static class ViewHolder {
        RemoteImageView productImage;

        TextView nameText;
        TextView standardText;
        TextView priceText; // 总价
        TextView numberText; // 商品总数
        TextView orderNumberText;
        /**
         * This badge's text and background come from the order status and can be overwritten by
         * the refund pass.
         */
        TextView payText; //已支付或者未支付
        LinearLayout qrCodeLayout;
        TextView refundStateText; // 是否(退款)

        /**
         * button1 carries each status's main action; button2 is made visible only for shipped
         * physical orders.
         */
        TextView button1Text;
        TextView button2Text;

        TextView groupInfoText;

        LinearLayout rootLayout;
        LinearLayout imageContainer;
        RelativeLayout contentLayout;
        LinearLayout bottomLayout;
    }


    /**
     * Every method receives the adapter position of the tapped row; physical and virtual orders
     * have separate review, view-review and delete callbacks, while pay and group details are
     * shared.
     */
    public interface buyOrderListClickListenner {
        void onReceiveOrderClick(int index);

        void onCheckLogisticsClick(int index);

        void onCommClick(int index);

        void onPayClick(int index);

        void onDelOrderClick(int index);

        void onCheckCommClick(int index);

        void onVirtualCommClick(int index);

        void onVirtualCheckCommClick(int index);

        void onVirtualRefundClick(int index);

        void onVirtualDelClick(int index);

        void onGrouoBuyDetailClick(int index);
    }
}
