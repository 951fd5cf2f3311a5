/*
 * Supplies a ViewPager with pages from a prepared fragment list, one page per entry in list order;
 * a null list gives no pages.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 团购分类页的ViewPager adapter，每个分类一个fragment
 */
public class GroupbuyFragmentAdapter extends FragmentPagerAdapter {
	private ArrayList<Fragment> fragments;

	public GroupbuyFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
}
