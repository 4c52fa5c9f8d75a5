/*
 * Drawer entry of type 600 whose title and screen route come from decoded byte strings. Selecting
 * it passes a decoded string to EventDispatcher.onError, and it builds no fragment of its own.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.storage.ImageFileStorage

class DrawerEntryAlt : DrawerEntry() {
    override fun getTitle(): String {
        return swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 131)
    }

    override fun getType(): Int {
        return 600
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 207))
    }

    override fun onSelected() {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 82))
    }

    override fun getIconRes(): Int {
        return R.drawable.tbf
    }

    /**
     * No fragment is built here; null comes back on every call, and the screen is the
     * FragmentObservable from createScreen.
     */
    override fun createFragment(): Fragment? {
        return null
    }}
