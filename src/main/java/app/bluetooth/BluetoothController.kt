/*
 * Wraps one VIGBluetooth instance so callers send door, ignition, car-data and return-car commands
 * through a single object, while a TipDialog shows connection progress. Library callbacks arrive
 * through an anonymous IBluetooth: dialog changes are posted to a main-looper Handler, and
 * connection, result and failure events are forwarded to the supplied Listener. A closed adapter
 * or denied permission also shows a Toast, and a denied permission is logged as an analytics
 * event. The companion object builds the permission lists for scanning and connecting, adding the
 * newer Bluetooth permissions only on API 31 and above.
 */
package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.lib.carplusble.IBluetooth
import com.selvotor.lib.carplusble.VIGBluetooth

/**
 * 處理藍芽的所有動作
 * */
class BluetoothController(
    context: Context,
    address:String,
    token:String,
    private val listener: Listener
) {

    /**
     * 檢查權限是否足夠
     * */
    fun hasPermissions()=bluetooth.checkPermissions()

    /**
     * 強制開門
     * */
    fun forceUnlock()=bluetooth.forceUnlockDoor()

    /**
     * 請求車況數據
     * */
    fun requestCarData()=bluetooth.getCarData()

    /**
     * 藍芽是否開啟
     * */
    fun isBluetoothOpen()=bluetooth.isBluetoothOpened()

    /**
     * 鎖門
     * */
    fun lockDoor()=bluetooth.lock()

    /**
     * 關閉連線提示視窗
     * */
    fun disconnect()=connection.dismiss()

    /**
     * 關閉點火
     * */
    fun powerOff()=bluetooth.powerOff()

    /**
     * 啟動點火
     * */
    fun powerOn()=bluetooth.powerOn()

    /**
     * 還車
     * */
    fun returnCar()=bluetooth.returnCar()

    fun setLoggingEnabled(enabled: Boolean) {
        bluetooth.setLogger(enabled)
    }

    /**
     * 上解鎖
     * */
    fun unlockDoor()=bluetooth.unlock()

    /**
     * 連線提示視窗
     * */
    private val connection = TipDialog(context)

    /**
     * Properties initialise in declaration order, so this handler and connection are both set
     * before the VIGBluetooth below is built and can call back into them.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val bluetooth = VIGBluetooth(context, address, token, object : IBluetooth {
        override fun bluetoothClosed(commend: VIGBluetooth.Commend?) {
            // The dismiss is posted to the main looper, while the listener and Toast run on
            // whatever thread delivered the callback.
            handler.post { connection.dismiss() }
            listener.bluetoothClosed(commend)
            Toast.makeText(context, "請先開啟藍芽功能", Toast.LENGTH_SHORT).show()
        }

        override fun findDevice(device: BluetoothDevice, value: Int) {

        }

        override fun onConnect() {
            listener.onConnect()
        }

        override fun onDisconnect() {
            // The dialog closes 1000 ms after the disconnect, but the listener is told at once, so
            // it runs while the dialog may still be showing.
            handler.postDelayed({ connection.dismiss() }, 1000)
            listener.onDisconnect()
        }

        override fun onResult(result: String?, commend: VIGBluetooth.Commend?) {
            listener.onResult(result, commend)
        }

        override fun onScanStart() {

        }

        override fun onScanStop() {

        }

        override fun onStartConnect() {
            // This is the only place the dialog opens. onConnect leaves it showing; it closes on
            // onDisconnect, bluetoothClosed, permissionDenied or the public disconnect().
            handler.post { connection.showText("藍芽連線中") }
        }

        override fun permissionDenied(commend: VIGBluetooth.Commend?) {
            handler.post { connection.dismiss() }
            listener.permissionDenied(commend)
            Toast.makeText(context, "無法取得藍芽使用權限", Toast.LENGTH_SHORT).show()
            // Records an App_Error_Msg analytics event whose bundle carries the message and a
            // connection-failure type.
            LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg,
                Bundle().apply {
                    putString("error_msg", "無法取得藍芽使用權限")
                    putString("error_type", "藍芽連線失敗")
                }
            )
        }
    })

    /**
     * Only five callbacks reach callers; scan start and stop and findDevice events stop inside
     * this class.
     */
    interface Listener {
        fun bluetoothClosed(commend: VIGBluetooth.Commend?)
        fun onConnect()
        fun onDisconnect()
        fun onResult(result: String?, commend: VIGBluetooth.Commend?)
        fun permissionDenied(commend: VIGBluetooth.Commend?)
    }

    companion object {
        val scanPermissions: Array<String>
        val connectPermissions: Array<String>

        /**
         * Both arrays always hold fine and coarse location. On API 31 and above, connect adds
         * BLUETOOTH_CONNECT and scan adds BLUETOOTH_SCAN, so each array has two entries on API 30
         * and three on API 31.
         */
        init {
            connectPermissions =
                ArrayList<String>().apply {
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        add(Manifest.permission.BLUETOOTH_CONNECT)
                    }
                }.toTypedArray()

            scanPermissions = ArrayList<String>().apply {
                add(Manifest.permission.ACCESS_FINE_LOCATION)
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    add(Manifest.permission.BLUETOOTH_SCAN)
                }
            }.toTypedArray()
        }
    }

}
