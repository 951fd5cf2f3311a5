/*
 * Wraps one scrolling child and adds pull-down-to-refresh and push-up-to-load-more at its edges.
 * onInterceptTouchEvent watches each gesture and claims it once the finger has moved past the
 * touch slop while the child can no longer scroll that way. onTouchEvent then turns finger travel
 * into headOffset or footOffset and requests layout, and onLayout slides the header, footer and
 * child by those offsets. On release, the offset decides whether onRefresh or onLoadMore fires.
 * While refreshing or loadingMore is set no new gesture is claimed, so each one must be ended with
 * setRefreshing(false) or setLoadMore. The default header and footer come from createHeaderView
 * and createFooterView and must still be attached with setHeaderView and setFooterView.
 */
package cn.cyrenia.mcd.widget.recycle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的布局，包住一个可滚动的控件(如RecyclerView)。
 * 内容在顶部时下拉露出头部，拉够头部高度松手回调onRefresh；
 * 内容在底部时上拉露出底部，拉够底部高度松手回调onLoadMore(还有下一页时)。
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
	/**
	 * Finger travel is halved into offset: a 200 px drag moves the header 100 px, so fully
	 * revealing a 150 px header takes a 300 px drag.
	 */
	private static final float DRAG_RATE = 0.5f;

	private View headerView, footerView;
	private ProgressBar headProgress, footProgress;
	private TextView headText, footText;
	private boolean targetScrollWithLayout = true;// 内容是否随下拉/上拉移动
	private boolean haveNextPage = true;
	private boolean refreshing, loadingMore;
	private int headOffset, footOffset;// 当前露出的头部、底部高度
	private OnPullRefreshListener pullRefreshListener;
	private OnPushLoadMoreListener pushLoadMoreListener;

	/**
	 * Minimum vertical travel from the down point before a gesture is claimed, so taps and small
	 * moves still reach the child.
	 */
	private int touchSlop;
	/**
	 * downY anchors every offset in onTouchEvent, which measures from the original down point
	 * rather than from the point where the gesture was claimed.
	 */
	private float downY, lastY;
	/**
	 * Set in onInterceptTouchEvent and read in onTouchEvent; once either is true the intercept
	 * returns true, later events go to onTouchEvent, and both are cleared on up or cancel.
	 */
	private boolean pulling, pushing;
	/**
	 * The last threshold state reported to each listener, so onPullEnable and onPushEnable fire
	 * only when a drag crosses the full header or footer height, not on every move.
	 */
	private boolean pullEnable, pushEnable;

	public SuperSwipeRefreshLayout(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * 创建默认的头部：进度圈加文字
	 */
	public View createHeaderView(Context context) {
		// Relies on bar() putting the progress bar at index 0 and the text at index 1; the
		// returned view is not attached here.
		LinearLayout header = bar(context);
		headProgress = (ProgressBar) header.getChildAt(0);
		headText = (TextView) header.getChildAt(1);
		headText.setText("下拉刷新");
		return header;
	}

	/**
	 * 创建默认的底部：进度圈加文字
	 */
	public View createFooterView(Context context) {
		LinearLayout footer = bar(context);
		footProgress = (ProgressBar) footer.getChildAt(0);
		footText = (TextView) footer.getChildAt(1);
		footText.setText("上拉加载更多");
		return footer;
	}

	/**
	 * Builds a centred 50 dp row holding a hidden small spinner followed by grey text; that fixed
	 * layout height is what onMeasure uses as the header or footer height, and so it is also the
	 * drag distance needed to trigger.
	 */
	private LinearLayout bar(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout bar = new LinearLayout(context);
		bar.setOrientation(LinearLayout.HORIZONTAL);
		bar.setGravity(Gravity.CENTER);
		bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * density)));
		ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progress.setVisibility(View.GONE);
		bar.addView(progress);
		TextView text = new TextView(context);
		text.setTextColor(Color.GRAY);
		text.setPadding((int) (8 * density), 0, 0, 0);
		bar.addView(text);
		return bar;
	}

	/**
	 * The header is added like any other child, and getTarget and onMeasure tell it apart only by
	 * comparing against this field. Passing null removes it and disables pulling, since
	 * interception requires a header.
	 */
	public void setHeaderView(View view) {
		if (headerView != null) {
			removeView(headerView);
		}
		headerView = view;
		if (view != null) {
			addView(view);
		}
	}

	/**
	 * Same as for the header; a null footer disables pushing.
	 */
	public void setFooterView(View view) {
		if (footerView != null) {
			removeView(footerView);
		}
		footerView = view;
		if (view != null) {
			addView(view);
		}
	}

	public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
		this.targetScrollWithLayout = targetScrollWithLayout;
		requestLayout();
	}

	public void setOnPullRefreshListener(OnPullRefreshListener listener) {
		this.pullRefreshListener = listener;
	}

	public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
		this.pushLoadMoreListener = listener;
	}

	/**
	 * 头部显示刷新中
	 * 
	 * @param msg 提示文字，为空时用默认文字
	 */
	public void showHeadRefing(String msg) {
		// Does nothing until createHeaderView has run, since only that method sets headProgress
		// and headText.
		if (headProgress != null) {
			headProgress.setVisibility(View.VISIBLE);
			headText.setText(msg == null || msg.length() == 0 ? "正在刷新..." : msg);
		}
	}

	/**
	 * 下拉中：是否已拉够，松手即刷新
	 */
	public void changeHeadRefState(boolean enable) {
		if (headProgress != null) {
			headProgress.setVisibility(View.GONE);
			headText.setText(enable ? "松开刷新" : "下拉刷新");
		}
	}

	/**
	 * 底部显示加载中
	 */
	public void showFootLoading() {
		if (footProgress != null) {
			// Without a next page the spinner stays hidden and the end-of-list text replaces the
			// loading text.
			footProgress.setVisibility(haveNextPage ? View.VISIBLE : View.GONE);
			footText.setText(haveNextPage ? "正在加载..." : "没有更多了");
		}
	}

	/**
	 * 上拉中：是否已拉够，松手即加载
	 */
	public void changeFootLoadState(boolean enable) {
		if (footProgress != null) {
			footProgress.setVisibility(View.GONE);
			footText.setText(!haveNextPage ? "没有更多了" : enable ? "松开加载更多" : "上拉加载更多");
		}
	}

	/**
	 * 是否还有下一页；没有时上拉只显示提示，不回调onLoadMore
	 */
	public void setHaveNextPage(boolean haveNextPage) {
		this.haveNextPage = haveNextPage;
		// Switching to no next page updates the footer text at once; switching back leaves the
		// text for the next state call to change.
		if (!haveNextPage && footProgress != null) {
			footProgress.setVisibility(View.GONE);
			footText.setText("没有更多了");
		}
	}

	/**
	 * 设置是否刷新中：true露出整个头部，false收起
	 */
	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		// Uses the measured height, so before the first measure pass the header counts as 0 tall
		// and nothing is revealed. While refreshing is true, onInterceptTouchEvent claims no
		// gestures.
		headOffset = refreshing && headerView != null ? headerView.getMeasuredHeight() : 0;
		requestLayout();
	}

	/**
	 * 结束正在进行的上拉加载，收起底部。
	 * Callers pass false right after onLoadMore and true once results are shown; either way the
	 * footer folds away and the next push at the bottom can load again.
	 */
	public void setLoadMore(boolean loadMore) {
		// Clearing loadingMore lets onInterceptTouchEvent claim gestures again, and footOffset 0
		// makes onLayout move the footer back below the bottom edge.
		this.loadingMore = false;
		footOffset = 0;
		requestLayout();
	}

	/**
	 * The content is the first child that is neither header nor footer; with only those two
	 * attached it is null and every gesture passes through.
	 */
	private View getTarget() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headerView && child != footerView) {
				return child;
			}
		}
		return null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The spec mode is ignored: the layout takes the full size it is offered.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child == headerView || child == footerView) {
				LayoutParams lp = child.getLayoutParams();
				// A header or footer with a positive fixed layout height is measured at exactly
				// that height; any other is measured unconstrained and takes its content height.
				int h = lp != null && lp.height > 0 ? lp.height : 0;
				child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
						h > 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			} else {
				// The content always fills the whole layout.
				child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		View target = getTarget();
		if (target != null) {
			// The content moves down by the header offset and up by the footer offset; with
			// targetScrollWithLayout false it stays put and the header and footer slide over it.
			int offset = targetScrollWithLayout ? headOffset - footOffset : 0;
			target.layout(0, offset, width, height + offset);
		}
		if (headerView != null) {
			// The header sits just above the top edge and slides down by headOffset: a 150 px
			// header at offset 60 spans -90 to 60.
			headerView.layout(0, headOffset - headerView.getMeasuredHeight(), width, headOffset);
		}
		if (footerView != null) {
			// The footer starts just below the bottom edge and rises by footOffset: in a 1000 px
			// layout at offset 40 its top is at 960.
			footerView.layout(0, height - footOffset, width, height - footOffset + footerView.getMeasuredHeight());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View target = getTarget();
		// No gesture is claimed during a refresh or load-more, so the content scrolls freely until
		// that state is ended.
		if (target == null || refreshing || loadingMore) {
			return false;
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Each new gesture re-anchors downY and clears both flags.
				downY = lastY = ev.getY();
				pulling = pushing = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getY() - downY;
				// canScrollVertically(-1) being false means the content is already at its top, so
				// a downward drag beyond the slop becomes a pull; the push case mirrors this at
				// the bottom.
				if (dy > touchSlop && headerView != null && !target.canScrollVertically(-1)) {
					pulling = true;
				} else if (dy < -touchSlop && footerView != null && !target.canScrollVertically(1)) {
					pushing = true;
				}
				lastY = ev.getY();
				break;
		}
		// Returning true diverts the rest of the gesture from the child to onTouchEvent.
		return pulling || pushing;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Claiming the down keeps later events coming here when no child consumed it.
				return true;
			case MotionEvent.ACTION_MOVE:
				// Measured from downY, so the slop already travelled counts toward the offset.
				float distance = (ev.getY() - downY) * DRAG_RATE;
				if (pulling) {
					// Dragging back above the start point clamps the offset at 0 instead of going
					// negative.
					headOffset = (int) Math.max(0, distance);
					// Listener callbacks are skipped when no listener is set, but the header still
					// follows the finger through the requestLayout below.
					if (pullRefreshListener != null) {
						pullRefreshListener.onPullDistance(headOffset);
						boolean enable = headOffset >= headerView.getMeasuredHeight();
						if (enable != pullEnable) {
							pullEnable = enable;
							pullRefreshListener.onPullEnable(enable);
						}
					}
					requestLayout();
				} else if (pushing) {
					// Pushing moves the finger up, so distance is negative and is negated into a
					// positive footer offset.
					footOffset = (int) Math.max(0, -distance);
					if (pushLoadMoreListener != null) {
						pushLoadMoreListener.onPushDistance(footOffset);
						boolean enable = footOffset >= footerView.getMeasuredHeight();
						if (enable != pushEnable) {
							pushEnable = enable;
							pushLoadMoreListener.onPushEnable(enable);
						}
					}
					requestLayout();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					// A release past the full header height with a listener set makes
					// setRefreshing(true) snap the header to exactly its height and hold it there.
					// Otherwise, including when no listener is set, the header collapses.
					if (headOffset >= headerView.getMeasuredHeight() && pullRefreshListener != null) {
						setRefreshing(true);
						pullRefreshListener.onRefresh();
					} else {
						setRefreshing(false);
					}
				} else if (pushing) {
					// Loading more needs a next page, a fully revealed footer and a listener;
					// otherwise the footer collapses, so with no next page a push only shows the
					// end-of-list text.
					if (haveNextPage && footOffset >= footerView.getMeasuredHeight() && pushLoadMoreListener != null) {
						// The footer stays open until the caller calls setLoadMore.
						loadingMore = true;
						// An overshoot is snapped back to exactly the footer height.
						footOffset = footerView.getMeasuredHeight();
						requestLayout();
						pushLoadMoreListener.onLoadMore();
					} else {
						footOffset = 0;
						requestLayout();
					}
				}
				// Reset on every up or cancel so the next gesture starts again from
				// onInterceptTouchEvent.
				pulling = pushing = false;
				pullEnable = pushEnable = false;
				return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * onPullDistance gets the header offset in pixels on each move, onPullEnable fires when the
	 * full-height threshold is crossed in either direction, and onRefresh fires on a qualifying
	 * release.
	 */
	public interface OnPullRefreshListener {
		void onRefresh();

		void onPullDistance(int distance);

		void onPullEnable(boolean enable);
	}

	/**
	 * Mirrors the pull listener for the footer; onLoadMore fires only while a next page exists.
	 */
	public interface OnPushLoadMoreListener {
		void onLoadMore();

		void onPushDistance(int distance);

		void onPushEnable(boolean enable);
	}
}
