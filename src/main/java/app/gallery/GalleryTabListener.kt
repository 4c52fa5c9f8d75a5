/*
 * Reacts to gallery tab selection by logging the selected position and sending a separate event
 * for position 0 and for position 1.
 */
package app.gallery

import base.strings.StringDecoder
import com.google.android.material.tabs.TabLayout
import app.debug.EventDispatcher
import app.util.text.codec.impl.TextDecoder
import app.common.ui.core.tools.log.Logger

class GalleryTabListener: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Logger.log("${StringDecoder.decodeString(byteArrayOf(), 187)}${tab?.position}")
        // A null tab logs "null", and neither branch runs, since null never equals 0 or 1.
        if (tab?.position == 0) {
            EventDispatcher.onError(TextDecoder.decode(byteArrayOf(), 132))

        } else if (tab?.position == 1) {
            EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 118))

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
