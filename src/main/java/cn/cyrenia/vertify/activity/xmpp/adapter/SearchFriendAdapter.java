/*
 * Adapts a list of RoasterInfoVo entries to search-result rows, each showing a name and a round
 * avatar. Inflated rows are reused through a holder kept in each view's tag, and a null list is
 * treated as empty by getCount and getItem.
 */
package cn.cyrenia.vertify.activity.xmpp.adapter;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.xmpp.RoasterInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.adapter.TempBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索好友列表
 */
public class SearchFriendAdapter extends TempBaseAdapter {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial list with its argument, which may be null.
     */
    private List<RoasterInfoVo> items = new ArrayList<RoasterInfoVo>();

    public SearchFriendAdapter(Context context, List<RoasterInfoVo> items) {
        inflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);

        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (items == null) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchFriendViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated with a null parent, so the root layout's size attributes are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.xf_searchfriend_item, null);
            holder = new SearchFriendViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.xf_search_name);
            holder.headView = (RemoteImageView) convertView
                    .findViewById(R.id.xf_search_head);
            convertView.setTag(holder);
        } else {
            holder = (SearchFriendViewHolder) convertView.getTag();
        }

        // Reached only for positions below getCount, so the list is non-null here.
        RoasterInfoVo vo = items.get(position);
        holder.nameView.setText(vo.getRoasterName());
        // The placeholder image is set on every bind, before the URL load is requested, because
        // the view may be recycled from another contact. The value 100 is passed as is, without
        // the dip2px conversion the other adapters use.
        holder.headView.setDefaultImage(R.drawable.p_icon_80);
        holder.headView.setImageUrlRound(vo.getRoasterHeadFace(), 100);
        holder.headView.refreshDrawableState();

        return convertView;
    }

    /**
     * Caches the name and avatar views of one inflated row.
     */
    class SearchFriendViewHolder {
        TextView nameView;
        RemoteImageView headView;
    }

}
