/*
 * Describes one navigation tab for the base tab class: a decoded title, type number 601, a
 * drawable icon, and a fragment factory built from a decoded string. No prebuilt fragment is
 * returned, and selecting the tab reports a decoded message through EventDispatcher.onError.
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

class PrimaryNavTab : BaseNavTab() {

    override fun getTitle(): String = Base64Decoder.decodeWithKey(byteArrayOf(), 103)

    override fun getType() = 601

    override fun getIconRes(): Int = R.drawable.tbf

    override fun getFragmentFactory(): ImageFileStorage<Fragment> = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 215))

    override fun getFragment(): Fragment? = null

    /**
     * Runs on each selection of this tab and only sends a decoded message to the dispatcher; it
     * changes no tab state.
     */
    override fun onTabSelected() {
        EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 177))
    }
}
