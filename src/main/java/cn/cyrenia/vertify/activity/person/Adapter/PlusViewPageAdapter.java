/*
 * Makes the slide-grid ViewPagerAdapter available here; the constructor passes its page views
 * straight to the parent.
 */
package cn.cyrenia.vertify.activity.person.Adapter;

import android.view.View;

import cn.cyrenia.mcd.widget.slideGridView.ViewPagerAdapter;

import java.util.List;

/**
 * 会员权益、会员套餐的分页宫格，每页一个宫格View
 */
public class PlusViewPageAdapter extends ViewPagerAdapter {

    public PlusViewPageAdapter(List<View> views) {
        super(views);
    }
}
