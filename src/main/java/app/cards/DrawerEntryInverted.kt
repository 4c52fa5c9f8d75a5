/*
 * Drawer entry of type 1300 that is shown only when AppProxy does not allow start, which is the
 * opposite of the first gate in DrawerEntryGated. Otherwise it follows the shared pattern of a
 * decoded title, a FragmentObservable route and an onError call on selection.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.storage.ImageFileStorage

class DrawerEntryInverted : DrawerEntry() {
    override fun isVisible(): Boolean {
        // This negates isStartAllowed, so this entry and the first gate of DrawerEntryGated
        // respond in opposite ways to the same AppProxy result.
        return !AppProxy.isStartAllowed()
    }

    override fun getTitle(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 238)
    }

    override fun getType(): Int {
        return 1300
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 160))
    }

    override fun onSelected() {
        EventDispatcher.onError(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 146))
    }

    override fun getIconRes(): Int {
        return R.drawable.a7o
    }

    override fun createFragment(): Fragment? {
        return null
    }}
