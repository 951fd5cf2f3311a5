/*
 * Drives a RecyclerView of top-up choices that mixes group title rows with priced option rows.
 * Each WalletMoneyItemVo's getDateType value is the view type: 0 builds a title holder and 1
 * builds a money holder, and onBindViewHolder fills whichever holder it receives. Taps on money
 * rows go to the registered OnItemClickListener with the holder's position. A row's selection mark
 * follows the item's isSelect flag, so the caller changes those flags and refreshes the list to
 * move the selection.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.person.WalletMoneyItemVo;

import java.util.ArrayList;
import java.util.List;

public class WalletPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter reads the caller's list
     * directly and the empty list is only an initial value.
     */
    private List<WalletMoneyItemVo> items = new ArrayList<WalletMoneyItemVo>();

    private OnItemClickListener itemClickListener;//点击的事件处理接口

    public WalletPayAdapter(Context context, List<WalletMoneyItemVo> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is what getItemViewType returned, that is the item's getDateType; any value
        // other than 0 or 1 gives a null holder.
        switch (viewType) {
            case 0:
                holder = new WalletPayTitleHolder(inflater.inflate(R.layout.wallet_pay_item_title, parent, false));
                break;
            case 1:
                final WalletMoneyHolder moneyHolder = new WalletMoneyHolder(inflater.inflate(R.layout.wallet_pay_item, parent, false));
                // One handler is attached per holder when it is created, and it reads the holder's
                // position at click time, so it stays correct after the holder is rebound to
                // another item.
                moneyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemClickListener != null){
                            itemClickListener.onClick(moneyHolder.itemView,moneyHolder.getPosition());
                        }
                    }
                });
                holder = moneyHolder;
                break;
            default:
                holder = null;
        }

        return holder;
    }

    public int getItemViewType(int position) {

        // Items must use 0 (title) or 1 (money) for getDateType to be drawn by one of the two
        // holders.
        return items.get(position).getDateType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch uses the holder's own type rather than re-reading the item; a type other than
        // 0 or 1 binds nothing.
        int type = holder.getItemViewType();
        switch (type) {
            case 1:
                WalletMoneyHolder moneyHolder = (WalletMoneyHolder) holder;;
                WalletMoneyItemVo moneyItemVo = items.get(position);
                // This is the default main text of moneyFlag plus the price; it is overwritten
                // below when a peas price exists.
                moneyHolder.moneyText.setText(YYGYContants.moneyFlag + moneyItemVo.getPrice());
                //赠送表白豆
                if(StringUtil.isNull(moneyItemVo.getChargeDesc())){
                    moneyHolder.giftText.setText("");
                    moneyHolder.giftText.setVisibility(View.GONE);
                }else{
                    moneyHolder.giftText.setText(moneyItemVo.getChargeDesc());
                    moneyHolder.giftText.setVisibility(View.VISIBLE);
                }
                //兑换比例(如价格金额:10,价格表白币:100)
                if(StringUtil.isNotZero(moneyItemVo.getPeasPrice())){
                    moneyHolder.priceLayout.setVisibility(View.VISIBLE);
                    moneyHolder.moneyText.setText(moneyItemVo.getPeasPrice() + YYGYContants.walletPeasUnitText);
                    moneyHolder.priceText.setText(moneyItemVo.getPrice());
                    moneyHolder.priceTagText.setText(YYGYContants.moneyFlag);
                }else{
                    moneyHolder.priceLayout.setVisibility(View.GONE);
                }
                //原价格
                if("1".equals(moneyItemVo.getOpenOriPeasPrice()) && StringUtil.isNotZero(moneyItemVo.getOriAndroidPeasPrice())){
                    moneyHolder.oriPriceText.setVisibility(View.VISIBLE);
                    moneyHolder.oriPriceText.setText(YYGYContants.moneyFlag + moneyItemVo.getOriAndroidPeasPrice());
                }else{
                    moneyHolder.oriPriceText.setVisibility(View.GONE);
                }

                //当前选择标识
                if(moneyItemVo.isSelect()){
                    moneyHolder.flagImage.setVisibility(View.VISIBLE);
                }else{
                    moneyHolder.flagImage.setVisibility(View.GONE);
                }

                break;
            case 0:
                WalletPayTitleHolder titleHolder = (WalletPayTitleHolder) holder;
                titleHolder.titleText.setText(items.get(position).getGroupTitle());
                break;

        }

    }

    /** 设置Item点击监听 */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Holders read this field at tap time, so registering after rows already exist still takes
        // effect.
        this.itemClickListener = listener;
    }

    class WalletPayTitleHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        WalletPayTitleHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.wallet_pay_item_title);
        }
    }

    class WalletMoneyHolder extends RecyclerView.ViewHolder {

        TextView moneyText;
        ImageView flagImage;
        TextView giftText;
        LinearLayout priceLayout;
        TextView priceText;
        TextView priceTagText;
        TextView oriPriceText;

        WalletMoneyHolder(View itemView) {
            super(itemView);
            moneyText = (TextView) itemView.findViewById(R.id.wallet_pay_item_money);
            flagImage= (ImageView) itemView.findViewById(R.id.wallet_pay_item_flag);
            giftText = (TextView) itemView.findViewById(R.id.wallet_pay_item_money_gift);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.wallet_pay_item_ll_price);
            priceText = (TextView) itemView.findViewById(R.id.wallet_pay_item_tv_price);
            priceTagText = (TextView) itemView.findViewById(R.id.wallet_pay_item_tv_price_tag);
            oriPriceText = (TextView) itemView.findViewById(R.id.wallet_pay_item_tv_ori_price);

            // The paint flags are set once per holder; setFlags replaces all existing flags with
            // strike-through plus anti-aliasing, so every original price drawn by this holder is
            // struck through.
            oriPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 删除线
            oriPriceText.getPaint().setAntiAlias(true);//抗锯齿
        }
    }

    @Override
    public int getItemCount() {
        // The count includes title rows as well as money rows.
        return items.size();
    }

    /** 事件回调接口 */
    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
