/*
 * Shows each BaiduiAddressVo in the list as a row with its name and address, reusing recycled rows
 * through an AddressItemHolder kept in the view tag.
 */
package cn.cyrenia.vertify.activity.reserve.liveService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.reserve.liveService.BaiduiAddressVo;

import java.util.ArrayList;

public class LiveserviceAddressAdapter extends BaseAdapter
{

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, so changes the caller makes to the list appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<BaiduiAddressVo> addresses;

	public LiveserviceAddressAdapter(Context context, ArrayList<BaiduiAddressVo> addresses)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.context = context;
		this.addresses = addresses;

	}

	public int getCount()
	{
		// A null list counts as empty, so no rows are shown.
		return addresses == null ? 0 : addresses.size();
	}

	public Object getItem(int position)
	{
		return addresses.get(position);
	}

	public long getItemId(int position)
	{
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent)
	{

		AddressItemHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.liveservice_select_address_item, null);
			holder = new AddressItemHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.liveservice_select_address_item_tv_name);
			holder.addressView = (TextView) convertView.findViewById(R.id.liveservice_select_address_item_tv_address);
			convertView.setTag(holder);
		}
		else
		{
			holder = (AddressItemHolder) convertView.getTag();
		}
		// Concatenating with an empty string shows a null name or address as the text "null"
		// instead of throwing.
		holder.nameView.setText(""+addresses.get(position).getName());
		holder.addressView.setText(""+addresses.get(position).getAddress());

		return convertView;
	}

	static class AddressItemHolder
	{
		TextView nameView;
		TextView addressView;

	}

}
