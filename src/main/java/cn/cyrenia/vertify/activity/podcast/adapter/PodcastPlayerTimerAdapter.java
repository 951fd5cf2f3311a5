/*
 * Fills a ListView of sleep-timer options from timerTypes, reading app-wide state in
 * HQCHApplication instead of keeping a selection in the adapter. The option whose type equals
 * timerCloseType is highlighted and checked, and it shows the remaining duration while time is
 * left. Type 2 is greyed out and labelled when the current program has no next episode. Views are
 * recycled through a ViewHolder stored in each view's tag.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastTimerTypeVo;

import java.util.ArrayList;

public class PodcastPlayerTimerAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    private ArrayList<PodcastTimerTypeVo> timerTypes;

    public PodcastPlayerTimerAdapter(Context context, ArrayList<PodcastTimerTypeVo> timerTypes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.timerTypes = timerTypes;
    }

    @Override
    public int getCount() {
        return this.timerTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.timerTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell options apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation, binding and the one-time color and corner styling happen only for new views;
        // recycled views reuse the holder from their tag.
        if (convertView == null) {
            // Inflating with a null parent means the row root's own layout attributes are not
            // applied against a parent.
            convertView = inflater.inflate(R.layout.podcast_player_timer_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.tv_lastTime);
            ImgUtil.clipViewCornerByDp(holder.tv_lastTime, PublicUtil.dip2px(12));

            FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.iv_checked);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PodcastTimerTypeVo vo = this.timerTypes.get(position);
        holder.tv_title.setText(vo.getTitle());
        if (HQCHApplication.timerCloseType == vo.getType()) {
            FunctionPublic.setTextColor(holder.tv_title, HQCHApplication.PERSIONCENTER_TOP_COLOR);
            holder.iv_checked.setVisibility(View.VISIBLE);
            //如果当前定时关闭是选中的，那么后面显示剩余时间
            long lastDuration = HQCHApplication.getTimerEndLastDuration();
            // A zero or negative remaining duration hides the countdown instead of showing it.
            if (lastDuration > 0) {
                holder.tv_lastTime.setVisibility(View.VISIBLE);
                holder.tv_lastTime.setText("剩余" + StringUtil.formatNumberByDuration(lastDuration));
            } else {
                holder.tv_lastTime.setVisibility(View.GONE);
            }
        } else {
            // Non-selected rows reset the title color and hide both extras, since a recycled view
            // may still show a previous selection.
            FunctionPublic.setTextColor(holder.tv_title, "333333");
            holder.iv_checked.setVisibility(View.GONE);
            holder.tv_lastTime.setVisibility(View.GONE);
        }

        //类型2需要后面还有节目，当前节目没有下一集时标题灰显示
        if (vo.getType() == 2
                && HQCHApplication.musicHistoryVo.getProgramVo() != null
                && !HQCHApplication.musicHistoryVo.getProgramVo().hasNext()
        ) {
            // This check runs after the selection styling, so it replaces the highlight color and
            // title even on the selected row; it also needs musicHistoryVo itself to be non-null.
            FunctionPublic.setTextColor(holder.tv_title, "999999");
            holder.tv_title.setText(vo.getTitle() + "(不足2集)");
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.podcast_timer_item_tv_title)
        TextView tv_title;
        @BindView(R.id.podcast_timer_item_tv_last_time)
        TextView tv_lastTime;
        @BindView(R.id.podcast_timer_item_iv_checked)
        ImageView iv_checked;
    }
}
