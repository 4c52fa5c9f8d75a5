/*
 * Keeps one shared holder of observable network state: on first access it starts coroutines on a
 * main-thread scope that fetch the current connection and the Wi-Fi list from a repository and
 * publish them. Calling loadConnectInfo again refreshes only the connection.
 */
package app.network.data

import app.livedata.DistinctLiveData
import app.network.check.WifiInfoRepository
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {

    /**
     * 当前网络连接信息。
     */
    val connectInfo = DistinctLiveData<ConnectInfo>()

    /**
     * Wifi 列表。
     */
    val wifiInfoList = DistinctLiveData<List<WifiInfo2>>()

    private val connectInfoSource = lazy{
        WifiInfoRepository()
    }
    private val scope = lazy {
        MainScope()
    }

    /**
     * Returns the first entry flagged selected, or null when the list is not loaded yet or nothing
     * is selected.
     */
    fun getSelectedWifi(): WifiInfo2? {
        return wifiInfoList.value?.find { it.selected }
    }

    init {
        loadConnectInfo()
        scope.value.launch {
            // 仅在获取到列表时更新
            val list = connectInfoSource.value.getItemList()
            if (list != null) {
                wifiInfoList.setValue(list)
            }
        }

    }

    fun loadConnectInfo() {
        scope.value.launch {
            connectInfo.setValue(connectInfoSource.value.getConnectInfo())
        }
    }

    companion object{
        /**
         * Uses the default synchronized lazy mode, so concurrent first calls build only one
         * instance.
         */
        val instanceHolder = lazy {
            NetworkData()
        }
        fun getInstance():NetworkData{
            return instanceHolder.value
        }
    }
}
