package com.lorsator.android.libs.printooth.data

/**
 * The printer chosen in ScanningActivity, as Printooth keeps it: its Bluetooth name (null when the
 * device has none) and its MAC address.
 */
class PairedPrinter(val name: String?, val address: String)
