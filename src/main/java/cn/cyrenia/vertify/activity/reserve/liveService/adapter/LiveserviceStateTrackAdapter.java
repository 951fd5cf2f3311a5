/*
 * Feeds a list view with the status history of a service order, one StatusListVo per row showing
 * its message, a short date and a time of day. Rows are inflated once and then recycled, with a
 * ViewHolder kept in the row's tag so later binds skip the view lookups. The last row differs from
 * the rest: its divider and timeline connector are hidden.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.liveService.StatusListVo;

import java.util.ArrayList;

/**
 * 功能:服务订单状态跟踪适配器
 */

public class LiveserviceStateTrackAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<StatusListVo> statusList = new ArrayList<StatusListVo>();

    private Context context;

    public LiveserviceStateTrackAdapter(Context context,
                                        ArrayList<StatusListVo> statusList) {
        this.inflater = LayoutInflater.from(context);
        this.statusList = statusList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing, so the adapter can be built before
        // any status data is available.
        return statusList == null ? 0 : statusList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return statusList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.liveservice_state_tracking_item, null);
            viewHolder = new ViewHolder();
            viewHolder.show_title = (TextView) convertView
                    .findViewById(R.id.liveservice_trace_tv_ordermsg);
            viewHolder.show_time = (TextView) convertView.findViewById(R.id.liveservice_order_trace_tv_time);
            viewHolder.tv_timeDetail = (TextView) convertView.findViewById(R.id.liveservice_order_trace_tv_detailtime);
            viewHolder.dividerLine = convertView.findViewById(R.id.divider_line_view);
            viewHolder.timeLine = convertView.findViewById(R.id.time_line_view);
            // The holder is stored as the tag so the else branch can recover the same child views
            // when this row is recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.show_title.setText(""
                + statusList.get(position).getMsg());
        // Both slices need a long enough date string. For a value shaped like yyyy-MM-dd HH:mm:ss,
        // substring(5, 10) gives MM-dd and substring(11, length - 3) gives HH:mm, dropping the
        // seconds.
        viewHolder.show_time.setText(statusList.get(position).getDate().substring(5, 10));
        viewHolder.tv_timeDetail.setText(statusList.get(position).getDate().substring(11, statusList.get(position).getDate().length() - 3));

        // Only the final row loses its connector lines, so the timeline stops at the last entry
        // instead of trailing past it.
        if (position == statusList.size() - 1) {
            viewHolder.dividerLine.setVisibility(View.INVISIBLE);
            viewHolder.timeLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView show_title;
        public TextView show_time;
        public TextView tv_timeDetail;
        View dividerLine;
        View timeLine;
    }

}
