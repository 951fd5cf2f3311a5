/*
 * Shows one name per address record in a list, with the name taken from the hierarchy level given
 * by selectType: 1 province, 2 city, 3 area, 4 street, 5 community. Every row also shows or hides
 * the same arrow icon according to showArrow. Row views are recycled through a ViewHolder kept in
 * the view's tag. The list passed in is used directly, so its size is the row count.
 */
package cn.cyrenia.vertify.activity.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.buy.SelectAddressVo;

import java.util.ArrayList;

public class SelectAddressListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<SelectAddressVo> addresses;
    /**
     * Picks which getter getView reads for the row text. Any value outside 1–5 sets no text, so
     * the row keeps its inflated text or, if recycled, the previous row's text.
     */
    private int selectType;
    /**
     * Applied the same way to every row; it is not per record.
     */
    private boolean showArrow;

    /**
     * @param selectType 1.省份；2.城市；3.地区；4.乡镇/街道；5.社区/小区
     */
    public SelectAddressListAdapter(Context context, ArrayList<SelectAddressVo> addresses, int selectType, boolean showArrow) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.addresses = addresses;
        this.selectType = selectType;
        this.showArrow = showArrow;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout once and caches its three views in a holder on the tag. A
        // recycled row reads that holder back, so findViewById runs only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_selarea_item, null);
            holder = new ViewHolder();
            holder.root = (LinearLayout) convertView.findViewById(R.id.buy_selarea_item_ll_root);
            holder.arrow = (ImageView) convertView.findViewById(R.id.buy_selarea_item_arrow);
            holder.name = (TextView) convertView.findViewById(R.id.buy_selarea_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectAddressVo addressVo = addresses.get(position);
        switch (selectType) {
            case 1:
                holder.name.setText(addressVo.getProvinceName());
                break;

            case 2:
                holder.name.setText(addressVo.getCityName());
                break;

            case 3:
                holder.name.setText(addressVo.getAreaName());
                break;

            case 4:
                holder.name.setText(addressVo.getStreetName());
                break;

            case 5:
                holder.name.setText(addressVo.getCommunityName());
                break;
        }

        // Visibility is set in both branches because a recycled row would otherwise keep whatever
        // visibility it had before.
        if (showArrow) {
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.arrow.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        LinearLayout root;
        ImageView arrow;
        TextView name;
    }

}
