/*
 * Builds one TabState for the page described by PagerParams, emits it once and completes. First it
 * writes a string to DefaultSettings' valueStore. The state gets the owner's activity, a click
 * listener over that activity's ad logger, the owner's enabled flag and its name as tag.
 */
package app.net.cache.feed

import ads.config.model.AdConfigWrapper

import app.net.cache.feed.DefaultSettings

import app.ads.sdk.core.log.util.AdLog

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

internal class FragmentModelEmitter<T>(val owner: PagerParams) :
    ObservableOnSubscribe<TabState> {

    override fun subscribe(emitter: ObservableEmitter<TabState>) {
        val valueStore = DefaultSettings.instance.valueStore
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 49).toByte()
        valueStore.store(String(bytes, Charsets.UTF_8))
        val tabState =
            TabState(owner.activity, ActionClickListener(AdLog.getLogger(owner.activity)))
        // The fetcher depends on config.isEnabled, while the state's isEnabled copies
        // owner.enabled; the two flags are read separately and may differ.
        val enabled = owner.config.isEnabled
        tabState.isEnabled = owner.enabled
        if (enabled) {
            tabState.fetcher = AdConfigWrapper(owner.config)
        }
        tabState.tag = owner.name
        if (!emitter.isDisposed) {
            emitter.onNext(tabState)
            emitter.onComplete()
        }
    }
}
