// Stand-in for the Baidu map SDK (map renderer, location device and geo search service; none here):
// a location fix. LocationClient reports the one a test or run gives (LocationClient.setFix); its
// setters are for them.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private String addrStr;
    /**
     * Province, city code, district, street and ad code have no setter, so here they stay null.
     * The SDK fills them when an address is asked for.
     */
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String street;
    private String adCode;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
