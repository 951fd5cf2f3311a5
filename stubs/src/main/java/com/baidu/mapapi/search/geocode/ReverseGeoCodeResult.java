// Stand-in for the Baidu map SDK (geo search service; none here): the answer to a point look-up: its
// address, city and area codes and nearby places. The stand-in's answers are "not found", with
// the point asked for and nothing else.
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult implements Parcelable {

    public static class AddressComponent {
        public String city;
        public int adcode;
    }

    /**
     * Outside a parcel, address, city code, address parts and nearby places stay unset (null or 0)
     * in this stub, while the Baidu SDK fills them from its geo search service's answer.
     */
    private String address;
    private LatLng location;
    private int cityCode;
    private AddressComponent addressDetail;
    private List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getCityCode() {
        return cityCode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Carries error, address, point, city code and address parts (not the nearby places). */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(error.ordinal());
        out.writeString(address);
        out.writeInt(location != null ? 1 : 0);
        if (location != null) {
            out.writeDouble(location.latitude);
            out.writeDouble(location.longitude);
        }
        out.writeInt(cityCode);
        out.writeInt(addressDetail != null ? 1 : 0);
        if (addressDetail != null) {
            out.writeString(addressDetail.city);
            out.writeInt(addressDetail.adcode);
        }
    }

    public static final Creator<ReverseGeoCodeResult> CREATOR = new Creator<ReverseGeoCodeResult>() {
        @Override
        public ReverseGeoCodeResult createFromParcel(Parcel in) {
            // The error is read back by its position in this stub's ERRORNO, which has two codes;
            // the Baidu SDK's ERRORNO has many more.
            ERRORNO error = ERRORNO.values()[in.readInt()];
            String address = in.readString();
            LatLng location = in.readInt() == 1 ? new LatLng(in.readDouble(), in.readDouble()) : null;
            ReverseGeoCodeResult result = new ReverseGeoCodeResult(location);
            result.error = error;
            result.address = address;
            result.cityCode = in.readInt();
            if (in.readInt() == 1) {
                result.addressDetail = new AddressComponent();
                result.addressDetail.city = in.readString();
                result.addressDetail.adcode = in.readInt();
            }
            return result;
        }

        @Override
        public ReverseGeoCodeResult[] newArray(int size) {
            return new ReverseGeoCodeResult[size];
        }
    };
}
