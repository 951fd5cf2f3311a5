/*
 * Shows the list of conversations with service accounts, turning each XChartMsgVo into a row with
 * a name, a round avatar, a time, an unread badge and a content preview. Inflated rows are reused
 * through a static holder kept in the view's tag. getCount and getItem use the list directly, so
 * it must be non-null. setItemList swaps the backing list for a new one.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.List;

/**
 * 服务好友列表adapter
 */
public class ServerFriendsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<XChartMsgVo> items;
    private Context context;

    public ServerFriendsAdapter(Context context, List<XChartMsgVo> items) {
        inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.context = context;
    }

    /**
     * Only the reference is replaced; the list view shows the new rows once the adapter is told
     * that its data changed.
     */
    public void setItemList(List<XChartMsgVo> mlist) {
        this.items = mlist;
    }

    @Override
    public int getCount() {
        // The list must be non-null here, because no null check guards it.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServerFriendsViewHolder holder = null;

        if (convertView == null) {
            // Passing parent with attachToRoot false lets the root layout parameters be resolved
            // against the list without attaching the row.
            convertView = inflater.inflate(R.layout.x_friendlist_item, parent, false);
            holder = new ServerFriendsViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.friendlist_item_tv_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.friendlist_item_tv_time);
            holder.headView = (RemoteImageView) convertView.findViewById(R.id.friendlist_item_img_head);
            holder.countView = (TextView) convertView.findViewById(R.id.friendlist_item_tv_number);
            holder.contentView = (TextView) convertView.findViewById(R.id.friendlist_item_tv_content);

            convertView.setTag(holder);
        } else {
            holder = (ServerFriendsViewHolder) convertView.getTag();
        }

        XChartMsgVo vo = items.get(position);
        // A null entry leaves the row's views as they are and returns the view unchanged.
        if (vo != null) {
            if (StringUtil.isNotNull(vo.getServerName())) {
                holder.nameView.setText(vo.getServerName());
            } else {
                // Falls back to a fixed label meaning "customer service message" when no server
                // name is present.
                holder.nameView.setText("客服消息");
            }

            // The placeholder is reset before the avatar URL is requested, because the view may be
            // recycled from another conversation.
            holder.headView.setDefaultImage(R.drawable.p_icon_80);
            holder.headView.setImageUrlRound(vo.getServerHeadUrl(), PublicUtil.dip2px(50));
            // Both branches set visibility explicitly, because a recycled row may still be in the
            // opposite state.
            if (StringUtil.isNull(vo.getCreateTime())) {
                holder.timeView.setVisibility(View.GONE);
            } else {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(vo.getCreateTime());
            }

            // The null check comes first, so the Integer is unboxed only when present. For
            // example, 5 shows "5", while 0 or null hides the badge.
            if (vo.getNotReadMsgSum() == null || vo.getNotReadMsgSum() == 0) {
                holder.countView.setVisibility(View.GONE);
            } else {
                holder.countView.setVisibility(View.VISIBLE);
                holder.countView.setText(vo.getNotReadMsgSum() + "");
            }

            // Content type 2 shows a short fixed label meaning "picture". Any other type is styled
            // by TBaseParam.getSpanStr with black text.
            if (vo.getMsgContentType() == 2) {
                holder.contentView.setText("图");
            } else {
                holder.contentView.setText(TBaseParam.getSpanStr(context, vo.getMsgContent(), Color.BLACK));
            }

        }

        return convertView;
    }

    /**
     * Static, so each holder keeps no reference to the adapter. It caches the row's child views.
     */
    static class ServerFriendsViewHolder {
        TextView nameView, timeView, countView, contentView;
        RemoteImageView headView;
    }
}
