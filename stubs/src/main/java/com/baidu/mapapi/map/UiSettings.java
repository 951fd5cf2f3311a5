// Stand-in for the Baidu map SDK (map renderer; none here): which gestures the map takes; kept as given.
package com.baidu.mapapi.map;

public class UiSettings {

    /**
     * Only stored here, unlike the Baidu SDK, which applies these flags to the map's gestures.
     */
    private boolean rotateGesturesEnabled = true;
    private boolean doubleClickZoomEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
        doubleClickZoomEnabled = enabled;
    }
}
