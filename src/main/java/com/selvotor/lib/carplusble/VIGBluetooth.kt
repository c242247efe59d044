/*
 * Drives one car's BLE command exchange: each public action records a command and connects through
 * BleHelper after a retry-dependent delay, BleEventForwarder then sends Auth, and an "00" reply to
 * it makes checkResultCode send the recorded command. Commands are encoded as hex frames,
 * converted to bytes and written in slices of up to 20 bytes on background threads. Replies reach
 * checkResultCode, which reports to the listener and, for the door, power, return and car-data
 * commands, also disconnects. currentCommend, lastCommend, retryCount, confirmFrame, pendingLength
 * and receiveBuffer are shared with BleEventForwarder and changed from both classes.
 */
package com.selvotor.lib.carplusble

import android.content.Context
import android.util.Log

import com.selvotor.lib.bluetooth.BleHelper
import com.selvotor.lib.bluetooth.bytesToHexString
import com.selvotor.lib.bluetooth.checkXor
import com.selvotor.lib.bluetooth.hexStringToBytes

class VIGBluetooth(context: Context, addressS: String, tokenS: String, listener: IBluetooth) {

    companion object {
        /**
         * Lives in the companion, so setLogger on any instance switches logging for every instance
         * of this class.
         */
        private var logEnabled = false
        /**
         * Addresses containing ":" are only uppercased; others are split into two-character pairs
         * joined by ":", e.g. "a1b2c3" becomes "A1:B2:C3". A trailing odd character is dropped,
         * and an empty string stays empty.
         */
        private fun formatAddress(address: String): String {
            val upperAddress = address.uppercase()

            return if (upperAddress.contains(":")) {
                upperAddress
            } else {
                var formatted = ""
                var i = 0
                while (i < upperAddress.length) {
                    if (i + 2 <= upperAddress.length)
                        formatted += ":" + upperAddress.substring(i, i + 2)
                    i += 2
                }
                if (formatted.startsWith(":"))
                    formatted.substring(1, formatted.length)
                else
                    formatted
            }
        }
    }

    fun log(msg: String) {
        if (logEnabled)
            Log.d("VIGBluetooth", msg)
    }

    private val address = formatAddress(addressS)
    private val token = tokenS
    private val bleHelper: BleHelper = BleHelper(context, BleEventForwarder(this))

    var currentCommend: Commend? = null // 当前发送的指令
    var lastCommend: Commend? = null // 最后一次用以连接的指令
    var confirmFrame = "" //确认帧
    var pendingLength: String? = null // 长度不在一帧内时，临时存储长度（第一帧）
    /**
     * Holds the hex body characters of a multi-frame reply until its last frame arrives.
     */
    val receiveBuffer: StringBuffer = StringBuffer()
    /**
     * Set by connectWithDelay and read by BleEventForwarder.shouldDisconnect to bound retries.
     */
    var retryCount = 0
    val listener: IBluetooth = listener

    /**
     * value is the hex opcode placed in the frame; Confirm and Auth have none because their
     * payloads come from confirmFrame and the token.
     */
    enum class Commend(val id: Int, val value: String) {
        Confirm(-1, ""),  // 确认帧
        Auth(0, ""),  // 认证
        UnlockDoor(1, "1001"),  // 开门
        LockDoor(2, "1002"),   // 关门
        PowerBy(3, "1003"),  // 对电池进行供电
        PowerOutage(4, "1004"),  // 对电池进行断电
        ReturnCar(5, "1005"),  // 还车
        UnlockDoorForce(6, "1006"), // 强制开门
        SendCarData(7, "1007")  // 获取车辆电池、油箱数据
    }

    /**
     * 检查结果码
     */
    fun checkResultCode(code: String) {
        // A successful Auth reply continues with the command that opened the connection; a failed
        // Auth falls through to the last branch and is reported as Auth.
        if (code == "00" && currentCommend == Commend.Auth) {
            sendCommend(lastCommend)
        } else {
            // These commands end the session here: the result is reported, the link dropped and
            // onDisconnect sent by this method itself.
            if (currentCommend == Commend.UnlockDoor
                || currentCommend == Commend.LockDoor
                || currentCommend == Commend.PowerBy
                || currentCommend == Commend.PowerOutage
                || currentCommend == Commend.ReturnCar
                || currentCommend == Commend.UnlockDoorForce)
            {
                listener.onResult(code, currentCommend)
                bleHelper.disconnect()
                listener.onDisconnect()
            } else if (lastCommend == Commend.SendCarData && currentCommend == Commend.Confirm) {
                listener.onResult(code, lastCommend)
                bleHelper.disconnect()
                listener.onDisconnect()
            } else {
                listener.onResult(code, currentCommend)
            }
        }
    }

    /**
     * Records the command and attempt number before connecting so shouldDisconnect can retry it.
     * Delay is 300 ms for 0 or less, 500 for 1, 800 for 2 and 1000 beyond.
     */
    private fun connectWithDelay(commend: Commend, delayCount: Int) {
        lastCommend = commend
        retryCount = delayCount
        var delay: Long
        if (delayCount <= 0) {
            delay = 300
        } else if (delayCount == 1) {
            delay = 500
        } else if (delayCount == 2) {
            delay = 800
        } else {
            delay = 1000
        }
        log("process: address: $address")
        log("process: $commend -> $retryCount 次 -> delay: $delay")
        bleHelper.connect(address, delay)
    }

    /**
     * Null is ignored. Writing runs off the caller's thread, and writeCommendAsync starts a
     * further thread of its own.
     */
    fun sendCommend(command: Commend?) {
        if (command == null) return

        Thread {
            val sendId = command

            log("sendCommend: $command")

            writeCommendAsync(sendId)
        }.start()
    }

    private fun writeCommendAsync(command: Commend) {
        Thread {
            // Set before the frame is built, so checkResultCode sees this command for any reply
            // after the write.
            currentCommend = command
            val commendString: String
            if (command == Commend.Auth) {
                commendString = token.toByteArray().bytesToHexString()
            } else if (command == Commend.Confirm) {
                commendString = confirmFrame
            } else {
                // len is the opcode's byte count, prefixed with "0" when the value length is even,
                // e.g. "1001" gives "02", op "01021001" and frame "fe01021001" followed by the XOR
                // of op.
                val len = "${command.value.length / 2}".let{
                    if (command.value.length % 2 == 0) "0$it" else it
                }
                val op = "01${len}${command.value}"
                commendString = "fe${op}${op.checkXor()}"
            }
            val byteArray = commendString.hexStringToBytes()
            // If conversion returns null, nothing is written.
            byteArray?.apply {
                var offset = 0
                val subSize = 20

                // Bytes go out in slices of at most 20, e.g. 45 bytes as 20, 20 and 5; for Auth
                // each slice waits 200 ms before it is written.
                while (offset < size) {
                    val currentSize = if (size - offset >= subSize) subSize else size - offset
                    val targetArray = ByteArray(currentSize) // 创建响应大小的帧
                    System.arraycopy(this, offset, targetArray, 0, currentSize) // 拷贝数据
                    offset += currentSize
                    if (command == Commend.Auth) {
                        try {
                            Thread.sleep(200)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    bleHelper.writeValue(targetArray)
                }
            }

        }.start()
    }

    /**
     * The default retryCount of 0 gives the shortest delay, 300 ms; BleEventForwarder calls these
     * actions with higher counts when retrying.
     */
    fun unlock(retryCount: Int = 0) {
        connectWithDelay(Commend.UnlockDoor, retryCount)
    }

    fun lock(retryCount: Int = 0) {
        connectWithDelay(Commend.LockDoor, retryCount)
    }

    fun powerOn(retryCount: Int = 0) {
        connectWithDelay(Commend.PowerBy, retryCount)
    }

    fun powerOff(retryCount: Int = 0) {
        connectWithDelay(Commend.PowerOutage, retryCount)
    }

    fun returnCar(retryCount: Int = 0) {
        connectWithDelay(Commend.ReturnCar, retryCount)
    }

    fun forceUnlockDoor(retryCount: Int = 0) {
        connectWithDelay(Commend.UnlockDoorForce, retryCount)
    }

    fun getCarData(retryCount: Int = 0) {
        connectWithDelay(Commend.SendCarData, retryCount)
    }

    fun checkPermissions(): Boolean {
        return bleHelper.checkPermissions()
    }

    fun isBluetoothOpened(): Boolean {
        return bleHelper.isBluetoothOpened()
    }

    /**
     * Sets both the shared flag used by log and the helper's own logging.
     */
    fun setLogger(enable: Boolean) {
        logEnabled = enable
        bleHelper.setLogger(enable)
    }
}
