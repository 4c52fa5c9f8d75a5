/*
 * Reacts to an ad status pushed through ResultCallback2. A null status is ignored. Ordinal 3 shows
 * an error through the fragment's presenter. Ordinal 4 clears isKotsShown when the activity is a
 * KotsHost, then shows a message. Any other ordinal does nothing.
 */
package app.net.cache.feed

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.content.model.ResultCallback2

import app.welteren.KotsHost

import app.strings.codec.core.impl.StringDecoder

import codec.text.TextDecoder

class AdStatusConsumer<T>(val host: NewsFeedFragment) : ResultCallback2<Any?> {
    override fun accept(o: Any?) {
        // The unchecked cast throws ClassCastException for any non-null value that is not an
        // AdStatus.
        val status = o as AdStatus?
        if (status != null) {
            when (status.ordinal) {
                3 -> {
                    host.presenter.showError(StringDecoder.decode(byteArrayOf(), 53))
                }
                4 -> {
                    val activity = host.activity
                    if (activity is KotsHost) {
                        activity.isKotsShown = false
                    }
                    host.presenter.showMessage(TextDecoder.decode(byteArrayOf(), 16))
                }
                else -> {
                }
            }
        }
    }
}
