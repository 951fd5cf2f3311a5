/*
 * Shows channel names from a caller-supplied list, drawing the checked channel in the
 * personal-center top color and every other channel in dark gray. Each row's name TextView is
 * cached in the row's tag, so a recycled row is only re-texted and re-colored.
 */
package cn.cyrenia.vertify.activity.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.news.NewsChannelVo;

import java.util.ArrayList;

/**
 * 全部频道弹框的频道格子，当前频道高亮
 */
public class NewsChannelListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The list is stored as given, not copied, so the caller's later edits show after
     * notifyDataSetChanged. A null list gives a count of zero.
     */
    private ArrayList<NewsChannelVo> channels;

    public NewsChannelListAdapter(Context context, ArrayList<NewsChannelVo> channels) {
        this.inflater = LayoutInflater.from(context);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.news_channel_list_item, parent, false);
            nameView = (TextView) convertView.findViewById(R.id.news_channel_list_item_tv_name);
            // The tag holds the TextView itself rather than a holder object, so the else branch
            // casts the tag straight back to TextView.
            convertView.setTag(nameView);
        } else {
            nameView = (TextView) convertView.getTag();
        }
        NewsChannelVo vo = channels.get(position);
        nameView.setText(vo.getName());
        // Both branches set a color because a recycled row may still carry the highlight from the
        // channel it showed before.
        if (vo.isChecked()) {
            FunctionPublic.setTextColor(nameView, HQCHApplication.PERSIONCENTER_TOP_COLOR);
        } else {
            FunctionPublic.setTextColor(nameView, "333333");
        }
        return convertView;
    }
}
