/*
 * Describes a card with a decoded route, a fragment source built from a decoded name, a fixed icon
 * and type code 202; getFragment always returns null.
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

class NetworkInfoCard : Card() {
    override fun getRoute(): String {
        return StringDecoder.decode(byteArrayOf(), 60)
    }

    override fun getIconRes(): Int {
        return R.drawable.ord
    }

    override fun getFragmentSource(): FragmentSource<Fragment> {
        return FragmentObservable(Base64Decoder.decode(byteArrayOf(), 114))
    }

    /**
     * Clicking does nothing except pass a decoded string to EventDispatcher.onError.
     */
    override fun onClick() {
        EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 176))
    }

    override fun getType(): Int {
        return 202
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
