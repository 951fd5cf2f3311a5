/*
 * Shows a read-only list of addresses, reusing the saved-address row layout but hiding its edit
 * button and divider line and applying no range styling. Each bind sets only the address line and
 * the contact line, with 先生 for sex "1" and 女士 otherwise.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;

import java.util.ArrayList;

public class TakeawayAddressNewListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;//上下文
	private ArrayList<MyAddressListInfroVo> addresses;

	public TakeawayAddressNewListAdapter(Context context, ArrayList<MyAddressListInfroVo> addresses
			) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.addresses = addresses;
	}


	@Override
	public int getCount()
	{
		if(addresses == null){
			return 0;
		}else{
			return addresses.size();
		}
	}

	@Override
	public Object getItem(int position)
	{
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		NewAddressViewHolder holder;
		
		if(convertView == null){
			holder = new NewAddressViewHolder();
			convertView = inflater.inflate(R.layout.takeaway_address_list_item_layout,parent,false);
			holder.addressText = convertView.findViewById(R.id.takeaway_address_item_tv_address);//地址
			holder.nameText = convertView.findViewById(R.id.takeaway_address_item_tv_name_phone);//姓名，电话
			holder.editLayout = convertView.findViewById(R.id.takeaway_address_item_ll_editor);
			holder.outLayout = convertView.findViewById(R.id.takeaway_address_item_ll_out);
			holder.companyLayout = convertView.findViewById(R.id.takeaway_address_item_rel_company);
			holder.lineView = convertView.findViewById(R.id.takeaway_address_item_view_line);
			// Padding is set only when a row is first inflated. Recycled rows keep it, so every
			// row still ends up with the 23dp left inset.
			convertView.setPadding(PublicUtil.dip2px(23),0,0,0);
			convertView.setTag(holder);
		}else{
			holder = (NewAddressViewHolder) convertView.getTag();
		}

		// The divider and the edit button are hidden on every bind, so rows from this adapter
		// never show them, whatever the layout's defaults are.
		holder.lineView.setVisibility(View.GONE);
		holder.addressText.setText((addresses.get(position).getBaiduAddress() + "   " + addresses.get(position).getDetailAddress()));
		holder.nameText.setText(addresses.get(position).getContactPerson() + "(" +("1".equals(addresses.get(position).getSex())?"先生":"女士")+ ")" + "   " +addresses.get(position).getContactPhone());

		holder.editLayout.setVisibility(View.GONE);
		return convertView;
	}

	static class NewAddressViewHolder
	{
		TextView addressText;//地址
		TextView nameText;//姓名、电话
		LinearLayout editLayout;//编辑
		LinearLayout outLayout;
		RelativeLayout companyLayout;
		View lineView;
	}
	
	public interface onTakeAwayAddressOperationClick{
		public void onEditClick(int position);

	}

}
