/*
 * Fetches the WifiManager system service from the app context again on every property read.
 */
package app.util

import android.net.wifi.WifiManager
import app.appcontext.getAppContext
import app.util.codec.StringDecoder

object WifiManagerProvider {
    val wifiManager: WifiManager
        get() = getAppContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 39)) as WifiManager
}
