/*
 * Renders topic rows for a ListView: a picture, the title and a participant count with "人参与"
 * appended. getView follows the view holder pattern. A row is inflated once, its three child views
 * are cached in a ViewHolder set as the row's tag, and recycled rows read the holder back. The
 * list is held by reference and may be null, in which case no rows are shown.
 */
package cn.cyrenia.vertify.activity.podcast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.podcast.PodcastTopicVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

/**
 * 话题列表（全部话题、我参与的话题）
 */
public class PodcastTopicListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PodcastTopicVo> topicList;

    public PodcastTopicListAdapter(Context context, ArrayList<PodcastTopicVo> topicList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.topicList = topicList;
    }

    @Override
    public int getCount() {
        // Null counts as an empty list, so getView is never called for it.
        return topicList == null ? 0 : topicList.size();
    }

    @Override
    public Object getItem(int position) {
        // Not null-checked, since it is only asked for positions below getCount.
        return topicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A freshly inflated row gets its holder as tag; recycled rows depend on that tag being
        // there for the cast below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.podcast_topic_list_item, parent, false);
            holder = new ViewHolder();
            holder.iv_pic = (RemoteImageView) convertView.findViewById(R.id.podcast_topic_item_iv_pic);
            holder.tv_title = (TextView) convertView.findViewById(R.id.podcast_topic_item_tv_title);
            holder.tv_number = (TextView) convertView.findViewById(R.id.podcast_topic_item_tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PodcastTopicVo vo = topicList.get(position);
        FunctionPublic.setImageUrl(context, holder.iv_pic, vo.getPicUrl(), false, 0);
        holder.tv_title.setText(vo.getTitle());
        // The number is formatted by StringUtil.formatNumberByMusic before the suffix is added.
        holder.tv_number.setText(StringUtil.formatNumberByMusic(vo.getJoinNumber()) + "人参与");
        return convertView;
    }

    static class ViewHolder {
        RemoteImageView iv_pic;
        TextView tv_title;
        TextView tv_number;
    }
}
