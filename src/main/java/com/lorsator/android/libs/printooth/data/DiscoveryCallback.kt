/*
 * Each startScanning reports onDiscoveryStarted at once, and onDiscoveryFinished once the search
 * ends or times out; pair reports onError when createBond refuses.
 */
package com.lorsator.android.libs.printooth.data

import android.bluetooth.BluetoothDevice

/**
 * Discovery and pairing events reported by Bluetooth.startScanning and Bluetooth.pair.
 */
interface DiscoveryCallback {
    fun onDiscoveryStarted()

    fun onDiscoveryFinished()

    fun onDeviceFound(device: BluetoothDevice)

    fun onDevicePaired(device: BluetoothDevice)

    fun onDeviceUnpaired(device: BluetoothDevice)

    fun onError(message: String)
}
