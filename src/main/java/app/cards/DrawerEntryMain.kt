/*
 * Drawer entry of type 1702 that, besides the shared pattern, writes true to one KvPrefs boolean
 * when its screen is created and to another when it is selected.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.data.kvlite.KvPrefs
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.storage.ImageFileStorage

class DrawerEntryMain : DrawerEntry() {
    override fun getTitle(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 68)
    }

    override fun getType(): Int {
        return 1702
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        // Every call to createScreen writes the flag again before building the route; writing true
        // repeatedly has the same result as writing it once.
        KvPrefs.putBoolean(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 36), true)
        return FragmentObservable(Base64Decoder.decodeWithKey(byteArrayOf(), 87))
    }

    override fun onSelected() {
        // This key differs from the createScreen key, so selection and screen creation are
        // recorded separately. The flag is written before onError is called.
        KvPrefs.putBoolean(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 222), true)
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 225))
    }

    override fun getIconRes(): Int {
        return R.drawable.unf
    }

    override fun createFragment(): Fragment? {
        return null
    }}
