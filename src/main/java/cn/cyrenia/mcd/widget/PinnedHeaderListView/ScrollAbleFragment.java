package cn.cyrenia.mcd.widget.PinnedHeaderListView;

import android.support.v4.app.Fragment;

/**
 * 放在ScrollableLayout的ViewPager里的页面，提供自己的可滚动控件
 */
public abstract class ScrollAbleFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
}
