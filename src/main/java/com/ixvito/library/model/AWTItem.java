/*
 * Holds a title and a required value, given as strings or resource ids, plus an optional string
 * map created on the first setOtherData. Equality and hashing rest only on the value, so two items
 * with different titles but the same value are equal.
 */
package com.ixvito.library.model;

import com.ixvito.library.AWTApplication;

import display.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

public class AWTItem {

    protected String title;
    private Map<String, String> dataMap;
    private String value;

    public AWTItem(int txtTitleResId, int txtValueResId) {
        this(AWTApplication.getResourceString(txtTitleResId),
                AWTApplication.getResourceString(txtValueResId));
    }

    public AWTItem(String title, String value) {
        this.title = title;
        this.value = value;
        // The AssertionError is thrown explicitly, so it fires even with JVM assertions disabled.
        if (DisplayUtils.isEmpty(value)) {
            throw new AssertionError("value is null or empty string ");
        }
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getOtherData(String key) {
        return null != key && null != dataMap ? dataMap.get(key) : null;
    }

    /**
     * A null key is ignored, and putting an existing key replaces its old value.
     */
    public void setOtherData(String key, String otherValue) {
        if (null != key) {
            if (null == dataMap)
                this.dataMap = new HashMap<String, String>();
            dataMap.put(key, otherValue);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return null != obj && obj instanceof AWTItem && getValue().equals(((AWTItem) obj).getValue());
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
