/*
 * Add-on plan tiers, each carrying three strings: a server code matching the constant's name, a
 * project name, and an event value. The constructor takes them in the order server value, project
 * name, event value, which differs from the field declaration order, so new constants must follow
 * the constructor's order. getEntries returns the entries list built once from values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum S2gNoDutyProjectType {
    NONE("NONE", "", "無加購"),
    STANDARD("STANDARD", "標準方案", "標準安免"),
    PREMIUM("PREMIUM", "尊榮方案", "尊榮安免"),
    BENEFIT("BENEFIT", "優惠方案", "尊榮升級");

    private static final kotlin.enums.EnumEntries<S2gNoDutyProjectType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eventValue;
    private final String projectName;
    private final String serverValue;

    public static kotlin.enums.EnumEntries<S2gNoDutyProjectType> getEntries() {
        return $ENTRIES;
    }

    S2gNoDutyProjectType(String serverValue, String projectName, String eventValue) {
        this.serverValue = serverValue;
        this.projectName = projectName;
        this.eventValue = eventValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public final String getEventValue() {
        return this.eventValue;
    }

    public final String getProjectName() {
        return this.projectName;
    }
}
