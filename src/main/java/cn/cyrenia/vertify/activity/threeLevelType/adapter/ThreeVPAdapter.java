/*
 * Creates one ThreeLevelFragmnet page per category on demand. Each page gets the second and third
 * category ids, the page id and the whole show-type list as arguments, and each tab is titled with
 * the category name.
 */
package cn.cyrenia.vertify.activity.threeLevelType.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.cyrenia.mcd.vo.threeLevelType.CategoryVo;
import cn.cyrenia.mcd.vo.threeLevelType.ShowTypeVo;
import cn.cyrenia.vertify.activity.AddCarListener;
import cn.cyrenia.vertify.activity.threeLevelType.ThreeLevelFragmnet;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级分类：每个三级分类一页ThreeLevelFragmnet，标题是分类名
 */
public class ThreeVPAdapter extends FragmentStatePagerAdapter {
	private List<CategoryVo> categories;
	private ArrayList<ShowTypeVo> showTypes;
	private String pageId;
	private AddCarListener addCarListener;

	public ThreeVPAdapter(FragmentManager fm, FragmentActivity activity, List<CategoryVo> categories, ArrayList<ShowTypeVo> showTypes, String pageId) {
		super(fm);
		this.categories = categories;
		this.showTypes = showTypes;
		this.pageId = pageId;
	}

	/**
	 * The listener is copied into a page only when getItem builds it, so set it before the pager
	 * asks for pages. Pages built earlier, or restored by the fragment manager after recreation,
	 * never get it.
	 */
	public void setAddCarListener(AddCarListener addCarListener) {
		this.addCarListener = addCarListener;
	}

	@Override
	public Fragment getItem(int position) {
		CategoryVo category = categories.get(position);
		ThreeLevelFragmnet fragment = ThreeLevelFragmnet.newInstance();
		Bundle args = new Bundle();
		args.putString("secondCategoryId", category.getSecCategoryId());
		args.putString("thirdCategoryId", category.getThirdCategoryId());
		args.putString("mNpageId", pageId);
		args.putSerializable("showTypeList", showTypes);
		fragment.setArguments(args);
		fragment.setAddCarListener(addCarListener);
		return fragment;
	}

	@Override
	public int getCount() {
		// A null category list gives no pages.
		return categories == null ? 0 : categories.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return categories.get(position).getName();
	}
}
