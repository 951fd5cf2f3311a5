/*
 * A ListView that draws one pinned group header over its top rows. The header view is measured and
 * laid out by the list but is not added as a child. After every layout, and whenever a caller
 * passes a new first visible position, configureHeaderView asks the PinAdapter for the state,
 * fills the header, and positions it. dispatchDraw then draws it after the rows, so it covers
 * them.
 */
package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 顶部悬停分组标题的ListView：标题由setPinnedHeaderView给出，
 * 滚动时调用configureHeaderView(第一个可见位置)更新
 */
public class PinnedHeaderListView extends ListView {
	private View headerView;// 悬停标题
	private boolean headerVisible;
	private int headerWidth;
	private int headerHeight;
	private PinAdapter pinAdapter;

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		if (headerView != null) {
			// The top fading edge is turned off so the list's top is not faded where the header
			// sits.
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter that is not a PinAdapter leaves pinAdapter null, and configureHeaderView then
		// does nothing.
		pinAdapter = adapter instanceof PinAdapter ? (PinAdapter) adapter : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			// The header is measured with the list's own specs, and the results are kept for the
			// layouts below.
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			// Refreshing after each layout keeps the header right after data changes or resizes,
			// not only while scrolling.
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	/**
	 * 按第一个可见位置更新悬停标题：显示、隐藏或被下一组标题往上推
	 */
	public void configureHeaderView(int position) {
		if (headerView == null || pinAdapter == null) {
			return;
		}
		switch (pinAdapter.getPinnedHeaderState(position)) {
			case PinAdapter.PINNED_HEADER_GONE:
				headerVisible = false;
				break;
			case PinAdapter.PINNED_HEADER_VISIBLE:
				pinAdapter.configurePinnedHeader(headerView, position);
				// Layout runs only when the header has moved, so repeated calls during a scroll do
				// not lay it out again.
				if (headerView.getTop() != 0) {
					headerView.layout(0, 0, headerWidth, headerHeight);
				}
				headerVisible = true;
				break;
			case PinAdapter.PINNED_HEADER_PUSHED_UP:
				View firstView = getChildAt(0);
				int y = 0;
				if (firstView != null) {
					// The header moves up with the bottom of the first row.
					int bottom = firstView.getBottom();
					// Example with headerHeight 40: a first-row bottom of 25 gives y = -15, so the
					// header spans -15 to 25 and its bottom follows the row. A bottom of 40 or
					// more gives y = 0.
					y = bottom < headerHeight ? bottom - headerHeight : 0;
				}
				// The header is filled before it is moved, so it is drawn with the data for this
				// position.
				pinAdapter.configurePinnedHeader(headerView, position);
				if (headerView.getTop() != y) {
					headerView.layout(0, y, headerWidth, headerHeight + y);
				}
				headerVisible = true;
				break;
		}
		// A state other than the three constants leaves headerVisible unchanged, but the list
		// still redraws.
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible && headerView != null) {
			// Drawn after the rows so the header lies on top of them.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}
}
