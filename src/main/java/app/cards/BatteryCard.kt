/*
 * Defines a card that is never visible, whose route, fragment source and click message come from
 * decoded strings, and which supplies no fragment.
 */
package app.cards

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.fragment.card.Card
import app.fragment.route.FragmentObservable
import app.fragment.source.FragmentSource
import app.router.storage.SettingsStore
import net.pgdandroidix.mlctsfactor.R

class BatteryCard : Card() {
    override fun getRoute(): String {
        return Base64Decoder.decode(byteArrayOf(), 23)
    }

    /**
     * Each call stores 2 under a decoded key in SettingsStore's MMKV before returning null, so the
     * write repeats every time the fragment is requested.
     */
    override fun getFragment(): Fragment? {
        SettingsStore
            .instance
            .mmkv
            .encode(Base64Decoder.decode(byteArrayOf(), 156), 2)
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.s_y
    }

    override fun getFragmentSource(): FragmentSource<Fragment> {
        return FragmentObservable(Base64Decoder.decode(byteArrayOf(), 194))
    }

    override fun onClick() {
        EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 170))
    }

    override fun getType(): Int {
        return 1000
    }

    override fun isVisible(): Boolean {
        return false
    }
}
