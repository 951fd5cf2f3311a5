/*
 * Mutable address point whose name, latitude, longtitude and address can each be read and written,
 * plus a location String that can only be set. The coordinates are doubles that default to 0.0, so
 * an unset point reads as zero, zero.
 */
package cn.cyrenia.mcd.vo.reserve.liveService;

public class BaiduiAddressVo {

	private String name;
	private double latitude;
	private double longtitude;
	private String address;
	/**
	 * location has a setter but no getter, and nothing links it to latitude or longtitude.
	 */
	private String location;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongtitude() {
		return longtitude;
	}

	public void setLongtitude(double longtitude) {
		this.longtitude = longtitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
