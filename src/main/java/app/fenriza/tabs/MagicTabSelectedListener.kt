/*
 * Reacts to tab selection in a FenriZaFragment's TabLayout. Selecting a tab records its position
 * on the fragment, logs it and reports to AdTracker. It then broadcasts an event carrying the
 * tab's text and marks the tab as selected. Unselecting marks it as not selected, and reselecting
 * does nothing.
 */
package app.fenriza.tabs

import app.debug.EventDispatcher
import app.codec.base64.Base64Decoder
import app.storage.ad.AdTracker
import app.background.tab.instance
import app.camera.face.permission.DatabaseHolder
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

internal class MagicTabSelectedListener(private val fragment: FenriZaFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The position is stored before logging, so the log line and later fragment code read the
        // new position.
        fragment.selectedPosition = tab?.position!!
        DatabaseHolder.database.log( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 167) + fragment.selectedPosition + Base64Decoder.decodeWithKey(byteArrayOf(), 218) + tab?.text)
        AdTracker.instance.report()

        EventDispatcher.broadcast( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 157), mapOf(Base64Decoder.decodeWithKey(
            byteArrayOf(), 195) to tab?.text.toString()))
        fragment.updateTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // The let block ignores titleView and only calls updateTab with false, which clears the
        // selected look.
        FenriZaFragment.titleView.let { fragment.updateTab(tab, false) }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
