/*
 * Shows discount activities as rows made of a coloured type label and a title. A row is inflated
 * once and its two views are kept in a DiscountUpHolder tag for reuse. Each bind sets the title
 * and then picks the label's text and background from the active type.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;

import java.util.List;

public class BuyDiscountUpLvAdapter extends BaseAdapter{

	private List<BuyDiscountActVo> items;
	private LayoutInflater inflater; 
	private Context context;
	public BuyDiscountUpLvAdapter(List<BuyDiscountActVo> items,Context context)
	{
		this.inflater	= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		this.items 		= items;
		this.context = context;
		
	}

	
	@Override
	public int getCount()
	{
		// A null list gives zero rows.
		return items==null?0:items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items==null?0:items.get(position);
	}

	@Override
	public long getItemId(int arg0)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		DiscountUpHolder holder = null;
		View view = convertView;
		if (view == null)
		{
			holder = new DiscountUpHolder();
			view = inflater.inflate(R.layout.buy_discount_up_item, parent, false);
			holder.typeView = (TextView) view.findViewById(R.id.activity_discount_type);
			holder.titleView = (TextView) view.findViewById(R.id.activity_discount_title);
			view.setTag(holder);
		}else{
			holder = (DiscountUpHolder) view.getTag();
		}
		
		// The item is not null-checked, so a null entry throws a NullPointerException when its
		// title is read.
		BuyDiscountActVo item = items.get(position);
	
		holder.titleView.setText(item.getActiveTitle());
		// Type 2 is full-reduction (red), 1 is discount (orange), and 3 is coupon (purple). Any
		// other type sets nothing, so the label keeps the text and background from the view's
		// previous binding or from inflation.
		if(item.getActiveType()==2){
			holder.typeView.setBackgroundResource(R.drawable.red_shape_style2);
			holder.typeView.setText("满减");
		}else if(item.getActiveType()==1){
		    
			holder.typeView.setBackgroundResource(R.drawable.orange_shape_style2);
			holder.typeView.setText("折扣");
		}else if(item.getActiveType()==3){
            holder.typeView.setBackgroundResource(R.drawable.purple_shape);
            holder.typeView.setText("优惠券");
        }
		return view;
	}
	
	
	
	class DiscountUpHolder
	{
		TextView typeView;
		TextView titleView;
	}
	
}
