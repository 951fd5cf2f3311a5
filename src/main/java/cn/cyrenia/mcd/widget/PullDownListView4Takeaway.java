/*
 * Extends a ListView with a pull-down refresh header and a footer that holds a load-more button, a
 * loading indicator and several embedded views (a nested product list, a like section and a
 * no-data section). Scroll callbacks record the visible range. Touch events use the first visible
 * position to drive a small state machine that resizes the header through its top padding and
 * calls the refresh listener when the user lets go. Reaching the bottom while idle, or tapping the
 * footer button, starts a footer load. Callers end each load with onHeadRefreshComplete or
 * onFootRefreshComplete.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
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

public class PullDownListView4Takeaway extends ListView implements OnScrollListener {

    private LayoutInflater inflater;

    private LinearLayout headLayout;
    private TextView tipsTextView;
    private TextView lastUpdatedTextView;
    private ImageView arrowImageView;
    private ProgressBar progressBar;

    private LinearLayout footLayout;
    private Button footButton;// 点击加载更多
    private LinearLayout footLoadingLayout;

    private FrameLayout footRootLayout;

    // 用于保证startY的值在一个完整的touch事件中只被记录一次
    private boolean isTracking;

    /**
     * Natural header height measured once in initView; all drag thresholds and paddings are
     * computed from it.
     */
    private int headHeight;

    /**
     * Y of the touch where the current pull started; pull distance is the current Y minus this.
     */
    private int startY;
    private int firstVisibleItem;
    private int lastVisibleItem;
    private int totalItemCount;

    /**
     * One of the constants below; initView starts it at DONE, and move or release events leave it
     * unchanged while it is REFRESHING or LOADING.
     */
    private int headState;
    private static final int RELEASE_TO_REFRESH = 0;
    private static final int PULL_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int DONE = 3;
    private static final int LOADING = 4;
    /**
     * Set when a drag crosses into RELEASE_TO_REFRESH; cleared on ACTION_UP or when
     * updateHeadState next shows PULL_TO_REFRESH.
     */
    private boolean isReleased;
    private OnRefreshListener refreshListener;
    // 是否允许下拉刷新
    private boolean refreshable;

    private OnFootRefreshListener footRefreshListener;

    private ListView productListView;
    private LinearLayout likeLayout;
    private LikeStyleWidget likeStyleWidget;
    private LinearLayout noDataLayout;
    /**
     * Cleared by onFootNodata when no more data is expected; only the scroll-to-bottom trigger
     * checks it.
     */
    private boolean footEnabled = true;

    public PullDownListView4Takeaway(Context context) {
        super(context);

        initView(context);
    }

    public PullDownListView4Takeaway(Context context, AttributeSet attributs) {
        super(context, attributs);

        initView(context);
    }

    /**
     * Both constructors come here, so the header and footer are added before any adapter is set.
     */
    private void initView(Context context) {
        this.setCacheColorHint(0);
        inflater = LayoutInflater.from(context);

        headLayout = (LinearLayout) inflater.inflate(R.layout.head_pull,
                null);
        arrowImageView = (ImageView) headLayout
                .findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar) headLayout
                .findViewById(R.id.head_progressBar);
        tipsTextView = (TextView) headLayout
                .findViewById(R.id.head_tipsTextView);
        lastUpdatedTextView = (TextView) headLayout
                .findViewById(R.id.head_lastUpdatedTextView);

        // The header has no parent yet, so it is measured by hand to get its height before layout.
        measureHeadView(headLayout);
        headHeight = headLayout.getMeasuredHeight();

        // 使得刷新头处于隐藏状态
        headLayout.setPadding(0, -1 * headHeight, 0, 0);

        headLayout.invalidate();

        // Passing false makes the header row unselectable; it counts as position 0, which the
        // touch logic relies on.
        addHeaderView(headLayout, null, false);
        this.setHeaderDividersEnabled(false);// 不显示headView的分隔线

        this.setOnScrollListener(this);

        footLayout = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_foot4takeaway,
                null);

        productListView = (ListView) footLayout.findViewById(R.id.takeaway_productlist_recom_listView);
        likeLayout = (LinearLayout) footLayout.findViewById(R.id.takeaway_productlist_recom_ll_like);
        likeStyleWidget = (LikeStyleWidget) footLayout.findViewById(R.id.wigdet_like);
        noDataLayout = (LinearLayout) footLayout.findViewById(R.id.takeaway_shopppingcart_ll_nodata);

        footButton = (Button) footLayout.findViewById(R.id.foot_btn);
        footRootLayout = (FrameLayout) footLayout.findViewById(R.id.foot_root);
        footLoadingLayout = (LinearLayout) footLayout
                .findViewById(R.id.foot_lay);
        footLoadingLayout.setVisibility(View.GONE);

        addFooterView(footLayout, null, false);

        // Manual load-more: notifies the listener, then swaps the button for the loading row until
        // onFootRefreshComplete swaps them back.
        footButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                footRefreshListener.onFootRefresh();
                footLoadingLayout.setVisibility(View.VISIBLE);
                footButton.setVisibility(View.GONE);
            }
        });

        // Pull-to-refresh stays off until setonRefreshListener or setRefreshable enables it.
        headState = DONE;
        refreshable = false;
    }

    /**
     * totalItemCount and the positions include the header and footer rows. Example: first 5 with 4
     * visible gives lastVisibleItem 8.
     */
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        this.firstVisibleItem = firstVisibleItem;
        this.totalItemCount = totalItemCount;
        this.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;

    }

    /**
     * 滚动状态改变时调用
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Bottom-load fires only once scrolling stops with the last row (the footer) visible, e.g.
        // total 9 and lastVisibleItem 8.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && totalItemCount == (lastVisibleItem + 1)) {
            if (footRefreshListener != null) {
                if (!footEnabled) return;
                footRefreshListener.onFootRefresh();
                footLoadingLayout.setVisibility(View.VISIBLE);
                footButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Touches are always handed to super afterwards, so the list still scrolls; the state changes
     * below only run while refreshable is true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // firstVisibleItem 0 means the header row is at the top, so a downward drag
                    // here can open it.
                    if (firstVisibleItem == 0 && !isTracking) {
                        isTracking = true;
                        startY = (int) event.getY();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    int tmpY = (int) event.getY();

                    // Also starts tracking mid-gesture, for drags that began lower in the list and
                    // scrolled up to the top.
                    if (!isTracking && firstVisibleItem == 0) {
                        isTracking = true;
                        startY = tmpY;
                    }

                    // The checks run in sequence, so one event can move DONE to PULL_TO_REFRESH
                    // and then set the padding in the same pass.
                    if (headState != REFRESHING && isTracking
                            && headState != LOADING) {
                        // 下拉刷新操作
                        if (headState == RELEASE_TO_REFRESH) {
                            // setSelection(0) keeps the list pinned to the top while the header is
                            // being pulled.
                            setSelection(0);
                            // The finger distance is divided by 3 to damp the pull. With
                            // headHeight 60, a drag of 150 gives 50, which is under 60, so the
                            // state drops back to PULL_TO_REFRESH.
                            if ((tmpY - startY) / 3 < headHeight
                                    && tmpY - startY > 0) {
                                headState = PULL_TO_REFRESH;
                                updateHeadState();
                            } else if (tmpY - startY <= 0) {
                                headState = DONE;
                                updateHeadState();
                            }
                        }

                        if (headState == PULL_TO_REFRESH) {
                            setSelection(0);

                            // Using the same numbers, a drag of 180 gives 60, which reaches
                            // headHeight, so letting go now will refresh.
                            if ((tmpY - startY) / 3 >= headHeight) {
                                headState = RELEASE_TO_REFRESH;
                                isReleased = true;
                                updateHeadState();
                            } else if (tmpY - startY <= 0) {
                                headState = DONE;
                                updateHeadState();
                            }
                        }

                        if (headState == DONE) {
                            if (tmpY - startY > 0) {
                                headState = PULL_TO_REFRESH;
                                updateHeadState();
                            }
                        }

                        if (headState == PULL_TO_REFRESH) {
                            // Header shows one third of the drag. With headHeight 60 and a drag of
                            // 150, padding is -60 + 50 = -10.
                            headLayout.setPadding(0, -1 * headHeight
                                    + (tmpY - startY) / 3, 0, 0);

                        }

                        if (headState == RELEASE_TO_REFRESH) {
                            // Beyond the threshold, padding goes positive. A drag of 240 gives 80
                            // - 60 = 20 pixels of space above the header.
                            headLayout.setPadding(0, (tmpY - startY) / 3
                                    - headHeight, 0, 0);

                        }

                    }

                    break;

                // Letting go before the threshold hides the header again. Letting go past it sets
                // REFRESHING, which pins the header at padding 0, and then calls the listener.
                case MotionEvent.ACTION_UP:
                    if (headState != REFRESHING && headState != LOADING) {
                        if (headState == PULL_TO_REFRESH) {
                            headState = DONE;
                            updateHeadState();
                        }
                        if (headState == RELEASE_TO_REFRESH) {
                            headState = REFRESHING;
                            updateHeadState();
                            callRefresh();
                        }
                    }

                    // Reset so that the next gesture records a new startY.
                    isTracking = false;
                    isReleased = false;

                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 手动进入刷新状态
     */
    public void autoHeadRefresh() {
        headState = REFRESHING;
        updateHeadState();
    }

    /**
     * Applies the visuals for headState. REFRESHING fixes the padding at 0, and DONE sets it to
     * five times the header height above the top.
     */
    private void updateHeadState() {
        switch (headState) {
            case PULL_TO_REFRESH:
                progressBar.setVisibility(View.GONE);
                tipsTextView.setVisibility(View.VISIBLE);
                lastUpdatedTextView.setVisibility(View.VISIBLE);
                arrowImageView.clearAnimation();
                if (isReleased) {
                    isReleased = false;
                    tipsTextView.setText("下拉刷新");

                } else {
                    tipsTextView.setText("下拉刷新");
                }

                break;

            case RELEASE_TO_REFRESH:
                progressBar.setVisibility(View.GONE);
                tipsTextView.setVisibility(View.VISIBLE);
                lastUpdatedTextView.setVisibility(View.VISIBLE);

                tipsTextView.setText("松开刷新");

                break;

            case REFRESHING:
                headLayout.setPadding(0, 0, 0, 0);

                progressBar.setVisibility(View.VISIBLE);
                arrowImageView.clearAnimation();
                arrowImageView.setVisibility(View.GONE);
                tipsTextView.setText("正在刷新...");
                lastUpdatedTextView.setVisibility(View.VISIBLE);

                break;

            case DONE:
                headLayout.setPadding(0, 0 - headHeight * 5, 0, 0);

                progressBar.setVisibility(View.GONE);
                arrowImageView.clearAnimation();
                arrowImageView.setImageResource(R.drawable.pulltorefresh_arrow);
                tipsTextView.setText("下拉刷新");
                lastUpdatedTextView.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * The flag decides whether onTouchEvent reacts to pulls at all.
     */
    public void setonRefreshListener(OnRefreshListener refreshListener,
                                     boolean refreshable) {
        this.refreshListener = refreshListener;
        this.refreshable = refreshable;
    }

    public void setonFootRefreshListener(OnFootRefreshListener refreshListener) {
        this.footRefreshListener = refreshListener;
    }

    /**
     * Returns the header to DONE, hiding it, and stamps the last-update time.
     */
    public void onHeadRefreshComplete() {
        headState = DONE;
        lastUpdatedTextView.setText("最近更新:" + new Date().toLocaleString());
        updateHeadState();
    }

    /**
     * 结束底部刷新
     */
    public void onFootRefreshComplete() {
        footLoadingLayout.setVisibility(View.GONE);
        footButton.setVisibility(View.VISIBLE);
    }

    /**
     * 没有更多数据
     */
    public void onFootNodata(int limit, int dataCount) {
        // When dataCount has reached limit, the whole footer area is hidden and footEnabled is
        // cleared. Otherwise both are restored, so scroll-to-bottom loading works again.
        if (dataCount >= limit) {
            footRootLayout.setVisibility(View.GONE);
            footButton.setVisibility(View.GONE);
            footLoadingLayout.setVisibility(View.GONE);
            footEnabled = false;
        } else {
            footEnabled = true;
            footRootLayout.setVisibility(View.VISIBLE);
            footButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 刷新
     */
    private void callRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public interface OnRefreshListener {
        public void onRefresh();
    }

    public interface OnFootRefreshListener {
        public void onFootRefresh();
    }

    /**
     * 预先测量刷新头的尺寸
     */
    private void measureHeadView(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
        int childHeightSpec;
        if (p.height > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(p.height,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        view.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * This overloads rather than overrides ListView.setAdapter(ListAdapter), so it only runs when
     * the argument's static type is BaseAdapter. It stamps the update time before setting the
     * adapter.
     */
    public void setAdapter(BaseAdapter adapter) {
        lastUpdatedTextView.setText("最近更新:" + new Date().toLocaleString());
        super.setAdapter(adapter);
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * The getters below expose views inflated from the footer layout, so callers can fill or show
     * them.
     */
    public ListView getListViewProduct() {
        return productListView;
    }

    public LinearLayout getLl_nodata() {
        return noDataLayout;
    }

    public LinearLayout getLl_like() {
        return likeLayout;
    }

    public LikeStyleWidget getLikeStyle() {
        return likeStyleWidget;
    }

}
