// Stand-in for the Baidu map SDK (map renderer, location device and geo search service; none here):
// the smallest box holding some points.
package com.baidu.mapapi.model;

public class LatLngBounds {

    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    /** The middle of the box, or null for a box of no points. */
    public LatLng getCenter() {
        if (northeast == null || southwest == null) {
            return null;
        }
        return new LatLng((northeast.latitude + southwest.latitude) / 2,
                (northeast.longitude + southwest.longitude) / 2);
    }

    public static final class Builder {

        private double north = -Double.MAX_VALUE;
        private double east = -Double.MAX_VALUE;
        private double south = Double.MAX_VALUE;
        private double west = Double.MAX_VALUE;
        private boolean any;

        /** Widens the box to hold point; a null point is left out. */
        public Builder include(LatLng point) {
            if (point != null) {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
                any = true;
            }
            return this;
        }

        public LatLngBounds build() {
            if (!any) {
                return new LatLngBounds(null, null);
            }
            return new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
