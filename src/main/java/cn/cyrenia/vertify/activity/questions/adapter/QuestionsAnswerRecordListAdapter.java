/*
 * Feeds a list with answer records and draws each run of same-month records as one card. The first
 * row of a run shows the month header, the first and last rows take top- and bottom-rounded
 * backgrounds, and the divider is hidden on a run's last row. getView inflates a row only when no
 * recycled view is given, binds a ViewHolder with ButterKnife and keeps it in the view's tag.
 * Grouping compares each record only with its neighbours, so records of one month must be
 * contiguous in the list.
 */
package cn.cyrenia.vertify.activity.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsAnswerRecordItemVo;

import java.util.List;

/**
 * 答题记录列表适配器
 */

public class QuestionsAnswerRecordListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<QuestionsAnswerRecordItemVo> records;
	
	private Context context;
	
	public QuestionsAnswerRecordListAdapter(Context context,List<QuestionsAnswerRecordItemVo> records){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.questions_answer_record_item, null);
			holder = new ViewHolder();
			ButterKnife.bind(holder, view);
			view.setTag(holder);
			// Corner clipping is applied once at inflation; recycled rows keep it, so it is not
			// repeated on rebind.
			ImgUtil.clipViewCornerByDp(holder.v_month, PublicUtil.dip2px(4));
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final QuestionsAnswerRecordItemVo recordItemVo = records.get(position);

		/** 第一个cell或者当前月份和上一条月份不一样 **/
		boolean isMonthFirst = position == 0 || !recordItemVo.getMonth().equals(records.get(position-1).getMonth());
		/** 最后一个cell或者当前月份和下一条记录月份不一样 **/
		boolean isMonthLast = position == records.size()-1 || !recordItemVo.getMonth().equals(records.get(position+1).getMonth());

		//绑定布局样式
		if(isMonthFirst && isMonthLast){
			// Example with months [Jan, Jan, Feb]: row 0 is first only and gets the header, top
			// corners and a divider; row 1 is last only and gets bottom corners and no divider;
			// row 2 is both and gets the header with all corners rounded.
			holder.ll_month.setVisibility(View.VISIBLE);
			holder.tv_month.setText(recordItemVo.getMonth());
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_11cornor);
			holder.v_line.setVisibility(View.GONE);
		}else if(isMonthFirst){
			holder.ll_month.setVisibility(View.VISIBLE);
			holder.tv_month.setText(recordItemVo.getMonth());
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_top_10cornor);
			holder.v_line.setVisibility(View.VISIBLE);
		}else if(isMonthLast){
			// Every branch sets header, background and divider, because a recycled row may still
			// carry another row's styling.
			holder.ll_month.setVisibility(View.GONE);
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_bottom_10cornor);
			holder.v_line.setVisibility(View.GONE);
		}else{
			holder.ll_month.setVisibility(View.GONE);
			holder.ll_data.setBackgroundResource(R.color.white);
			holder.v_line.setVisibility(View.VISIBLE);
		}

		holder.tv_title.setText(recordItemVo.getTitle());
		// Shown with a leading plus, e.g. a point of 5 reads "+5".
		holder.tv_point.setText("+"+recordItemVo.getPoint());
		holder.tv_time.setText(recordItemVo.getAnswerTime());
		holder.tv_rightNum.setText(recordItemVo.getRightNum());
		// Total is shown after the right count, e.g. 10 gives "/10题".
		holder.tv_totalNum.setText("/"+recordItemVo.getTotalNum()+"题");
		//根据havePoint字段判断积分领取状态
		switch (recordItemVo.getHavePoint()){
			// havePoint 1 marks points already claimed and 2 marks the claim limit reached; any
			// other value hides the tip.
			case 1:
				holder.tv_pointTips.setVisibility(View.VISIBLE);
				holder.tv_pointTips.setText("已领取积分");
				break;
			case 2:
				holder.tv_pointTips.setVisibility(View.VISIBLE);
				holder.tv_pointTips.setText("积分领取已达上限");
				break;
			default:
				// Hiding here clears a tip left visible by a recycled row.
				holder.tv_pointTips.setVisibility(View.GONE);
				break;
		}

		return view;
	}
	
	/**
	 * Holds the row's views so getView can skip repeated lookups; fields are filled by
	 * ButterKnife.bind.
	 */
	class ViewHolder{		
		@BindView(R.id.ll_month)
		LinearLayout ll_month;
		@BindView(R.id.v_month)
		View v_month;
		@BindView(R.id.tv_month)
		TextView tv_month;
		@BindView(R.id.ll_data)
		LinearLayout ll_data;
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.tv_point)
		TextView tv_point;
		@BindView(R.id.tv_right_num)
		TextView tv_rightNum;
		@BindView(R.id.tv_total_num)
		TextView tv_totalNum;
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.tv_point_tips)
		TextView tv_pointTips;
		@BindView(R.id.v_line)
		View v_line;
	}
}
