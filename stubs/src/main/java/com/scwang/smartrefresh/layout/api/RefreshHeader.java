// Small replacement for SmartRefreshLayout 1.x: the pull-down header; this layout has none of its
// own, so listeners get null for it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
