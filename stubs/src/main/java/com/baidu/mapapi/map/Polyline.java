// Stand-in for the Baidu map SDK (map renderer; none here): a line through points on a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {

    private final List<LatLng> points;
    private boolean dottedLine;

    Polyline(List<LatLng> points) {
        this.points = points;
    }

    public void setDottedLine(boolean dotted) {
        dottedLine = dotted;
    }
}
