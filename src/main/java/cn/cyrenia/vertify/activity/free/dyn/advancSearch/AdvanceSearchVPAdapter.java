/*
 * Supplies one AdvanceSearchFragmnet page per search tab to a ViewPager. Each page is built on
 * demand with that tab's type and the shared search config as arguments. The pager calls
 * setPrimaryItem to report the visible page, which is kept for getCurrentFragment. The page count
 * and titles both come from the tabs list.
 */
package cn.cyrenia.vertify.activity.free.dyn.advancSearch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import cn.cyrenia.mcd.vo.dyn.Dyn3012TabVo;
import cn.cyrenia.mcd.vo.dyn.Dyn3012Vo;

import java.util.ArrayList;

/**
 * 高级搜索结果的各个tab（资讯、商品、店铺...），每个tab一页AdvanceSearchFragmnet
 */
public class AdvanceSearchVPAdapter extends FragmentStatePagerAdapter {
	private ArrayList<Dyn3012TabVo> tabs;
	private Dyn3012Vo searchVo;
	/**
	 * Null until the pager first reports a primary item.
	 */
	private AdvanceSearchFragmnet currentFragment;

	public AdvanceSearchVPAdapter(FragmentManager fm, FragmentActivity activity, ArrayList<Dyn3012TabVo> tabs, Dyn3012Vo searchVo) {
		super(fm);
		this.tabs = tabs;
		this.searchVo = searchVo;
	}

	@Override
	public Fragment getItem(int position) {
		AdvanceSearchFragmnet fragment = AdvanceSearchFragmnet.newInstance();
		Bundle args = new Bundle();
		// The tab type is stored as a string; every page gets the same search object under
		// "pageItemVo".
		args.putString("tabType", String.valueOf(tabs.get(position).getTabType()));
		args.putSerializable("pageItemVo", searchVo);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Assumes every page object is an AdvanceSearchFragmnet, which getItem alone creates.
		currentFragment = (AdvanceSearchFragmnet) object;
	}

	/**
	 * 当前显示的tab页
	 */
	public AdvanceSearchFragmnet getCurrentFragment() {
		return currentFragment;
	}

	@Override
	public int getCount() {
		// A null tabs list gives zero pages; getPageTitle still reads the list directly.
		return tabs == null ? 0 : tabs.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabs.get(position).getTabName();
	}
}
