/*
 * Gson-mapped announcement with a title and start and end strings, kept as public fields without
 * parsing.
 */
package com.wellerix.goSmart.model.notice;

import com.google.gson.annotations.SerializedName;

public class Announcement {

    @SerializedName("end")
    public String end;

    @SerializedName("start")
    public String start;

    @SerializedName("title")
    public String title;
}
