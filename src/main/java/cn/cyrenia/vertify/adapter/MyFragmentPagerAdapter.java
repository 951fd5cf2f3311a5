/*
 * A pager adapter over a fixed fragment list with optional titles.
 */
package cn.cyrenia.vertify.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定几个fragment的ViewPager adapter，titles为各页标题
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	private List<? extends Fragment> fragments;
	private List<String> titles;

	public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		// A null fragment list yields zero pages.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A missing or short title list gives empty titles. For example, with 3 fragments and 2
		// titles, the third page's title is "".
		if (titles == null || position >= titles.size()) {
			return "";
		}
		return titles.get(position);
	}
}
