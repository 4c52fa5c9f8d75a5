/*
 * Drawer entry of type 701 with no visibility or enabled override. It supplies a decoded title, an
 * icon, a FragmentObservable route built from a decoded string, an onError call on selection and a
 * null fragment.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.storage.ImageFileStorage

class DrawerEntryPlain : DrawerEntry() {
    override fun getTitle(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 197)
    }

    override fun getType(): Int {
        return 701
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        // The route string is decoded on each call, and each call constructs a new
        // FragmentObservable.
        return FragmentObservable(Base64Decoder.decodeWithKey(byteArrayOf(), 53))
    }

    override fun onSelected() {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 162))
    }

    override fun getIconRes(): Int {
        return R.drawable.bro
    }

    override fun createFragment(): Fragment? {
        return null
    }}
