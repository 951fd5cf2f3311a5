/*
 * Latitude and longitude pair, set once by the constructor with latitude first. No setters exist,
 * so the values never change afterwards.
 */
package cn.cyrenia.mcd.vo.takeaway;

public class GeoCoordinate {

	private double latitude;
	private double longitude;

	public GeoCoordinate(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
