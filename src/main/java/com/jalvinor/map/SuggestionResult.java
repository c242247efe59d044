/*
 * An immutable record: the constructor sets each field once, and its getter returns it unchanged.
 */
package com.jalvinor.map;

import java.io.Serializable;
import java.util.List;

/** One place found by a suggestion search: its name (key), where it is (pt) and the id to fetch its details (uid). */
public class SuggestionResult implements Serializable {
    private final String key;
    private final String city;
    private final String district;
    private final Location pt;
    private final String uid;
    private final String cityCode;
    private final String address;
    /**
     * Serializing a result works only if the list passed in is itself serializable, as ArrayList
     * is.
     */
    private final List<String> tags;

    /**
     * No argument is checked, so any field may be null, and tags is kept as the same list the
     * caller passed.
     */
    public SuggestionResult(String key, String city, String district, Location pt, String uid, String cityCode,
                            String address, List<String> tags) {
        this.key = key;
        this.city = city;
        this.district = district;
        this.pt = pt;
        this.uid = uid;
        this.cityCode = cityCode;
        this.address = address;
        this.tags = tags;
    }

    public String getKey() { return key; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public Location getPt() { return pt; }

    public String getUid() { return uid; }

    public String getCityCode() { return cityCode; }

    public String getAddress() { return address; }

    public List<String> getTags() { return tags; }
}
