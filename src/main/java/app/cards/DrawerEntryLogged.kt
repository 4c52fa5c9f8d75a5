/*
 * Drawer entry of type 200 whose visibility depends on the current session's global config
 * reporting a city. The rest follows the shared pattern of a decoded title, a FragmentObservable
 * route, onError on selection and no fragment.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.config.online.SessionManager
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.entry.DrawerEntry
import app.storage.ImageFileStorage

class DrawerEntryLogged : DrawerEntry() {
    override fun isVisible(): Boolean {
        // Any null along the chain, such as no session or no global config, falls back to false,
        // so the entry stays hidden until a session whose config has a city is present.
        return SessionManager.getInstance().getSession()?.getGlobalConfig()?.hasCity() ?: false
    }

    override fun getTitle(): String {
        return swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 88)
    }

    override fun getType(): Int {
        return 200
    }

    override fun createScreen(): ImageFileStorage<Fragment> {
        return FragmentObservable(Base64Decoder.decodeWithKey(byteArrayOf(), 45))
    }

    override fun onSelected() {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 66))
    }

    override fun getIconRes(): Int {
        return R.drawable.p22
    }

    override fun createFragment(): Fragment? {
        return null
    }}
