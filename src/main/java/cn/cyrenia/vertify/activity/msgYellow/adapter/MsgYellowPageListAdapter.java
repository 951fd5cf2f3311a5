/*
 * Fills the rows of a yellow-page list. Each row shows a title and may also show a picture, phone,
 * opening time and address. getView inflates the row layout only when no recycled view is passed
 * in. It keeps the row's child views in a ViewHolder stored as the view's tag, then fills every
 * field from the entry at that position. Each optional block is hidden when StringUtil.isNull
 * holds for its value and shown otherwise, so a recycled row never keeps a block left over from an
 * earlier entry.
 */
package cn.cyrenia.vertify.activity.msgYellow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.msgYellow.MsgYellowItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.ArrayList;

public class MsgYellowPageListAdapter extends BaseAdapter
{
	/**
	 * The constructor keeps this list by reference. getCount and getView read it directly, so any
	 * change made to it by the caller shows up once the adapter is notified.
	 */
	private ArrayList<MsgYellowItemVo> items;
	private Context context;
	private LayoutInflater inflater;
	
	/**
	 * Caches the row's child views so findViewById runs once per inflated row, not on every bind.
	 */
	class ViewHolder
	{
		RemoteImageView picture;
		TextView title;
		TextView phone;
		TextView address;
		TextView time;
		LinearLayout phoneLayout;
		LinearLayout addressLayout;
		LinearLayout timeLayout;
	}
	
	public MsgYellowPageListAdapter(Context context,ArrayList<MsgYellowItemVo> items){
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// A null convertView is the only case that inflates; a recycled row arrives with its
		// holder already set as its tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.msg_yellow_page_item, null);
			
			holder = new ViewHolder();
			
			holder.picture = convertView.findViewById(R.id.msg_yellow_item_iv_pic);
			holder.title = convertView.findViewById(R.id.msg_yellow_item_tv_title);
			holder.phoneLayout = convertView.findViewById(R.id.msg_yellow_item_ll_phone);
			holder.phone = convertView.findViewById(R.id.msg_yellow_item_tv_phone);
			holder.addressLayout = convertView.findViewById(R.id.msg_yellow_item_ll_address);
			holder.address = convertView.findViewById(R.id.msg_yellow_item_tv_address);
			holder.timeLayout = convertView.findViewById(R.id.msg_yellow_item_ll_time);
			holder.time = convertView.findViewById(R.id.msg_yellow_item_tv_time);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		MsgYellowItemVo vo = items.get(position);
		holder.title.setText(vo.getTitle());
		// Every else branch sets VISIBLE explicitly because a recycled row may have had that block
		// hidden for the entry it showed before.
		if(StringUtil.isNull(vo.getPicUrl())){
			holder.picture.setVisibility(View.GONE);
		}else{
			holder.picture.setVisibility(View.VISIBLE);
			FunctionPublic.setImageUrl(context, holder.picture, vo.getPicUrl(), false,0);
		}
		
		if(StringUtil.isNull(vo.getPhone())){
			holder.phoneLayout.setVisibility(View.GONE);
		}else{
			holder.phoneLayout.setVisibility(View.VISIBLE);
			holder.phone.setText(vo.getPhone());
		}
		
		if(StringUtil.isNull(vo.getTime())){
			holder.timeLayout.setVisibility(View.GONE);
		}else{
			holder.timeLayout.setVisibility(View.VISIBLE);
			holder.time.setText(vo.getTime());
		}
		
		if(StringUtil.isNull(vo.getAddress())){
			holder.addressLayout.setVisibility(View.GONE);
		}else{
			holder.addressLayout.setVisibility(View.VISIBLE);
			holder.address.setText(vo.getAddress());
		}
		
		
		return convertView;
	}

}
