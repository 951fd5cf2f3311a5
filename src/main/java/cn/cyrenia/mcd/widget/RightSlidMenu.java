/*
 * A horizontal scroll view that sizes its single wrapper's two children: the main pane gets the
 * full viewport width and the menu gets the width minus a fixed left strip. Scroll position 0 is
 * closed and menuWidth is open. Release and closeOpenMenu both go through setOpen, which animates
 * to one end and tells the listener when the state flips.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 右侧滑出菜单：唯一的子布局里第一个是主界面(与本控件同宽)，第二个是菜单(左边留出一段主界面)。
 * 向左滑或调用closeOpenMenu打开菜单，再调用或向右滑关闭。
 */
public class RightSlidMenu extends HorizontalScrollView {
	private int menuWidth;// 菜单宽度
	private int menuLeftSpace;// 菜单打开时左边露出的主界面宽度
	private boolean isOpen;
	private onMenuStateChangeListener changeListener;

	public RightSlidMenu(Context context) {
		super(context);
		init();
	}

	public RightSlidMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setHorizontalScrollBarEnabled(false);
		setOverScrollMode(OVER_SCROLL_NEVER);
		// 80 dp converted to pixels. At density 3 that is 240 px, so a 1080 px wide control gets
		// an 840 px menu.
		menuLeftSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
			ViewGroup wrapper = (ViewGroup) getChildAt(0);
			if (wrapper.getChildCount() >= 2) {
				// Widths are written into the children's layout params before super measures, so
				// they take effect in this same pass. The menu width is never negative.
				menuWidth = Math.max(0, width - menuLeftSpace);
				wrapper.getChildAt(0).getLayoutParams().width = width;
				wrapper.getChildAt(1).getLayoutParams().width = menuWidth;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			// A new size puts the menu back to its state; it starts closed.
			scrollTo(isOpen ? menuWidth : 0, 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Past half the menu it snaps open, otherwise closed.
			setOpen(getScrollX() > menuWidth / 2);
			// Returning without calling super skips the scroll view's own release handling, so the
			// snap is the only motion after the finger lifts.
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * 菜单打开时关闭，关闭时打开
	 */
	public void closeOpenMenu() {
		setOpen(!isOpen);
	}

	private void setOpen(boolean open) {
		// The scroll runs even when the state is unchanged, which pulls a half-dragged menu back
		// into place. The listener fires only on an actual change.
		smoothScrollTo(open ? menuWidth : 0, 0);
		if (open != isOpen) {
			isOpen = open;
			if (changeListener != null) {
				if (open) {
					changeListener.onOpen();
				} else {
					changeListener.onClose();
				}
			}
		}
	}

	public void setChangeListener(onMenuStateChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	public interface onMenuStateChangeListener {
		public void onOpen();

		public void onClose();
	}
}
