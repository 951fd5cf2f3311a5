/*
 * Immutable point used for routing: latitude, longitude and a display name, all set once in the
 * constructor. NativeDialog treats the coordinates as bd09 and the name as the label shown in the
 * map app.
 */
package cn.cyrenia.mcd.util.location;

/**
 * 导航用的地点：纬度、经度(百度坐标)和名称
 */
public class Location {

    private double latitude;
    private double longitude;
    private String name;

    public Location(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
