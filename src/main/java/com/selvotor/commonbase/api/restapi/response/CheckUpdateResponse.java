/*
 * Response model extending BaseResponse with a data object plus date and tag strings. The nested
 * data class holds a list of comment strings, an int flag and a versions string. Values are only
 * stored and returned, with no checks or conversion.
 */
package com.selvotor.commonbase.api.restapi.response;

import java.io.Serializable;
import java.util.List;

public class CheckUpdateResponse extends BaseResponse {

    private DataBean data;
    private String date;
    private String tag;

    public DataBean getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getTag() {
        return tag;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class DataBean implements Serializable {

        /**
         * Stored by reference: getComments hands back the same list that was passed to
         * setComments, so a caller's later changes to that list show through here.
         */
        private List<String> comments;
        /**
         * Stays 0 when never set.
         */
        private int flag;
        private String versions;

        public List<String> getComments() {
            return comments;
        }

        public int getFlag() {
            return flag;
        }

        public String getVersions() {
            return versions;
        }

        public void setComments(List<String> comments) {
            this.comments = comments;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }
    }
}
