/*
 * Describes a card with a decoded route, a fragment source built from a decoded name, a fixed icon
 * and type code 101; getFragment always returns null.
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

class WifiScanCard : Card() {
    override fun getRoute(): String {
        return StringDecoder.decode(byteArrayOf(), 37)
    }

    override fun getIconRes(): Int {
        return R.drawable.bcs
    }

    /**
     * Both the route and the fragment source name come from StringDecoder, while the click message
     * comes from Base64Decoder.
     */
    override fun getFragmentSource(): FragmentSource<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 137))
    }

    override fun onClick() {
        EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 133))
    }

    override fun getType(): Int {
        return 101
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
