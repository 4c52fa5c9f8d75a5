/*
 * Observes a count and, when it reaches a qualifying value, asks AdLoader.loader to show an ad on
 * the fragment's child fragment manager, with an AdStatusHandler built from this observer.
 */
package phrase.viewmodel

import OOO0000.oOooo0oo.StringDecoder
import androidx.lifecycle.Observer
import app.animation.consumer.AdLoader
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class SceneRecord<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The value is read as a nullable Int, whatever T is.
        val count = t as Int?
        // Only non-zero multiples of four trigger the call
        if (count != 0 && count!! % 4 == 0) {
            AdLoader
                .loader
                .showAd(StringDecoder.decode(byteArrayOf(), 255), fragment.childFragmentManager,
                    AdStatusHandler(this@SceneRecord)
                )
        }
    }
}
