/*
 * Describes a card with a decoded route, a fragment source built from a decoded name, a fixed icon
 * and type code 400; getFragment always returns null.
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

class SpeedTestCard : Card() {
    override fun getRoute(): String {
        return Base64Decoder.decode(byteArrayOf(), 165)
    }

    override fun getIconRes(): Int {
        return R.drawable.bw8
    }

    /**
     * The fragment source name comes from StringDecoder, while the route comes from Base64Decoder.
     */
    override fun getFragmentSource(): FragmentSource<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 218))
    }

    override fun onClick() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 248))
    }

    override fun getType(): Int {
        return 400
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
