// Small replacement for SmartRefreshLayout 1.x: told each move of the header; override what is needed.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class SimpleMultiPurposeListener {

    /**
     * The header has moved to offset px; percent is offset / headerHeight; isDragging is true
     * while a finger pulls it, false while it opens or closes on its own.
     */
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                               int headerHeight, int maxDragHeight) {
    }
}
