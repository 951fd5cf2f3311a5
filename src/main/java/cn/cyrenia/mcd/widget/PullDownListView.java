/*
 * A ListView that adds a pull-down header to trigger a refresh and a footer to load more rows,
 * either by tapping the footer button or by scrolling to the end. onScroll records the first and
 * last visible positions, and onTouchEvent and onScrollStateChanged read them. Drag distance from
 * startY, divided by RATIO, moves refreshState through NORMAL, PULL_TO_REFRESH, RELEASE_TO_REFRESH
 * and REFRESHING, and the header's top padding follows the drag. After onRefresh the caller must
 * call onHeadRefreshComplete. After onFootRefresh it must call onFootRefreshComplete or
 * onFootNodata.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cyrenia.ckj10901777.R;

import java.util.Date;

public class PullDownListView extends ListView implements AbsListView.OnScrollListener{
	// 实际的padding的距离与界面上偏移距离的比例
	private final static int RATIO = 3;
	private final static int NORMAL = 3;// 正常下拉
	private final static int RELEASE_TO_REFRESH = 0;// 松开刷新
	private final static int PULL_TO_REFRESH = 1;// 下拉刷新
	private final static int REFRESHING = 2;// 正在刷新
	private final static int LOADONLY = 4;

	private LinearLayout headView;
	// 头的子控件
	private TextView tipsTextView;
	private TextView lastUpdatedTextView;
	private ImageView arrowImageView;
	private ProgressBar progressBar;

	private FrameLayout footView;
	private FrameLayout footRoot;
	private LinearLayout footLayout;

	private Button footButton;
	// 刷新监听回掉
	private OnRefreshListener refreshListener;

	private OnFootRefreshListener footRefreshListener;
	
	/**
	 * Set at most once per gesture, and only while the list's first visible position is 0. Cleared
	 * on ACTION_UP. startY only has meaning while this is true.
	 */
	private boolean isRecored; // 是否已记录起始Y坐标
	
	/**
	 * Measured once in initView. A top padding of minus this value hides the header exactly.
	 */
	private int headHeight; // listview头部高度
	private int startY;
	private int firstVisibleItem;// 第一个可见Item的位置
	private int lastVisibleItem;// 最后一个可见Item的位置
	private int refreshState; // 当前刷新状态
	/**
	 * Set on entering RELEASE_TO_REFRESH and cleared when updateHeaderState shows PULL_TO_REFRESH.
	 * Both branches there set the same text.
	 */
	private boolean isBack; // 是否回滚
	/**
	 * False after initView, so onTouchEvent skips all pull handling until setonRefreshListener or
	 * setRefreshable sets it to true.
	 */
	private boolean refreshable; // 是否允许刷新
	private LayoutInflater inflater;
	public ListViewTakeaway.ListViewTakeawayOnTouchListener onTouchListener;


	private int totalItemCount; //总item数量
	/**
	 * Gates the scroll-triggered load. It is set to false after each such load, so the next one
	 * waits for onFootNodata to set it to true again. The footer button's click does not check it.
	 */
	private boolean hasMoreData = true; //是否还有更多数据

	public PullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PullDownListView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {

		this.setCacheColorHint(android.graphics.Color.TRANSPARENT);

		inflater = LayoutInflater.from(context);


		headView = (LinearLayout) inflater.inflate(R.layout.head_pull, null);

		arrowImageView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
		progressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);

		// The header has not been laid out yet, so it is measured here. Without this step
		// getMeasuredHeight would return 0 and the header would not be hidden.
		measureView(headView);
		headHeight = headView.getMeasuredHeight();

		headView.setPadding(0, -1 * headHeight, 0, 0);

		headView.invalidate();
		addHeaderView(headView, null, false);
		setHeaderDividersEnabled(false);
		// ListView keeps one scroll listener. A later setOnScrollListener from outside would
		// replace this one, and the visible positions would stop updating.
		setOnScrollListener(this);

		footView = (FrameLayout) inflater.inflate(R.layout.pull_to_refresh_foot2,null);
		footButton = (Button)footView.findViewById(R.id.foot_btn);
		footRoot = (FrameLayout)footView.findViewById(R.id.foot_root);
		footLayout = (LinearLayout)footView.findViewById(R.id.foot_lay);
		// The footer starts with its progress layout hidden and its button shown. Loading swaps
		// the two, and onFootRefreshComplete swaps them back.
		footLayout.setVisibility(View.GONE);
		addFooterView(footView,null,false);

		footButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without a foot listener the tap does nothing, and the button stays visible.
				if(footRefreshListener != null){
					footRefreshListener.onFootRefresh();
					footLayout.setVisibility(View.VISIBLE);
					footButton.setVisibility(View.GONE);
				}
			}
		});


		refreshState = NORMAL;
		refreshable = false;
	}

	// 当listview滚动的时候
	@Override
	public void onScroll(AbsListView view, int firstVisiableItem,int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisiableItem;
		this.totalItemCount = totalItemCount;
		// Positions count the header and the footer. For example, with first 5 and 8 visible rows,
		// the last visible position is 12.
		lastVisibleItem = firstVisiableItem+visibleItemCount - 1;
	}
	
	
	// 监听是否停止滚动
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		//列表滚动停止、最后一条可见、回调接口不为null、还有更多数据
		if(scrollState==SCROLL_STATE_IDLE && totalItemCount==(lastVisibleItem+1)){
			if(footRefreshListener!=null && hasMoreData){
				footRefreshListener.onFootRefresh();
				footLayout.setVisibility(View.VISIBLE);
				footButton.setVisibility(View.GONE);
				hasMoreData = false;
			}

		}
	}


	// 非滚动事件
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Down and up events go to onTouchListener whether or not refreshing is enabled.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if(onTouchListener!=null)
				onTouchListener.onTouchDown();
		}
		else if(event.getAction() == MotionEvent.ACTION_UP){
			if(onTouchListener!=null)
				onTouchListener.onTouchUp();
		}
		if(refreshable){
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if(firstVisibleItem == 0&&!isRecored){
						isRecored = true;
						startY = (int) event.getY();
					}
					break;
				case MotionEvent.ACTION_UP:
					// These two ifs run in order. PULL_TO_REFRESH falls back to NORMAL, which
					// hides the header. RELEASE_TO_REFRESH becomes REFRESHING, which shows the
					// full header and calls the refresh listener.
					if(refreshState!=REFRESHING && refreshState!=LOADONLY){
						if(refreshState == PULL_TO_REFRESH){
							refreshState = NORMAL;
							updateHeaderState();
						}
						if(refreshState == RELEASE_TO_REFRESH){
							refreshState = REFRESHING;
							updateHeaderState();
							notifyRefresh();
						}
					}
					isRecored = false;
					isBack = false;
					break;

				case MotionEvent.ACTION_MOVE:
					int tempY = (int) event.getY();

					// If the gesture began while the list was scrolled down, the start point is
					// taken from the first move event seen at the top.
					if (isRecored == false && firstVisibleItem == 0) {
						isRecored = true;
						startY = tempY;
					}
						// The checks below run one after another, so a single move can go from
						// NORMAL to PULL_TO_REFRESH and pad the header in the same event.
						// setSelection(0) keeps the list at its top while the header stretches.
						if(refreshState != REFRESHING && isRecored && refreshState != LOADONLY){
							if (refreshState == RELEASE_TO_REFRESH) {
								setSelection(0);
								// 往上推了，推到了屏幕足够掩盖head的程度，但是还没有推到全部掩盖的地步
								if (((tempY - startY) / RATIO < headHeight) &&(tempY - startY) > 0) {
									refreshState = PULL_TO_REFRESH;
									updateHeaderState();
								}
								// 一下子推到顶了
								else if (tempY - startY <= 0) {
									refreshState = NORMAL;
									updateHeaderState();
								}
							}

							// 还没有到达显示松开刷新的时候,PULL_TO_REFRESH状态
							if (refreshState == PULL_TO_REFRESH) {
								setSelection(0);
								// 下拉到可以进入RELEASE_TO_REFRESH的状态
								if ((tempY - startY) / RATIO >= headHeight) {
									refreshState = RELEASE_TO_REFRESH;
									isBack = true;
									updateHeaderState();
								}
								// 上推到顶了
								else if (tempY - startY <= 0) {
									refreshState = NORMAL;
									updateHeaderState();
								}
							}

							if (refreshState == NORMAL && (tempY - startY) > 0) {
								refreshState = PULL_TO_REFRESH;
								updateHeaderState();
							}
							// 更新headView的size
							if (refreshState == PULL_TO_REFRESH) {

								// With headHeight 40 and a drag of 60, the padding is -40 + 60 / 3
								// = -20, so half the header shows.
								headView.setPadding(0, -1 * headHeight
										+ (tempY - startY) / RATIO, 0, 0);
							}
							// 更新headView的paddingTop
							if (refreshState == RELEASE_TO_REFRESH) {
								headView.setPadding(0, (tempY - startY) / RATIO
										- headHeight, 0, 0);
							}

						}
				break;

			}
		}

		// The event always goes on to ListView, so ordinary scrolling still works during a pull.
		return super.onTouchEvent(event);
	}
	
	/**
	 * Shows the refreshing header but does not call the refresh listener. The caller still ends it
	 * with onHeadRefreshComplete.
	 */
	public void autoHeadRefresh(){
		refreshState = REFRESHING;
		updateHeaderState();
	}
	// 当状态改变时候，调用该法
	private void updateHeaderState() {
		switch (refreshState) {
			case RELEASE_TO_REFRESH:
				progressBar.setVisibility(View.GONE);
				tipsTextView.setVisibility(View.VISIBLE);
				lastUpdatedTextView.setVisibility(View.VISIBLE);
				tipsTextView.setText("松开刷新");
				break;
			case PULL_TO_REFRESH:
				progressBar.setVisibility(View.GONE);
				tipsTextView.setVisibility(View.VISIBLE);
				lastUpdatedTextView.setVisibility(View.VISIBLE);
				// 是由RELEASE_TO_REFRESH状态转变来的
				arrowImageView.clearAnimation();
				if (isBack) {
					isBack = false;
					tipsTextView.setText("下拉刷新");

				} else {
					tipsTextView.setText("下拉刷新");
				}
				break;

			case REFRESHING:
				// Zero top padding shows the whole header while refreshing.
				headView.setPadding(0, 0, 0, 0);
				progressBar.setVisibility(View.VISIBLE);
				arrowImageView.clearAnimation();
				arrowImageView.setVisibility(View.GONE);
				tipsTextView.setText("正在刷新...");
				lastUpdatedTextView.setVisibility(View.VISIBLE);
				break;
			case NORMAL:
				// Minus five header heights hides the header, as does any padding at or below
				// minus one header height.
				headView.setPadding(0, -5 * headHeight, 0, 0);
				progressBar.setVisibility(View.GONE);
				arrowImageView.clearAnimation();
				arrowImageView.setImageResource(R.drawable.pulltorefresh_arrow);
				tipsTextView.setText("下拉刷新");
				lastUpdatedTextView.setVisibility(View.VISIBLE);
				break;
		}
	}

	public void setonRefreshListener(OnRefreshListener refreshListener,
			boolean refreshable) {
		this.refreshListener = refreshListener;
		this.refreshable = refreshable;
		
	}
	
	public void setonFootRefreshListener(OnFootRefreshListener refreshListener) {
		this.footRefreshListener = refreshListener;
		
	}

	// 刷新完成
	public void onHeadRefreshComplete() {
		refreshState = NORMAL;
		lastUpdatedTextView.setText("最近更新:" + new Date().toLocaleString());
		updateHeaderState();

	}

	public void onFootRefreshComplete() {
		footLayout.setVisibility(View.GONE);
		footButton.setVisibility(View.VISIBLE);
	}

	// 根据数量判断是否还有更多数据，控制FootView的显示
	public void onFootNodata(int pageSize,int totalSize){
		// For example, pageSize 10 and totalSize 10 hide the footer and stop scroll loading.
		// totalSize 3 shows the footer and allows the next scroll-triggered load.
		if(totalSize>=pageSize){//已经没有更多了
			footView.setVisibility(View.GONE);
			footRoot.setVisibility(View.GONE);
			footButton.setVisibility(View.GONE);
			footLayout.setVisibility(View.GONE);
			hasMoreData = false;
		}else{ //还有更多数据
			hasMoreData = true;
			footRoot.setVisibility(View.VISIBLE);
			footButton.setVisibility(View.VISIBLE);
			footView.setVisibility(View.VISIBLE);




		}
	}

	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	/**
	 * The header is measured outside any layout pass. Its width comes from its params against an
	 * unspecified parent spec. Its height is exact when the params give a positive height, and is
	 * otherwise left unspecified, so the header takes its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
				0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	
	/**
	 * This overloads rather than overrides ListView.setAdapter(ListAdapter). A call whose argument
	 * has the static type ListAdapter skips the timestamp.
	 */
	public void setAdapter(BaseAdapter adapter) {
		lastUpdatedTextView.setText("最近更新:" + new Date().toLocaleString());
		super.setAdapter(adapter);
	}

	/**
	 * 刷新回掉接口
	 * 
	 */
	public interface OnRefreshListener {
		public void onRefresh();
	}

	public interface OnFootRefreshListener {
		public void onFootRefresh();
	}
	
	

	public void setRefreshable(boolean refreshable) {
		this.refreshable = refreshable;
	}
	/**
	 * This overloads View.setOnTouchListener and only stores the listener. onTouchEvent calls it
	 * on down and up events.
	 */
	public void setOnTouchListener(ListViewTakeaway.ListViewTakeawayOnTouchListener onTouchListener) {
		this.onTouchListener = onTouchListener;
	}
	/**
	 * 取到列表滚动的距离
	 */
	public int getScrollYY(){
		// Returns how far the first visible child's top sits above the list's top. It does not add
		// the heights of earlier rows, so it gives the offset within the first visible row. It
		// returns 0 when there are no children.
		View c = getChildAt(0);
		if(c==null){
			return 0;
		}
		int firstVisiblePosition = getFirstVisiblePosition();
		int top = c.getTop();
		return -top;
	}

}
