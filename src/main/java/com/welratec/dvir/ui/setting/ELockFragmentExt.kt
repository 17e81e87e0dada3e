package com.welratec.dvir.ui.setting

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import app.common.LocationFetcher

/**
 * Whether Bluetooth is on; false when there is no adapter or the permission to ask is missing.
 */
internal fun Fragment.isBluetoothEnabledSafe(): Boolean = try {
    (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true
} catch (e: SecurityException) {
    false
}

/**
 * Hands the fetcher's latest fix (null while none is known) to callback and asks for a fresh one.
 */
internal fun LocationFetcher.fetchLocation(callback: (Location?) -> Unit) {
    callback(lastLocation)
    requestLocation()
}
