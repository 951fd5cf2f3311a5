/*
 * Supplies rows for a list of weekly question items grouped by month. Each row compares its month
 * with the items before and after it. That decides whether it shows a month header and which
 * rounded background it gets, so that adjacent items of one month form a single card. Answered
 * state then sets the status label's text and colours and whether points are shown. Holders are
 * kept in the view tag, and corners are clipped only when a row is inflated.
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
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;
import cn.cyrenia.mcd.vo.questions.QuestionsWeekItemVo;

import java.util.List;

/**
 * 问答模块列表适配器
 */
public class QuestionsWeekListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Grouping compares only neighbours, so items of the same month must be adjacent, and getMonth
	 * must not return null or equals throws.
	 */
	private List<QuestionsWeekItemVo> items;

	public QuestionsWeekListAdapter(Context context, List<QuestionsWeekItemVo> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.questions_week_item, null);
			holder = new ViewHolder();
			ButterKnife.bind(holder, convertView);
			convertView.setTag(holder);
			// Done only on inflation, since a recycled row keeps its clipped corners.
			ImgUtil.clipViewCornerByDp(holder.v_month, PublicUtil.dip2px(4.0F));
			ImgUtil.clipViewCornerByDp(holder.tv_answerInfo, PublicUtil.dip2px(4.0F));
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		QuestionsWeekItemVo vo = items.get(position);

		// Example: for months [Jan, Jan, Feb], position 0 is first but not last, 1 is last but not
		// first, and 2 is both.
		boolean isFirstMonth = position == 0 || !vo.getMonth().equals(items.get(position - 1).getMonth());//是否是某月的第一条数据
		boolean isLastMonth = position == items.size() - 1 || !vo.getMonth().equals(items.get(position + 1).getMonth());

		// Single item: fully rounded, no divider. First: top rounded with divider. Last: bottom
		// rounded, no divider. Middle: plain white with divider. Each branch sets the header,
		// background and divider so recycled rows lose their old look.
		if (isFirstMonth && isLastMonth) {//只有一条数据做某月数据
			holder.ll_month.setVisibility(View.VISIBLE);
			holder.tv_month.setText(vo.getMonth());
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_11cornor);
			holder.v_line.setVisibility(View.GONE);
		} else if (isFirstMonth) {
			holder.ll_month.setVisibility(View.VISIBLE);
			holder.tv_month.setText(vo.getMonth());
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_top_10cornor);
			holder.v_line.setVisibility(View.VISIBLE);
		} else if (isLastMonth) {
			holder.ll_month.setVisibility(View.GONE);
			holder.ll_data.setBackgroundResource(R.drawable.shape_white_bottom_10cornor);
			holder.v_line.setVisibility(View.GONE);
		} else {
			holder.ll_month.setVisibility(View.GONE);
			holder.ll_data.setBackgroundResource(R.color.white);
			holder.v_line.setVisibility(View.VISIBLE);

		}

		holder.tv_title.setText(vo.getTitle());
		// Only the value 1 counts as answered; any other value shows the unanswered style.
		if (vo.getHasAnswer() == 1) {
			holder.tv_answerInfo.setText("已作答");
			// Colours are set on each bind in both branches because a recycled row may carry the
			// other state's colours.
			holder.tv_answerInfo.setBackgroundColor(FunctionPublic.convertColor("33FF3323"));
			holder.tv_answerInfo.setTextColor(FunctionPublic.convertColor("FF3323"));

			holder.tv_point.setVisibility(View.VISIBLE);
			holder.tv_point.setText("+" + vo.getPoint() + "积分");
		} else {
			holder.tv_answerInfo.setText("未作答");
			holder.tv_answerInfo.setBackgroundColor(FunctionPublic.convertColor("F9F9F9"));
			holder.tv_answerInfo.setTextColor(FunctionPublic.convertColor("969696"));

			holder.tv_point.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Fields are package-visible so the binding class can assign and clear them.
	 */
	class ViewHolder {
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
		@BindView(R.id.tv_answer_info)
		TextView tv_answerInfo;
		@BindView(R.id.tv_point)
		TextView tv_point;
		@BindView(R.id.v_line)
		View v_line;

	}
}
