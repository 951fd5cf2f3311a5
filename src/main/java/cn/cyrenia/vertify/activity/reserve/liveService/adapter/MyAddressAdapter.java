/*
 * Lists saved service addresses, with contact name and phone on one line and the address below,
 * and never more rows than the count given to the constructor. Each row has edit and delete icons
 * that show only when the item's isEdit flag is set. Taps on them are forwarded with the row
 * position to a LiveServiceAddressListener, which must be set through setListener before any icon
 * is tapped. Views are recycled through an AddressViewHolder kept in the row tag.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;

import java.util.ArrayList;

/**
 * 功能:我的地址适配器
 */

public class MyAddressAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<MyAddressListInfroVo> addressList = new ArrayList<MyAddressListInfroVo>();

    private Context context;
    /**
     * Upper limit on visible rows; getCount never reports more than this.
     */
    private int maxCount;
    private LiveServiceAddressListener listener;
    public void setListener(LiveServiceAddressListener listener) {
        this.listener = listener;
    }
    public MyAddressAdapter(Context context,
                            ArrayList<MyAddressListInfroVo> addressList, int count) {
        this.inflater = LayoutInflater.from(context);
        this.addressList = addressList;
        this.context = context;
        this.maxCount = count;
    }

    @Override
    public int getCount() {
        // With maxCount 3 and five addresses, only the first three rows appear; with two
        // addresses, both appear. A null list gives zero.
        return addressList == null ? 0 : Math.min(maxCount, addressList.size());
    }

    @Override
    public Object getItem(int arg0) {
        return addressList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        AddressViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_liveservice_myaddree,
                    null);
            holder = new AddressViewHolder();
            holder.contactText = (TextView) convertView
                    .findViewById(R.id.item_myaddress_contactmsg);
            holder.locationText = (TextView) convertView
                    .findViewById(R.id.item_myaddress_location);
            holder.editButton = (ImageView) convertView
                    .findViewById(R.id.item_myaddress_iv_edit);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.item_myaddress_iv_del);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        // Click handlers are set on every bind, not only at inflation, so a recycled row reports
        // the position it currently shows rather than the one it was first created for.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setLiveServiceDelClick(position);
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setLiveServiceEditClick(position);
            }
        });

        // Both branches set visibility explicitly because a recycled row may still carry the icon
        // state of a different address.
        if (addressList.get(position).isEdit()){
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.VISIBLE);
        }else{
            holder.deleteButton.setVisibility(View.GONE);
            holder.editButton.setVisibility(View.GONE);
        }

        // Person and phone are joined by a tab character inside one text view.
        holder.contactText.setText(addressList.get(position).getContactPerson()+"\t"+addressList.get(position).getContactPhone());
        holder.locationText.setText(addressList.get(position).getAddressName());
        return convertView;
    }

    static class AddressViewHolder {
        public TextView contactText;
        public TextView locationText;
        ImageView deleteButton;
        ImageView editButton;
    }
    /**
     * Implemented by the host screen to act on a row; both callbacks receive the adapter position,
     * which is also the index into the address list.
     */
    public interface LiveServiceAddressListener {
        public void setLiveServiceEditClick(int position);
        public void setLiveServiceDelClick(int position);
    }

}
