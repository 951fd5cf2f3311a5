/*
 * Keeps the shared `ViewPagerAdapter` available under this package, unchanged.
 */
package cn.cyrenia.vertify.adapter;

import android.view.View;

import java.util.List;

/**
 * 以一组View为页面的ViewPager adapter，同widget.slideGridView.ViewPagerAdapter
 */
public class ViewPagerAdapter extends cn.cyrenia.mcd.widget.slideGridView.ViewPagerAdapter {

	public ViewPagerAdapter(List<View> views) {
		super(views);
	}
}
