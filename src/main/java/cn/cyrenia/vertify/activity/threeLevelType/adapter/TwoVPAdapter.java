/*
 * Creates one TwoLevelFragmnet page per category on demand. Each page gets its second-level id and
 * the page id under nPageId, and each tab is titled with the category name.
 */
package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.threeLevelType.TwoLevelFragmnet;

import java.util.List;

/**
 * 二级分类：每个二级分类一页TwoLevelFragmnet，标题是分类名
 */
public class TwoVPAdapter extends FragmentStatePagerAdapter {
	private List<CategoryVo> categories;
	private String pageId;
	private AddCarListener addCarListener;

	public TwoVPAdapter(FragmentManager fm, FragmentActivity activity, List<CategoryVo> categories, String pageId) {
		super(fm);
		this.categories = categories;
		this.pageId = pageId;
	}

	/**
	 * Read only when getItem builds a page, so pages created before this call, or restored after
	 * recreation, keep no listener.
	 */
	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}

	@Override
	public Fragment getItem(int position) {
		TwoLevelFragmnet fragment = TwoLevelFragmnet.newInstance();
		Bundle args = new Bundle();
		args.putString("secondCategoryId", categories.get(position).getSecCategoryId());
		args.putString("nPageId", pageId);
		fragment.setArguments(args);
		fragment.setAddCarListener(addCarListener);
		return fragment;
	}

	@Override
	public int getCount() {
		// With a null category list the pager shows no pages.
		return categories == null ? 0 : categories.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return categories.get(position).getName();
	}
}
