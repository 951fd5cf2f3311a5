// Stand-in for the Baidu map SDK (map renderer; none here): a marker on a map.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private Bundle extraInfo;

    Marker(LatLng position) {
        this.position = position;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Puts the marker above the others. */
    public void setToTop() {
        if (map != null) {
            map.moveToTop(this);
        }
    }
}
