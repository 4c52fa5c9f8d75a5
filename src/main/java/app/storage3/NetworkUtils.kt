/*
 * Reports whether the device has a usable network, using the application's ConnectivityManager. It
 * uses the capability-based check on Android 10 and later and the deprecated NetworkInfo check
 * below that.
 */
package app.storage3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import codec.strings.ByteDecoder

/**
 * 网络工具类
 */
internal object NetworkUtils {
    
    /**
     * 检查网络是否可用（使用applicationContext）
     *
     * @return 网络是否可用
     */
    fun isNetworkConnected(): Boolean {
        return try {
            val connectivityManager = AppContextHolder.requireApplication()
                .getSystemService(ByteDecoder.decodeString(byteArrayOf(), 207)) as ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Only Wi-Fi, cellular or Ethernet transports count. Null capabilities, for
                // example when there is no active network, give false.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            // Any exception from getting the service or from the cast is reported as not
            // connected.
            e.printStackTrace()
            false
        }
    }
}
