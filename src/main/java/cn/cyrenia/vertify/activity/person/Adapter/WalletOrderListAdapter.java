/*
 * Lists wallet income and expense records, one WalletOrderVo per row, with a title, an optional
 * remark in parentheses, a time, a signed amount and an optional gift line. The displayMode fixed
 * at construction decides whether the gift line shows a money amount prefixed by
 * YYGYContants.moneyFlag or a count followed by YYGYContants.walletPeasUnitText. The amount's
 * color comes from its leading sign, and a null list yields zero rows. Rows are recycled through a
 * tag-held holder, and every bind resets each view it may have changed earlier.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.person.WalletOrderVo;

import java.util.ArrayList;

/** 收支记录 */
public class WalletOrderListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<WalletOrderVo> orders;
    private Context context;
    private int displayMode;//显示模式，1：显示为金额 2：显示为表白豆

    public WalletOrderListAdapter(ArrayList<WalletOrderVo> orders, Context context,int displayMode) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.orders = orders;
        this.context = context;
        this.displayMode = displayMode;
    }

    public int getCount() {
        return orders == null ? 0 : orders.size();// 返回数组的长度
    }

    public Object getItem(int position) {
        return orders.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        WalletOrderItemHolder holder;
        // A row is inflated and its five text views are cached in a holder only when nothing is
        // recycled; otherwise the tagged holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wallet_order_item, null);
            holder = new WalletOrderItemHolder();

            holder.titleText = (TextView) convertView.findViewById(R.id.wallet_order_item_tv_title);
            holder.remarkText = (TextView) convertView.findViewById(R.id.wallet_order_item_tv_remark);
            holder.timeText= (TextView) convertView.findViewById(R.id.wallet_order_item_tv_time);
            holder.moneyText= (TextView) convertView.findViewById(R.id.wallet_order_item_tv_money);
            holder.moneyGiftText= (TextView) convertView.findViewById(R.id.wallet_order_item_tv_money_gift);
            convertView.setTag(holder);
        } else {
            holder = (WalletOrderItemHolder) convertView.getTag();
        }
        WalletOrderVo order = orders.get(position);
        holder.titleText.setText(orders.get(position).getName());
        // When StringUtil.isNotNull accepts the remark it is wrapped in parentheses, so remark
        // "refund" shows "(refund)"; otherwise the text is cleared so a recycled row does not keep
        // an old remark.
        if(StringUtil.isNotNull(orders.get(position).getRemark())){
            holder.remarkText.setText("("+orders.get(position).getRemark()+")");
        }else{
            holder.remarkText.setText("");
        }

        holder.timeText.setText(orders.get(position).getCreateTime());
        holder.moneyText.setText(orders.get(position).getPrice());
        //包含赠送金额和表白豆信息的处理
        if(StringUtil.isZero(orders.get(position).getRewardPrice())){
            holder.moneyGiftText.setText("");
            holder.moneyGiftText.setVisibility(View.GONE);
        }else{
            holder.moneyGiftText.setVisibility(View.VISIBLE);
            // displayMode 1 puts moneyFlag before the reward amount; any other value puts
            // walletPeasUnitText after it.
            if(displayMode == 1){
                holder.moneyGiftText.setText("包含"+YYGYContants.moneyFlag+orders.get(position).getRewardPrice()+"赠送金");
            }else{
                holder.moneyGiftText.setText("包含"+orders.get(position).getRewardPrice()+"赠送"+YYGYContants.walletPeasUnitText);
            }
        }


        //收支流程(流程方向+为收入)
        if(orders.get(position).getPrice().startsWith("+")){
            holder.moneyText.setTextColor(Color.RED);
        }else{
            holder.moneyText.setTextColor(Color.GREEN);
        }

        return convertView;
    }

    static class WalletOrderItemHolder {
        TextView titleText;
        TextView remarkText;
        TextView timeText;
        TextView moneyText;
        TextView moneyGiftText;
    }
}
