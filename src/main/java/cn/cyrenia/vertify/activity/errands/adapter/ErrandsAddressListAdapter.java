/*
 * Shows saved delivery addresses in a list, one row per entry of the list given at construction,
 * which is held by reference. Each row shows the address and a contact line. An unavailable
 * address also gets an overlay, a starred reason and, on the first row of each run of unavailable
 * ones, a section label. The divider is hidden under the last row, and tapping a row's edit icon
 * passes its position to the caller's OnItemClickListener.
 */
package cn.cyrenia.vertify.activity.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;

import java.util.ArrayList;

/**
 * 代送物品地址列表adapter
 */
public class ErrandsAddressListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MyAddressListInfroVo> addresses;
    private OnItemClickListener listener;

    public ErrandsAddressListAdapter(Context context, ArrayList<MyAddressListInfroVo> data, OnItemClickListener listener) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.addresses = data;
        this.listener = listener;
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
        // Rows are recycled: a new row is inflated and bound into a holder kept as its tag, while
        // a reused row takes its holder back from the tag, so every visibility below must be set
        // on both paths.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.errands_address_list_item, null);
            holder = new ViewHolder();
            ButterKnife.bind(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyAddressListInfroVo vo = addresses.get(position);
        holder.tv_address.setText(vo.getAddressName());
        // Sex "1" gives 先生 and any other value, null included, gives 女士; e.g. name A, sex "1" and
        // phone 123 read A(先生) 123.
        holder.tv_contact.setText(vo.getContactPerson() + "(" + ("1".equals(vo.getSex()) ? "先生" : "女士") + ") " + vo.getContactPhone());
        holder.tv_unavailable.setVisibility(View.GONE);
        holder.v_overlay.setVisibility(View.GONE);
        if (vo.getIsUnavailable() == 1) {
            //不可用
            holder.v_overlay.setVisibility(View.VISIBLE);
            holder.tv_reason.setVisibility(View.VISIBLE);
            holder.tv_reason.setText("*" + vo.getUnavailableReason());
            // The label shows only when this row opens a run, by being first or sitting under an
            // available row; e.g. flags 0,1,1,0,1 show it on rows 1 and 4.
            if (position==0 || addresses.get(position-1).getIsUnavailable()==0){
                holder.tv_unavailable.setVisibility(View.VISIBLE);
            }else {
                holder.tv_unavailable.setVisibility(View.GONE);
            }
        } else {
            //可用
            holder.tv_unavailable.setVisibility(View.GONE);
            holder.tv_reason.setVisibility(View.GONE);
            holder.v_overlay.setVisibility(View.GONE);
        }

        // Only the last row hides its divider; the else branch restores the divider on a recycled
        // row.
        if (position==getCount()-1){
            holder.v_line.setVisibility(View.GONE);
        }else {
            holder.v_line.setVisibility(View.VISIBLE);
        }

        // The listener is reset on every bind so a reused icon reports this position, not the
        // position its row was built for.
        holder.iv_edit.setOnClickListener(view -> editItem(position,view));
        return convertView;
    }

    private void editItem(int position, View view) {

        listener.toEdit(position);
    }

    class ViewHolder {
        @BindView(R.id.errands_address_list_item_unavailable)
        TextView tv_unavailable;
        @BindView(R.id.errands_address_list_item_tv_address)
        TextView tv_address;
        @BindView(R.id.errands_address_list_item_tv_contact)
        TextView tv_contact;
        @BindView(R.id.errands_address_list_item_tv_reason)
        TextView tv_reason;
        @BindView(R.id.errands_address_list_item_iv_edit)
        ImageView iv_edit;
        @BindView(R.id.errands_address_list_item_iv_overlay)
        ImageView v_overlay;
        @BindView(R.id.v_line)
        View v_line;
    }

    /**
     * Item点击事件回调接口
     */
    public interface OnItemClickListener {
        void toEdit(int position);
    }
}
