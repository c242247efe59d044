/*
 * Maps the server's numeric order status codes to named states with Chinese labels. Three
 * predicates decide whether an order shows more detail, offers a PDF or counts as current. The
 * companion lookup turns a raw server code into one of these constants.
 */
package com.wellerix.goSmart.api.gateway.response

enum class S2gOrderStatus(val status: Int, val description: String) {
    ReservationSuccess(1, "預約成功"),
    OfficialReservation(13, "公務預約中"),
    StartPickUpCar(3, "開始取車"),
    OverTimeCancelReservation(4, "逾時取消預約"),
    Renting(5, "出租中"),
    StartReturnCar(6, "開始還車"),
    SpecialReturnCar(7, "還車異常"),
    OverTimeNotReturn(8, "超時未還車"),
    BizPayWaiting(9, "待企業付款"),
    OfficialRenting(14, "公務使用中"),
    Cancel(2, "取消預約"),
    /**
     * This constant shares code 4 with OverTimeCancelReservation, so the lookup returns
     * OverTimeCancelReservation for 4 because it is declared first.
     */
    OverTimeCancel(4, "逾時取消預約"),
    VigIssue(10, "VIG異常"),
    SpecialReturnCarFinish(77, "還車異常(已結案)"),
    OfficialFinish(15, "公務已完成"),
    Finish(99, "已完成（完成付款)"),
    ReviewWaiting(11, "審核中"),
    ReviewFail(12, "審核失敗"),
    Unknown(-99, "未知的狀態"),
    PickUpCar(31, "執行取車完成"),
    PrePayment(32, "取車預授權完成"),
    ReturningCar(61, "還車處理中");

    fun canViewMoreDetail(): Boolean {
        return this == ReservationSuccess || this == OfficialReservation || this == StartPickUpCar ||
                this == Renting || this == StartReturnCar || this == OverTimeNotReturn || this == OfficialRenting
    }

    fun hasPDF(): Boolean {
        return this == SpecialReturnCarFinish || this == OfficialFinish || this == Finish
    }

    /**
     * ReviewWaiting, PickUpCar, PrePayment and ReturningCar count as current, although
     * canViewMoreDetail excludes them.
     */
    fun isCurrentOrder(): Boolean {
        return this == ReservationSuccess || this == StartPickUpCar || this == Renting ||
                this == StartReturnCar || this == PickUpCar
                || this == PrePayment || this == ReturningCar || this == ReviewWaiting
    }

    companion object {
        /**
         * Scans the constants in declaration order and returns the first match. A null or unlisted
         * code falls back to Unknown, so 42 gives Unknown.
         */
        fun getS2gOrderStatusByServerValue(integer: Int?): S2gOrderStatus {
            return values().find { it.status == integer }
                ?: Unknown
        }
    }
}
