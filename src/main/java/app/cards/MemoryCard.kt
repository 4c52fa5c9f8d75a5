/*
 * Describes a card for the card framework with a decoded route and fragment source name, a fixed
 * icon and type code 1500; getFragment always returns null.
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

class MemoryCard : Card() {
    override fun getRoute(): String {
        return Base64Decoder.decode(byteArrayOf(), 182)
    }

    override fun getIconRes(): Int {
        return R.drawable.r5z
    }

    override fun getFragmentSource(): FragmentSource<Fragment> {
        return FragmentObservable(Base64Decoder.decode(byteArrayOf(), 193))
    }

    /**
     * The click message comes from StringDecoder, while the route and fragment source name come
     * from Base64Decoder.
     */
    override fun onClick() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 182))
    }

    override fun getType(): Int {
        return 1500
    }

    override fun getFragment(): Fragment? {
        return null
    }
}
