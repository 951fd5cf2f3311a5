/*
 * Adapter that shows address search results as rows carrying only the place name, reusing recycled
 * rows through a ViewHolder kept in the view tag.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.liveService.BaiduiAddressVo;

import java.util.List;

/**
 * 搜索地址列表适配器
 */
public class AddressListAdapter extends BaseAdapter{

    private Context context = null;
    private List<BaiduiAddressVo> addressList;
    private LayoutInflater inflater;

    public AddressListAdapter(Context context, List<BaiduiAddressVo> addressList) {
        this.context = context;
        this.addressList = addressList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view draws no rows instead of failing.
        return addressList == null ?0 : addressList.size();
    }

    @Override
    public Object getItem(int position) {

        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; rows are told apart by position only.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Only a new row inflates the layout and looks up its text view; a recycled row takes its
        // holder from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.addresslist_item, null);
            viewHolder.mpoi_name = (TextView) convertView
                    .findViewById(R.id.address_list_tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name is set on every call, so a recycled row never keeps the previous address.
        viewHolder.mpoi_name.setText(addressList.get(position).getName().toString());
        return convertView;
    }
    public class ViewHolder {
        public TextView mpoi_name;

    }
}
