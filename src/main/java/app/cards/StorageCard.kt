/*
 * Describes a card with a decoded route, a fragment source built from a decoded name, a fixed icon
 * and type code 1200; getFragment always returns null.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.card.Card
import app.fragment.route.FragmentObservable
import app.fragment.source.FragmentSource
import app.strings.StringDecoder
import net.pgdandroidix.mlctsfactor.R

class StorageCard : Card() {
    override fun getRoute(): String {
        return StringDecoder.decode(byteArrayOf(), 255)
    }

    override fun getIconRes(): Int {
        return R.drawable.i66
    }

    override fun getFragmentSource(): FragmentSource<Fragment> {
        return FragmentObservable(Base64Decoder.decode(byteArrayOf(), 195))
    }

    /**
     * Clicking does nothing except pass a StringDecoder result to EventDispatcher.onError.
     */
    override fun onClick() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 72))
    }

    override fun getType(): Int {
        return 1200
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
