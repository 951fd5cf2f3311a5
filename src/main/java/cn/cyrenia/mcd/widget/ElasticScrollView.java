/*
 * Pull-to-refresh ScrollView. Its only real child is a vertical LinearLayout whose first child is
 * a header holding a spinner and a hint text. A negative top padding hides the header. Drags at
 * scroll position 0 move the state between DONE, PULL_TO_REFRESH and RELEASE_TO_REFRESH. Releasing
 * past the header height switches to REFRESHING and calls OnRefreshListener.onRefresh.
 * changeHeaderViewByState turns each state into padding, spinner visibility and text. The caller
 * must call onRefreshComplete to fold the header again. Scrolling down to the end also runs the
 * registered bottom listeners.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 可下拉刷新的ScrollView。内容放在内部的纵向LinearLayout里，第0个子控件是刷新头，
 * 页面内容用addChild(view, 1)加在刷新头下面。
 */
public class ElasticScrollView extends ScrollView {
	// 实际的padding的距离与界面上偏移距离的比例
	private final static int RATIO = 3;
	private final static int RELEASE_TO_REFRESH = 0;// 松开刷新
	private final static int PULL_TO_REFRESH = 1;// 下拉刷新
	private final static int REFRESHING = 2;// 正在刷新
	/**
	 * Idle: header folded away, and the state returned to after a short pull or onRefreshComplete.
	 */
	private final static int DONE = 3;

	private LinearLayout innerLayout;// 内容布局
	private LinearLayout headView;// 刷新头
	private ProgressBar progressBar;
	private TextView tipsTextView;
	private int headHeight;

	private int state = DONE;
	/**
	 * Set once per gesture, at the first DOWN or MOVE seen while scrolled to the top, and cleared
	 * on UP/CANCEL.
	 */
	private boolean isRecored;// 是否已记录起始Y坐标
	private int startY;
	private boolean refreshable = true;// 是否允许下拉刷新
	private int topMenuHeight;// 盖在滚动区上面的顶部菜单高度
	private OnRefreshListener refreshListener;
	// 滚动到底部时通知(内嵌的自动加载列表)
	private ArrayList<Runnable> scrollBottomListeners = new ArrayList<Runnable>();

	public ElasticScrollView(Context context) {
		super(context);
		initView(context);
	}

	public ElasticScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		// The header height, 50dp in pixels, is also the pull distance needed to reach
		// RELEASE_TO_REFRESH.
		headHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

		headView = new LinearLayout(context);
		headView.setOrientation(LinearLayout.HORIZONTAL);
		headView.setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progressBar.setVisibility(View.GONE);
		headView.addView(progressBar);
		tipsTextView = new TextView(context);
		tipsTextView.setTextColor(Color.GRAY);
		tipsTextView.setText("下拉刷新");
		tipsTextView.setGravity(Gravity.CENTER_VERTICAL);
		// Left padding of one fifth of the header height separates the hint from the spinner
		// beside it.
		tipsTextView.setPadding(headHeight / 5, 0, 0, 0);
		// The text row has the fixed height; the header wraps it, so a top padding of
		// -headHeight folds the header away.
		headView.addView(tipsTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, headHeight));

		LinearLayout inner = new LinearLayout(context);
		inner.setOrientation(LinearLayout.VERTICAL);
		inner.addView(headView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// 隐藏刷新头
		headView.setPadding(0, -headHeight, 0, 0);
		// Calls super directly; innerLayout is still null at this point, so the addView overrides
		// would also fall through to ScrollView.
		super.addView(inner, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// From here on every added view goes into innerLayout, since a ScrollView holds one child.
		innerLayout = inner;
	}

	@Override
	public void addView(View child) {
		// While initView has not finished, innerLayout is null and views go to ScrollView itself.
		// Afterwards, children inflated from XML arrive here and are appended below the header.
		if (innerLayout != null) {
			innerLayout.addView(child);
		} else {
			super.addView(child);
		}
	}

	@Override
	public void addView(View child, int index) {
		if (innerLayout != null) {
			innerLayout.addView(child, index);
		} else {
			super.addView(child, index);
		}
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		if (innerLayout != null) {
			innerLayout.addView(child, params);
		} else {
			super.addView(child, params);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (innerLayout != null) {
			innerLayout.addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	/**
	 * 往内容布局里加控件
	 * 
	 * @param position 在内容布局中的位置，0是刷新头
	 */
	public void addChild(View child, int position) {
		// Position 0 would put the view above the refresh header; 1 places it directly under it.
		innerLayout.addView(child, position);
	}

	/**
	 * 设置盖在滚动区上面的顶部菜单高度，正在刷新时刷新头显示在菜单下面
	 */
	public void setTopMenuHeight(int topMenuHeight) {
		this.topMenuHeight = topMenuHeight;
	}

	public void setRefreshable(boolean refreshable) {
		this.refreshable = refreshable;
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * 显示正在刷新(不回调onRefresh)
	 */
	public void autoHeadRefresh() {
		// Shows the refreshing header; while in REFRESHING, drags no longer change the state until
		// onRefreshComplete.
		state = REFRESHING;
		changeHeaderViewByState();
	}

	/**
	 * 刷新完成，隐藏刷新头
	 */
	public void onRefreshComplete() {
		state = DONE;
		changeHeaderViewByState();
	}

	/**
	 * 内嵌列表用：滚动到底部时回调
	 */
	public void addScrollBottomListener(Runnable listener) {
		// Duplicates are compared with equals and ignored, so a listener runs at most once per
		// bottom event.
		if (!scrollBottomListeners.contains(listener)) {
			scrollBottomListeners.add(listener);
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Fires only while scrolling downward with the viewport reaching the end. Example: content
		// 2000px and view 800px trigger at t ≥ 1200.
		if (t > oldt && t + getHeight() >= innerLayout.getHeight()) {
			// Iterates over a copy, so a listener that registers another listener does not disturb
			// the loop.
			for (Runnable listener : new ArrayList<Runnable>(scrollBottomListeners)) {
				listener.run();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With refresh disabled or no listener set, touches go straight to ScrollView.
		if (refreshable && refreshListener != null) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if (getScrollY() == 0 && !isRecored) {
						isRecored = true;
						startY = (int) event.getY();
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// An unfinished pull folds back to DONE; a pull past the threshold starts
					// refreshing and notifies the listener once per release.
					if (state != REFRESHING) {
						if (state == PULL_TO_REFRESH) {
							state = DONE;
							changeHeaderViewByState();
						} else if (state == RELEASE_TO_REFRESH) {
							state = REFRESHING;
							changeHeaderViewByState();
							refreshListener.onRefresh();
						}
					}
					isRecored = false;
					break;
				case MotionEvent.ACTION_MOVE:
					int tempY = (int) event.getY();
					// A drag that began lower down starts recording once the content reaches the
					// top mid-gesture.
					if (!isRecored && getScrollY() == 0) {
						isRecored = true;
						startY = tempY;
					}
					if (state != REFRESHING && isRecored) {
						// The header moves a third of the finger distance. Example: 180px down
						// gives pull 60. With a 50px header that is RELEASE_TO_REFRESH and a top
						// padding of 10.
						int pull = (tempY - startY) / RATIO;
						// Dragging back above the starting point folds the header and falls
						// through, so the content scrolls normally.
						if (pull <= 0) {
							if (state != DONE) {
								state = DONE;
								changeHeaderViewByState();
							}
						} else {
							int newState = pull >= headHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
							if (newState != state) {
								state = newState;
								changeHeaderViewByState();
							}
							// The header follows the finger; the content stays at its top.
							headView.setPadding(0, pull - headHeight, 0, 0);
							scrollTo(0, 0);
							// Consuming the move keeps ScrollView from scrolling while the header
							// is being pulled.
							return true;
						}
					}
					break;
			}
		}
		return super.onTouchEvent(event);
	}

	private void changeHeaderViewByState() {
		switch (state) {
			case RELEASE_TO_REFRESH:
				progressBar.setVisibility(View.GONE);
				tipsTextView.setText("松开刷新");
				break;
			case PULL_TO_REFRESH:
				progressBar.setVisibility(View.GONE);
				tipsTextView.setText("下拉刷新");
				break;
			case REFRESHING:
				// The header is shown in full, pushed down by topMenuHeight (0 unless set) so it
				// sits below an overlaying menu.
				headView.setPadding(0, topMenuHeight, 0, 0);
				progressBar.setVisibility(View.VISIBLE);
				tipsTextView.setText("正在刷新...");
				break;
			case DONE:
				// The negative padding equal to the text row height hides the whole header.
				headView.setPadding(0, -headHeight, 0, 0);
				progressBar.setVisibility(View.GONE);
				tipsTextView.setText("下拉刷新");
				break;
		}
	}

	/**
	 * 下拉刷新回调
	 */
	public interface OnRefreshListener {
		/**
		 * Called on the touch thread each time a pull is released past the threshold;
		 * onRefreshComplete must follow to hide the header.
		 */
		public void onRefresh();
	}
}
