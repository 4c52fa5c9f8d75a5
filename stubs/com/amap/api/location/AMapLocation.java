// Stand-in for the AMap location SDK's AMapLocation (not served by a registry): an Android Location with AMap's
// error code and address fields. Only the members the app calls; the address fields stay empty, since no map
// service fills them here.
package com.amap.api.location;

import android.location.Location;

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

    /** 1 for a fix from the GPS; 0 for any other, whose kind (Wi-Fi, cell) the stand-in can't tell. */
    public int getLocationType() {
        return android.location.LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 0;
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
