/*
 * Backs a list of recent conversations, turning each XChartMsgVo into one row with a display name,
 * a round avatar, a time, an unread badge and a content preview. Rows are inflated once and then
 * reused through a MsgViewHolder kept in the view's tag, so each bind resets every field it
 * touches. The right-hand panel of each row is sized to the itemWidth given at construction. Taps
 * on that panel go to the listener set through setListener, which must be set before any row can
 * be tapped.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.xmpp.XChartMsgVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.tieba.TBaseParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近消息列表adapter
 */
public class MsgFragmentAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial list with its argument, which may be null; getCount
     * and getItem treat null as an empty list.
     */
    private List<XChartMsgVo> items = new ArrayList<XChartMsgVo>();
    private Context context;
    /**
     * Width in pixels that is given to each row's right panel on every bind.
     */
    private int itemWidth = 0;
    /**
     * Called without a null check when a right panel is tapped.
     */
    private onItemClickListeners listener;

    public MsgFragmentAdapter(Context context, List<XChartMsgVo> items, int itemWidth) {
        inflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
        this.itemWidth = itemWidth;
    }

    public onItemClickListeners getListener() {
        return listener;
    }

    public void setListener(onItemClickListeners listener) {
        this.listener = listener;
    }

    /**
     * A null list reports zero rows, so the list view has no position for which to call getView.
     */
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public Object getItem(int position) {
        if (items == null) {
            return null;
        } else {
            return items.get(position);
        }
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Binds one row. A recycled convertView brings its holder with it; otherwise
     * xf_myfriendlist_item is inflated and its child views are looked up once and cached in a new
     * holder.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        MsgViewHolder holder = null;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the layout's root parameters be resolved
            // against the list without adding the view to it.
            convertView = inflater.inflate(R.layout.xf_myfriendlist_item,
                    parent, false);
            holder = new MsgViewHolder();
            holder.leftLayout = (LinearLayout) convertView
                    .findViewById(R.id.xf_friendlist_item_left);
            holder.rightLayout = (LinearLayout) convertView
                    .findViewById(R.id.xf_friendlist_item_right);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.xf_friend_item_name);
            holder.headView = (RemoteImageView) convertView
                    .findViewById(R.id.xf_friend_item_head);
            holder.rootLayout = (LinearLayout) convertView
                    .findViewById(R.id.xf_friend_ll_root);
            holder.contentView = (TextView) convertView
                    .findViewById(R.id.xf_friend_item_content);
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.xf_msg_time);
            holder.countView = (TextView) convertView
                    .findViewById(R.id.xf_msg_count);
            convertView.setTag(holder);
        } else {
            holder = (MsgViewHolder) convertView.getTag();
        }

        XChartMsgVo vo = items.get(position);
        // The name falls back from remark to server name and then to empty text; the last branch
        // clears a name left over from a recycled row.
        if (StringUtil.isNotNull(vo.getRemark())) {
            holder.nameView.setText(vo.getRemark());
        } else if (StringUtil.isNotNull(vo.getServerName())) {
            holder.nameView.setText(vo.getServerName());

        } else {
            holder.nameView.setText("");
        }

        // 50dp is converted to pixels for the avatar size.
        holder.headView.setImageUrlRound(vo.getServerHeadUrl(), PublicUtil.dip2px(50));

        // Time and badge are both hidden and shown again explicitly, because a recycled view may
        // still be in the other state.
        if (StringUtil.isNull(vo.getCreateTime())) {
            holder.timeView.setVisibility(View.GONE);
        } else {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(vo.getCreateTime());
        }

        // The null test comes first, so the Integer is unboxed only when present. For example, 3
        // shows "3", while 0 or null hides the badge.
        if (vo.getNotReadMsgSum() == null || vo.getNotReadMsgSum() == 0) {
            holder.countView.setVisibility(View.GONE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(vo.getNotReadMsgSum() + "");
        }
        // Content type 2 shows a fixed label meaning "picture" instead of the body. Any other type
        // is styled by TBaseParam.getSpanStr with black text.
        if (vo.getMsgContentType() == 2) {
            holder.contentView.setText("图片");
        } else {
            holder.contentView.setText(TBaseParam.getSpanStr(context, vo.getMsgContent(), Color.BLACK));
        }


        //布局
        LinearLayout.LayoutParams paramsLeftLayout = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // New LayoutParams are built on every bind, so the left panel always fills the row and the
        // right panel always gets itemWidth, whatever a recycled view held before.
        holder.leftLayout.setLayoutParams(paramsLeftLayout);

        LinearLayout.LayoutParams paramsRightLayout = new LinearLayout.LayoutParams(
                itemWidth, LayoutParams.FILL_PARENT);
        holder.rightLayout.setLayoutParams(paramsRightLayout);
        // A fresh listener is attached on each bind so that the captured final position belongs to
        // the row now shown, not to the row this view first displayed.
        holder.rightLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                listener.itemRightClick(v, position);
            }
        });
        return convertView;
    }

    /**
     * Caches the child views of one inflated row so that rebinding avoids repeated findViewById
     * lookups.
     */
    class MsgViewHolder {
        LinearLayout leftLayout, rightLayout, rootLayout;
        TextView nameView, timeView, countView, contentView;
        RemoteImageView headView;
    }

    /**
     * Receives the tapped right panel together with the row's adapter position.
     */
    public interface onItemClickListeners {
        void itemRightClick(View view, int position);
    }
}
