/*
 * Names each way a station is entered and left, pairing a display title, the string the server
 * sends and a description, with lookups that map either string back to a constant.
 */
package com.wellerix.goSmart.api.gateway.response

enum class S2gLeaveType(val title: String, val serverValue: String, val desc: String) {

    ETag("eTag", "eTag", "站點使用“eTag”進出，無需付費直接出場。"),

    InductiveCard("感應卡", "感應卡", "站點使用“感應卡”進出，無需付費直接出場。"),

    PlateNo("車牌辨識", "車牌辨識", "站點使用“車牌辨識”進出，無需付費直接出場。"),

    PlateNo_Simple("車牌辨識", "車辨", "站點使用“車牌辨識”進出，無需付費直接出場。"),

    MagneticBuckle("磁扣", "磁扣", "站點使用“磁扣”進出，無需付費直接出場。"),

    RemoteControl("遙控器", "遙控器", "站點使用“遙控器”進出，無需付費直接出場。"),

    Ticket("票卡", "票卡", "站點使用“票卡”進出，無需付費直接出場。");

    companion object {

        /**
         * Scans the constants in declaration order using exact string equality, so "車辨" yields
         * PlateNo_Simple, and a null or unmatched value returns null.
         */
        fun findLeaveTypeByServerValue(serverValue: String?): S2gLeaveType? {
            if (serverValue != null) {
                for (leaveType in values()) {
                    if (leaveType.serverValue == serverValue) {
                        return leaveType
                    }
                }
            }

            return null
        }

        /**
         * PlateNo and PlateNo_Simple share a title, so that title always returns PlateNo, which is
         * declared first.
         */
        fun findLeaveTypeByTitle(title: String?): S2gLeaveType? {
            if (title != null) {
                for (leaveType in values()) {
                    if (leaveType.title == title) {
                        return leaveType
                    }
                }
            }

            return null
        }
    }
}
