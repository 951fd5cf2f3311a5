/*
 * Renders submitted orders as list rows showing the order number, the amount and a payment section
 * chosen by order status. Payment type selections and pay button taps are forwarded, with the row
 * position, to the OnPayTypeChangeListener registered through setOnPayTypeChangeListener. Each
 * bind first clears the pay text, the state badge and the pay button, then fills them only for the
 * two statuses handled. For unpaid orders the order's onlinePayType, wallet flag, wallet balance
 * and scan pay flag configure which options the PayTypeWidget offers.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyOrderVo;
import cn.cyrenia.mcd.widget.PayTypeWidget;
import cn.cyrenia.vertify.activity.buy.BuySubOrderResult;

import java.util.ArrayList;

/**
 * 提交订单结果列表
 *
 */
public class BuySubOrderResultAdapter extends BaseAdapter {

    /**
     * Must be set before a row's widget reports a selection, because that callback calls it
     * without a null check; the pay button path checks for null.
     */
    private OnPayTypeChangeListener payTypeListener;
    private LayoutInflater inflater;
    private BuySubOrderResult activity;
    /**
     * Held by reference; getCount and getView read the caller's list directly.
     */
    private ArrayList<BuyOrderVo> orders;

    public void setOnPayTypeChangeListener(OnPayTypeChangeListener l) {
        payTypeListener = l;
    }

    public BuySubOrderResultAdapter(Context context,ArrayList<BuyOrderVo> orders,BuySubOrderResult activity) {
        // The context is used only to get this inflater.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orders = orders;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int arg0) {
        return orders.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        OrderItemHolder holder;

        // On inflation the child views are cached in a holder, and the focus color filter is
        // applied once per inflated button, not on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_ordertemplist_item,null);
            holder = new OrderItemHolder();
            holder.orderNumberView = (TextView) convertView.findViewById(R.id.buy_ordertemp_item_tv_ordernumber);
            holder.stateView = (TextView) convertView.findViewById(R.id.buy_ordertemp_item_tv_state);
            holder.priceView = (TextView) convertView.findViewById(R.id.buy_ordertemp_item_tv_price);
            holder.payTextView = (TextView) convertView.findViewById(R.id.buy_ordertemp_item_tv_pay);
            holder.payButton = (Button) convertView.findViewById(R.id.buy_ordertemp_item_btn_pay);
            holder.moneyFlagView = (TextView) convertView.findViewById(R.id.buy_ordertemp_item_tv_moneyFlag);
            holder.payTypeWidget = (PayTypeWidget) convertView.findViewById(R.id.pay_paytype);
            //给btn加颜色渐变
            ButtonColorFilter.setButtonFocusChanged(holder.payButton);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }

        // These resets run before the status check so a recycled row drops the previous order's
        // pay text, badge and button; an order matching neither branch stays in this cleared
        // state.
        holder.moneyFlagView.setText("订单金额: " + YYGYContants.moneyFlag);
        holder.payTextView.setText("");
        holder.stateView.setBackgroundResource(0);
        holder.payButton.setVisibility(View.GONE);
        BuyOrderVo vo = orders.get(position);
        if (vo != null) {
            holder.orderNumberView.setText("订单号: " + vo.getOrderNumber());
            // Appending "" turns the total price into a string whatever its type.
            holder.priceView.setText(vo.getTotalPrice() + "");

            //改变支付方式监听
            holder.payTypeWidget.setOnPaytypeChangeListener(new PayTypeWidget.OnPaytypeChangeListener() {
                @Override
                public void onPaytypeSelect(int selectType, String otherVal) {
                    payTypeListener.onTypeChange(position, selectType);
                }
            });

            // Status strings are converted with str2int. Status 0 with no virtual status is an
            // unconfirmed physical order, so it shows no pay button. Status 4, or virtual status
            // 1, is unpaid and gets the payment options. Any other status leaves the text, badge
            // and button cleared.
            if (FunctionPublic.str2int(vo.getStatus()) == 0 && vo.getVirtualStatus() == null) { //物理订单未确认
                holder.payTextView.setText(R.string.buy_paymethod1);
                holder.stateView.setBackgroundResource(R.drawable.state_notsure);
                holder.payButton.setVisibility(View.GONE);
            } else if (FunctionPublic.str2int(vo.getStatus()) == 4 || FunctionPublic.str2int(vo.getVirtualStatus()) == 1) { //物理订单未付款，或者虚拟产品未付款
                holder.payTextView.setText(R.string.buy_paymethod2);
                holder.stateView.setBackgroundResource(R.drawable.state_notpay);
                //支付方式
                boolean openFirstPay = false, openSecondPay = false;

                //根据onlinePayType判断
                if (vo.getOnlinePayType() == 1 || vo.getOnlinePayType() == 3) {
                    openFirstPay = true;
                }
                if (vo.getOnlinePayType() == 2 || vo.getOnlinePayType() == 3) {
                    openSecondPay = true;
                }

                //是否有余额支付
                boolean canPayByWallet = false;
                // "1".equals treats a null flag as no wallet payment.
                if("1".equals(vo.getHaveWalletPay())) {
                    canPayByWallet = true;
                }

                holder.payTypeWidget.openPayType(openFirstPay, openSecondPay, canPayByWallet);
                holder.payTypeWidget.setWalletMoney(vo.getWalletPrice());
                //判断钱包余额是不是大于订单金额
                if(vo.getCurrentSelectType() != 7){
                    //当前不是钱包支付
                    boolean isEnough = PublicUtil.compareNumber(vo.getWalletPrice(),vo.getTotalPrice());
                    holder.payTypeWidget.setWallHaveMoneyEnoughProduct(isEnough);
                }
                //是否开启扫呗支付
                if("1".equals(vo.getHaveSaobei())){
                    holder.payTypeWidget.openSaobei();
                }

                // Reassigned on each bind so the click reports this row's position; a tap before
                // any listener is registered does nothing.
                holder.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (payTypeListener != null) {
                            payTypeListener.onPayOnLine(position);
                        }
                    }
                });
                // The only place the pay button becomes visible; every other path leaves it GONE
                // from the reset above.
                holder.payButton.setVisibility(View.VISIBLE);
            }

        }


        return convertView;
    }


    /**
     * onPayOnLine receives the row whose pay button was tapped; onTypeChange receives the row and
     * the type selected in its widget.
     */
    public interface OnPayTypeChangeListener {
        void onPayOnLine(int position);

        void onTypeChange(int position, int target);
    }

    /**
     * Caches one inflated row's child views, stored in its tag and reused when the row is
     * recycled.
     */
    static class OrderItemHolder {
        TextView orderNumberView;
        TextView stateView;
        TextView priceView;
        TextView payTextView;
        Button payButton;
        TextView moneyFlagView;
        PayTypeWidget payTypeWidget; //支付方式选择
    }

}
