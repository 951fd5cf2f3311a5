/*
 * Two-column waterfall layout built on a ScrollView. init creates one vertical content layout
 * whose first child is a row of equal-width columns, and the addView overrides put every later
 * view into that layout below the row. fillColumns rebuilds both columns from the adapter whenever
 * the adapter, the margin or the width changes, always placing the next item into the column with
 * the smallest tracked height. Reaching the bottom, either by scrolling this view or through the
 * parent ElasticScrollView's bottom listener, runs onBottom. onBottom calls the foot listener
 * once, and it is not called again until onFootRefreshComplete clears footLoading; onFootNodata
 * can stop it entirely.
 */
package cn.cyrenia.mcd.widget.water;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import cn.cyrenia.mcd.widget.ElasticScrollView;

/**
 * 两列瀑布流：adapter的条目依次放进当前较矮的一列；之后addView的控件(如加载更多)放在两列下面。
 * 滚到底部(自身或外层ElasticScrollView)且还有数据时回调OnStaggeredGridViewFootRef。
 */
public class StaggeredGridView extends ScrollView {
	/**
	 * Sizes both arrays and drives every loop; the padding and shortest-column code handle any
	 * count of one or more.
	 */
	private static final int COLUMN_COUNT = 2;

	/**
	 * Null while the ScrollView constructor runs, so only views added during construction go to
	 * the ScrollView itself; children inflated from XML are added later and land below the
	 * columns.
	 */
	private LinearLayout contentLayout;// 两列加底部控件
	private LinearLayout[] columns = new LinearLayout[COLUMN_COUNT];
	/**
	 * Estimated column heights in px; they are rebuilt from zero by every fillColumns call.
	 */
	private int[] columnHeights = new int[COLUMN_COUNT];
	private int itemMargin;// 条目间距
	/**
	 * When false, the view measures its full content height and refuses touches, so an outer
	 * scroll container does the scrolling.
	 */
	private boolean scroll = true;// 自身是否可滚动
	private boolean hasMoreData = true;
	/**
	 * Keeps onBottom from firing repeatedly while a load is running; only onFootRefreshComplete
	 * clears it.
	 */
	private boolean footLoading;
	private ListAdapter adapter;
	private OnStaggeredGridViewFootRef footRefListener;

	/**
	 * Any adapter change rebuilds every item from scratch, because fillColumns recreates all
	 * views.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillColumns();
		}

		@Override
		public void onInvalidated() {
			fillColumns();
		}
	};

	/**
	 * This one Runnable serves both this view's own scroll and the parent's bottom listener, so
	 * footLoading prevents a double load when both reach the bottom.
	 */
	private final Runnable onBottom = new Runnable() {
		@Override
		public void run() {
			if (hasMoreData && !footLoading && footRefListener != null) {
				footLoading = true;
				footRefListener.onFootRefresh();
			}
		}
	};

	public StaggeredGridView(Context context) {
		super(context);
		init(context);
	}

	public StaggeredGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		LinearLayout columnsLayout = new LinearLayout(context);
		columnsLayout.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < COLUMN_COUNT; i++) {
			columns[i] = new LinearLayout(context);
			columns[i].setOrientation(LinearLayout.VERTICAL);
			// A width of 0 with weight 1 gives each column an equal share of the row's width.
			columnsLayout.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		content.addView(columnsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Index -1 appends; this content layout becomes the ScrollView's single child.
		super.addView(content, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// A ScrollView holds one child, so every view added later goes below the columns.
		contentLayout = content;
	}

	@Override
	public void addView(View child) {
		// contentLayout is null only before init finishes.
		if (contentLayout != null) {
			contentLayout.addView(child);
		} else {
			super.addView(child);
		}
	}

	@Override
	public void addView(View child, int index) {
		if (contentLayout != null) {
			contentLayout.addView(child, index);
		} else {
			super.addView(child, index);
		}
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		if (contentLayout != null) {
			contentLayout.addView(child, params);
		} else {
			super.addView(child, params);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (contentLayout != null) {
			contentLayout.addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	/**
	 * 设置条目间距(px)，两列之间也是这个距离
	 */
	public void setItemMargin(int itemMargin) {
		this.itemMargin = itemMargin;
		for (int i = 0; i < COLUMN_COUNT; i++) {
			// Example: a margin of 20 gives column 0 a right padding of 10 and column 1 a left
			// padding of 10, so the gap between columns is 20 and the outer edges get 0.
			columns[i].setPadding(i == 0 ? 0 : itemMargin / 2, 0, i == COLUMN_COUNT - 1 ? 0 : itemMargin / 2, 0);
		}
		// Items are rebuilt so their measured heights include the new margin.
		fillColumns();
	}

	/**
	 * 设置所属的外层scroll，外层滚到底部时也会加载更多
	 */
	public void setParentScroll(ElasticScrollView parentScroll) {
		if (parentScroll != null) {
			// The parent reports reaching its bottom through its bottom listeners.
			parentScroll.addScrollBottomListener(onBottom);
		}
	}

	/**
	 * 设置自身是否可滚动，false时高度按内容撑开
	 */
	public void setScroll(boolean scroll) {
		this.scroll = scroll;
		// Remeasure so onMeasure applies or drops the unbounded height.
		requestLayout();
	}

	public void setAdapter(ListAdapter adapter) {
		// Unregistering the old adapter stops its changes from rebuilding this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fillColumns();
	}

	/**
	 * 按adapter重新排列两列
	 */
	private void fillColumns() {
		for (int i = 0; i < COLUMN_COUNT; i++) {
			// Columns are cleared before the null check, so a null adapter leaves both columns
			// empty.
			columns[i].removeAllViews();
			columnHeights[i] = 0;
		}
		if (adapter == null) {
			return;
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// Example: width 720 with margin 20 gives (720 - 20) / 2 = 350 px per column; before the
		// first layout the width is 0, so columnWidth is 0.
		int columnWidth = width > 0 ? (width - itemMargin * (COLUMN_COUNT - 1)) / COLUMN_COUNT : 0;
		for (int position = 0; position < adapter.getCount(); position++) {
			int column = 0;
			// The strict < means ties go to the lower index, so the first item goes to column 0.
			for (int i = 1; i < COLUMN_COUNT; i++) {
				if (columnHeights[i] < columnHeights[column]) {
					column = i;
				}
			}
			View item = adapter.getView(position, null, columns[column]);
			if (columnWidth > 0) {
				// Each item is measured at the exact column width with unbounded height to get its
				// natural height; the margin is added to match the bottomMargin set below.
				item.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				columnHeights[column] += item.getMeasuredHeight() + itemMargin;
			} else {
				// Before the first layout the heights are unknown, so items alternate.
				columnHeights[column] += 1;
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.bottomMargin = itemMargin;
			columns[column].addView(item, params);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Height-only changes leave the column width as it was, so only a new width rebalances;
		// with no adapter there is nothing to rebuild.
		if (w != oldw && adapter != null) {
			// Now the column width is known, the columns are balanced by real heights.
			post(new Runnable() {
				@Override
				public void run() {
					fillColumns();
				}
			});
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!scroll) {
			// With an unspecified height the ScrollView measures its content at full height, so a
			// wrapping parent sees the whole list.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false when not scrollable leaves the gesture to the parent.
		return scroll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return scroll && super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The check fires only when scrolling down and the viewport's bottom reaches the content's
		// bottom; example: content 2000, view height 800, t = 1200 gives 2000 >= 2000.
		if (t > oldt && t + getHeight() >= contentLayout.getHeight()) {
			onBottom.run();
		}
	}

	public void setOnStaggeredGridViewFootRef(OnStaggeredGridViewFootRef footRefListener) {
		this.footRefListener = footRefListener;
	}

	/**
	 * 加载更多完成，可以再次加载
	 */
	public void onFootRefreshComplete() {
		// Must be called after each load finishes, or no further foot refresh is requested.
		footLoading = false;
	}

	/**
	 * 根据总数和已加载数判断是否还有数据，没有时隐藏两列下面的控件
	 */
	public void onFootNodata(int totalSize, int loadedSize) {
		// Example: total 30 with 30 loaded gives false, and onBottom stops calling the listener.
		hasMoreData = loadedSize < totalSize;
		// Starts at 1 to skip child 0, the column row; only the footer views are shown or hidden.
		for (int i = 1; i < contentLayout.getChildCount(); i++) {
			contentLayout.getChildAt(i).setVisibility(hasMoreData ? View.VISIBLE : View.GONE);
		}
	}

	public interface OnStaggeredGridViewFootRef {
		void onFootRefresh();
	}
}
