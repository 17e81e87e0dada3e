package com.welratec.dvir.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.z_2
import androidx.core.content.ContextCompat
import app.network.AppDependencyProvider
import com.welratec.dvir.ui.splash.SplashActivity
import kotlin.concurrent.thread

/** True when the active network can reach the internet. */
fun Context.isConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * Forgets the driver's session, the server configuration and the local database, then restarts
 * at the splash screen, which then asks for a new activation.
 */
fun Context.clearDriverDataOnChangeServer() {
    val preferences = AppDependencyProvider.getInstance().preferences
    preferences.clearSession()
    preferences.putBoolean("isUserLogin", false)
    preferences.putBoolean("isUserActivated", false)
    preferences.remove("baseUrl")
    preferences.remove("activation_key")
    preferences.remove("connected_to")
    // The cached Retrofit instance still points at the old server.
    z_2.N = null
    val appContext = applicationContext
    thread {
        AppDependencyProvider.getInstance().database.clearAllTables()
        ContextCompat.getMainExecutor(appContext).execute {
            val intent = Intent(appContext, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            appContext.startActivity(intent)
        }
    }
}
