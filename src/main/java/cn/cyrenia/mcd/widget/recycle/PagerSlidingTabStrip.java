/*
 * Builds one text tab for each page of a ViewPager's adapter and draws a bar under the tabs that
 * slides between them as pages scroll. setViewPager must be called first, because it installs the
 * page listener and builds the tabs. Each page event updates the drawn position, the tab styles or
 * the scroll, then passes on to the optional delegate listener. The style setters restyle the
 * existing tabs at once.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的页签条：页签文字取自adapter的getPageTitle，当前页签下有指示线，随翻页滑动
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private LinearLayout tabsContainer;
	private ViewPager pager;
	private ViewPager.OnPageChangeListener delegatePageListener;

	/**
	 * currentPosition and currentPositionOffset follow the page under the finger during scrolling
	 * and place the bar. selectedPosition is the settled page and decides tab styling.
	 */
	private int currentPosition;// 正在滑动的页
	private float currentPositionOffset;
	private int selectedPosition;

	private boolean shouldExpand;// 页签是否平分宽度
	private int textColor = 0xFF666666;
	private int textColorSelected = Color.BLACK;
	private int textSize;// px
	private int textSizeSelected;// px
	private int tabPadding;
	private int indicatorHeight;
	private Paint indicatorPaint;

	public PagerSlidingTabStrip(Context context) {
		super(context);
		init(context);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// fillViewport stretches the tab row to the strip's width when the tabs are narrower,
		// which weighted tabs need in order to share the width. Without setWillNotDraw(false) this
		// ViewGroup would skip onDraw and the bar would not appear.
		setFillViewport(true);
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		float density = getResources().getDisplayMetrics().density;
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
		textSizeSelected = textSize;
		tabPadding = (int) (12 * density);
		indicatorHeight = (int) (2 * density);
		indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		indicatorPaint.setColor(Color.RED);
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.addOnPageChangeListener(new PageListener());
		// The observer is registered only when the pager already has an adapter. An adapter set
		// later is not observed, and this call builds no tabs for it.
		if (pager.getAdapter() != null) {
			// Tabs follow later changes of the adapter's pages.
			pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}
			});
		}
		selectedPosition = currentPosition = pager.getCurrentItem();
		notifyDataSetChanged();
	}

	/**
	 * 按adapter重建页签
	 */
	private void notifyDataSetChanged() {
		// All tabs are rebuilt from scratch, and the selection is read again from the pager, since
		// the page count or titles may have changed.
		tabsContainer.removeAllViews();
		selectedPosition = pager.getCurrentItem();
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			TextView tab = new TextView(getContext());
			CharSequence title = adapter.getPageTitle(i);
			tab.setText(title == null ? "" : title);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Selecting the page fires onPageSelected, which restyles the tabs; the click
					// does not style them itself.
					pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab);
		}
		updateTabStyles();
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			// shouldExpand gives each tab width 0 and weight 1, which splits the strip evenly.
			// Otherwise tabs take their text width and the strip can scroll.
			LinearLayout.LayoutParams params = shouldExpand
					? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
					: new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			tab.setLayoutParams(params);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			boolean selected = i == selectedPosition;
			tab.setTextColor(selected ? textColorSelected : textColor);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSizeSelected : textSize);
		}
		invalidate();
	}

	private void scrollToChild(int position, float offset) {
		View tab = tabsContainer.getChildAt(position);
		if (tab == null) {
			return;
		}
		// The current tab is kept near the middle of the strip.
		int x = tab.getLeft() + (int) (tab.getWidth() * offset) - (getWidth() - tab.getWidth()) / 2;
		scrollTo(x, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View current = tabsContainer.getChildAt(currentPosition);
		if (current == null) {
			return;
		}
		float left = current.getLeft();
		float right = current.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		// The bar's edges blend linearly toward the next tab. With offset 0.25, a tab from 0 to
		// 100 and a next tab from 100 to 250 give a bar from 25 to 137.5.
		if (currentPositionOffset > 0f && next != null) {
			left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
			right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
		}
		int height = getHeight();
		// Tab bounds are relative to tabsContainer, so its left edge is added. The bar is
		// indicatorHeight tall at the bottom of the strip.
		canvas.drawRect(left + tabsContainer.getLeft(), height - indicatorHeight, right + tabsContainer.getLeft(), height, indicatorPaint);
	}

	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			currentPosition = position;
			currentPositionOffset = positionOffset;
			scrollToChild(position, positionOffset);
			invalidate();
			if (delegatePageListener != null) {
				delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			selectedPosition = position;
			updateTabStyles();
			if (delegatePageListener != null) {
				delegatePageListener.onPageSelected(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// When scrolling stops, the current tab is centred with no offset, in case the last
			// scroll event left it part way.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				scrollToChild(pager.getCurrentItem(), 0);
			}
			if (delegatePageListener != null) {
				delegatePageListener.onPageScrollStateChanged(state);
			}
		}
	}

	/**
	 * 翻页监听(页签条自己也监听ViewPager，所以通过这里转给调用者)
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.delegatePageListener = listener;
	}

	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		updateTabStyles();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		updateTabStyles();
	}

	public void setTextColorSelected(int textColorSelected) {
		this.textColorSelected = textColorSelected;
		updateTabStyles();
	}

	/**
	 * @param textSize 页签文字大小(px)
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		updateTabStyles();
	}

	/**
	 * @param textSizeSelected 当前页签文字大小(px)
	 */
	public void setTextSizeSelected(int textSizeSelected) {
		this.textSizeSelected = textSizeSelected;
		updateTabStyles();
	}

	/**
	 * 设置指示线颜色
	 */
	public void setBottomLineResource(int color) {
		indicatorPaint.setColor(color);
		invalidate();
	}

	/**
	 * 设置背景色
	 */
	public void setBGColor(int color) {
		setBackgroundColor(color);
	}
}
