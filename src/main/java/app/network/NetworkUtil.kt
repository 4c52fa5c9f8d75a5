/*
 * Answers whether the device has a network that is connected right now.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network.
 */
object NetworkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null, so the comparison with true answers
        // false rather than failing.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
