/*
 * Feeds a grid of mall categories, showing each category's image and name. It inflates the same
 * grid item layout and view ids as GradePrivilegeAdapter and recycles cells the same way, through
 * a ViewHolder tag.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.appSpread.SpreadMallCategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class PromoteMallCategtoryAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SpreadMallCategoryVo> list;

    public PromoteMallCategtoryAdapter(Context context,
                                       ArrayList<SpreadMallCategoryVo> list) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (null == list)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are always 0, so rows are told apart by position only.
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.promote_ninegrideview_item, null);
            holder = new ViewHolder();

            holder.icon = (RemoteImageView) convertView
                    .findViewById(R.id.spread_niengridview_iv);

            holder.name = (TextView) convertView
                    .findViewById(R.id.spread_niengridview_tv);

            convertView.setTag(holder);
        } else {

            // A recycled view already carries its holder, so the views are not looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        // Image and name are set on every call, so a recycled cell never keeps another category's
        // values.
        holder.icon.setImageUrl(list.get(position).getClassImage());
        holder.name.setText(list.get(position).getClassName());
        return convertView;
    }

    static class ViewHolder {
        public RemoteImageView icon;
        public TextView name;
    }

}
