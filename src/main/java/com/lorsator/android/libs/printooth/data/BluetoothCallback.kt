/*
 * Receives the radio's state changes from Bluetooth's stateReceiver, one method per state, plus
 * the refusal that Bluetooth.onActivityResult reports.
 */
package com.lorsator.android.libs.printooth.data

/**
 * State changes of the phone's Bluetooth radio, reported by Bluetooth between onStart and onStop.
 */
interface BluetoothCallback {
    fun onBluetoothTurningOn()

    fun onBluetoothOn()

    fun onBluetoothTurningOff()

    fun onBluetoothOff()

    /** The user refused the system prompt opened by Bluetooth.enable. */
    fun onUserDeniedActivation()
}
