/*
 * Chooses a retry delay from the current connectivity and resets a session, both using values in
 * the shared MMKV store. getRetryDelay returns zero when offline and otherwise picks a long or
 * short delay from a stored number. Unless the reset is marked remote, resetSession needs a
 * pending holder and a non-negative last-update time. A successful reset stores the current time,
 * fires the pending callback once with true and cancels the tracked job. The single instance is
 * created lazily through the companion.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ad.banner.ItemBuilder
import app.base.component.AppComponentHolder
import app.codec.ByteDecoder
import app.config.online.SessionManager
import app.content.model.ResultCallback2
import app.crash.report.LogUtils
import app.splash.storage.MmkvStore
import app.util.codec.StringDecoder
import app.util.text.TextHelpers
import kotlinx.coroutines.Job

class NetworkGate private constructor() {
    private var scopeJob: Job? = null
    private var pendingCallback: ResultCallback2<Boolean>? = null

    fun getRetryDelay(): Long {
        val context = AppComponentHolder.baseAppComponent.context
        var connected = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and up, the active network counts as connected only if it uses a cellular,
            // Wi-Fi or Ethernet transport; older releases use NetworkInfo.isConnected instead.
            if (Build.VERSION.SDK_INT >= 29) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                connected = caps != null &&
                        (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val info = cm.activeNetworkInfo
                connected = info?.isConnected == true
            }
        } catch (e: Exception) {
            // Any failure leaves connected false, so the method then returns 0.
            e.printStackTrace()
        }
        return if (connected) {
            // 已存储的值小于 1000 时使用 10 秒延迟，否则 3 秒
            val mmkv = MmkvStore.store.mmkv
            // A missing key reads as 0, so no stored value or 500 gives 10000 ms, while 1000 or
            // more gives 3000 ms.
            val hasAnyCache = mmkv.decodeLong(ByteDecoder.decode(byteArrayOf(), 142), 0L) >= 1000L

            if (!hasAnyCache) {
                10000L
            } else {
                3000L
            }
        } else {
            // 无网络时返回 0
            0L
        }
    }

    fun resetSession(s: String, remote: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 39)
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 174, builder, s)
        LogUtils.logWarning(
            tag,
            builder.append(ByteDecoder.decode(byteArrayOf(), 106)).append(remote).toString()
        )

        // Remote resets skip both checks below.
        if (!remote) {
            val hasNewVersion = ItemBuilder.get().pendingHolders.getHolder() != null
            var hasUsable = false
            if (hasNewVersion) {
                val st = SessionManager.lastUpdatedRef.value
                // A null or negative last-update time counts as unusable, so the reset is refused
                // and returns false.
                hasUsable = st != null && st >= 0L
                if (!hasUsable) {
                    LogUtils.logWarning(
                        ByteDecoder.decode(byteArrayOf(), 181),
                        ByteDecoder.decode(byteArrayOf(), 133) + st + ByteDecoder.decode(byteArrayOf(), 106)
                    )
                }
            } else {
                LogUtils.logWarning(
                    StringDecoder.decode(byteArrayOf(), 207),
                    StringDecoder.decode(byteArrayOf(), 83)
                )
            }
            if (!hasUsable) return false
        }

        LogUtils.logWarning(
            ByteDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 142)
        )
        val store = MmkvStore.store
        store.mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 105),
            System.currentTimeMillis()
        )
        // The callback is cleared after it fires, so a later reset does not call it again; the job
        // is then cancelled and dropped.
        pendingCallback?.accept(true)
        pendingCallback = null
        scopeJob?.cancel()
        scopeJob = null
        return true
    }


    // ==================== 单例 ====================

    companion object {
        val instance by lazy { NetworkGate() }
    }
}
