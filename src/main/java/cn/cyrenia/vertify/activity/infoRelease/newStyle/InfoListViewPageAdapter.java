/*
 * Pager adapter that gives each category its own list fragment and passes the shared source id,
 * sort type, flags and list type through that fragment's arguments. setPrimaryItem records the
 * fragment now shown so callers can reach it through getCurrentFragment, and the load-finish
 * listener is handed to each fragment created. As a FragmentStatePagerAdapter, pages far from the
 * current one can be destroyed and rebuilt through getItem, which then reads the current
 * searchType.
 */
package cn.cyrenia.vertify.activity.infoRelease.newStyle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import cn.cyrenia.mcd.vo.inforelease.InfoListBaseVo;

import java.util.ArrayList;

/**
 * 信息发布按分类分页：每个分类一页InfoCategoryListFragment，标题是分类名
 */
public class InfoListViewPageAdapter extends FragmentStatePagerAdapter {
	private ArrayList<InfoListBaseVo> categories;
	private String sourceId;
	private boolean needScroll;
	private boolean needLoadMore;
	private int listType;
	private String searchType;
	private InfoCategoryListFragment currentFragment;
	private InfoCategoryListFragment.OnRecycleFragmentDataLoadFinish loadFinishListener;

	/**
	 * listType为InfoCategoryListFragment.LIST_TYPE_MAIN或LIST_TYPE_RECOM，searchType为排序类型
	 */
	public InfoListViewPageAdapter(FragmentManager fm, Context context, ArrayList<InfoListBaseVo> categories, String sourceId,
								   boolean needScroll, boolean needLoadMore, int listType, String searchType) {
		super(fm);
		this.categories = categories;
		this.sourceId = sourceId;
		this.needScroll = needScroll;
		this.needLoadMore = needLoadMore;
		this.listType = listType;
		this.searchType = searchType;
	}

	/**
	 * 换排序类型，之后创建的页用新的类型，当前页由调用处刷新
	 */
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	/**
	 * Takes effect only for fragments created afterward; earlier pages keep the listener that was
	 * set when they were built.
	 */
	public void setOnRecycleFragmentDataLoadFinish(InfoCategoryListFragment.OnRecycleFragmentDataLoadFinish listener) {
		this.loadFinishListener = listener;
	}

	@Override
	public Fragment getItem(int position) {
		InfoListBaseVo category = categories.get(position);
		InfoCategoryListFragment fragment = (InfoCategoryListFragment) InfoCategoryListFragment.newInstance();
		// Everything the page needs goes into arguments, so a fragment rebuilt from saved state
		// gets the same values.
		Bundle args = new Bundle();
		args.putString("sourceId", sourceId);
		args.putString("categoryAppSubId", category.getCategoryAppSubId());
		args.putString("categoryId", category.getId());
		args.putString("searchType", searchType);
		args.putBoolean("needScroll", needScroll);
		args.putBoolean("needLoadMore", needLoadMore);
		args.putInt("listType", listType);
		fragment.setArguments(args);
		fragment.setOnRecycleFragmentDataLoadFinish(loadFinishListener);
		return fragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Called by the pager whenever the primary page is set, so currentFragment stays null
		// until the first pass and then follows the visible page.
		currentFragment = (InfoCategoryListFragment) object;
	}

	/**
	 * 当前显示的分类页
	 */
	public InfoCategoryListFragment getCurrentFragment() {
		return currentFragment;
	}

	@Override
	public int getCount() {
		// A null category list counts as zero pages.
		return categories == null ? 0 : categories.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return categories.get(position).getName();
	}
}
