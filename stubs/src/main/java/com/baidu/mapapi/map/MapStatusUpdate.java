// Stand-in for the Baidu map SDK (map renderer; none here): a move of the map: a new centre
// and/or zoom level (null / NaN keep the present one).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
