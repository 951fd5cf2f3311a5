/*
 * Lists coin tasks, one row per task with a title, a description, the reward as a signed number
 * and a finished label. Rows are recycled through the ViewHolder stored in each view's tag, and a
 * null task list shows no rows.
 */
package cn.cyrenia.vertify.activity.redPackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.redpack.GetCoinTaskVo;

import java.util.ArrayList;

/**
 * 红包币任务列表：任务名、说明、奖励的红包币、完成状态
 */
public class RedPackCoinTaskListActAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<GetCoinTaskVo> tasks;

    public RedPackCoinTaskListActAdapter(Context context, ArrayList<GetCoinTaskVo> tasks) {
        this.inflater = LayoutInflater.from(context);
        this.tasks = tasks;
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Lookups run only for a newly inflated row; a recycled row gets its TextViews back from
        // the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.redpack_coin_task_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.redpack_coin_task_item_tv_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.redpack_coin_task_item_tv_content);
            holder.tv_coin = (TextView) convertView.findViewById(R.id.redpack_coin_task_item_tv_coin);
            holder.tv_status = (TextView) convertView.findViewById(R.id.redpack_coin_task_item_tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetCoinTaskVo vo = tasks.get(position);
        holder.tv_title.setText(vo.getTitle());
        holder.tv_content.setText(vo.getContent());
        // The reward is shown with a plus sign; for example, a coin value of 5 becomes +5.
        holder.tv_coin.setText("+" + vo.getCoin());
        // Only isFinish equal to 1 counts as done; any other value shows 未完成.
        holder.tv_status.setText(vo.getIsFinish() == 1 ? "已完成" : "未完成");
        return convertView;
    }

    /**
     * Caches the four TextViews of one row for reuse by getView.
     */
    static class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_coin;
        TextView tv_status;
    }
}
