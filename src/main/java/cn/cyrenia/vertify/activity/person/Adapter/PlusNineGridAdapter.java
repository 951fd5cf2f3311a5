/*
 * Fills grid cells from PlusPowerInfoVo items, each cell showing a remote icon, a name and a
 * description. The constructor takes a raw List, so element types are not checked until getView
 * reads an entry. The list is the caller's own, so getCount follows its size. Cells are recycled
 * through a tag-held holder, and each bind sets all three views.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.person.PlusPowerInfoVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.List;

public class PlusNineGridAdapter extends BaseAdapter{
    LayoutInflater inflater;
    private List<PlusPowerInfoVo> items;
    private Context context;
    public PlusNineGridAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions, so position 3 has id 3.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        NineGridItemHolder holder = null;
        // A new cell is inflated and its views are cached in a holder only when there is no
        // recycled view; otherwise the tagged holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.plus_nine_item, null);

            holder = new NineGridItemHolder();
            holder.iconImage = (RemoteImageView) view
                    .findViewById(R.id.plus_nine_item_img_icon);
            holder.nameText = (TextView) view.findViewById(R.id.plus_nine_item_tv_name);
            holder.subtitleText = (TextView) view.findViewById(R.id.plus_nine_item_tv_subtitle);
            view.setTag(holder);
        } else {
            holder = (NineGridItemHolder) view.getTag();
        }

        // All three views are set on every bind, so a recycled cell never keeps text or an image
        // from another item.
        holder.nameText.setText(items.get(i).getName());
        holder.subtitleText.setText(items.get(i).getDescription());
        // RemoteImageView is given the item's picture URL and loads the icon from it.
        holder.iconImage.setImageUrl(items.get(i).getPicUrl());

        return view;
    }
    class NineGridItemHolder {
        RemoteImageView iconImage;
        TextView nameText;
        TextView subtitleText;
    }
}
