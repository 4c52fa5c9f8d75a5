/*
 * Static tab utilities. broadcastTabChange announces a tab change over LocalBroadcastManager, with
 * the tab type and pull flag as extras. getTabForType maps a tab type to its TabLayout tab by its
 * position in the TabInfo list. findTab looks up a configured tab item by type in the current
 * session's channel config.
 */
package newtab.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import app.codec.base64.Base64Decoder
import app.config.online.SessionManager
import ads.config.model.TabConfig
import app.util.text.TextHelpers
import app.log4.Logger
import com.tz.gg.kits.newtab.tabs.model.TabInfo

object TabsHelper {

    /**
     * The broadcast stays inside the app, so only receivers registered with LocalBroadcastManager
     * for this action get it.
     */
    fun broadcastTabChange(context: Context, type: Int, pull: Boolean) {
        val tag = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 127)
        val message = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 111, message, type)
        Logger.warn(tag, message.append(Base64Decoder.decode(byteArrayOf(), 73)).append(pull).toString())
        val intent = Intent(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 8))
        intent.putExtra(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 141), type)
        intent.putExtra(Base64Decoder.decode(byteArrayOf(), 254), pull)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * This assumes tabs is in the same order as the layout's tabs. If no TabInfo has the type (for
     * example, type 3 is absent), it logs a warning and returns null.
     */
    fun getTabForType(tabLayout: TabLayout, tabs: List<TabInfo>, type: Int): TabLayout.Tab? {
        val index = tabs.indexOfFirst { it.type == type }
        if (index < 0) {
            Logger.warn(Base64Decoder.decode(byteArrayOf(), 84), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 138) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    fun findTab(type: String): TabConfig.TabItem? {
        val tabs = ArrayList<TabConfig.TabItem?>()
        val sessionManager = SessionManager.instance
        tabs.add(sessionManager.session?.channelConfig?.firstTab)
        tabs.add(sessionManager.session?.channelConfig?.secondTab)
        tabs.add(sessionManager.session?.channelConfig?.thirdTab)
        tabs.add(sessionManager.session?.channelConfig?.fourthTab)
        // Null slots from a missing session or config never match. If two slots share a type, the
        // earlier slot wins, so firstTab wins over secondTab.
        return tabs.find { it?.type == type }
    }
}
