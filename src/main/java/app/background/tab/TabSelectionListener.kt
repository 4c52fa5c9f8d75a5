/*
 * Reacts only to tab selection: it writes a log line through the database holder, reports a
 * tracker event, and then dispatches a named event.
 */
package app.background.tab

import app.storage.ad.AdTracker
import app.camera.face.permission.DatabaseHolder
import app.debug.EventDispatcher
import app.util.codec.KeyedDecoder
import base.codec.StringDecoder
import com.google.android.material.tabs.TabLayout
import support.collections.MapUtils

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Logs the tab's position and text, then reports the tab text as an event parameter.
        DatabaseHolder.getDatabase().log(KeyedDecoder.decodeWithKey(byteArrayOf(), 207) + "${tab?.position}" + KeyedDecoder.decodeWithKey(byteArrayOf(), 5) + "${tab?.text}")

        // Runs on every selection, even when the tab is null.
        AdTracker.instance.reportEventB()

        // With a null tab the log above still runs, printing "null" for position and text, but no
        // event is dispatched.
        tab?.let {
            EventDispatcher.dispatch(KeyedDecoder.decodeWithKey(byteArrayOf(), 223), MapUtils.pairToMap(StringDecoder.decodeString(byteArrayOf(), 225) to it.text.toString()))
        }
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again reports nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
