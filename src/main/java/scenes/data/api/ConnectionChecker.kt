package scenes.data.api

import app.network.data.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface ConnectionChecker {

    suspend fun getItemList(): List<WifiInfo2>?


    suspend fun getConnectInfo(): ConnectInfo
}
