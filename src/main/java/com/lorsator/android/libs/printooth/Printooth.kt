/*
 * Stores one receipt printer, its name and its address, in a private preferences file named
 * "printooth". pairedPrinter rebuilds the printer from that file. setPrinter and
 * removeCurrentPrinter change both keys in one edit, and the address alone decides whether a
 * printer counts as stored.
 */
package com.lorsator.android.libs.printooth

import android.content.Context
import android.content.SharedPreferences

import com.lorsator.android.application.MainApplication
import com.lorsator.android.libs.printooth.data.PairedPrinter

/**
 * Keeps the chosen receipt printer in its own preferences file, so it survives Prefs.clear() on
 * log-out.
 */
object Printooth {
    private const val PREFERENCES = "printooth"
    private const val NAME = "printer_name"
    private const val ADDRESS = "printer_address"

    /**
     * Fetched on each use through MainApplication's context; Android returns the same instance for
     * a given file name, so this costs little.
     */
    private val preferences: SharedPreferences
        get() = MainApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The stored printer, or null when none has been chosen. */
    val pairedPrinter: PairedPrinter?
        get() = preferences.getString(ADDRESS, null)?.let { PairedPrinter(preferences.getString(NAME, null), it) }

    /**
     * JvmStatic lets Java call Printooth.hasPairedPrinter() without going through INSTANCE.
     */
    @JvmStatic
    fun hasPairedPrinter(): Boolean = preferences.contains(ADDRESS)

    fun setPrinter(name: String?, address: String) {
        preferences.edit().putString(NAME, name).putString(ADDRESS, address).apply()
    }

    fun removeCurrentPrinter() {
        preferences.edit().remove(NAME).remove(ADDRESS).apply()
    }
}
