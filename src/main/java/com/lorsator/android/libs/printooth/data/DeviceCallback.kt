/*
 * Receives the events of one device connection. Bluetooth calls onConnectError when a bond drops
 * from BOND_BONDING to BOND_NONE, passing the device and a message to show.
 */
package com.lorsator.android.libs.printooth.data

import android.bluetooth.BluetoothDevice

/**
 * Connection events of one device. Bluetooth reports a refused or failed pairing through
 * onConnectError.
 */
interface DeviceCallback {
    fun onDeviceConnected(device: BluetoothDevice)

    fun onDeviceDisconnected(device: BluetoothDevice, message: String)

    fun onMessage(message: String)

    fun onError(message: String)

    fun onConnectError(device: BluetoothDevice, message: String)
}
