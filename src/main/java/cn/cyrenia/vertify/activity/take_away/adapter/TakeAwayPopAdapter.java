/*
 * Feeds a popup list or grid of takeaway sub-categories, where each row shows a sub-category's
 * name, its product count and, when it has one, a picture loaded through Picasso. The isGrid flag
 * is fixed at construction and picks one of two row layouts. Both layouts are read through the
 * same three view ids, so each must define them. Rows are recycled through a holder kept in the
 * view tag, so getView only binds data on later calls.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.takeaway.TakeawayProductSubCategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TakeAwayPopAdapter extends BaseAdapter
{

	private LayoutInflater inflater;
	private Context context;//上下文
	private ArrayList<TakeawayProductSubCategoryVo> items;
	private boolean isGrid;//是否为grid
	public TakeAwayPopAdapter(Context context,ArrayList<TakeawayProductSubCategoryVo> items,boolean isGrid)
	{
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = items;
		this.isGrid = isGrid;
	}

	@Override
	public int getCount()
	{
		if(items == null){
			return 0;
		}else{
			return items.size();
		}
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
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		PopItemViewHolder holder;
		
		// Inflating with a null parent means the root's own layout params from the XML are
		// dropped, and the list applies its default params instead.
		if(convertView == null){
			if(isGrid){
				convertView = inflater.inflate(R.layout.takeaway_pop_griditem_layout, null);

			}else{
				convertView = inflater.inflate(R.layout.takeaway_pop_item_layout, null);

			}
			// The three views are looked up once per inflated row and cached in the holder, so
			// recycled rows skip findViewById.
			holder = new PopItemViewHolder();
			holder.titleText = convertView.findViewById(R.id.takeaway_pop_item_tv_title);
			holder.numberText = convertView.findViewById(R.id.takeaway_pop_item_tv_number);
			holder.headImage = convertView.findViewById(R.id.takeaway_pop_item_iv_head);
			convertView.setTag(holder);
		}else{
			holder = (PopItemViewHolder) convertView.getTag();
		}
		// Prepending an empty string turns each getter value into text, so the String form of
		// setText is always the one called.
		holder.titleText.setText(""+items.get(position).getSubLabelName());
		holder.numberText.setText(""+items.get(position).getSubLabelProductCount());
		if(StringUtil.isNotNull(items.get(position).getSubLabelPicurl())){
			Picasso.with(context).load(items.get(position).getSubLabelPicurl()).into(holder.headImage);
			// Only the first row gets its image background colored with the application's color,
			// and only when that row also has a picture URL.
			if(position==0){
				FunctionPublic.setBackgroundColor(HQCHApplication.PERSIONCENTER_TOP_COLOR, holder.headImage);
			}
		}
		
		return convertView;
	}

	static class PopItemViewHolder
	{
		TextView titleText;
		TextView numberText;
		RemoteImageView headImage;
	}

}
