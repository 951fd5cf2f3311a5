/*
 * Builds each row of an income detail list. A row shows a title chosen from the entry's type code,
 * a signed amount coloured by its sign, the time, and either an order line or a tappable
 * adjustment reason. The host registers a PromoteIncomeListAdapterClickListener through
 * setSpreadWithdrawClickListener to receive the position of a tapped reason. Views are recycled
 * through a ViewHolder tag, so every visibility and click listener that one branch changes is
 * reset in the other.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.appSpread.PromoteIncomeDetailVo;

import java.util.ArrayList;

public class PromoteIncomeListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PromoteIncomeDetailVo> list;
    /**
     * Optional; a tap on a reason is ignored while it is null.
     */
    private PromoteIncomeListAdapterClickListener clickListener;


    public void setSpreadWithdrawClickListener(
            PromoteIncomeListAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PromoteIncomeListAdapter(Context context,
                                    ArrayList<PromoteIncomeDetailVo> list) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (null == list)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_income_listitem, null);
            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.promote_income_item_tv_title);

            holder.money = (TextView) convertView
                    .findViewById(R.id.promote_income_item_tv_money);

            holder.order = (TextView) convertView
                    .findViewById(R.id.promote_income_item_tv_order);


            holder.time = (TextView) convertView
                    .findViewById(R.id.promote_income_item_tv_time);

            holder.reason = (TextView) convertView
                    .findViewById(R.id.promote_income_item_tv_reason);

            holder.tipIcon = (ImageView) convertView.findViewById(R.id.promote_income_item_tv_tip);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Types -1 and -2 both count as system adjustments, while types 1 to 7 each have their own
        // title.
        if(list.get(position).getType()==-2||list.get(position).getType()==-1){
            holder.title.setText("系统调整");
        }else{
            if(list.get(position).getType()==1){
                holder.title.setText("购物结算");
            }else if(list.get(position).getType()==2){
                holder.title.setText("提现扣除");
            }else if(list.get(position).getType()==3){
                holder.title.setText("提现返还");
            }else if(list.get(position).getType()==4){
                holder.title.setText("兑换扣除");
            }else if(list.get(position).getType()==5){
                holder.title.setText("兑换返还");
            }else if(list.get(position).getType()==6){
                holder.title.setText("转账-转入");
            }else if(list.get(position).getType()==7){
                holder.title.setText("转账-转出");
            }
        }
        holder.time.setText(list.get(position).getDateTime());

        // A balance starting with a minus sign is shown as a minus, the currency flag and the
        // value with every hyphen removed, in green; anything else gets a plus prefix and red. For
        // example -12.50 becomes minus, flag, 12.50 in green, and 8.00 becomes plus, flag, 8.00 in
        // red.
        if(StringUtil.isNotNull(list.get(position).getBalance())&&list.get(position).getBalance().startsWith("-")){
            holder.money.setText("-" + YYGYContants.moneyFlag
                    + (list.get(position).getBalance()).replace("-",""));
            holder.money.setTextColor(Color.GREEN);
        }else{
            holder.money.setText("+" + YYGYContants.moneyFlag
                    + list.get(position).getBalance());
            holder.money.setTextColor(Color.RED);
        }

        // The order line shows the order id by default, and transfer entries of type 6 and 7 show
        // their reason text there instead.
        holder.order.setText("ID:"+list.get(position).getOrderId());
        if(list.get(position).getType()==6||list.get(position).getType()==7){
            holder.order.setText(list.get(position).getReason());
        }

        // Only a system adjustment with a non-empty reason swaps the order line for the tip icon
        // and a tappable reason. The position is captured as final, so the click reports this row.
        if((list.get(position).getType()==-2||list.get(position).getType()==-1)&&StringUtil.isNotNull(list.get(position).getReason())){
            holder.order.setVisibility(View.GONE);
            holder.tipIcon.setVisibility(View.VISIBLE);
            holder.reason.setVisibility(View.VISIBLE);
            holder.reason.setText(list.get(position).getReason());
            holder.reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onHelpClick(position);
                }
            });
        }else{
            // Restores the default views and drops the listener, so a recycled row that showed a
            // reason does not keep it.
            holder.order.setVisibility(View.VISIBLE);
            holder.tipIcon.setVisibility(View.GONE);
            holder.reason.setVisibility(View.GONE);
            holder.reason.setOnClickListener(null);
        }



        return convertView;
    }

    static class ViewHolder {
        public TextView title;
        public TextView money;
        public TextView time;
        public TextView order;

        public ImageView tipIcon;
        public TextView reason;
    }

    /**
     * Receives the list position of the reason the user tapped.
     */
    public interface PromoteIncomeListAdapterClickListener {
        void onHelpClick(int position);
    }

}
