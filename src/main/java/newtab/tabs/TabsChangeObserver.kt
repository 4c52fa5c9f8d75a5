/*
 * Reacts to each observed change by logging the value as a nullable Boolean and asking the
 * TabsManager to reload its tabs.
 */
package newtab.tabs

import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import com.tz.gg.kits.newtab.TabsManager
import app.log4.Logger

class TabsChangeObserver<T>(val tabsManager: TabsManager) : Observer<T> {

    override fun onChanged(t: T) {
        // A value that is neither null nor a Boolean makes this cast throw ClassCastException.
        val pullTab = t as Boolean?
        Logger.warn(Base64Decoder.decode(byteArrayOf(), 75), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 73) + pullTab)
        tabsManager.reloadTabs()
    }
}
