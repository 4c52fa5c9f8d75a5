package app.network.check

import app.netmonitor.util.LogHelper
import app.netmonitor.util.RangeParser
import app.network.data.WifiInfo2
import kotlinx.coroutines.CoroutineScope

/** The names under which the network checks log and build their Wi-Fi entries. */
internal fun RangeParser.log(tag: String, message: String) = LogHelper.logDebug(tag, message)
internal fun LogHelper.log(tag: String, message: String) = logDebug(tag, message)
internal fun WifiInfo2(ssid: String, bssid: String, level: Int, isCurrent: Boolean, isConnecting: Boolean, capabilities: String) =
    app.network.data.WifiInfo2(ssid, bssid, level, isCurrent, isConnecting, capabilities)
internal fun app.netmonitor.util.SignatureUtil.getSignatureSha256() = getSignatureDigest()

/** The SSL check as the coroutine block that SecurityCheckRepository hands to withContext; the completion is not used. */
fun SceneRecord(completion: Any?): suspend CoroutineScope.() -> Boolean = { SslAttackCheck().check() }
