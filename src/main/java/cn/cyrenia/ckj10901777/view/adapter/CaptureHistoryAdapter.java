/*
 * Turns a list of QR scan history items into row views. Each row shows the item's details text, or
 * the scanned text when the details are empty, plus a time label. The label compares each
 * timestamp with today's midnight, which is computed once when the adapter is built, using one
 * Calendar shared by all rows. addAll and clear change the list in place and then notify the view.
 */
package cn.cyrenia.ckj10901777.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.model.QcodeHistoryItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CaptureHistoryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<QcodeHistoryItem> items;
    private Date today;
    /**
     * Reused by getView for every row, so it keeps the last drawn row's timestamp between calls.
     */
    private Calendar calendar = Calendar.getInstance();

    public CaptureHistoryAdapter(Context context, ArrayList<QcodeHistoryItem> infos) {
        this.context = context;
        // A null list becomes a new empty one. A non-null list is kept by reference, so changes
        // the caller makes to it appear after a notify.
        if (infos == null) {
            items = new ArrayList<QcodeHistoryItem>();
        } else {
            items = infos;
        }
        this.inflater = LayoutInflater.from(this.context);
        // Set once at construction, and every row is compared with this value for as long as the
        // adapter lives.
        today = todayMidnight();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addAll(List<QcodeHistoryItem> infos) {
        // items is only null if a caller sets it that way. In that case infos is adopted by
        // reference, not copied.
        if (items == null) {
            this.items = infos;
        } else {
            this.items.addAll(infos);
        }
        this.notifyDataSetChanged();
    }

    public void clear() {
        if (items != null) {
            this.items.clear();
        }
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView detailText;
        public TextView dateText;
        public ImageView nextIcon;

        private ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated against the parent without attaching it (false), so the row gets the
            // parent's layout params. The holder is stored as the tag so recycled rows skip the
            // view lookups.
            convertView = inflater.inflate(R.layout.view_capture_history_item, parent, false);

            holder = new ViewHolder();
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_qcode_text);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_qcode_date);
            holder.nextIcon = (ImageView) convertView.findViewById(R.id.iv_qcode_next);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        QcodeHistoryItem infoVo = items.get(position);
        if (infoVo != null) {
        	    String details = infoVo.getDetails();
        	    if (TextUtils.isEmpty(details)) { 
        	       holder.detailText.setText(infoVo.getResult().getText());	
        	    } else {
        	        holder.detailText.setText(details);
        	    }

            // 今天的记录显示时:分，更早的记录显示月/日
            calendar.setTimeInMillis(infoVo.getResult().getTimestamp());
            // Example: a scan at 9:05 today is after midnight and shows "09:05". A scan yesterday
            // shows month and day, such as "3/7", with 1 added because Calendar.MONTH starts at 0.
            if (today.getTime() < calendar.getTimeInMillis()) {
                holder.dateText.setText(padHour(calendar.get(Calendar.HOUR_OF_DAY))
                        + ":" + padMinute(calendar.get(Calendar.MINUTE)));
            } else {
                holder.dateText.setText((calendar.get(Calendar.MONTH) + 1)
                        + "/" + calendar.get(Calendar.DATE));
            }
        }

        return convertView;
    }

    private Date todayMidnight() {
        // Sets the current date's hour, minute and second to zero in the default time zone.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    private String padHour(int hour) {
        // Pads to two digits: 7 becomes "07" and 12 stays "12". padMinute works the same way.
        return hour >= 10 ? String.valueOf(hour) : "0".concat(String.valueOf(hour));
    }

    private String padMinute(int minute) {
        return minute >= 10 ? String.valueOf(minute) : "0".concat(String.valueOf(minute));
    }

}
