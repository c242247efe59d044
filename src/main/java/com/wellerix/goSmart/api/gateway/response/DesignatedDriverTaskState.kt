/*
 * Maps the server's integer task state to enum constants, each carrying a display string resource
 * and a Chinese description. The predicate methods compare numeric serverValues rather than
 * declaration order, so each range follows the numbers. getTaskState turns a raw value into a
 * constant and falls back to Default. getMyOrderSearchFilterByTaskState sorts raw values into
 * order-list filter groups.
 */
package com.wellerix.goSmart.api.gateway.response

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType

enum class DesignatedDriverTaskState(private val serverValue : Int, val displayStringRes: Int, val description : String) {
    StartMatch(0, R.string.dd_driver_status_matching, "開始媒合(若附近沒有車這個狀態會有一陣子，若附近有車會馬上進入1)"),
    Matching(1, R.string.dd_driver_status_matching, "媒合中(一位一位輪詢司機，等候駕駛接單)"),
    DriverReceive(2, R.string.dd_driver_status_driver_receive, "有司機接受(開始有 taskNo)"),
    DriverArrive(3, R.string.dd_driver_status_arrival, "司機已到達位置"),
    DesignatedDriving(4, R.string.dd_driver_status_driving, "開始代駕服務"),
    Pause(5, R.string.dd_driver_status_pause, "暫停中"),
    Destination(6, R.string.dd_driver_status_destination, "到達目的地(顯示qrcode/若有)"),
    Finish(7, R.string.dd_driver_status_finish, "任務已完成,在我的訂單列表會有7"),
    MatchFail(-1, -1,  "媒合失敗(前端提示)"),
    TerminateByWelleRix(-2, -1, "由範例公司終止媒合 (用於twdd 超時無callback 的情境, 前端提示)"),
    Default(99, -1,  "後端狀態為-3(-1, -2狀態提示已於前端顯示過), 7的時候會拿到99");

    fun hasError() : Boolean{
        return serverValue == MatchFail.serverValue || serverValue == TerminateByWelleRix.serverValue
    }

    fun isOnGoing() : Boolean {
        // The inclusive range 0..6 makes Destination (6) ongoing, while Finish (7), Default (99)
        // and the negative error states are not.
        return (StartMatch.serverValue <= serverValue) && (serverValue <= Destination.serverValue)
    }

    fun showBottomButton() : Boolean {
        // Covers 2..6, so the bottom button stays hidden while matching is still in progress (0
        // and 1).
        return (DriverReceive.serverValue <= serverValue) && (serverValue <= Destination.serverValue)
    }

    fun showTopTips() : Boolean {
        return serverValue == DriverReceive.serverValue || serverValue == DriverArrive.serverValue
    }

    fun canCancel() : Boolean {
        return serverValue == DriverReceive.serverValue || serverValue == DriverArrive.serverValue
    }

    fun getDriverStatusDisplayString(): String {
        // A value of -1 marks constants without a label, and these return an empty string without
        // any resource lookup.
        return if(displayStringRes != -1){
            AWTApplication.getResourceString(displayStringRes)!!
        } else{
            ""
        }
    }



    companion object{
        fun getTaskState(serverValue: Int) : DesignatedDriverTaskState {
            // This is a linear search over values(), so -3 or any other unlisted value returns
            // Default, whose own serverValue is 99.
            return values().firstOrNull{
                it.serverValue == serverValue
            } ?: Default
        }

        fun getMyOrderSearchFilterByTaskState(taskState : Int) : MyOrderStatusType {
            // An unlisted raw value such as -3 falls to the else branch as NotFinished, whereas
            // getTaskState(-3) gives Default, which this method places under History.
            return when (taskState) {
                StartMatch.serverValue, Matching.serverValue, DriverReceive.serverValue, DriverArrive.serverValue -> MyOrderStatusType.ReadyToStart
                DesignatedDriving.serverValue, Pause.serverValue, Destination.serverValue  -> MyOrderStatusType.NotFinished
                Finish.serverValue, MatchFail.serverValue, TerminateByWelleRix.serverValue, Default.serverValue -> MyOrderStatusType.History //歷史紀錄
                else -> MyOrderStatusType.NotFinished
            }
        }
    }
}
