package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation: an Android Location with AMap's error code
 * and address fields. Only the members the app calls; the address fields stay empty, since no
 * map service fills them here.
 */
public class AMapLocation extends Location {
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getLocationType() {
        return 1;
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getAoiName() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getLocationDetail() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public int getSatellites() {
        return 0;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }
}
