/*
 * Binds a list of withdrawal-history records to list rows, one row per record. Rows are recycled
 * through a ViewHolder kept in each row's tag. Each record's status code picks the status label
 * and the price colour. A message icon appears only on rejected records, and tapping it passes the
 * row position to an optional SpreadWithdrawClickListener.
 */
package cn.cyrenia.vertify.activity.appPromote.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.ckj10901777.YYGYContants;
import cn.cyrenia.mcd.vo.appSpread.SpreadWithdrawHistoryVo;

import java.util.ArrayList;

public class PromoteWithdrawHistoryAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater; // 视图容器
	/**
	 * The caller's list is held by reference, not copied, so changes the caller makes to it appear
	 * once the list view redraws.
	 */
	private ArrayList<SpreadWithdrawHistoryVo> historyList;
	/**
	 * Optional. While it is null, taps on the rejection icon do nothing.
	 */
	private SpreadWithdrawClickListener clickListener;

	public PromoteWithdrawHistoryAdapter(Context context, ArrayList<SpreadWithdrawHistoryVo> historyList) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.historyList = historyList;
	}

	public void setSpreadWithdrawClickListener(SpreadWithdrawClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public int getCount() {
		// A null list gives zero rows, so getView and getItem are never asked for a position.
		return historyList == null ? 0 : historyList.size();
	}

	public Object getItem(int position) {
		return historyList.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// With no recycled row, a row is inflated and its child lookups are cached in a ViewHolder
		// stored as the tag. A recycled row reuses its holder, so every field below must be set on
		// each call or it keeps the previous record's values.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.promote_withdraw_history_item, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_title);
			holder.priceView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_price);
			holder.monthView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_month);
			holder.timeView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_time);
			holder.statusView = (TextView) convertView.findViewById(R.id.spread_withdraw_history_item_tv_status);
			holder.msgView = (ImageView) convertView.findViewById(R.id.spread_withdraw_history_item_iv_msg);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.monthView.setVisibility(View.GONE);
		holder.titleView.setText(historyList.get(position).getRemark());
		holder.timeView.setText(historyList.get(position).getDateTime());
		holder.priceView.setText(YYGYContants.moneyFlag + historyList.get(position).getWithdrawPrice());
		// Status codes: -1 is rejected with a gray price, 1 is pending review and 2 is awaiting
		// payout (both yellow), and 3 is paid out with a green price.
		if (historyList.get(position).getStatus() == -1) {
			holder.statusView.setText("已驳回");
			holder.priceView.setTextColor(context.getResources().getColor(R.color.gray9));
		} else if (historyList.get(position).getStatus() == 1) {
			holder.statusView.setText("待审核");
			holder.priceView.setTextColor(context.getResources().getColor(R.color.yellow));
		} else if (historyList.get(position).getStatus() == 2) {
			holder.statusView.setText("待发放");
			holder.priceView.setTextColor(context.getResources().getColor(R.color.yellow));
		} else if (historyList.get(position).getStatus() == 3) {
			holder.statusView.setText("已发放");
			holder.priceView.setTextColor(Color.GREEN);
		}

		//驳回
		if (historyList.get(position).getStatus() == -1) {
			holder.msgView.setVisibility(View.VISIBLE);
		} else {
			holder.msgView.setVisibility(View.GONE);
		}

		//msg点击
		holder.msgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onHelpClick(position);
				}
			}
		});

		return convertView;
	}

	static class ViewHolder {
		TextView titleView;
		TextView priceView;
		TextView timeView;
		TextView monthView;
		TextView statusView;
		ImageView msgView;
	}

	/**
	 * Implemented by the host screen to react to a tap on a rejected record's message icon.
	 */
	public interface SpreadWithdrawClickListener {
		public void onHelpClick(int pos);
	}

}
