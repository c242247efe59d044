/*
 * Adapts BleHelper's callbacks to a VIGBluetooth instance. Connection, scan and permission events
 * go straight to its listener, while incoming notification bytes are turned into a hex string,
 * checked and reassembled before a code is handed to checkResultCode. Once characteristics are set
 * up it sends Auth, and a successful Auth reply makes VIGBluetooth send the command that opened
 * the connection. Multi-frame replies share state with VIGBluetooth: a non-"F0" frame of at least
 * seven bytes stores pendingLength, later "F0" frames fill receiveBuffer, and each "F0" frame is
 * acknowledged through confirmFrame and a Confirm write. When the helper asks whether to
 * disconnect, the last command may be reissued up to three times.
 */
package com.selvotor.lib.carplusble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

import com.selvotor.lib.bluetooth.BleHelper
import com.selvotor.lib.bluetooth.checkXor
import com.selvotor.lib.bluetooth.toHexString

class BleEventForwarder(private val bluetooth: VIGBluetooth): BleHelper.IBleManager{
    override fun bluetoothClosed() {
        bluetooth.listener.bluetoothClosed(bluetooth.lastCommend)
    }

    override fun didSetupCharacteristic() {
        bluetooth.log("didSetupCharacteristic: ")

        // Auth is the first write after setup; an "00" reply to it in checkResultCode then
        // triggers sending lastCommend.
        bluetooth.sendCommend(VIGBluetooth.Commend.Auth)
    }

    override fun findDevice(device: BluetoothDevice, rssi: Int) {
        bluetooth.listener.findDevice(device, rssi)
    }

    override val notifyCharacteristicDescriptorId: String get() {
        return "00002902-0000-1000-8000-00805f9b34fb"
    }

    override val serviceId: String get() {
        return "0000fff0-0000-1000-8000-00805f9b34fb"
    }

    override fun isNotifyCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        // This is exact equality, so a characteristic whose properties combine notify with other
        // flags does not match.
        return characteristic.properties == BluetoothGattCharacteristic.PROPERTY_NOTIFY
    }

    override fun isWriteCharacteristicId(characteristic: BluetoothGattCharacteristic): Boolean {
        return characteristic.uuid.toString() == "0000fff2-0000-1000-8000-00805f9b34fb"
    }

    override fun onConnect() {
        bluetooth.log("onConnect")
        bluetooth.listener.onConnect()
    }

    override fun onDisconnect() {
        bluetooth.log("onDisconnect")

        bluetooth.listener.onDisconnect()
    }

    override fun onReceiveDate(byteArray: ByteArray) {
        bluetooth.log("onReceiveDate: ${byteArray.size}")

        // Empty notifications are ignored without reporting any result code.
        if (byteArray.isEmpty()) {
            return
        }
        val data = byteArray
        val result = data.toHexString()

        bluetooth.log("onReceiveDate: result = $result")

        if (result.length > 0) {
            // The first byte selects the frame layout; since head is two characters,
            // "F0".contains(head) holds only when head is exactly "F0".
            val head = result.substring(0, 2)
            var bodyLength = 0
            if ("F0".contains(head)) { // 回执
                // An "F0" frame needs at least four bytes: head, cmd, packetLength and a trailing
                // check byte, so body may be empty.
                if (result.length < 8) {
                    return
                }
                val checkCode = result.substring(result.length - 2).uppercase()

                val cmd = result.substring(2, 4);
                val packetLength = result.substring(4, 6)
                val body = result.substring(6, result.length - 2)

                val innerData = result.substring(2, result.length - 2)
                // The check byte must equal the XOR over every byte between the head and the check
                // byte itself.
                val checkCodeResult = innerData.checkXor().uppercase()
                val errorCode: String
                if (checkCode == checkCodeResult) {
                    errorCode = "00"
                } else {
                    errorCode = "05"
                }

                // The acknowledgement echoes cmd and packetLength with "00" for a matching
                // checksum or "05" otherwise, e.g. cmd "01", packetLength "03" and a match give op
                // "010300", sent as "F0010300" plus the XOR of op.
                val op = "${cmd}${packetLength}${errorCode}"
                val checkResult = op.checkXor()
                bluetooth.confirmFrame = "F0${op}$checkResult"

                // The acknowledgement is sent whether or not the checksum matched; a bad frame is
                // then dropped before it reaches receiveBuffer.
                bluetooth.sendCommend(VIGBluetooth.Commend.Confirm) // 回执确认

                if (errorCode != "00") {
                    return
                }

                // A frame whose cmd byte equals its packetLength byte is treated as the last one,
                // and only then is the buffer reported and cleared.
                if (cmd == "${packetLength}") { // 这是最后一帧数据
                    // Only the leading bytes of the last body are kept: pendingLength read as hex,
                    // modulo 16, gives the byte count, doubled into hex characters, with 32
                    // characters when the remainder is zero. Example: "25" is 37, 37 % 16 = 5, so
                    // 10 characters are kept; "20" is 32, giving 32. A missing or non-hex
                    // pendingLength yields 0, so nothing from this frame is kept.
                    bodyLength = bluetooth.pendingLength?.toIntOrNull(16)?.let {
                        if (it % 16 == 0) {
                            32 // 数据正好被 16 整除（正整数）
                        } else {
                            it % 16  * 2
                        }
                    } ?: 0

                    // 截取有效数据
                    val bodyData = body.substring(0, minOf(bodyLength, body.length))
                    bluetooth.receiveBuffer.append(bodyData)
                    // The whole reassembled hex string goes to checkResultCode as the code, then
                    // the buffer is emptied so the next reply starts clean.
                    bluetooth.checkResultCode("${bluetooth.receiveBuffer}")
                    // 清空临时数据
                    bluetooth.receiveBuffer.delete(0, bluetooth.receiveBuffer.length)
                } else {
                    // Frames before the last are appended whole, with no trimming.
                    bluetooth.receiveBuffer.append(body)
                }
            } else {
                // Non-"F0" frames shorter than seven bytes report "99", except during SendCarData,
                // where they are silently ignored.
                if (result.length < 14) {
                    if (bluetooth.currentCommend != VIGBluetooth.Commend.SendCarData) {
                        bluetooth.checkResultCode("99")
                    }
                    return
                }
                // The last byte is the check code and the second-to-last is the result code.
                val isSuccess = result.substring(result.length - 2).uppercase()
                val body = result.substring(result.length - 4, result.length - 2)

                val len = result.substring(4, 6)
                // The third byte is read as hex; dataLength is zero only when it is "02" (2 * 2 -
                // 4 = 0), e.g. "05" gives 6, and only a zero value with a matching checksum
                // reports the code.
                val dataLength = Integer.valueOf(len, 16) * 2 - 4
                // Keeps everything from the sixth byte up to, not including, the last two bytes;
                // for a seven-byte frame it is empty. It is read later when the last "F0" frame
                // arrives.
                bluetooth.pendingLength = result.substring(10, result.length - 4)

                val data = result.substring(2, result.length - 2)
                val checkCode = data.checkXor().uppercase()
                val resultCheckCode = isSuccess

                // The checksum here covers all bytes except the first and the last.
                if (resultCheckCode == checkCode && dataLength == 0) {
                    bluetooth.checkResultCode(body)
                } else {
                    if (bluetooth.currentCommend != VIGBluetooth.Commend.SendCarData) {
                        bluetooth.checkResultCode("99")
                    }
                }
            }
        } else {
            bluetooth.checkResultCode("99")
        }
    }

    override fun onScanStart() {
        bluetooth.listener.onScanStart()
    }

    override fun onScanStop() {
        bluetooth.listener.onScanStop()
    }

    override fun onStartConnect() {
        bluetooth.log("onStartConnect")

        bluetooth.listener.onStartConnect()
    }

    override fun permissionDenied() {
        bluetooth.listener.permissionDenied(bluetooth.lastCommend)
    }

    /**
     * Returns false after scheduling a retry of the same command, true otherwise. Each retry
     * passes retryCount + 1, which connectWithDelay stores, so at most three retries follow the
     * first attempt, with delays of 500, 800 and 1000 ms. A lastCommend of Auth, Confirm or null
     * is never retried.
     */
    override fun shouldDisconnect(reason: Int): Boolean {
        bluetooth.log("shouldDisconnect $reason, retryCount: ${bluetooth.retryCount}")

        if (bluetooth.retryCount < 3) {
            if (bluetooth.lastCommend == VIGBluetooth.Commend.UnlockDoor) {
                bluetooth.unlock(bluetooth.retryCount + 1)
                return false
            }
            if (bluetooth.lastCommend == VIGBluetooth.Commend.LockDoor) {
                bluetooth.lock(bluetooth.retryCount + 1)
                return false
            }
            if (bluetooth.lastCommend == VIGBluetooth.Commend.PowerBy) {
                bluetooth.powerOn(bluetooth.retryCount + 1)
                return false
            }
            if (bluetooth.lastCommend == VIGBluetooth.Commend.PowerOutage) {
                bluetooth.powerOff(bluetooth.retryCount + 1)
                return false
            }
            if (bluetooth.lastCommend == VIGBluetooth.Commend.ReturnCar) {
                bluetooth.returnCar(bluetooth.retryCount + 1)
                return false
            }
            if (bluetooth.lastCommend == VIGBluetooth.Commend.UnlockDoorForce) {
                bluetooth.forceUnlockDoor(bluetooth.retryCount + 1)
                return false
            }
            if (bluetooth.lastCommend == VIGBluetooth.Commend.SendCarData) {
                bluetooth.getCarData(bluetooth.retryCount + 1)
                return false
            }
        }

        return true
    }

}
