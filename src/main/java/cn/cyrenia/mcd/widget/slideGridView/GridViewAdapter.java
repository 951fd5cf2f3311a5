/*
 * Adapter for one page of a paged icon grid: it holds the whole model list but exposes only the
 * slice for its page index. Every page-local position is shifted by curIndex * pageSize before
 * indexing models, so each page's adapter can share the same list. Cells are built in code as an
 * icon above a one-line name and recycled through a holder kept in the view tag.
 */
package cn.cyrenia.mcd.widget.slideGridView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.widget.RemoteImageView;

/**
 * 分页宫格中一页的adapter：显示第curIndex页(每页pageSize个)的分类图标和名称
 */
public class GridViewAdapter extends BaseAdapter {
	private Context context;
	private List<Model> models;
	private int curIndex;// 第几页，从0开始
	private int pageSize;// 每页个数

	public GridViewAdapter(Context context, List<Model> models, int curIndex, int pageSize) {
		this.context = context;
		this.models = models;
		this.curIndex = curIndex;
		this.pageSize = pageSize;
	}

	/**
	 * 本页个数：不是最后一页时为pageSize，最后一页为剩下的个数
	 */
	@Override
	public int getCount() {
		// With 10 models and pageSize 8, page 0 gets min(10, 8) = 8 and page 1 gets 2; page 2 has
		// a rest of -6, which is clamped to 0.
		int rest = models.size() - curIndex * pageSize;
		return Math.max(0, Math.min(rest, pageSize));
	}

	@Override
	public Object getItem(int position) {
		// Maps a page-local position to a list index: on page 1 with pageSize 8, position 3 maps
		// to index 11.
		return models.get(position + curIndex * pageSize);
	}

	@Override
	public long getItemId(int position) {
		// The id is the global index, so ids stay unique across pages.
		return position + curIndex * pageSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new cell is built only when there is no recycled view; otherwise the holder stored in
		// its tag supplies the existing icon and name views.
		if (convertView == null) {
			float density = context.getResources().getDisplayMetrics().density;
			LinearLayout item = new LinearLayout(context);
			item.setOrientation(LinearLayout.VERTICAL);
			item.setGravity(Gravity.CENTER);
			item.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
			item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			holder = new ViewHolder();
			holder.icon = new RemoteImageView(context);
			holder.icon.setDefaultImage(R.drawable.def_images_100);
			item.addView(holder.icon, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
			holder.name = new TextView(context);
			holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.name.setSingleLine();
			holder.name.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			nameParams.topMargin = (int) (6 * density);
			item.addView(holder.name, nameParams);
			item.setTag(holder);
			convertView = item;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Binding runs for new and recycled cells alike, so each call overwrites the icon URL and
		// the name.
		Model model = (Model) getItem(position);
		holder.icon.setImageUrl(model.getIconUrl());
		holder.name.setText(model.getName());
		return convertView;
	}

	private static class ViewHolder {
		RemoteImageView icon;
		TextView name;
	}
}
