/*
 * Describes a second navigation tab with type number 102. Its title, icon, fragment factory and
 * selection message are built the same way as in PrimaryNavTab. It also returns no prebuilt
 * fragment and reports a decoded message through EventDispatcher.onError when selected.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.route.FragmentObservable
import closeButton.core.common.storage.ImageFileStorage
import net.pgdandroidix.mlctsfactor.R
import newtab.tabs.base.BaseNavTab
import swipeBackLayout.ByteDecoder.StringDecoder

class SecondaryNavTab : BaseNavTab() {

    override fun getTitle(): String = StringDecoder.decodeString(byteArrayOf(), 152)

    override fun getType() = 102

    override fun getIconRes(): Int = R.drawable.ord

    override fun getFragmentFactory(): ImageFileStorage<Fragment> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 187))

    override fun getFragment(): Fragment? = null

    /**
     * Unlike PrimaryNavTab, this message is decoded with Base64Decoder rather than StringDecoder.
     */
    override fun onTabSelected() {
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 182))
    }
}
