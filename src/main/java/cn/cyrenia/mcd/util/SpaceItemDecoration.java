/*
 * Adds spacing between RecyclerView items along one axis, with separate gaps before the first item
 * and after the last. The constructors only fill the four fields. getItemOffsets reads those
 * fields for each child on every layout pass and writes two sides of outRect.
 */
package cn.cyrenia.mcd.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView条目间距：
 * orientation为0时横向排列，为1时纵向排列；space是相邻条目之间的距离，
 * startSpace是第一个条目前的距离，endSpace是最后一个条目后的距离
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int space;
    private int startSpace;
    private int endSpace;

    public SpaceItemDecoration(int orientation, int space) {
        this(orientation, space, 0, 0);
    }

    /**
     * Uses edgeSpace for both the leading edge and the trailing edge.
     */
    public SpaceItemDecoration(int orientation, int space, int edgeSpace) {
        this(orientation, space, edgeSpace, edgeSpace);
    }

    public SpaceItemDecoration(int orientation, int space, int startSpace, int endSpace) {
        this.orientation = orientation;
        this.space = space;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with NO_POSITION, such as one being removed, gets no offsets set here.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int start = position == 0 ? startSpace : space;
        // A one-item list gets startSpace before it and endSpace after it. With count 5 and space
        // 8, item 2 gets start 8 and end 0, so each gap between items appears only once.
        int end = position == count - 1 ? endSpace : 0;
        if (orientation == 0) {
            outRect.left = start;
            outRect.right = end;
        } else {
            outRect.top = start;
            outRect.bottom = end;
        }
    }
}
