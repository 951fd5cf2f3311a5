/*
 * Lists the user's saved delivery addresses, with an edit action on each row. Each row shows the
 * map address followed by the detail address, then the contact name with a title taken from the
 * sex field, then the phone. Addresses outside the delivery range are dimmed, and the out-of-range
 * notice shows only on the row at selectedIndex. Updata swaps in a new list and selection and
 * redraws. Edit taps go to the listener given to setTakeawayAddressOperationClick, which has to be
 * set before any edit button is tapped.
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
import cn.cyrenia.mcd.vo.reserve.liveService.MyAddressListInfroVo;

import java.util.ArrayList;

public class TakeawayAddressListAdapter extends BaseAdapter
{

	private LayoutInflater inflater;
	private Context context;//上下文
	private ArrayList<MyAddressListInfroVo> addresses;
	/**
	 * The edit click handler calls this directly, so it must be set before a row's edit area can
	 * be tapped.
	 */
	private onTakeAwayAddressOperationClick listener;
	/**
	 * Row whose out-of-range notice may be shown; it has an effect only when that address is out
	 * of range.
	 */
	private int selectedIndex;

	public void setTakeawayAddressOperationClick (onTakeAwayAddressOperationClick listener){
		this.listener = listener;
	}

	public TakeawayAddressListAdapter(Context context, ArrayList<MyAddressListInfroVo> addresses,
			int selectedIndex) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.addresses = addresses;
		this.selectedIndex = selectedIndex;
	}

	/**
	 * Replaces both the list and the selected row, then notifyDataSetChanged makes the list call
	 * getView again with the new values.
	 */
	public void Updata(ArrayList<MyAddressListInfroVo> addresses,int selectedIndex) {
		this.addresses = addresses;
		this.selectedIndex = selectedIndex;
		this.notifyDataSetChanged();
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		AddressViewHolder holder;
		
		if(convertView == null){
			holder = new AddressViewHolder();
			// Inflating against the parent with attachToRoot false keeps the row layout's own
			// layout params without adding the row to the parent.
			convertView = inflater.inflate(R.layout.takeaway_address_list_item_layout,parent,false);
			holder.addressText = convertView.findViewById(R.id.takeaway_address_item_tv_address);//地址
			holder.nameText = convertView.findViewById(R.id.takeaway_address_item_tv_name_phone);//姓名，电话
			holder.editLayout = convertView.findViewById(R.id.takeaway_address_item_ll_editor);
			holder.outLayout = convertView.findViewById(R.id.takeaway_address_item_ll_out);
			holder.companyLayout = convertView.findViewById(R.id.takeaway_address_item_rel_company);


			convertView.setTag(holder);
		}else{
			holder = (AddressViewHolder) convertView.getTag();
		}
		//isoutrange属性 0表示在配送范围之内,否则不在配送范围之内
		if(addresses.get(position).getIsOutRange().equals("0")){
			holder.companyLayout.setAlpha(1f);
			holder.outLayout.setVisibility(View.GONE);
			holder.addressText.setText((addresses.get(position).getBaiduAddress() + "   " + addresses.get(position).getDetailAddress()));
			// Sex "1" gives 先生 and any other value gives 女士. For example, contact A with sex "1"
			// reads "A(先生)" followed by three spaces and the phone.
			holder.nameText.setText(addresses.get(position).getContactPerson() + "(" +("1".equals(addresses.get(position).getSex())?"先生":"女士")+ ")" + "   " +addresses.get(position).getContactPhone());
		}
		else{
			// Alpha and outLayout are reset on the in-range branch, so a recycled view does not
			// keep the dimmed look or the notice from an earlier out-of-range row.
			holder.companyLayout.setAlpha(0.6f);
			// With selectedIndex 2, only row 2 shows the notice, and only if it is out of range;
			// other out-of-range rows are just dimmed.
			if(position==selectedIndex){
				holder.outLayout.setVisibility(View.VISIBLE);
			}
			else{
				holder.outLayout.setVisibility(View.GONE);
			}
			holder.addressText.setText((addresses.get(position).getBaiduAddress() + "   " + addresses.get(position).getDetailAddress()));
			holder.nameText.setText(addresses.get(position).getContactPerson() + "(" +("1".equals(addresses.get(position).getSex())?"先生":"女士")+ ")" + "   "  +addresses.get(position).getContactPhone() );
		}
		
		//编辑
		holder.editLayout.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// position is the final parameter captured at this bind. Each bind installs a new
				// listener, so a recycled view reports the row it currently shows.
				listener.onEditClick(position);
			}
		});



		return convertView;
	}

	static class AddressViewHolder
	{
		TextView addressText;//地址
		TextView nameText;//姓名、电话
		LinearLayout editLayout;//编辑
		LinearLayout outLayout;
		RelativeLayout companyLayout;
	}
	
	public interface onTakeAwayAddressOperationClick{
		public void onEditClick(int position);

	}

}
