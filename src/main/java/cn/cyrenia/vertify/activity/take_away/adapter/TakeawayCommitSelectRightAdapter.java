/*
 * Right column of the delivery-time picker. It lists TakeawayHourTimeVo slots, each with its time
 * and an optional delivery-fee label, and draws selected slots in the app's theme colour and the
 * others in grey. When deliveryMode is 0 and fees are shown, the first row is relabelled "尽快送达".
 * Taps report the row position through the left adapter's onTakeawayCommitLeftItem interface.
 * UpData replaces both the list and the mode together, then redraws.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.takeaway.TakeawayHourTimeVo;

import java.util.ArrayList;

public class TakeawayCommitSelectRightAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TakeawayHourTimeVo> hourTimes;
	private TakeawayCommitSelectLeftAdapter.onTakeawayCommitLeftItem itemClickListener;
	/**
	 * Read only in getView; the value 0, together with showDeliveryFee, relabels row 0.
	 */
	private int deliveryMode;
	/**
	 * Set only in the constructor; UpData does not change it.
	 */
	private boolean showDeliveryFee;//是否显示配送费
	public void setItemClick(TakeawayCommitSelectLeftAdapter.onTakeawayCommitLeftItem itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
	
	/**
	 * @param context
	 * @param hourTimes 时间列表
	 * @param showDeliveryFee 是否显示配送费 true：显示
	 * @param deliveryMode 为0且显示配送费时，第一项显示为尽快送达
	 */
	public TakeawayCommitSelectRightAdapter(Context context, ArrayList<TakeawayHourTimeVo> hourTimes,
			boolean showDeliveryFee,int deliveryMode) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.hourTimes = hourTimes;
		this.showDeliveryFee = showDeliveryFee;
		this.deliveryMode = deliveryMode;
	}

	/**
	 * Takes both values so the relabelling of row 0 always matches the new list.
	 */
	public void UpData(ArrayList<TakeawayHourTimeVo> hourTimes,int deliveryMode) {
		this.hourTimes = hourTimes;
		this.deliveryMode = deliveryMode;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return hourTimes == null ? 0 : hourTimes.size();
	}

	@Override
	public Object getItem(int position) {
		return hourTimes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HourTimeItemHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.takeaway_commit_time_right_item, null);
			holder = new HourTimeItemHolder();
			holder.timeText = (TextView) convertView.findViewById(R.id.takeaway_commit_time_right_item_tv_time);
			holder.priceText = (TextView) convertView.findViewById(R.id.takeaway_commit_time_right_item_tv_price);
			holder.timeLayout = (LinearLayout) convertView.findViewById(R.id.takeaway_commit_time_right_item_ll_time);
			convertView.setTag(holder);
		} else {
			holder = (HourTimeItemHolder) convertView.getTag();
		}

		holder.timeText.setText("" + hourTimes.get(position).getDetailTime());
		// Text is the currency flag, the fee, then "配送费". It is built even when the label is
		// hidden below.
		holder.priceText.setText(YYGYContants.moneyFlag+hourTimes.get(position).getDeliveryFee()+"配送费");
		if(showDeliveryFee){//如果是默认显示
			holder.priceText.setVisibility(View.VISIBLE);
		}else{
			holder.priceText.setVisibility(View.GONE);
		}
		// Both branches set the colours of both texts because recycled rows keep their last
		// colours.
		if (hourTimes.get(position).isSelect()) {			
			FunctionPublic.setTextColor(holder.timeText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			FunctionPublic.setTextColor(holder.priceText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
		}else{			
			holder.timeText.setTextColor(FunctionPublic.convertColor("666666"));
			holder.priceText.setTextColor(FunctionPublic.convertColor("666666"));
		}
		
		// Runs after the normal time text is set so it overrides it. For example, with mode 0 and
		// fees shown, row 0 reads "尽快送达" while row 1 shows its detail time; with mode 1, row 0
		// shows its own time. The fee label on row 0 is left as is.
		if (deliveryMode == 0 && showDeliveryFee && position == 0) {
			holder.timeText.setText("尽快送达");
		}
		
		// The whole time layout is the tap target; the position is read back from its tag so
		// recycled rows report their current index.
		holder.timeLayout.setTag(position);
		holder.timeLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick((Integer)v.getTag());
			}
		});
		return convertView;
	}

	/**
	 * Caches the row's child views across rebinds.
	 */
	static class HourTimeItemHolder {
		TextView timeText;
		TextView priceText;
		LinearLayout timeLayout;
	}
	
}
