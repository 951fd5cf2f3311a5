/*
 * Looping banner built from a ViewPager and a row of indicator dots. setPages installs the data
 * and a holder creator. The adapter then reports count × 500 pages and maps each page to data
 * index position % count. The pager starts in the middle, so both directions seem endless. A
 * main-thread Handler repeatedly posts loopRunnable to move one page ahead. Touches pause that
 * timer, and lifting restarts it if start() is in effect. Page changes update the dots and are
 * passed on with data positions.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import cn.cyrenia.mcd.widget.mzbanner.MZHolderCreator;
import cn.cyrenia.mcd.widget.mzbanner.MZViewHolder;

/**
 * 轮播图：ViewPager循环翻页，可自动轮播，底部显示页码指示点
 */
public class MZBannerView extends RelativeLayout {
	/**
	 * Example: 4 items give the pager 2000 pages; a single item is not looped.
	 */
	private static final int LOOP_TIMES = 500;// 循环时页面数为数据数的倍数

	private ViewPager viewPager;
	private LinearLayout indicatorLayout;// 指示点
	/**
	 * Never null after setPages, which swaps null for an empty list.
	 */
	private List<?> datas = new ArrayList<Object>();
	private MZHolderCreator<?> holderCreator;
	private BannerPageClickListener pageClickListener;
	private ViewPager.OnPageChangeListener outPageChangeListener;
	private int delayedTime = 3000;// 轮播间隔(毫秒)
	private boolean isPlaying;
	private int indicatorUnselectRes;
	private int indicatorSelectRes;
	/**
	 * Bound to the main looper, so the loop always pages the ViewPager on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable loopRunnable = new Runnable() {
		@Override
		public void run() {
			// The runnable reschedules itself only while playing with two or more items, so
			// pause() or a short list ends the chain.
			if (isPlaying && getRealCount() > 1) {
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
				handler.postDelayed(this, delayedTime);
			}
		}
	};

	public MZBannerView(Context context) {
		super(context);
		initView(context);
	}

	public MZBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		indicatorLayout = new LinearLayout(context);
		indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
		indicatorLayout.setGravity(Gravity.CENTER);
		LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
		indicatorParams.bottomMargin = dp(8);
		addView(indicatorLayout, indicatorParams);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (outPageChangeListener != null && getRealCount() > 0) {
					// Reports the data index rather than the pager page, matching onPageSelected
					// below.
					outPageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
				}
			}

			@Override
			public void onPageSelected(int position) {
				// Guards the modulo: with no data, a division by zero would follow.
				if (getRealCount() == 0) {
					return;
				}
				updateIndicator(position % getRealCount());
				if (outPageChangeListener != null) {
					outPageChangeListener.onPageSelected(position % getRealCount());
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (outPageChangeListener != null) {
					outPageChangeListener.onPageScrollStateChanged(state);
				}
			}
		});
	}

	private int dp(int value) {
		// Truncates, so dp(3) at density 1.5 is 4px.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	private int getRealCount() {
		return datas == null ? 0 : datas.size();
	}

	/**
	 * 设置数据和页面创建者
	 */
	public void setPages(List<?> datas, MZHolderCreator<?> holderCreator) {
		this.datas = datas == null ? new ArrayList<Object>() : datas;
		this.holderCreator = holderCreator;
		// A new adapter per call resets the pages to the new data.
		viewPager.setAdapter(new BannerAdapter());
		// Example: 4 items start at page 1000, and 1000 % 4 = 0; count × 250 is always a multiple
		// of count, so the first item always shows first.
		int count = getRealCount();
		// Starting in the middle of the loop lets the user page backwards from the first item.
		viewPager.setCurrentItem(count > 1 ? count * LOOP_TIMES / 2 : 0, false);
		initIndicator();
	}

	private void initIndicator() {
		indicatorLayout.removeAllViews();
		int count = getRealCount();
		// No dots for zero or one item, matching the unlooped single page.
		if (count <= 1) {
			return;
		}
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = dp(3);
			params.rightMargin = dp(3);
			indicatorLayout.addView(dot, params);
		}
		// Call order matters: setCurrentItem ran first, so the dot matches the starting page.
		updateIndicator(viewPager.getCurrentItem() % count);
	}

	private void updateIndicator(int selected) {
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
			boolean isSelected = i == selected;
			int res = isSelected ? indicatorSelectRes : indicatorUnselectRes;
			// Resource 0 means none was given, so a 6dp white circle is drawn: opaque when
			// selected, half-transparent otherwise.
			if (res != 0) {
				dot.setImageResource(res);
			} else {
				GradientDrawable circle = new GradientDrawable();
				circle.setShape(GradientDrawable.OVAL);
				circle.setColor(isSelected ? 0xFFFFFFFF : 0x80FFFFFF);
				circle.setSize(dp(6), dp(6));
				dot.setImageDrawable(circle);
			}
		}
	}

	/**
	 * 开始自动轮播(多于一页时)
	 */
	public void start() {
		// Pausing first removes any queued runnable, so repeated start() calls never schedule two
		// loops.
		pause();
		isPlaying = true;
		// The first page change comes after one full interval, not at once.
		handler.postDelayed(loopRunnable, delayedTime);
	}

	/**
	 * 停止自动轮播
	 */
	public void pause() {
		isPlaying = false;
		handler.removeCallbacks(loopRunnable);
	}

	/**
	 * 设置轮播间隔(毫秒)
	 */
	public void setDelayedTime(int delayedTime) {
		// Zero or negative values are ignored; a change applies from the next scheduling on.
		if (delayedTime > 0) {
			this.delayedTime = delayedTime;
		}
	}

	public void setIndicatorVisible(boolean visible) {
		indicatorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 设置指示点图片
	 */
	public void setIndicatorRes(int unselectRes, int selectRes) {
		this.indicatorUnselectRes = unselectRes;
		this.indicatorSelectRes = selectRes;
		// Redraws the dots at once for the current data index; with no data there are no dots to
		// update.
		if (getRealCount() > 0) {
			updateIndicator(viewPager.getCurrentItem() % getRealCount());
		}
	}

	public void setBannerPageClickListener(BannerPageClickListener pageClickListener) {
		this.pageClickListener = pageClickListener;
	}

	/**
	 * 页面变化监听，回调的位置为数据中的位置
	 */
	public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
		// Holds a single listener; a second call replaces the first.
		this.outPageChangeListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Auto play stops while a finger is down and resumes when it lifts.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Only the queued step is dropped; isPlaying stays true so lifting the finger can
				// resume.
				handler.removeCallbacks(loopRunnable);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (isPlaying) {
					handler.removeCallbacks(loopRunnable);
					// Removing before posting keeps a single pending step, restarting the full
					// interval after each touch.
					handler.postDelayed(loopRunnable, delayedTime);
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the timer when the view leaves the window; with isPlaying unchanged, start() or a
		// lifted touch resumes it.
		handler.removeCallbacks(loopRunnable);
	}

	private class BannerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			int count = getRealCount();
			// Multiplying by LOOP_TIMES for two or more items creates the circular range; 0 or 1
			// item is shown as is.
			return count > 1 ? count * LOOP_TIMES : count;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Maps the page to its data item, e.g. page 1001 with 4 items binds item 1.
			final int realPosition = position % getRealCount();
			// A fresh holder and view per page; pages are not reused after destroyItem.
			MZViewHolder holder = holderCreator.createViewHolder();
			View view = holder.createView(container.getContext());
			// Set before onBind, so a click listener the holder puts on its page wins.
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (pageClickListener != null) {
						pageClickListener.onPageClick(v, realPosition);
					}
				}
			});
			// The creator's holder type must accept the data type, since the raw call is not
			// checked.
			holder.onBind(container.getContext(), realPosition, datas.get(realPosition));
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The object is the view that instantiateItem returned, so it can be removed directly.
			container.removeView((View) object);
		}
	}

	public interface BannerPageClickListener {
		/**
		 * position is the data index, not the pager page.
		 */
		void onPageClick(View view, int position);
	}
}
