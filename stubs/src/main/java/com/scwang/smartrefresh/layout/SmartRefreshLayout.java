// Small replacement for SmartRefreshLayout 1.x: a layout around one content view; pulling the
// content down at its top calls the refresh listener, pulling it up at its end calls the
// load-more listener; finishRefresh / finishLoadMore put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Wraps its first child: a vertical drag past the touch slop at the top (or end) takes over the
 * touch and moves the child by half the drag, capped at twice the header height; release past the
 * header height starts refresh (or load-more), which stays open until finish runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private static final int NONE = 0, HEADER = 1, FOOTER = 2, DONE = 3;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    private final int touchSlop;
    private final int headerHeight;
    private final int maxDragHeight;
    private int mode = NONE;
    private float downY;
    private int offset;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        maxDragHeight = headerHeight * 2;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** When on, load-more starts as soon as the content is pulled up at its end, not on release. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    moveTo(HEADER, 0, false);
                }
            }
        }, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    loading = false;
                    moveTo(FOOTER, 0, false);
                }
            }
        }, delayed);
        return this;
    }

    /** Closes the header or footer now and ends the drag under way, if any. */
    public RefreshLayout closeHeaderOrFooter() {
        int was = mode;
        if (mode != NONE) {
            mode = DONE;
        }
        // A refresh still open is closed as a header even when no drag is under way; otherwise the
        // side comes from the drag that was cut off.
        if (offset != 0 || refreshing || loading) {
            boolean header = refreshing || was == HEADER;
            refreshing = false;
            loading = false;
            moveTo(header ? HEADER : FOOTER, 0, false);
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == NONE && content != null && !refreshing && !loading) {
                    float dy = e.getY() - downY;
                    if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                        mode = HEADER;
                    } else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                        mode = FOOTER;
                    }
                    if (mode != NONE) {
                        downY = e.getY();
                        // The child gets a cancel, so it drops the press or scroll it began before
                        // the pull took over.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mode == HEADER || mode == FOOTER) {
                    float pulled = (mode == HEADER ? e.getY() - downY : downY - e.getY()) / 2;
                    moveTo(mode, (int) Math.max(0, Math.min(maxDragHeight, pulled)), true);
                    if (mode == FOOTER && enableAutoLoadMore && offset > 0) {
                        startLoadMore();
                    }
                }
                if (mode != NONE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == NONE) {
                    break;
                }
                if (mode == HEADER) {
                    if (offset >= headerHeight) {
                        refreshing = true;
                        moveTo(HEADER, headerHeight, false);
                        if (refreshListener != null) {
                            refreshListener.onRefresh(this);
                        }
                    } else {
                        moveTo(HEADER, 0, false);
                    }
                } else if (mode == FOOTER) {
                    if (offset >= headerHeight) {
                        startLoadMore();
                    } else if (!loading) {
                        moveTo(FOOTER, 0, false);
                    }
                }
                mode = NONE;
                return true;
        }
        return super.dispatchTouchEvent(e);
    }

    private void startLoadMore() {
        if (loading) {
            return;
        }
        loading = true;
        moveTo(FOOTER, headerHeight, false);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void moveTo(int which, int newOffset, boolean isDragging) {
        offset = newOffset;
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(which == HEADER ? newOffset : -newOffset);
        }
        // Only header moves reach the multi-purpose listener, and with a null header; the library
        // hands over its header and also reports footer moves.
        if (which == HEADER && multiPurposeListener != null) {
            multiPurposeListener.onHeaderMoving(null, isDragging, (float) newOffset / headerHeight,
                    newOffset, headerHeight, maxDragHeight);
        }
    }
}
