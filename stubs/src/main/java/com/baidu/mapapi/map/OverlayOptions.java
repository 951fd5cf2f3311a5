// Stand-in for the Baidu map SDK (map renderer; none here): what an overlay is to be.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}
