/*
 * Left column of a delivery-time picker. It lists TakeawayDeliveryTimeVo entries and draws the
 * entries flagged as selected on white with dark text, and the others on grey with lighter text.
 * Taps report the row position through onTakeawayCommitLeftItem. There is no update method, so the
 * caller changes the select flags in the same list it passed in and then has the view redrawn.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.takeaway.TakeawayDeliveryTimeVo;

import java.util.ArrayList;

public class TakeawayCommitSelectLeftAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<TakeawayDeliveryTimeVo> times;
    /**
     * Must be set through setItemClick before a row is tapped, since the click handler calls it
     * directly.
     */
    private onTakeawayCommitLeftItem itemClickListener;
    

    
    public void setItemClick(onTakeawayCommitLeftItem itemClickListener){
    	this.itemClickListener = itemClickListener;
    }
    
    public TakeawayCommitSelectLeftAdapter(Context context,ArrayList<TakeawayDeliveryTimeVo> times){
    	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	this.context = context;
    	this.times = times;
    }
    
	@Override
	public int getCount() {
		// A null list counts as empty.
		return times == null ? 0 : times.size();
	}

	@Override
	public Object getItem(int position) {
		return times.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimeItemHolder holder;				
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.takeaway_commit_time_item, null);
			holder = new TimeItemHolder();
			holder.timeText = (TextView) convertView.findViewById(R.id.takeaway_commit_item_tv_time);
			convertView.setTag(holder);
		}else{
			holder = (TimeItemHolder) convertView.getTag();
		}
		
		// The empty-string concatenation turns whatever getShowTime returns into a String for
		// setText.
		holder.timeText.setText(""+times.get(position).getShowTime());
		// The position goes into the view tag and is read back in the handler, so the callback
		// reports the row the recycled view currently shows.
		holder.timeText.setTag(position);
		holder.timeText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick((Integer)v.getTag());
			}
		});
		// Both branches set background and text colour because recycled rows keep their previous
		// colours.
		if (times.get(position).isSelect()) {
			FunctionPublic.setBackgroundColor("ffffff", holder.timeText);			
			FunctionPublic.setTextColor(holder.timeText, "333333");
		}else{
			FunctionPublic.setBackgroundColor("f5f5f5", holder.timeText);	
			FunctionPublic.setTextColor(holder.timeText, "666666");
		}
		return convertView;
	}
	
	static class TimeItemHolder{
		//左侧时间
		TextView timeText;
	}
	
	/**
	 * Also used by the right-column adapter, so both columns share one callback shape.
	 */
	public interface onTakeawayCommitLeftItem{
		void onItemClick(int position);
	}

}
