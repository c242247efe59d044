/*
 * Generic paging envelope that Gson fills from a JSON object with limit, list, offset and total
 * fields; the setters let code build or adjust one by hand.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListResponse<T> implements Serializable {
    @SerializedName("limit")
    private Integer limit;
    @SerializedName("list")
    private ArrayList<T> list;
    /**
     * Gson reads this from either offset or skip in incoming JSON and writes it back as offset.
     */
    @SerializedName(alternate = {"skip"}, value = "offset")
    private Integer offset;
    /**
     * Boxed Integer fields stay null when the JSON omits them, so callers must check before
     * unboxing.
     */
    @SerializedName("total")
    private Integer total;

    public final Integer getLimit() {
        return this.limit;
    }

    public final ArrayList<T> getList() {
        return this.list;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    public final void setList(ArrayList<T> list) {
        this.list = list;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }
}
