/*
 * Holds two coordinate pairs side by side. The constructors set only latitude and longitude; the
 * Google pair, speed and address parts keep their defaults until the setters fill them. distanceTo
 * and googleDistanceTo each pass their own pair to the platform's distanceBetween. Implementing
 * IGeoCoderResultError lets a Location be passed as one of the geocoder's nearby alternatives.
 */
package com.jalvinor.map;

import java.io.Serializable;

/**
 * A map position: latitude/longitude as given, plus the coordinate the Google map draws at
 * (googleLatitude/googleLongitude) and the address parts a reverse geocode fills in.
 */
public class Location implements Serializable, IGeoCoder.IGeoCoderResultError {
    private double latitude;
    private double longitude;
    private String addrStr;
    private float direction;
    private long time;
    /**
     * Stays 0.0 until set, so googleDistanceTo on a position without Google coordinates measures
     * from latitude 0, longitude 0.
     */
    private double googleLatitude = 0.0;
    private double googleLongitude = 0.0;
    private float speed = 0f;
    private String city;
    private String cityCode;
    private String district;
    private String route;
    private String streetNumber;
    private String areaCode;

    /**
     * Gives no address, direction 0 and time 0.
     */
    public Location(double latitude, double longitude) {
        this(latitude, longitude, null);
    }

    public Location(double latitude, double longitude, String addrStr) {
        this(latitude, longitude, addrStr, 0f);
    }

    public Location(double latitude, double longitude, String addrStr, float direction) {
        this(latitude, longitude, addrStr, direction, 0L);
    }

    /**
     * Each shorter constructor chains here, filling the missing trailing arguments with null or
     * zero.
     */
    public Location(double latitude, double longitude, String addrStr, float direction, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.direction = direction;
        this.time = time;
    }

    /** Metres from this position to the other, by latitude/longitude. */
    public float distanceTo(Location other) {
        // other must not be null. For example, from (0, 0) to (0, 1) this gives about 111 km, one
        // degree of longitude at the equator.
        return distance(latitude, longitude, other.latitude, other.longitude);
    }

    /** Metres from this position to the other, by the Google map coordinates. */
    public float googleDistanceTo(Location other) {
        return distance(googleLatitude, googleLongitude, other.googleLatitude, other.googleLongitude);
    }

    private static float distance(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween writes the distance in metres into the first slot and writes bearings
        // only when the array is longer, so one slot is enough.
        float[] results = new float[1];
        android.location.Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * These are plain accessors; setting latitude or longitude leaves the Google pair untouched,
     * so the two pairs can drift apart.
     */
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public double getGoogleLatitude() { return googleLatitude; }
    public void setGoogleLatitude(double googleLatitude) { this.googleLatitude = googleLatitude; }
    public double getGoogleLongitude() { return googleLongitude; }
    public void setGoogleLongitude(double googleLongitude) { this.googleLongitude = googleLongitude; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getRoute() { return route; }
    public void setRoute(String route) { this.route = route; }
    public String getStreetNumber() { return streetNumber; }
    public void setStreetNumber(String streetNumber) { this.streetNumber = streetNumber; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
}
