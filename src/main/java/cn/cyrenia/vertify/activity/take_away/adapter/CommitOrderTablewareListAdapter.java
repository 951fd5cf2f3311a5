/*
 * Shows a list of tableware counts, where each row holds the number and a tick icon. A selected
 * row shows the icon and paints the number in HQCHApplication.PERSIONCENTER_TOP_COLOR, while other
 * rows hide the icon and use 333333. getView inflates each row once and stores its view holder as
 * the row's tag. UpdataItem later reads that same tag from a visible child to repaint a single row
 * without rebinding the list, so the tag must be set before UpdataItem runs.
 */
package cn.cyrenia.vertify.activity.take_away.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.HQCHApplication;
import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.takeaway.TablewareVo;

import java.util.ArrayList;

/**
 *选餐具数量类
 */
public class CommitOrderTablewareListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<TablewareVo> tablewareList; // 餐具数量集合
	/**
	 * Reassigned on every getView call, so it only ever refers to the holder of the row bound
	 * last.
	 */
	private TablewareViewHolder holder = null;

	public CommitOrderTablewareListAdapter(Context context,
			ArrayList<TablewareVo> tablewareList) {
		this.context = context;
		this.tablewareList = tablewareList;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	 
	/**
	 * Refreshes one row in place instead of calling notifyDataSetChanged. Only the row's icon and
	 * text colour change. After that, the list entry is replaced with a copy that keeps the same
	 * number and select flag. position indexes tablewareList, so the list's header rows are taken
	 * off its visible positions.
	 */
	public void UpdataItem(ArrayList<TablewareVo> tablewareList, int position,
			ListView listView) {
		// 获取第一个位置的索引值
		int firstVisiblePosition = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
		// 获取最后一个位置的索引值
		int lastVisiblePosition = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
		TablewareVo vo = new TablewareVo();
		vo.setNumber(tablewareList.get(position).getNumber());
		vo.setSelect(tablewareList.get(position).isSelect());
		// 当前位置在屏幕可见范围内时更新对应子项
		if (position >= firstVisiblePosition
				&& position <= lastVisiblePosition) {
			// Child views are indexed from the first visible row; e.g. position 7 with the first
			// visible row at 4 gives child 3.
			int index = position - firstVisiblePosition;
		    TablewareViewHolder holder = (TablewareViewHolder) listView.getChildAt(index).getTag();// 需要更新view控件的list的子项
			if (tablewareList.get(position).isSelect()) {
				holder.selectedIcon.setVisibility(View.VISIBLE);
				FunctionPublic.setTextColor(holder.numberText, HQCHApplication.PERSIONCENTER_TOP_COLOR);
			}else {
				holder.selectedIcon.setVisibility(View.GONE);
				FunctionPublic.setTextColor(holder.numberText, "333333");
			}
		}
		// Runs whether or not the row is on screen, so an off-screen row shows the entry written
		// here when getView binds it later.
		tablewareList.set(position, vo);
	}

	@Override
	public int getCount() {
		return tablewareList.size();
	}

	@Override
	public Object getItem(int position) {
		return tablewareList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are simply positions, so they shift when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.takeaway_commitorder_tableware_list, null);
			holder = new TablewareViewHolder();
			holder.numberText = (TextView) convertView
					.findViewById(R.id.takeaway_commitorder_pop_tv_tableware_number);// 餐具数量
			holder.selectedIcon = (ImageView) convertView
					.findViewById(R.id.takeaway_commitorder_pop_iv_tableware_trues);// 餐具选择图标
			// UpdataItem depends on this tag to reach the row's views.
			convertView.setTag(holder);
		} else {
			holder = (TablewareViewHolder) convertView.getTag();
		}

		// String.valueOf is needed because setText with an int would be read as a string resource
		// id.
		holder.numberText.setText(String.valueOf(tablewareList.get(position)
				.getNumber())); // 餐具数量

		
		// 是否显示选择图标
		if (tablewareList.get(position).isSelect()) {
			// Same colour rules as UpdataItem, so a full rebind and an in-place refresh paint a
			// row alike.
			FunctionPublic.setTextColor(holder.numberText,HQCHApplication.PERSIONCENTER_TOP_COLOR );
			holder.selectedIcon.setVisibility(View.VISIBLE);
		} else {
			FunctionPublic.setTextColor(holder.numberText,"333333" );
			holder.selectedIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

	// 餐具数量控件
	static class TablewareViewHolder {
		private TextView numberText;
		private ImageView selectedIcon;
	}
}
