/*
 * Keeps the content view above the soft keyboard in full-screen windows. The constructor hooks a
 * global layout listener on the first child of the content frame. On each layout pass the listener
 * compares the visible frame's bottom with the root view height, and when the usable height has
 * changed it sets the child's height and requests a new layout.
 */
package cn.cyrenia.mcd.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏(沉浸式)模式下adjustResize不起作用的问题(Android bug 5497)：
 * 软键盘弹出时按可见区域的高度调整内容布局的高度，收起时恢复。
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * @param content android.R.id.content对应的FrameLayout
     */
    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    private AndroidBug5497Workaround(View content) {
        // If the view is not a FrameLayout or has no child, nothing is registered and the
        // workaround does nothing.
        if (!(content instanceof FrameLayout)) {
            return;
        }
        mChildOfContent = ((FrameLayout) content).getChildAt(0);
        if (mChildOfContent == null) {
            return;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The listener holds the instance, so the instance lives as long as the view tree.
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // For example, with a root height of 1920 and a visible bottom of 1100, the difference
            // of 820 is above 480, so the child gets 1100. A difference of a quarter or less
            // restores the full root height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏时内容从屏幕顶端开始，可用高度即可见区域的底边
        return r.bottom;
    }
}
