/*
 * Response body for an unread message count: the nested DataBean carries the count, data2 and tag
 * are extra fields with plain accessors, and the rest of the envelope comes from BaseResponse.
 */
package com.wellerix.goSmart.api.gateway.response.other;

import com.selvotor.commonbase.api.restapi.response.BaseResponse;

public class UnReadMessageResponse extends BaseResponse {

    private DataBean data;
    private Object data2;
    private String tag;

    public DataBean getData() {
        return data;
    }

    public Object getData2() {
        return data2;
    }

    public String getTag() {
        return tag;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setData2(Object data2) {
        this.data2 = data2;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static class DataBean {

        /**
         * An int field defaults to 0, so a count that is never set reads the same as no unread
         * messages.
         */
        private int unreadMessageCount;

        public int getUnreadMessageCount() {
            return unreadMessageCount;
        }

        public void setUnreadMessageCount(int unreadMessageCount) {
            this.unreadMessageCount = unreadMessageCount;
        }
    }
}
