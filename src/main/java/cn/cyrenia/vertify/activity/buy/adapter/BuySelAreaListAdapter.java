/*
 * Shows area records as list rows, each displaying the part of the area name after its last dot.
 * An arrow appears only when the record's isNext is true. Rows are recycled through a holder
 * stored in each view's tag, and each bind resets the arrow's visibility.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.buy.BuyBaseAreaVo;

import java.util.ArrayList;

/**
 * 地区选择列表适配器
 * 
 */
public class BuySelAreaListAdapter extends BaseAdapter  {

    private LayoutInflater inflater;
    /**
     * Held by reference; getCount and getView read the caller's list directly.
     */
    private ArrayList<BuyBaseAreaVo> areas;

    public BuySelAreaListAdapter(Context context,ArrayList<BuyBaseAreaVo> areas) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int arg0) {
        return areas.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        AreaItemHolder holder;

        // Inflates a row only when none is recycled, and caches its child views in a holder on the
        // tag so recycled rows reuse them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.buy_selarea_item,null);
            holder = new AreaItemHolder();
            holder.root = (LinearLayout) convertView.findViewById(R.id.buy_selarea_item_ll_root);
            holder.arrow = (ImageView) convertView.findViewById(R.id.buy_selarea_item_arrow);
            holder.nameView = (TextView) convertView.findViewById(R.id.buy_selarea_item_name);
            convertView.setTag(holder);
        } else {
            holder = (AreaItemHolder) convertView.getTag();
        }

        // A null element leaves the recycled row showing its previous binding.
        BuyBaseAreaVo vo = areas.get(position);
        if (vo != null) {
            // The name must be non-null, since its length is read right away.
            String name = vo.getName();
            int length = name.length();
            int start = 0;

            //截取地址名称
            if(name.contains(".")){
                // For example, "a.b.c" gives lastIndexOf 3 and start 4, so "c" is shown; "abc" has
                // no dot and is shown whole; a name ending in "." gives start equal to length and
                // an empty label.
                start = name.lastIndexOf(".")+1;
            }
            holder.nameView.setText(name.substring(start, length));
            // Set in both branches so a recycled row does not keep the previous area's arrow.
            if(vo.isNext()){
                holder.arrow.setVisibility(View.VISIBLE);
            }else{
                holder.arrow.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    static class AreaItemHolder {
        LinearLayout root;
        ImageView arrow;
        TextView nameView;
    }

}
