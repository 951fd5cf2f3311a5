// Stand-in for the Baidu map SDK (map renderer; none here): a marker's picture; the map draws
// nothing, so it holds nothing.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
