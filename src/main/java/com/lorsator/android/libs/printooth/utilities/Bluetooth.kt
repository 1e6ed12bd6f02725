/*
 * Wraps BluetoothAdapter with three receivers, for radio state, scan results and bond changes.
 * Each is registered at most once, as its flag records, and forwards what it sees to whichever
 * callbacks are set. Screens call onStart and onStop with their lifecycle, forward
 * onActivityResult for the enable prompt, and call startScanning and pair. The receivers and the
 * timeout all run on the main thread, so the flags need no locking.
 */
package com.lorsator.android.libs.printooth.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

import com.lorsator.android.libs.printooth.data.BluetoothCallback
import com.lorsator.android.libs.printooth.data.DeviceCallback
import com.lorsator.android.libs.printooth.data.DiscoveryCallback

/**
 * The phone's Bluetooth radio for the printer screens: its state (between onStart and onStop),
 * enabling it through the system prompt, discovery and pairing. Discovery is reported as started as
 * soon as the radio accepts it, and as finished by the system or after DISCOVERY_MILLIS at the
 * latest, so a phone (or test host) that never sends the discovery broadcasts still ends it.
 */
@SuppressLint("MissingPermission")
class Bluetooth(private val context: Context) {
    /**
     * Null on hardware without Bluetooth; every use goes through ?., so in that case isEnabled is
     * false and nothing is found.
     */
    private val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private val handler = Handler(Looper.getMainLooper())

    private var bluetoothCallback: BluetoothCallback? = null
    private var deviceCallback: DeviceCallback? = null
    private var discoveryCallback: DiscoveryCallback? = null

    /**
     * unregisterReceiver throws for a receiver that is not registered, so these flags keep each
     * registration paired with its removal.
     */
    private var stateRegistered = false
    private var scanRegistered = false
    private var pairRegistered = false
    /**
     * True from startScanning until finishDiscovery. When the system broadcast and the timeout
     * both arrive, this flag makes the finish happen only once.
     */
    private var discovering = false
    private var enabling = false

    /**
     * Cancelling may still make the system send ACTION_DISCOVERY_FINISHED, but by then discovering
     * is false and finishDiscovery ignores it.
     */
    private val discoveryTimeout = Runnable {
        adapter?.cancelDiscovery()
        finishDiscovery()
    }

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // ERROR is the default when the extra is missing; it, and any other value, matches no
            // branch and is dropped.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_TURNING_ON -> bluetoothCallback?.onBluetoothTurningOn()
                BluetoothAdapter.STATE_ON -> bluetoothCallback?.onBluetoothOn()
                BluetoothAdapter.STATE_TURNING_OFF -> bluetoothCallback?.onBluetoothTurningOff()
                BluetoothAdapter.STATE_OFF -> bluetoothCallback?.onBluetoothOff()
            }
        }
    }

    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND ->
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let { discoveryCallback?.onDeviceFound(it) }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> finishDiscovery()
            }
        }
    }

    private val pairReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
            val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
            val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
            // Bonding to bonded is a finished pairing, bonded to none is a removal, and bonding to
            // none is a failed attempt. Other steps, such as none to bonding, are ignored.
            if (state == BluetoothDevice.BOND_BONDED && previous == BluetoothDevice.BOND_BONDING) {
                discoveryCallback?.onDevicePaired(device)
            } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDED) {
                discoveryCallback?.onDeviceUnpaired(device)
            } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                deviceCallback?.onConnectError(device, "Gagal memasangkan printer.")
            }
        }
    }

    val isEnabled: Boolean
        get() = adapter?.isEnabled == true

    /** The devices already bonded to the phone; empty without a Bluetooth radio. */
    val pairedDevices: List<BluetoothDevice>
        get() = adapter?.bondedDevices?.toList() ?: emptyList()

    fun setBluetoothCallback(callback: BluetoothCallback) {
        bluetoothCallback = callback
    }

    fun setDeviceCallback(callback: DeviceCallback) {
        deviceCallback = callback
    }

    fun setDiscoveryCallback(callback: DiscoveryCallback) {
        discoveryCallback = callback
    }

    /** Listens to the radio's state, and to bonds made or removed, such as the stored printer's. */
    fun onStart() {
        if (!stateRegistered) {
            context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            stateRegistered = true
        }
        registerPairReceiver()
    }

    fun onStop() {
        // The timeout is removed first, so it cannot fire into the callback of a stopped screen.
        handler.removeCallbacks(discoveryTimeout)
        if (discovering) adapter?.cancelDiscovery()
        discovering = false
        if (stateRegistered) context.unregisterReceiver(stateReceiver)
        if (scanRegistered) context.unregisterReceiver(scanReceiver)
        if (pairRegistered) context.unregisterReceiver(pairReceiver)
        // Reset so that a later onStart registers the receivers afresh.
        stateRegistered = false
        scanRegistered = false
        pairRegistered = false
    }

    /** Asks the user to turn Bluetooth on, once while the prompt is open; a refusal comes back through onActivityResult. */
    fun enable(activity: Activity) {
        if (enabling) return
        enabling = true
        activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
    }

    /** Turns the radio off where apps may still do so (the call does nothing from Android 13 on). */
    fun disable(activity: Activity) {
        adapter?.disable()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // enabling is cleared on any result for this request, so a screen that does not forward
        // onActivityResult leaves enable blocked for good.
        if (requestCode == REQUEST_ENABLE_BT) enabling = false
        // RESULT_OK is not reported here; the radio turning on arrives through stateReceiver while
        // onStart is in effect.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            bluetoothCallback?.onUserDeniedActivation()
        }
    }

    fun startScanning() {
        if (!scanRegistered) {
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            context.registerReceiver(scanReceiver, filter)
            scanRegistered = true
        }
        // A repeated call restarts the 15-second window instead of stacking a second timeout.
        handler.removeCallbacks(discoveryTimeout)

        discovering = true
        // Reported before any search is tried, so the screen sees a start and a matching finish
        // even when nothing can be searched.
        discoveryCallback?.onDiscoveryStarted()
        // A search already running is joined. With the radio off or missing nothing is searched,
        // and the list holds the bonded devices only.
        if (adapter != null && (adapter.isDiscovering || adapter.startDiscovery())) {
            handler.postDelayed(discoveryTimeout, DISCOVERY_MILLIS)
        } else {
            finishDiscovery()
        }
    }

    fun pair(device: BluetoothDevice) {
        registerPairReceiver()
        // Discovery is stopped because it slows bonding. discovering stays true until the finished
        // broadcast or the timeout arrives.
        adapter?.cancelDiscovery()
        // false means the bond could not even start; true means the outcome comes later through
        // pairReceiver.
        if (!device.createBond()) discoveryCallback?.onError("Gagal memasangkan printer.")
    }

    private fun registerPairReceiver() {
        if (!pairRegistered) {
            context.registerReceiver(pairReceiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
            pairRegistered = true
        }
    }

    private fun finishDiscovery() {
        // This guard keeps onDiscoveryFinished to one call per scan.
        if (!discovering) return
        discovering = false
        handler.removeCallbacks(discoveryTimeout)
        discoveryCallback?.onDiscoveryFinished()
    }

    companion object {
        /**
         * Request code of the enable prompt; it must differ from the host activity's other request
         * codes.
         */
        private const val REQUEST_ENABLE_BT = 1111
        private const val DISCOVERY_MILLIS = 15000L
    }
}
