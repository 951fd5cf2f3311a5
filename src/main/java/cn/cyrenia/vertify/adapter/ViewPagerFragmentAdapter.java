/*
 * Shows a caller-owned list of views as pager pages. `getItemPosition` returns `POSITION_NONE`, so
 * after the list is refilled, `notifyDataSetChanged` makes the pager drop every page and add them
 * again.
 */
package cn.cyrenia.vertify.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 焦点图ViewPager的adapter，页面列表在外面清空重填后notifyDataSetChanged即可刷新
 */
public class ViewPagerFragmentAdapter extends PagerAdapter {
	private List<View> views;

	public ViewPagerFragmentAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		// A null list means no pages.
		return views == null ? 0 : views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its view, so identity comparison is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// 重填后的页面可能还挂在旧的位置上
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// `instantiateItem` returns the view itself, so the object can be cast back and removed.
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// 页面列表是重填的，全部重新创建
		return POSITION_NONE;
	}
}
