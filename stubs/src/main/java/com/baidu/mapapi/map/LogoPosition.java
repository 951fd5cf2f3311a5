// Stand-in for the Baidu map SDK (map renderer; none here): where the map's logo sits.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightBottom
}
