/*
 * Shows the steps of a takeaway refund as a vertical timeline, one row per RefundScheduleVo, each
 * with title, content and time. getView styles the dot and connector lines by position. The first
 * row gets a larger dot tinted with the app's top colour and no top line, and the last row has no
 * bottom line.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.takeaway.RefundScheduleVo;

import java.util.ArrayList;

public class TakeawayRefundScheduleAdapter extends BaseAdapter
{
	/**
	 * Kept by reference; a null list makes the adapter report zero rows.
	 */
	private ArrayList<RefundScheduleVo> scheduleList;
	private LayoutInflater inflater;
	private Context context;

	public TakeawayRefundScheduleAdapter(Context context,ArrayList<RefundScheduleVo> scheduleList)
	{
		super();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context=context;
		this.scheduleList=scheduleList;
	}

	@Override
	public int getCount() {
		return scheduleList == null?0:scheduleList.size();
	}

	@Override
	public Object getItem(int position) {
		return scheduleList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RefundViewHolder holder;
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.takeaway_refundschedule_item,
					null);
			holder = new RefundViewHolder();
			holder.statusView=convertView.findViewById(R.id.takeaway_refundschedule_item_tv_status);
			holder.contentView=convertView.findViewById(R.id.takeaway_refundschedule_item_tv_content);
			holder.timeView=convertView.findViewById(R.id.takeaway_refundschedule_item_tv_time);
			holder.dotImage=convertView.findViewById(R.id.takeaway_refundschedule_item_iv_dot);
			holder.lineView=convertView.findViewById(R.id.takeaway_refundschedule_item_line);
			holder.topLineView=convertView.findViewById(R.id.takeaway_refundschedule_item_line_top);
			convertView.setTag(holder);
		}
		else
		{
			holder = (RefundViewHolder) convertView.getTag();
		}

		// Appending "" turns each getter's value into a String before it is set.
		holder.statusView.setText(scheduleList.get(position).getTitle()+ "");
		holder.contentView.setText(scheduleList.get(position).getContent()+"");
		holder.timeView.setText(scheduleList.get(position).getTime() + "");
		// Only the last step hides its bottom connector, so the timeline ends at the final dot.
		if(position == getCount() - 1)
		{
			holder.lineView.setVisibility(View.GONE);
		}
		else
		{
			holder.lineView.setVisibility(View.VISIBLE);
		}
		// The first row is styled as the current step with a 9 dp coloured dot; every other row
		// gets a 5 dp grey dot. Both branches set size and background, because recycled rows carry
		// the other style.
		if(position == 0){
			holder.dotImage.setBackgroundResource(R.drawable.dot_syscolor);
			// The cast requires dot_syscolor to inflate as a GradientDrawable; tinting it lets the
			// dot follow the configured colour.
			GradientDrawable colorDrawable = (GradientDrawable) holder.dotImage.getBackground();
			colorDrawable.setColor(FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_TOP_COLOR));
			ViewGroup.LayoutParams params = holder.dotImage.getLayoutParams();
			params.width= PublicUtil.dip2px(9);
			params.height=PublicUtil.dip2px(9);
			holder.dotImage.setLayoutParams(params);
			// INVISIBLE, unlike GONE, keeps the top line's space, so the first dot lines up with
			// the others.
			holder.topLineView.setVisibility(View.INVISIBLE);
		}else{
			holder.dotImage.setBackgroundResource(R.drawable.dot_grayd9);
			ViewGroup.LayoutParams params = holder.dotImage.getLayoutParams();
			params.width= PublicUtil.dip2px(5);
			params.height = PublicUtil.dip2px(5);
			holder.dotImage.setLayoutParams(params);
			holder.topLineView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	//退款进度
	static class RefundViewHolder{
		/**
		 * Caches the six child views of a timeline row so that recycled rows skip findViewById.
		 */
		TextView statusView;
		TextView contentView;
		TextView timeView;
		ImageView dotImage;
		View lineView;
		View topLineView;
	}
}
