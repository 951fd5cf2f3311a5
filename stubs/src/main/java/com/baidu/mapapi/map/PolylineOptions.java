// Stand-in for the Baidu map SDK (map renderer; none here): what a line is to be.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private int width;
    private int color;
    private List<LatLng> points = new ArrayList<LatLng>();

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<LatLng>(points);
        return this;
    }

    /**
     * Fewer than two points are kept without complaint here. The SDK throws instead.
     */
    @Override
    Overlay newOverlay() {
        return new Polyline(points);
    }
}
