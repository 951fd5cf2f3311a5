/*
 * Renders pickup date or time entries as single text rows, painting the checked entry with the
 * highlight color on a white background and the rest grey. The caller swaps the backing list
 * through setItemList and then calls notifyDataSetChanged itself, since this adapter never
 * notifies.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.errands.ErrandsPickDateVo;

import java.util.ArrayList;

/**
 * 选择取件时间弹框的日期列表和时间列表，选中的一项高亮
 */
public class ErrandsPickDateAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Starts empty so getCount works before any data is set.
     */
    private ArrayList<ErrandsPickDateVo> items = new ArrayList<>();

    public ErrandsPickDateAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 只替换数据，调用处再notify
     */
    public void setItemList(ArrayList<ErrandsPickDateVo> items) {
        // Null becomes a fresh empty list, so getCount and getView never meet a null list.
        this.items = items == null ? new ArrayList<ErrandsPickDateVo>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.errands_pick_date_item, parent, false);
            nameView = (TextView) convertView.findViewById(R.id.errands_pick_date_item_tv_name);
            // The tag is the text view itself, because each row has only one view to update.
            convertView.setTag(nameView);
        } else {
            nameView = (TextView) convertView.getTag();
        }
        // When the date string passes StringUtil.isNotNull it is shown; otherwise the pickup time
        // is shown. This lets one adapter serve both the date list and the time list.
        ErrandsPickDateVo vo = items.get(position);
        // 日期列表显示日期，时间列表显示取件时间
        nameView.setText(StringUtil.isNotNull(vo.getDateStr()) ? vo.getDateStr() : vo.getPickTime());
        // Both branches set color and background, so a recycled row never keeps the previous
        // item's highlight.
        if (vo.isChecked()) {
            FunctionPublic.setTextColor(nameView, "#fc5832");
            convertView.setBackgroundResource(R.drawable.white);
        } else {
            FunctionPublic.setTextColor(nameView, "#666666");
            convertView.setBackgroundResource(R.drawable.gray2);
        }
        return convertView;
    }
}
