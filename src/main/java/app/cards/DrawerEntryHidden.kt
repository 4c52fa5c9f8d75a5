/*
 * Drawer entry of type 700 that reports itself as never enabled. It still provides a decoded
 * title, an icon, a FragmentObservable route and an onError call for selection.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.storage.ImageFileStorage

class DrawerEntryHidden : DrawerEntry() {
    override fun isEnabled(): Boolean {
        // This is unconditionally false, unlike the entries that consult RuleStore or session
        // state.
        return false
    }

    override fun getTitle(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 173)
    }

    override fun getType(): Int {
        return 700
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(Base64Decoder.decodeWithKey(byteArrayOf(), 95))
    }

    override fun onSelected() {
        EventDispatcher.onError(
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(),
                104,
            ),
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.tc4
    }

    /**
     * No fragment is created; null is returned on every call.
     */
    override fun createFragment(): Fragment? {
        return null
    }}
