/*
 * Snaps a RecyclerView page by page, but lines up the stopping item's start edge at a fixed offset
 * from the list's padded start instead of centering it. findSnapView picks the child whose start
 * is nearest that line. calculateDistanceToFinalSnap returns how far to scroll to put that child
 * there. Both use OrientationHelpers cached for the current layout manager.
 */
package cn.cyrenia.mcd.util;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 按页滑动，停下时条目的起始边对齐到距列表起始边offsetX(横向)或offsetY(纵向)的位置，
 * 而不是居中。偏移量单位dp。
 */
public class OffsetPagerSnapHelper extends PagerSnapHelper {

    private int offsetX;
    private int offsetY;
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    public OffsetPagerSnapHelper(int offsetXDp, int offsetYDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels with the system display density, rounded to nearest: 16 dp at
        // density 2.75 is 44 + 0.5 = 44.5, truncated to 44.
        this.offsetX = (int) (offsetXDp * density + 0.5f);
        this.offsetY = (int) (offsetYDp * density + 0.5f);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Both axes are filled in when the layout manager scrolls both ways; an axis it cannot
        // scroll stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager), offsetX);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager), offsetY);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout manager that scrolls both ways snaps by the
        // vertical offset only.
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager), offsetY);
        } else if (layoutManager.canScrollHorizontally()) {
            return findStartView(layoutManager, getHorizontalHelper(layoutManager), offsetX);
        }
        return null;
    }

    private int distanceToStart(View targetView, OrientationHelper helper, int offset) {
        // A positive result means the item's start is past the alignment line and the list scrolls
        // forward by that much: start 120, padding 10 and offset 44 give 66.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - offset;
    }

    /**
     * 起始边离对齐位置最近的条目
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int offset) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int target = helper.getStartAfterPadding() + offset;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int absDistance = Math.abs(helper.getDecoratedStart(child) - target);
            // Strict less-than keeps the first of two equally close children, in layout order.
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is rebuilt when a different layout manager is passed in, so it never measures
        // through a stale one.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
