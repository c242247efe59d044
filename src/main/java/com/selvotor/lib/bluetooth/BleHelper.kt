/*
 * Drives BLE scanning, a single GATT connection and characteristic writes, reporting outcomes
 * through an IBleManager listener. Public operations first check runtime permissions and that the
 * adapter is enabled, calling permissionDenied or bluetoothClosed and returning when either fails.
 * isBluetoothOpened also fetches the manager, adapter and scanner the first time it runs, which
 * the entry points rely on. connect() stores gatt; BleGattCallback then fills writeCharacteristic
 * and servicesDiscovered, after which writeValue() can send bytes. Scans report to BleScanCallback
 * and can be ended by a timer task.
 */
package com.selvotor.lib.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Timer
import java.util.UUID

class BleHelper(internal val context: Context, @JvmField internal val listener: IBleManager) {

    /**
     * Implemented by the user of BleHelper; calls arrive on different threads: GATT events on the
     * callback's thread, setup results on a worker thread, onScanStop on the main thread.
     */
    interface IBleManager {
        // 需要蓝牙权限回调
        fun permissionDenied()

        // 蓝牙没有开启回调
        fun bluetoothClosed()

        // 发现设备回调
        fun findDevice(device: BluetoothDevice, rssi: Int)

        // 开始扫描回调
        fun onScanStart()

        // 结束扫描回调
        fun onScanStop()

        // 开始连接蓝牙的回调
        fun onStartConnect()

        // 蓝牙连接成功回调
        fun onConnect()

        // 蓝牙连接中断回调
        fun onDisconnect()

        // 完成发现服务回调
        fun didSetupCharacteristic()

        // 判断是否为写入特性值回调
        fun isWriteCharacteristicId(characteristic: BluetoothGattCharacteristic): Boolean

        // 判断是否支持通知的特性值回调
        fun isNotifyCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean

        // 收到设备返回值回调
        fun onReceiveDate(rawData: ByteArray)

        // 蓝牙连接时的服务ID
        val serviceId: String

        // 蓝牙连接返回是否要断开判断回调
        fun shouldDisconnect(status: Int): Boolean

        // 蓝牙开启通知时的特性ID值
        val notifyCharacteristicDescriptorId: String
    }

    companion object {
        /**
         * Both lists always include fine and coarse location, and API 31 and above add
         * BLUETOOTH_SCAN or BLUETOOTH_CONNECT, so every listed permission must be granted for the
         * has* checks to pass.
         */
        val SCAN_PERMISSIONS: Array<String>
        val CONNECT_PERMISSIONS: Array<String>

        init {
            val permissionList = arrayListOf<String>()
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
            }
            SCAN_PERMISSIONS = permissionList.toTypedArray()
            val connectPermissionList = arrayListOf<String>()
            connectPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            connectPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                connectPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            CONNECT_PERMISSIONS = connectPermissionList.toTypedArray()
        }

        /**
         * Kept in the companion object, so setLogger on any instance switches logging for all
         * instances.
         */
        private var logEnabled = false

        /**
         * 输出信息
         * @param str String
         */
        @JvmStatic
        fun log(str: String) {
            if (!logEnabled) return
            Log.d("BleManager", str)

        }
    }

    /**
     * Lazy, so the main-thread Handler is created only when stopScan first posts onScanStop.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var bluetoothManager: BluetoothManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bleScanner: BluetoothLeScanner? = null
    private var scanTimer: Timer? = null

    /**
     * At most one connection is held: connect() replaces it and disconnect() closes it and sets it
     * to null.
     */
    internal var gatt: BluetoothGatt? = null
    /**
     * Milliseconds the discovery thread sleeps before looking up the service; written by every
     * connect() call, even one that then fails its checks.
     */
    var discoveryDelay: Long = 0L
    /**
     * False from connect() until characteristic setup finishes; BleGattCallback uses it to decide
     * whether status 8 leads to a disconnect.
     */
    var servicesDiscovered = false

    fun hasConnectPermissions(): Boolean {
        CONNECT_PERMISSIONS.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun hasScanPermissions(): Boolean {
        SCAN_PERMISSIONS.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun canUseBluetooth(): Boolean {
        if (checkPermissions()) {
            // Permissions are checked first, so a false result reports exactly one of
            // permissionDenied or bluetoothClosed.
            return if (isBluetoothOpened()) {
                true
            } else {
                listener.bluetoothClosed()
                false
            }
        } else {
            listener.permissionDenied()
            return false
        }
    }

    fun checkPermissions(): Boolean {
        return hasConnectPermissions() && hasScanPermissions()
    }

    /**
     * 开启特性值通知，并写入通知描述符
     */
    @SuppressLint("MissingPermission")
    internal fun setCharacteristicNotification(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean {
        if (gatt == null) {
            log("setCharacteristicNotification: BluetoothAdapter not initialized")
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        // Local notification is switched before the descriptor lookup, so it stays set even when
        // the descriptor is missing and false is returned.
        gatt.setCharacteristicNotification(characteristic, enable)
        try {
            // A malformed notifyCharacteristicDescriptorId makes UUID.fromString throw
            // IllegalArgumentException, which is caught and ends in false.
            val descriptor = characteristic.getDescriptor(UUID.fromString(listener.notifyCharacteristicDescriptorId))
            // The result is true only when writeDescriptor accepted the request; this method does
            // not wait for the device's answer.
            if (descriptor != null) {
                // 设置描述符为开启通知
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                // 远程蓝牙设备去写Descriptor
                return gatt.writeDescriptor(descriptor)
            }
            log("setCharacteristicNotification: descriptor is null")
            return false
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 连接蓝牙设备
     * @param address 蓝牙MAC地址
     * @param discoveryDelay 服务发现指令发送间隔时间
     */
    @SuppressLint("MissingPermission")
    fun connect(address: String, discoveryDelay: Long = 0L) {
        this.discoveryDelay = discoveryDelay
        if (!hasConnectPermissions()) {
            listener.permissionDenied()
            return
        }
        // 判断蓝牙开启
        if (!isBluetoothOpened()) {
            listener.bluetoothClosed()
            return
        }

        // bluetoothAdapter is set at this point because isBluetoothOpened() has just run.
        val device = bluetoothAdapter?.getRemoteDevice(address)
        // already connected with another device
        if (gatt != null) {
            // An earlier connection is torn down first, which also refreshes its cache and closes
            // it.
            disconnect()
        }
        servicesDiscovered = false
        // onStartConnect is reported before the API 31 permission check, which
        // hasConnectPermissions has already covered.
        listener.onStartConnect()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        // We want to directly connect to the device, so we are setting the autoConnect parameter to false
        gatt = device?.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }


    /**
     * 断开设备连接
     */
    @SuppressLint("MissingPermission")
    fun disconnect() {
        if (!hasConnectPermissions()) {
            listener.permissionDenied()
            return
        }
        // 判断蓝牙开启
        if (!isBluetoothOpened()) {
            // With Bluetooth off the link is closed without disconnect() or the cache refresh.
            listener.bluetoothClosed()
            gatt?.close()
            gatt = null
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        // BleGattCallback calls listener.onDisconnect itself after each disconnect() it triggers.
        gatt?.disconnect()

        try {
            log("refreshDeviceCache: ")
            // 得到 BluetoothGatt 的 class 对象
            // 设置反射可调用其私有方法
            gatt?.let { gatt ->
                val method: Method = gatt.javaClass.getMethod("refresh")
                method.isAccessible = true
                method.invoke(gatt)
                    ?.toString()
                    ?.trim()
                    ?.equals(true)
                method.isAccessible = false
            }
        } catch (e: java.lang.NoSuchMethodError) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        gatt?.close()
        // Cleared so a later connect() skips the teardown and writeValue() returns early.
        gatt = null
    }

    /**
     * 检查蓝牙是否开启
     * @return Boolean 蓝牙是否已开启
     */
    fun isBluetoothOpened(): Boolean {
        if (bluetoothManager == null) {
            // Fetched once; later calls reuse the cached adapter and scanner, so a scanner that
            // was null on this first call stays null.
            bluetoothManager = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).also {
                bluetoothAdapter = it.adapter
                bleScanner = bluetoothAdapter?.bluetoothLeScanner
            }
        }
        // A missing adapter counts as closed.
        return bluetoothAdapter?.isEnabled == true
    }

    /**
     * 打开、关闭BLE连接的日志。默认是关闭
     * @param enable Boolean(true打开日志输出，false关闭日志输出)
     */
    fun setLogger(enable: Boolean) {
        logEnabled = enable
    }

    /**
     * 开始扫描
     * @param scanPeriod 扫描时间
     * @param address 目标蓝牙地址
     */
    @SuppressLint("MissingPermission")
    fun startScan(scanPeriod: Long = 10000L, vararg address: String) {
        if (!hasScanPermissions()) {
            listener.permissionDenied()
            return
        }
        // 判断蓝牙开启
        if (!isBluetoothOpened()) {
            listener.bluetoothClosed()
            return
        }

        val builder = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
        // CALLBACK_TYPE_ALL_MATCHES reports every advertisement seen, not only the first per
        // device.
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)

        val filterList = arrayListOf<ScanFilter>()
        // Each address becomes its own filter; with no addresses the list is empty and the scan is
        // unfiltered.
        address.forEach {
            ScanFilter.Builder()
                .setDeviceAddress(it)
                .build()
                .let {
                    filterList.add(it)
                }
        }

        // onScanStart is reported on the caller's thread, while onScanStop is posted to the main
        // thread.
        listener.onScanStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        bleScanner?.startScan(filterList.toMutableList(), builder.build(), scanCallback)
        // 设置定时任务，时间到了关闭扫描
        scanTimer?.cancel()
        // A pending timer from an earlier scan is dropped first; a scanPeriod of 0 or less leaves
        // the scan running until stopScan().
        scanTimer = null
        if (scanPeriod > 0) {
            // ScanTimeoutTask runs on the Timer's own thread after scanPeriod milliseconds, e.g.
            // 10000 for the default.
            scanTimer = Timer().also { it.schedule(ScanTimeoutTask(this), scanPeriod) }
        }
    }

    // 结束扫描任务
    @SuppressLint("MissingPermission")
    fun stopScan() {
        // The timer is cancelled before the checks, so a stopScan() that fails them still prevents
        // the scheduled timeout.
        scanTimer?.cancel()
        scanTimer = null
        if (!hasScanPermissions()) {
            listener.permissionDenied()
            return
        }
        // 判断蓝牙开启
        if (!isBluetoothOpened()) {
            listener.bluetoothClosed()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        // scanCallback is the same object passed to startScan, which is how the scanner finds the
        // scan to stop.
        bleScanner?.stopScan(scanCallback)
        // 通知到主线程
        mainHandler.post {
            listener.onScanStop()
        }
    }

    @SuppressLint("MissingPermission")
    fun writeValue(value: ByteArray?) {
        // Writing needs an open gatt and a writeCharacteristic found during setup; if either is
        // missing, the call only logs.
        if (gatt == null) {
            log("writeValue: BluetoothAdapter not initialized !")
            return
        }
        if (value == null) {
            log("writeValue: value = null !")
            return
        }
        writeCharacteristic?.let { writeCharacteristic ->
            log("writeValue: write data: ${value.toString(Charsets.UTF_8)}, hex: ${value.bytesToHexString()}")
            // The bytes are set on the characteristic first and then written; the Boolean from
            // writeCharacteristic is not checked.
            writeCharacteristic.value = value
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            gatt?.let {
                it.writeCharacteristic(writeCharacteristic)
                return
            }
        }

        // Reached when writeCharacteristic is null or gatt was cleared meanwhile, since the write
        // and permission-failure paths return earlier.
        log("writeValue: writeCharacteristic not null !")
    }

    /**
     * Written by BleGattCallback during characteristic setup and read by writeValue().
     */
    internal var writeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Single instances, so stopScan stops the scan started with the same callback; each holds this
     * helper to reach its listener.
     */
    private val scanCallback = BleScanCallback(this)
    private val gattCallback = BleGattCallback(this)
}
