/*
 * Serializable request payload that wraps one content object carrying a phone type, a role type, a
 * uid and a versions string, each reached through plain getters and setters with no checks.
 */
package com.selvotor.commonbase.api.restapi.request;

import java.io.Serializable;

public class CheckUpdateRequest implements Serializable {

    /**
     * Stays null until setContent is called; getContent returns it as is and never creates one.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Until their setters run, the int fields stay 0 and the String fields stay null.
     */
    public static class ContentBean implements Serializable {

        private int phoneType;
        private int roleType;
        private String uid;
        private String versions;

        public int getPhoneType() {
            return phoneType;
        }

        public int getRoleType() {
            return roleType;
        }

        public String getUid() {
            return uid;
        }

        public String getVersions() {
            return versions;
        }

        public void setPhoneType(int phoneType) {
            this.phoneType = phoneType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }
    }
}
