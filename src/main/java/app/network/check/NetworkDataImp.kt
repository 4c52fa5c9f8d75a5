/*
 * Implements ConnectionChecker for Wi-Fi data, using the IO dispatcher for the work.
 * getConnectInfo touches NetworkHelper.instance, logs, then returns a ConnectInfo. getItemList
 * delegates to getWifiInfoList, which takes results from getScanResultsInternal and orders them
 * strongest first with WifiLevelComparator. It then keeps one entry per non-empty SSID and maps
 * each kept entry to a WifiInfo2 marked neither current nor connecting.
 */
package app.network.check

import android.net.wifi.ScanResult
import app.codec.MaskedStringDecoder
import app.netmonitor.util.LogHelper
import app.network.data.WifiInfo2
import app.util.text.TextObfuscator
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scenes.data.api.ConnectionChecker

class NetworkDataImp: ConnectionChecker {

          override suspend fun getConnectInfo(): ConnectInfo {
        // 触发单例初始化
        NetworkHelper.instance
        LogHelper.log(
                        MaskedStringDecoder.decodeStringWithMask(byteArrayOf(), 128),
                        MaskedStringDecoder.decodeStringWithMask(byteArrayOf(), 221),
                )
        var ssid = ""
        var level = 0
        var bssid = ""
        var ipAddress = ""
        var macAddress = ""
        // The locals are never reassigned, so the result carries empty strings, level 0 and a
        // final 0.
        return withContext(Dispatchers.IO) {
            ConnectInfo(ssid, level, bssid, ipAddress, macAddress, 0)
        }
    }

    // The list that NetworkData asks for is the scan of getWifiInfoList.
    override suspend fun getItemList(): List<WifiInfo2>? = getWifiInfoList()

            override suspend fun getWifiInfoList(): List<WifiInfo2>? {
        // 触发单例初始化
        NetworkHelper.instance
        LogHelper.log(
                        MaskedStringDecoder.decodeStringWithMask(byteArrayOf(), 21),
                        TextObfuscator.decode(byteArrayOf(), 214)
                )
        // Scan retrieval runs on Dispatchers.IO so the calling dispatcher is not blocked.
        val list: List<ScanResult>? = withContext(Dispatchers.IO) {
            getScanResultsInternal()
        }

        return list?.let { scanResults ->
                    val wifiModels = mutableListOf<WifiInfo2>()
                    // Records SSIDs already visited; because the list is sorted first, the entry
                    // kept for each SSID is its strongest scan.
                    val seen = LinkedHashSet<String>()

                    // With levels -40 and -70 for one SSID, the -40 entry is kept and the -70 one
                    // is dropped as already seen.
                    scanResults.sortedWith(WifiLevelComparator()).filter {
                                val ssid = it.SSID
                                val shouldAdd = ssid != null && ssid.isNotEmpty() && !seen.contains(it.SSID)
                                // Recorded after the check, so it only affects later entries.
                                seen.add(it.SSID)
                                shouldAdd
                            }
                            .forEach { scanResult ->
                                wifiModels.add(
                                        WifiInfo2(
                                                scanResult.SSID,
                                                scanResult.BSSID,
                                                scanResult.level,
                                                isCurrent = false,
                                                isConnecting = false,
                                                capabilities = scanResult.capabilities
                                        )
                                )
                            }
                    // An empty scan list gives an empty result, while a null scan gives null.
                    wifiModels
                }
    }

        }
