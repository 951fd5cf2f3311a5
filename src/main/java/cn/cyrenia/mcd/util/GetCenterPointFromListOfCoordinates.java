/*
 * Finds the geographic midpoint of coordinates given in degrees. Each point becomes a unit vector
 * on a sphere, the vectors are averaged, and the mean vector is turned back into latitude and
 * longitude.
 */
package cn.cyrenia.mcd.util;

import cn.cyrenia.mcd.vo.takeaway.GeoCoordinate;

import java.util.List;

/**
 * 求多个经纬度坐标的中心点：转成球面上的三维坐标取平均，再转回经纬度
 */
public class GetCenterPointFromListOfCoordinates {

    public static GeoCoordinate getCenterPoint(List<GeoCoordinate> geoCoordinateList) {
        int total = geoCoordinateList.size();
        double x = 0;
        double y = 0;
        double z = 0;
        for (GeoCoordinate g : geoCoordinateList) {
            double lat = g.getLatitude() * Math.PI / 180;
            double lon = g.getLongitude() * Math.PI / 180;
            x += Math.cos(lat) * Math.cos(lon);
            y += Math.cos(lat) * Math.sin(lon);
            z += Math.sin(lat);
        }
        // An empty list divides 0 by 0, so the result has NaN coordinates. Example: (0,0) and
        // (0,90) average to x 0.5, y 0.5, z 0, which gives latitude 0 and longitude 45.
        x = x / total;
        y = y / total;
        z = z / total;
        // atan2 handles the 180° meridian: (0,179) and (0,-179) give longitude 180, not 0.
        double lon = Math.atan2(y, x);
        double hyp = Math.sqrt(x * x + y * y);
        double lat = Math.atan2(z, hyp);
        return new GeoCoordinate(lat * 180 / Math.PI, lon * 180 / Math.PI);
    }
}
