package scenes.data.api

import app.network.data.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface ConnectionChecker {

    suspend fun getItemList(): List<WifiInfo2>?

    // The Wi-Fi list under the name that NetworkDataImp answers it by.
    suspend fun getWifiInfoList(): List<WifiInfo2>? = getItemList()


    suspend fun getConnectInfo(): ConnectInfo
}
