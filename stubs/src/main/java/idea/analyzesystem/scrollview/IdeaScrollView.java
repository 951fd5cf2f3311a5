// Small replacement for IdeaScrollView: a ScrollView that reports how far the page has scrolled
// past its top pager, which section (by the distances given) is showing, and top/bottom reached.
package idea.analyzesystem.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class IdeaScrollView extends ScrollView {

    public interface OnScrollChangedColorListener {
        /** percent from 0 to 1 over the first half of the fade distance. */
        void onChangedFirstColor(float percent);

        /** percent from 0 to 1 over the second half of the fade distance. */
        void onChangedSecondColor(float percent);

        /** percent from 0 (top) to 1 (scrolled past the pager less the offset). */
        void onChanged(float percent);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }

    public interface OnScrollChangeListener {
        void onScrollChange();
    }

    public interface OnScrollTopOrBottom {
        void onPosition(boolean atTop, boolean atBottom);
    }

    private View viewPager;
    private int offset;
    private List<Integer> arrayDistance = new ArrayList<Integer>();
    private int position = -1;
    private OnScrollChangedColorListener colorListener;
    private OnSelectedIndicateChangedListener indicateListener;
    private OnScrollChangeListener scrollChangeListener;
    private OnScrollTopOrBottom topOrBottomListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The fade runs over the pager's height less offset (the header left over it). */
    public void setViewPager(View viewPager, int offset) {
        this.viewPager = viewPager;
        this.offset = offset;
    }

    /** The scroll position at which each section starts, in order. */
    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = new ArrayList<Integer>(arrayDistance);
    }

    /** Scrolls to the start of section i. */
    public void setPosition(int i) {
        if (i >= 0 && i < arrayDistance.size()) {
            smoothScrollTo(0, arrayDistance.get(i));
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        colorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        indicateListener = listener;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollChangeListener = listener;
    }

    public void setOnScrollTopOrBottomListener(OnScrollTopOrBottom listener) {
        topOrBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange();
        }
        if (colorListener != null) {
            int distance = (viewPager == null ? 0 : viewPager.getHeight()) - offset;
            float percent = distance <= 0 ? 1f : Math.max(0f, Math.min(1f, (float) t / distance));
            colorListener.onChanged(percent);
            if (percent <= 0.5f) {
                colorListener.onChangedFirstColor(percent * 2);
            } else {
                colorListener.onChangedSecondColor((percent - 0.5f) * 2);
            }
        }
        int current = 0;
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (t >= arrayDistance.get(i)) {
                current = i;
            }
        }
        if (current != position) {
            position = current;
            if (indicateListener != null && !arrayDistance.isEmpty()) {
                indicateListener.onSelectedChanged(current);
            }
        }
        if (topOrBottomListener != null) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            boolean atBottom = child != null && t + getHeight() >= child.getHeight();
            topOrBottomListener.onPosition(t <= 0, atBottom);
        }
    }
}
