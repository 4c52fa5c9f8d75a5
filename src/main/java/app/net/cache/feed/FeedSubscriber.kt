/*
 * Reads the cached item JSON from the disk store under FeedRepository.cacheKey and turns it into a
 * single emission followed by completion. A missing or empty value becomes a
 * NoSuchElementException, and any exception thrown while reading or parsing is sent to the emitter
 * as an error.
 */
package app.net.cache.feed

import app.codec.base64.Base64Decoder
import app.lockscreen.kl.AppSettings
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import jsonutil.core.parse.JsonListParser
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * Emits the video items cached on disk, or an error when the cache is empty.
 */
object FeedSubscriber : ObservableOnSubscribe<List<VideoItem>> {
    override fun subscribe(emitter: ObservableEmitter<List<VideoItem>>) {
        try {
            val cachedJson = FeedRepository.kvCacheLazy.value[FeedRepository.cacheKey]
            // An absent key and a stored empty string are treated alike, and both end the stream
            // with an error instead of a list.
            if (cachedJson.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val error = NoSuchElementException(FeedRepository.cacheKey + StringDecoder.decodeString(byteArrayOf(), 46))
                    // tryOnError returns false when the downstream can no longer take the error;
                    // the error then goes to RxJavaPlugins' global handler instead of being lost.
                    if (!emitter.tryOnError(error)) {
                        RxJavaPlugins.onError(error)
                    }
                }
            } else {
                val videoItems = JsonListParser.parseList(cachedJson, VideoItem::class.java)
                // formatDate fills tags and formattedDate, which Gson skips because they are
                // transient.
                videoItems?.forEach { item ->
                    item.formatDate()
                }
                // A null parse result still emits an empty list, which FeedRepository ignores.
                val resultList = videoItems ?: emptyList()
                if (!emitter.isDisposed) {
                    emitter.onNext(resultList)
                    emitter.onComplete()
                    val logger = AppSettings.instance.logger()
                    // XOR-chained string decoding
                    val bs = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (203 xor bs[0].toInt()).toByte()
                    logger.log("${String(bs, Charsets.UTF_8)}${Base64Decoder.decode(byteArrayOf(), 204)}${resultList.size}]")
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
