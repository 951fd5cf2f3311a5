/*
 * Fills a grid of CategoryVo entries, each showing its name and a round icon loaded from its
 * picture URL. Views are reused through a GridViewHolder stored in each view's tag, so
 * findViewById runs only when a view is first inflated.
 */
package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.widget.RemoteImageView;

import java.util.List;

/**
 * 二级页面九宫格的gridview适配器
 */
public class TwoNineGridAdapter extends BaseAdapter {

	private Context context;
	private List<CategoryVo> categories;
	LayoutInflater inflater;
	/**
	 * The raw list must hold CategoryVo items, because getView casts each element when it reads
	 * name and picture URL.
	 */
	public TwoNineGridAdapter(Context c,List data){
		context = c;
		categories = data;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int i) {
		return categories.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The item id is just the position.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		GridViewHolder holder = null;
		// A null view means no reusable view, so a new one is inflated and its holder is stored in
		// the view's tag; otherwise the stored holder is taken from the tag.
		if(view == null){
			view = inflater.inflate(R.layout.level_type_two_threetype_grid, null);
			holder = new GridViewHolder();
			holder.icon = (RemoteImageView) view.findViewById(R.id.level_type_two_threetype_grid_icon);
			holder.title = (TextView) view.findViewById(R.id.level_type_two_threetype_grid_title);
			view.setTag(holder);
		}else{
			holder = (GridViewHolder) view.getTag();
		}
		holder.title.setText(categories.get(i).getName());
		holder.icon.setImageUrl(categories.get(i).getPicUrl());
		// Loads the same URL again, clipped to a 23dp round corner.
		holder.icon.setImageUrlRound(categories.get(i).getPicUrl(), PublicUtil.dip2px(23));

		return view;
	}
	
	class GridViewHolder {
		RemoteImageView icon;
		TextView title;

		private GridViewHolder() {}
	}

}
