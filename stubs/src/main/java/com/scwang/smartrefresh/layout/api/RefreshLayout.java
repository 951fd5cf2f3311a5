// Small replacement for SmartRefreshLayout 1.x: what refresh and load-more listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after delayed ms. */
    RefreshLayout finishLoadMore(int delayed);
}
