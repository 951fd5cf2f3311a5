/*
 * Renders wallet top-up result nodes as list rows, each WalletPayShowResultVo having a title, a
 * remark, a check mark and lines above and below. The row's flags decide whether each line is
 * shown, whether it uses the blue3 or gray9 background, and whether the check uses check_true or
 * check_progress_false. Rows are recycled through a tag-held holder, and every bind sets every
 * visual state so no stale values remain. A null list yields zero rows.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.person.WalletPayShowResultVo;

import java.util.ArrayList;

/** 钱包充值结果列表 */
public class WalletPayResultAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<WalletPayShowResultVo> results;
    private Context context;

    public WalletPayResultAdapter(ArrayList<WalletPayShowResultVo> results, Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.results = results;
        this.context = context;
    }

    public int getCount() {
        return results == null ? 0 : results.size();// 返回数组的长度
    }

    public Object getItem(int position) {
        return results.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        WalletPayResultItemHolder holder;
        // A row is inflated and its views are cached in a holder only when nothing is recycled;
        // otherwise the tagged holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wallet_pay_result_item, null);
            holder = new WalletPayResultItemHolder();

            holder.titleText = (TextView) convertView.findViewById(R.id.wallet_pay_result_tv_title);
            holder.remarkText = (TextView) convertView.findViewById(R.id.wallet_pay_result_tv_remark);
            // The check mark and both lines are TextViews used only for their background drawables
            // and visibility.
            holder.checkImage= (TextView) convertView.findViewById(R.id.wallet_pay_result_tv_check);
            holder.topLineView= (TextView) convertView.findViewById(R.id.wallet_pay_result_tv_topline);
            holder.bottomLineView= (TextView) convertView.findViewById(R.id.wallet_pay_result_tv_bottomline);
            convertView.setTag(holder);
        } else {
            holder = (WalletPayResultItemHolder) convertView.getTag();
        }
        WalletPayShowResultVo result = results.get(position);
        holder.titleText.setText(results.get(position).getTitle());
        holder.remarkText.setText(results.get(position).getRemark());
        if(result.isShowTopLine()){//判断是否显示顶部的线
            holder.topLineView.setVisibility(View.VISIBLE);
            // Selected lines use blue3 and unselected ones gray9; both branches set the
            // background, so a reused row always shows the current state.
            if(result.isTopLineSelect()){
                holder.topLineView.setBackgroundResource(R.drawable.blue3);
            }else{
                holder.topLineView.setBackgroundResource(R.drawable.gray9);
            }

        }else{
            // INVISIBLE rather than GONE keeps the line's space, so rows keep the same layout
            // whether or not a line is drawn.
            holder.topLineView.setVisibility(View.INVISIBLE);
        }

        if(result.isShowBottomLine()){//判断是否显示底部的线
            holder.bottomLineView.setVisibility(View.VISIBLE);
            if(result.isBottomLineSelect()){
                holder.bottomLineView.setBackgroundResource(R.drawable.blue3);
            }else{
                holder.bottomLineView.setBackgroundResource(R.drawable.gray9);
            }
        }else{
            holder.bottomLineView.setVisibility(View.INVISIBLE);
        }

        //当前的节点是否被选中
        if(result.isSelect()){
            holder.checkImage.setBackgroundResource(R.drawable.check_true);
        }else{
            holder.checkImage.setBackgroundResource(R.drawable.check_progress_false);
        }

        return convertView;
    }

    static class WalletPayResultItemHolder {
        TextView titleText;
        TextView remarkText;
        TextView checkImage;
        TextView topLineView;
        TextView bottomLineView;
    }
}
