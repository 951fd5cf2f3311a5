// Stand-in for the Baidu map SDK (map renderer; none here): something added to a map; the map keeps
// its overlays in order (last on top) and draws none.
package com.baidu.mapapi.map;

public class Overlay {

    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
